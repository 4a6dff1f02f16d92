/*
 * Receives a my-location button click for code 1, which takes no arguments. It then sends the
 * listener's boolean result back in the reply.
 */
package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class MyLocationButtonClickListenerStub
        extends BinderStub
        implements MyLocationButtonClickListener {
    public MyLocationButtonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The boolean travels as an int: true becomes 1 and false becomes 0.
        int result = this.onMyLocationButtonClick() ? 1 : 0;
        reply.writeNoException();
        // reading the field makes sure ParcelUtils is initialized
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // The result is written after the no-exception header because the caller reads that header
        // first.
        reply.writeInt(result);
        return true;
    }
}
