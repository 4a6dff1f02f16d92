package maps.delegate;

import android.os.Parcel;

import s5.BinderStub;
import s5.Marker;
import s5.MarkerHelper;
import s5.ParcelUtils;

public abstract class InfoWindowClickListenerStub
        extends BinderStub
        implements InfoWindowClickListener {
    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        if (n != 1) {
            return false;
        }
        // The marker arrives as a strong binder wrapped by MarkerHelper, and the parcel is checked
        // for trailing data before the listener runs.
        Marker marker = MarkerHelper.asInterface(parcel.readStrongBinder());
        ParcelUtils.assertEndOfData(parcel);
        this.onInfoWindowClick(marker);
        parcel2.writeNoException();
        return true;
    }
}
