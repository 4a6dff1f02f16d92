/*
 * Binder callback interface whose single method receives the clicked PointOfInterest.
 */
package maps.delegate;

import android.os.IInterface;

import com.google.android.gms.maps.model.PointOfInterest;

public interface PoiClickListener extends IInterface {
    void onPoiClick(PointOfInterest pointOfInterest);
}
