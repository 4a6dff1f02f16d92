package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class MapClickListenerStub
        extends BinderStub
        implements MapClickListener {
    public MapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        if (n != 1) {
            return false;
        }
        // The position is read with LatLng.CREATOR and checked for trailing data before the
        // listener runs. Other codes return false.
        LatLng latLng = ParcelUtils.readTypedValue(parcel, LatLng.CREATOR);
        ParcelUtils.assertEndOfData(parcel);
        this.onMapClick(latLng);
        parcel2.writeNoException();
        return true;
    }
}
