/*
 * Client-side proxy for a remote ICameraUpdateFactoryDelegate. It turns a CameraPosition into a
 * camera update wrapped as an IObjectWrapper, which is the form MapDelegate.moveCamera and
 * animateCamera take.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.ParcelUtils;
import com.google.android.gms.internal.maps.RemoteProxy;

public final class CameraUpdateFactoryProxy
        extends RemoteProxy
        implements CameraUpdateFactoryDelegate {
    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final IObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeTypedValue(data, cameraPosition);
        // Code 7 selects newCameraPosition on the remote side. The reply holds one strong binder,
        // which is read and wrapped before the reply is recycled.
        Parcel reply = this.transactForResult(7, data);
        IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return objectWrapper;
    }
}
