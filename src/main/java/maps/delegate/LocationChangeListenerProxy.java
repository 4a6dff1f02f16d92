/*
 * Wraps a remote IOnLocationChangeListener binder as an OnLocationChangedListener.
 * LocationSourceStub creates one when the listener binder is not a local object.
 */
package maps.delegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.RemoteProxy;

public final class LocationChangeListenerProxy
        extends RemoteProxy
        implements OnLocationChangedListener {
    public LocationChangeListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }
}
