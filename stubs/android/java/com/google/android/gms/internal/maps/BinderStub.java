// Stand-in: the maps library's binder stub base in the library's internal package under a readable name (the served play-services-maps
// holds it only under an obfuscated name with other members); called members only. maps.delegate's *Stub classes extend
// it: a Binder that answers for its own interface and hands each call, once its interface token is checked, to the
// subclass's dispatchTransaction.
package com.google.android.gms.internal.maps;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {

    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Binder's own codes (above LAST_CALL_TRANSACTION: interface, ping, dump, …) go to Binder first. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    /** Handles one call of the interface; false for a code it doesn't know. */
    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException;
}
