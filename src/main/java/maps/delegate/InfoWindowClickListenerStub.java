package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.Marker;
import com.google.android.gms.internal.maps.MarkerHelper;
import com.google.android.gms.internal.maps.ParcelUtils;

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
