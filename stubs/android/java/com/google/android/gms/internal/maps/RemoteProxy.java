// Stand-in: the maps library's binder proxy base in the library's internal package under a readable name (the served play-services-maps
// holds it only under an obfuscated name with other members); called members only. maps.delegate's *Proxy classes and
// the handles of this package's *Helper classes extend it: it holds the remote binder and its interface name, obtains a parcel
// with the interface token and transacts it.
package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.function.Function;

public class RemoteProxy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel for a call, its interface token written. */
    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Transacts data (recycled) and returns the reply, its exception header read; the caller recycles it. */
    protected final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Transacts data for a call that returns nothing; both parcels are recycled. */
    protected final void transactVoid(int code, Parcel data) throws RemoteException {
        transactForResult(code, data).recycle();
    }

    /**
     * How the *Helper classes read a binder: null stays null, a binder of this process gives its own object, any
     * other binder a proxy.
     */
    public static <T extends IInterface> T asInterface(IBinder binder, String descriptor, Class<T> type,
            Function<IBinder, T> proxy) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(descriptor);
        return type.isInstance(local) ? type.cast(local) : proxy.apply(binder);
    }
}
