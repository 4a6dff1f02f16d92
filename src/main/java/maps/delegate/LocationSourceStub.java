/*
 * Receives activate and deactivate calls for a location source. Code 2 calls deactivate with no
 * arguments. Code 1 reads the listener's binder, resolves it to an OnLocationChangedListener,
 * checks the end of data and calls activate. Both codes finish by writing the no-exception header.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class LocationSourceStub
        extends BinderStub
        implements LocationSourceDelegate {
    public LocationSourceStub() {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Case 1 is last and falls out of the switch without a break; any other code returns
        // false.
        switch (code) {
            default: {
                return false;
            }
            case 2: {
                this.deactivate();
                break;
            }
            case 1: {
                OnLocationChangedListener onLocationChangedListener;
                IBinder iBinder = data.readStrongBinder();
                // A null binder gives a null listener, and that null is passed to activate as it
                // is.
                if (iBinder == null) {
                    onLocationChangedListener = null;
                } else {
                    // queryLocalInterface returns the listener object itself when the binder lives
                    // in this process. Otherwise the binder is wrapped in a
                    // LocationChangeListenerProxy, so calls go across processes.
                    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                    onLocationChangedListener = iInterface instanceof OnLocationChangedListener
                            ? (OnLocationChangedListener) iInterface : new LocationChangeListenerProxy(iBinder);
                }
                ParcelUtils.assertEndOfData(data);
                this.activate(onLocationChangedListener);
            }
        }
        reply.writeNoException();
        return true;
    }
}
