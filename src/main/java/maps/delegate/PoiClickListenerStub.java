/*
 * Receives a point-of-interest click. For code 1 it reads a PointOfInterest value and checks the
 * end of data. It then calls onPoiClick and writes the no-exception header.
 */
package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.maps.model.PointOfInterest;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class PoiClickListenerStub
        extends BinderStub
        implements PoiClickListener {
    public PoiClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The point of interest is a Parcelable value rebuilt through PointOfInterest.CREATOR, not
        // a binder reference.
        PointOfInterest pointOfInterest = ParcelUtils.readTypedValue(data, PointOfInterest.CREATOR);
        ParcelUtils.assertEndOfData(data);
        this.onPoiClick(pointOfInterest);
        reply.writeNoException();
        return true;
    }
}
