/*
 * Binder callback interface whose single method receives the clicked GroundOverlay.
 */
package maps.delegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.GroundOverlay;

public interface GroundOverlayClickListener extends IInterface {
    void onGroundOverlayClick(GroundOverlay groundOverlay);
}
