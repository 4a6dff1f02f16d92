/*
 * Receives the panorama-ready call for code 1. It reads the panorama's binder and resolves it to a
 * StreetViewPanoramaDelegate, either a local object or a proxy. After the end-of-data check it
 * calls onStreetViewPanoramaReady and writes the no-exception header.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class StreetViewPanoramaReadyCallbackStub
        extends BinderStub
        implements StreetViewPanoramaReadyCallback {
    public StreetViewPanoramaReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        StreetViewPanoramaDelegate streetViewPanoramaDelegate;
        IBinder iBinder = data.readStrongBinder();
        // A null binder gives a null delegate, and that null is passed to the callback unchanged.
        if (iBinder == null) {
            streetViewPanoramaDelegate = null;
        } else {
            // queryLocalInterface returns the delegate itself when the binder belongs to this
            // process. Otherwise a StreetViewPanoramaDelegateProxy is created so calls go across
            // processes.
            IInterface iInterface = iBinder.queryLocalInterface(
                    "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            streetViewPanoramaDelegate = iInterface instanceof StreetViewPanoramaDelegate
                    ? (StreetViewPanoramaDelegate) iInterface
                    : new StreetViewPanoramaDelegateProxy(iBinder);
        }
        ParcelUtils.assertEndOfData(data);
        this.onStreetViewPanoramaReady(streetViewPanoramaDelegate);
        reply.writeNoException();
        return true;
    }
}
