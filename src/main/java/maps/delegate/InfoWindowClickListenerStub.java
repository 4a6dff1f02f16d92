/*
 * Receives an info window click. For code 1 it reads the marker's binder, converts it through
 * MarkerHelper and checks the end of data. It then calls onInfoWindowClick and writes the
 * no-exception header.
 */
package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.Marker;
import com.google.android.gms.internal.maps.MarkerHelper;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class InfoWindowClickListenerStub
        extends BinderStub
        implements InfoWindowClickListener {
    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The marker is sent as a strong binder. MarkerHelper.asInterface gives the Marker passed
        // to the callback.
        Marker marker = MarkerHelper.asInterface(data.readStrongBinder());
        ParcelUtils.assertEndOfData(data);
        this.onInfoWindowClick(marker);
        reply.writeNoException();
        return true;
    }
}
