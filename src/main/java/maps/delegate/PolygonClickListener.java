package maps.delegate;

import android.os.IInterface;

import s5.Polygon;

public interface PolygonClickListener extends IInterface {
    /**
     * Receives the polygon read from binder code 1.
     */
    void onPolygonClick(Polygon polygon);
}
