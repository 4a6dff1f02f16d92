package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Makes the camera moves that MapDelegate.moveCamera and animateCamera take; CameraUpdateFactoryProxy calls it in
 * another process.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
    IObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException;
}
