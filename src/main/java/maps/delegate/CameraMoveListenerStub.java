/*
 * Receives the remote camera-move event. Transaction code 1 carries no arguments; it calls
 * onCameraMove on the subclass and writes the no-exception reply header.
 */
package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;

public abstract class CameraMoveListenerStub
        extends BinderStub
        implements CameraMoveListener {
    public CameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled; other codes return false with the reply left empty.
        if (code != 1) {
            return false;
        }
        this.onCameraMove();
        reply.writeNoException();
        return true;
    }
}
