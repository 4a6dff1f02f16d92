/*
 * Binder interface of ten boolean setters for map controls and gestures, reached through
 * MapDelegate.getUiSettings. Each setter takes its flag as bl and declares RemoteException, since
 * the calls may cross processes.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettingsDelegate extends IInterface {
    void setAllGesturesEnabled(boolean bl) throws RemoteException;

    void setZoomControlsEnabled(boolean bl) throws RemoteException;

    void setCompassEnabled(boolean bl) throws RemoteException;

    void setMyLocationButtonEnabled(boolean bl) throws RemoteException;

    void setIndoorLevelPickerEnabled(boolean bl) throws RemoteException;

    void setRotateGesturesEnabled(boolean bl) throws RemoteException;

    void setScrollGesturesEnabled(boolean bl) throws RemoteException;

    void setTiltGesturesEnabled(boolean bl) throws RemoteException;

    void setZoomGesturesEnabled(boolean bl) throws RemoteException;

    void setMapToolbarEnabled(boolean bl) throws RemoteException;
}
