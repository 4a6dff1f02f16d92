/*
 * Receives a circle click. For code 1 it reads the circle's binder, converts it to a Circle and
 * checks the end of data. It then calls onCircleClick and writes the no-exception header.
 */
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
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The circle arrives as a strong binder, not a value. CircleHelper.asInterface turns it
        // into the Circle handed to the callback.
        Circle circle = CircleHelper.asInterface(data.readStrongBinder());
        ParcelUtils.assertEndOfData(data);
        this.onCircleClick(circle);
        reply.writeNoException();
        return true;
    }
}
