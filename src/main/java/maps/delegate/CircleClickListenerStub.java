package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.Circle;
import com.google.android.gms.internal.maps.CircleHelper;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class CircleClickListenerStub
        extends BinderStub
        implements CircleClickListener {
    public CircleClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        if (n != 1) {
            return false;
        }
        // The circle comes from a strong binder via CircleHelper, and the parcel is checked for
        // trailing data before the listener runs.
        Circle circle = CircleHelper.asInterface(parcel.readStrongBinder());
        ParcelUtils.assertEndOfData(parcel);
        this.onCircleClick(circle);
        parcel2.writeNoException();
        return true;
    }
}
