package maps.delegate;

import android.os.Parcel;

import s5.BinderStub;
import s5.Circle;
import s5.CircleHelper;
import s5.ParcelUtils;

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
