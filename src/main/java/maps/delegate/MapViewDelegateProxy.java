/*
 * Client-side proxy for a remote IMapViewDelegate. Each lifecycle method sends a data parcel under
 * its own transaction code. onCreate also writes the Bundle, and getMapAsync writes the callback's
 * binder. getView is the only method that reads a reply.
 */
package maps.delegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.ParcelUtils;
import com.google.android.gms.internal.maps.RemoteProxy;

public final class MapViewDelegateProxy
        extends RemoteProxy
        implements MapViewDelegate {
    public MapViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final void onPause() throws RemoteException {
        // Codes used here are onCreate 2, onPause 3, onStop 4, onResume 5, onLowMemory 6, getView
        // 8, getMapAsync 9, onStart 12 and onDestroy 13. They must match the numbering the remote
        // side dispatches on.
        this.transactVoid(3, this.obtainParcel());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        this.transactVoid(13, this.obtainParcel());
    }

    @Override
    public final void onStart() throws RemoteException {
        this.transactVoid(12, this.obtainParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        this.transactVoid(4, this.obtainParcel());
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        // The view binder is read from the reply before the reply is recycled, since a recycled
        // parcel must not be read again.
        Parcel reply = this.transactForResult(8, this.obtainParcel());
        IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return objectWrapper;
    }

    @Override
    public final void onResume() throws RemoteException {
        this.transactVoid(5, this.obtainParcel());
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // The saved-state Bundle is written as a typed Parcelable value before the transaction is
        // sent.
        ParcelUtils.writeTypedValue(parcel, bundle);
        this.transactVoid(2, parcel);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        this.transactVoid(6, this.obtainParcel());
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback onMapReadyCallback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // The callback is written as a binder, so the remote side can call back into this process
        // later.
        ParcelUtils.writeBinderValue(parcel, onMapReadyCallback);
        this.transactVoid(9, parcel);
    }
}
