/*
 * Binder callback interface whose single method receives the clicked location as an android
 * Location.
 */
package maps.delegate;

import android.location.Location;
import android.os.IInterface;

public interface MyLocationClickListener extends IInterface {
    void onMyLocationClick(Location location);
}
