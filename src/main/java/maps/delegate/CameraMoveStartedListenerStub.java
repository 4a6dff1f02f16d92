/*
 * Unpacks the camera-move-started call. For code 1 it reads one int reason from the data parcel
 * and runs the end-of-data check. It then passes the reason to onCameraMoveStarted and writes the
 * no-exception header.
 */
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
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The reason is the call's only argument, so it is read first and the end-of-data check
        // follows.
        int reason = data.readInt();
        ParcelUtils.assertEndOfData(data);
        this.onCameraMoveStarted(reason);
        reply.writeNoException();
        return true;
    }
}
