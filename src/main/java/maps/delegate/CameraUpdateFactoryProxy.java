package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import o5.ObjectWrapper;
import s5.ParcelUtils;
import s5.RemoteProxy;

public final class CameraUpdateFactoryProxy
        extends RemoteProxy
        implements CameraUpdateFactoryDelegate {
    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final ObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeTypedValue(parcel, cameraPosition);
        Parcel parcel2 = this.transactForResult(7, parcel);
        ObjectWrapper objectWrapper = ObjectWrapper.Helper.asInterface(parcel2.readStrongBinder());
        // The reply is recycled only after its binder has been read; keep that order.
        parcel2.recycle();
        return objectWrapper;
    }
}
