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
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        // Code 1 means building focused and carries no arguments. Code 2 carries one indoor level
        // binder. Other codes return false.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                IndoorLevel indoorLevel = IndoorLevelHelper.asInterface(parcel.readStrongBinder());
                ParcelUtils.assertEndOfData(parcel);
                this.onIndoorLevelActivated(indoorLevel);
                break;
            }
            // This last case has no break, so a case added below it would fall through into it.
            case 1: {
                this.onIndoorBuildingFocused();
            }
        }
        parcel2.writeNoException();
        return true;
    }
}
