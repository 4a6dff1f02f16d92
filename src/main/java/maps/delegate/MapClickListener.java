/*
 * Binder callback interface whose single method receives the clicked map point as a LatLng.
 */
package maps.delegate;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface MapClickListener extends IInterface {
    void onMapClick(LatLng latLng);
}
