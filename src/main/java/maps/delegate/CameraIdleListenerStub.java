/*
 * Receives the remote camera-idle event. dispatchTransaction accepts only transaction code 1,
 * which carries no arguments, and calls onCameraIdle on the subclass.
 */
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
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any code other than 1 returns false and leaves both parcels untouched.
        if (code != 1) {
            return false;
        }
        this.onCameraIdle();
        reply.writeNoException();
        return true;
    }
}
