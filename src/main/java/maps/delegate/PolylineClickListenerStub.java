package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.ParcelUtils;
import com.google.android.gms.internal.maps.Polyline;
import com.google.android.gms.internal.maps.PolylineHelper;

public abstract class PolylineClickListenerStub
        extends BinderStub
        implements PolylineClickListener {
    public PolylineClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        if (n != 1) {
            return false;
        }
        // The polyline comes from a strong binder via PolylineHelper, and the parcel is checked
        // for trailing data before dispatch.
        Polyline polyline = PolylineHelper.asInterface(parcel.readStrongBinder());
        ParcelUtils.assertEndOfData(parcel);
        this.onPolylineClick(polyline);
        parcel2.writeNoException();
        return true;
    }
}
