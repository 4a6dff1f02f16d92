/*
 * Receives a polygon click. For code 1 it reads the polygon's binder, converts it through
 * PolygonHelper and checks the end of data. It then calls onPolygonClick and writes the
 * no-exception header.
 */
package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.ParcelUtils;
import com.google.android.gms.internal.maps.Polygon;
import com.google.android.gms.internal.maps.PolygonHelper;

public abstract class PolygonClickListenerStub
        extends BinderStub
        implements PolygonClickListener {
    public PolygonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The polygon arrives as a strong binder. PolygonHelper.asInterface gives the Polygon that
        // the callback receives.
        Polygon polygon = PolygonHelper.asInterface(data.readStrongBinder());
        ParcelUtils.assertEndOfData(data);
        this.onPolygonClick(polygon);
        reply.writeNoException();
        return true;
    }
}
