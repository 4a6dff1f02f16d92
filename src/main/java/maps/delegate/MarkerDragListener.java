/*
 * Binder callback interface for marker drags. It has separate methods for the start, each move and
 * the end of a drag, and each receives the Marker.
 */
package maps.delegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.Marker;

public interface MarkerDragListener extends IInterface {
    void onMarkerDrag(Marker marker);

    void onMarkerDragStart(Marker marker);

    void onMarkerDragEnd(Marker marker);
}
