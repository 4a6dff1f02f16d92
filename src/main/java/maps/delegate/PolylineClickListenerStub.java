/*
 * Receives a polyline click. For code 1 it reads the polyline's binder, converts it through
 * PolylineHelper and checks the end of data. It then calls onPolylineClick and writes the
 * no-exception header.
 */
package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.ParcelUtils;
import com.google.android.gms.internal.maps.Polyline;
import com.google.android.gms.internal.maps.PolylineHelper;

public abstract class PolylineClickListenerStub
        extends BinderStub
        implements PolylineClickListener {
    public PolylineClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The polyline is passed as a strong binder. PolylineHelper.asInterface turns it into the
        // Polyline that is handed on.
        Polyline polyline = PolylineHelper.asInterface(data.readStrongBinder());
        ParcelUtils.assertEndOfData(data);
        this.onPolylineClick(polyline);
        reply.writeNoException();
        return true;
    }
}
