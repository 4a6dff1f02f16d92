// Stand-in: the maps library's binder type of a polygon under its shrunk name s5.Polygon (the served play-services-maps
// holds it only under an obfuscated name with other members); called members only: none, maps.delegate's listeners
// receive it from PolygonHelper and pass it on.
package s5;

import android.os.IInterface;

public interface Polygon extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolygonDelegate";
}
