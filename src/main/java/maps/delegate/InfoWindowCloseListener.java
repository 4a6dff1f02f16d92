/*
 * Binder callback interface whose single method receives the Marker whose info window closed.
 */
package maps.delegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.Marker;

public interface InfoWindowCloseListener extends IInterface {
    void onInfoWindowClose(Marker marker);
}
