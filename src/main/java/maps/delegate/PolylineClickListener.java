/*
 * Binder callback interface whose single method receives the clicked Polyline.
 */
package maps.delegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.Polyline;

public interface PolylineClickListener extends IInterface {
    void onPolylineClick(Polyline polyline);
}
