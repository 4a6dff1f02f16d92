/*
 * Receives the remote camera-move-canceled event. Transaction code 1 carries no arguments; it
 * calls onCameraMoveCanceled and then writes the no-exception reply header.
 */
package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;

public abstract class CameraMoveCanceledListenerStub
        extends BinderStub
        implements CameraMoveCanceledListener {
    public CameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any code other than 1 returns false, so nothing is written to the reply.
        if (code != 1) {
            return false;
        }
        this.onCameraMoveCanceled();
        reply.writeNoException();
        return true;
    }
}
