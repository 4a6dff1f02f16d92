package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;

public abstract class CameraIdleListenerStub
        extends BinderStub
        implements CameraIdleListener {
    public CameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        // Only code 1 is handled. It carries no arguments, and the reply holds only the
        // no-exception header.
        if (n != 1) {
            return false;
        }
        this.onCameraIdle();
        parcel2.writeNoException();
        return true;
    }
}
