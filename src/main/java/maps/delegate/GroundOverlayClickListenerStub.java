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
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        if (n != 1) {
            return false;
        }
        // Only code 1 is handled. The overlay comes from a strong binder via GroundOverlayHelper,
        // and the parcel is checked for trailing data before the listener runs.
        GroundOverlay groundOverlay = GroundOverlayHelper.asInterface(parcel.readStrongBinder());
        ParcelUtils.assertEndOfData(parcel);
        this.onGroundOverlayClick(groundOverlay);
        parcel2.writeNoException();
        return true;
    }
}
