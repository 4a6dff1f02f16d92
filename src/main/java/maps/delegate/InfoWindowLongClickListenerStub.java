package maps.delegate;

import android.os.Parcel;

import s5.BinderStub;
import s5.Marker;
import s5.MarkerHelper;
import s5.ParcelUtils;

public abstract class InfoWindowLongClickListenerStub
        extends BinderStub
        implements InfoWindowLongClickListener {
    public InfoWindowLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        if (n != 1) {
            return false;
        }
        // Only code 1 is handled. The marker comes from a strong binder via MarkerHelper, and the
        // parcel is checked for trailing data before dispatch.
        Marker marker = MarkerHelper.asInterface(parcel.readStrongBinder());
        ParcelUtils.assertEndOfData(parcel);
        this.onInfoWindowLongClick(marker);
        parcel2.writeNoException();
        return true;
    }
}
