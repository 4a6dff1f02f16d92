/*
 * Binder callback interface whose single method receives the Marker whose info window was clicked.
 */
package maps.delegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.Marker;

public interface InfoWindowClickListener extends IInterface {
    void onInfoWindowClick(Marker marker);
}
