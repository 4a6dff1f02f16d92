/*
 * Receives a map click. For code 1 it reads a LatLng value from the data parcel and checks the end
 * of data. It then calls onMapClick and writes the no-exception header.
 */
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
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The point is rebuilt from the parcel through LatLng.CREATOR as a value, not fetched as a
        // binder.
        LatLng latLng = ParcelUtils.readTypedValue(data, LatLng.CREATOR);
        ParcelUtils.assertEndOfData(data);
        this.onMapClick(latLng);
        reply.writeNoException();
        return true;
    }
}
