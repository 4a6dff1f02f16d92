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
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                this.deactivate();
                break;
            }
            // This is the last case and has no break, so a case added after it would fall through.
            case 1: {
                OnLocationChangedListener onLocationChangedListener;
                IBinder iBinder = parcel.readStrongBinder();
                // A null binder reaches activate as a null listener rather than failing.
                if (iBinder == null) {
                    onLocationChangedListener = null;
                } else {
                    // A binder from this process yields its local object directly; otherwise calls
                    // go through LocationChangeListenerProxy.
                    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                    onLocationChangedListener = iInterface instanceof OnLocationChangedListener
                            ? (OnLocationChangedListener) iInterface : new LocationChangeListenerProxy(iBinder);
                }
                ParcelUtils.assertEndOfData(parcel);
                this.activate(onLocationChangedListener);
            }
        }
        parcel2.writeNoException();
        return true;
    }
}
