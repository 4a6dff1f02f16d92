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
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        if (n != 1) {
            return false;
        }
        // The point is read with PointOfInterest.CREATOR and checked for trailing data before the
        // listener runs. Other codes return false.
        PointOfInterest pointOfInterest = ParcelUtils.readTypedValue(parcel, PointOfInterest.CREATOR);
        ParcelUtils.assertEndOfData(parcel);
        this.onPoiClick(pointOfInterest);
        parcel2.writeNoException();
        return true;
    }
}
