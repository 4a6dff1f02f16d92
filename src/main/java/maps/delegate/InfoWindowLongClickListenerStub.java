/*
 * Receives an info window long click. For code 1 it reads the marker's binder, converts it through
 * MarkerHelper and checks the end of data. It then calls onInfoWindowLongClick and writes the
 * no-exception header.
 */
package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.Marker;
import com.google.android.gms.internal.maps.MarkerHelper;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class InfoWindowLongClickListenerStub
        extends BinderStub
        implements InfoWindowLongClickListener {
    public InfoWindowLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The marker arrives as a strong binder. MarkerHelper.asInterface produces the Marker
        // handed to onInfoWindowLongClick.
        Marker marker = MarkerHelper.asInterface(data.readStrongBinder());
        ParcelUtils.assertEndOfData(data);
        this.onInfoWindowLongClick(marker);
        reply.writeNoException();
        return true;
    }
}
