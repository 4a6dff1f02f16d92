package maps.delegate;

import android.os.IInterface;

import s5.GroundOverlay;

public interface GroundOverlayClickListener extends IInterface {
    /**
     * Receives the overlay read from binder code 1.
     */
    void onGroundOverlayClick(GroundOverlay groundOverlay);
}
