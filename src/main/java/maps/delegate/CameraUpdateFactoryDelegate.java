package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import o5.ObjectWrapper;

/**
 * Makes the camera moves that MapDelegate.moveCamera and animateCamera take; CameraUpdateFactoryProxy calls it in
 * another process.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
    ObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException;
}
