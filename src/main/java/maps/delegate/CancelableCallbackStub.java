/*
 * Routes the two remote callback codes to the subclass: code 2 goes to onFinish and code 1 to
 * onCancel. Neither code reads arguments from the data parcel, and both end by writing the
 * no-exception header.
 */
package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;

public abstract class CancelableCallbackStub
        extends BinderStub
        implements CancelableCallback {
    public CancelableCallbackStub() {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Case 1 comes last, so it reaches the shared reply write without a break. Any other code
        // returns false and writes nothing.
        switch (code) {
            default: {
                return false;
            }
            case 2: {
                this.onFinish();
                break;
            }
            case 1: {
                this.onCancel();
            }
        }
        reply.writeNoException();
        return true;
    }
}
