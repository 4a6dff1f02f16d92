/*
 * Receives marker drag events and maps each transaction code to one method: 1 to
 * onMarkerDragStart, 2 to onMarkerDrag and 3 to onMarkerDragEnd. Every case reads one marker
 * binder, converts it through MarkerHelper and checks the end of data before the callback runs.
 */
package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.Marker;
import com.google.android.gms.internal.maps.MarkerHelper;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class MarkerDragListenerStub
        extends BinderStub
        implements MarkerDragListener {
    public MarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Case 3 is last and has no break, so it falls out of the switch to the shared reply
        // write. Any other code returns false and writes nothing.
        switch (code) {
            default: {
                return false;
            }
            case 1: {
                Marker marker = MarkerHelper.asInterface(data.readStrongBinder());
                ParcelUtils.assertEndOfData(data);
                this.onMarkerDragStart(marker);
                break;
            }
            case 2: {
                Marker marker = MarkerHelper.asInterface(data.readStrongBinder());
                ParcelUtils.assertEndOfData(data);
                this.onMarkerDrag(marker);
                break;
            }
            case 3: {
                Marker marker = MarkerHelper.asInterface(data.readStrongBinder());
                ParcelUtils.assertEndOfData(data);
                this.onMarkerDragEnd(marker);
            }
        }
        reply.writeNoException();
        return true;
    }
}
