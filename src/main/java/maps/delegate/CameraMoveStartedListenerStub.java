package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class CameraMoveStartedListenerStub
        extends BinderStub
        implements CameraMoveStartedListener {
    public CameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        if (n != 1) {
            return false;
        }
        // The parameter n is reused for the argument, so from here on it no longer holds the
        // transaction code.
        n = parcel.readInt();
        ParcelUtils.assertEndOfData(parcel);
        this.onCameraMoveStarted(n);
        parcel2.writeNoException();
        return true;
    }
}
