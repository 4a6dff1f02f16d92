/*
 * Binder callback interface whose single method receives the clicked Polygon.
 */
package maps.delegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.Polygon;

public interface PolygonClickListener extends IInterface {
    void onPolygonClick(Polygon polygon);
}
