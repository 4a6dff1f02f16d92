/*
 * Receives a my-location click. For code 1 it reads a Location value and checks the end of data.
 * It then calls onMyLocationClick and writes the no-exception header.
 */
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
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The Location is rebuilt from the parcel through Location.CREATOR rather than read as a
        // binder.
        Location location = ParcelUtils.readTypedValue(data, Location.CREATOR);
        ParcelUtils.assertEndOfData(data);
        this.onMyLocationClick(location);
        reply.writeNoException();
        return true;
    }
}
