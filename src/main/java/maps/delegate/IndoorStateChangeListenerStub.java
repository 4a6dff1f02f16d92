/*
 * Receives indoor state events and routes them by transaction code. Code 1 calls
 * onIndoorBuildingFocused without reading any arguments. Code 2 reads an IndoorLevel binder,
 * checks the end of data and calls onIndoorLevelActivated.
 */
package maps.delegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.BinderStub;
import com.google.android.gms.internal.maps.IndoorLevel;
import com.google.android.gms.internal.maps.IndoorLevelHelper;
import com.google.android.gms.internal.maps.ParcelUtils;

public abstract class IndoorStateChangeListenerStub
        extends BinderStub
        implements IndoorStateChangeListener {
    public IndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Case 1 is last and has no break, so it falls out of the switch to the shared reply
        // write. Unknown codes return false before anything is written.
        switch (code) {
            default: {
                return false;
            }
            case 2: {
                // The level arrives as a strong binder, and IndoorLevelHelper.asInterface wraps it
                // as an IndoorLevel.
                IndoorLevel indoorLevel = IndoorLevelHelper.asInterface(data.readStrongBinder());
                ParcelUtils.assertEndOfData(data);
                this.onIndoorLevelActivated(indoorLevel);
                break;
            }
            case 1: {
                this.onIndoorBuildingFocused();
            }
        }
        reply.writeNoException();
        return true;
    }
}
