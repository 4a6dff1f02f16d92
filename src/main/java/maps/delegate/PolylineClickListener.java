package maps.delegate;

import android.os.IInterface;

import s5.Polyline;

public interface PolylineClickListener extends IInterface {
    /**
     * Receives the polyline read from binder code 1.
     */
    void onPolylineClick(Polyline polyline);
}
