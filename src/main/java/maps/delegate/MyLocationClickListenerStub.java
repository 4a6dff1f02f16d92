package maps.delegate;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class MyLocationClickListenerStub
        extends BinderStub
        implements MyLocationClickListener {
    public MyLocationClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        if (n != 1) {
            return false;
        }
        // The location is read with Location.CREATOR and checked for trailing data before the
        // listener sees it. Other codes return false.
        Location location = ParcelUtils.readTypedValue(parcel, Location.CREATOR);
        ParcelUtils.assertEndOfData(parcel);
        this.onMyLocationClick(location);
        parcel2.writeNoException();
        return true;
    }
}
