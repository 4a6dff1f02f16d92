package maps.delegate;

import android.os.IInterface;

import s5.Marker;

public interface InfoWindowLongClickListener extends IInterface {
    /**
     * Receives the marker read from binder code 1.
     */
    void onInfoWindowLongClick(Marker marker);
}
