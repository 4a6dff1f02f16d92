/*
 * Receives a ground overlay click. For code 1 it reads the overlay's binder, converts it to a
 * GroundOverlay and checks the end of data. It then calls onGroundOverlayClick and writes the
 * no-exception header.
 */
package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.GroundOverlay;
import com.google.android.gms.internal.maps.GroundOverlayHelper;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class GroundOverlayClickListenerStub
        extends BinderStub
        implements GroundOverlayClickListener {
    public GroundOverlayClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The overlay is passed as a strong binder. GroundOverlayHelper.asInterface gives the
        // GroundOverlay object that the callback receives.
        GroundOverlay groundOverlay = GroundOverlayHelper.asInterface(data.readStrongBinder());
        ParcelUtils.assertEndOfData(data);
        this.onGroundOverlayClick(groundOverlay);
        reply.writeNoException();
        return true;
    }
}
