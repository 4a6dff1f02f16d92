/*
 * Binder interface for a Street View panorama view. It has the same lifecycle methods and getView
 * as MapViewDelegate, but getStreetViewPanoramaAsync takes a StreetViewPanoramaReadyCallback
 * instead of a map callback.
 */
package maps.delegate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface StreetViewPanoramaViewDelegate extends IInterface {
    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    IObjectWrapper getView() throws RemoteException;

    void onResume() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void getStreetViewPanoramaAsync(StreetViewPanoramaReadyCallback streetViewPanoramaReadyCallback)
            throws RemoteException;
}
