package maps.delegate;

import android.os.IInterface;

/**
 * The location listener that LocationSourceStub hands to activate, a LocationChangeListenerProxy
 * when it lives in another process; the files call none of its members.
 */
public interface OnLocationChangedListener extends IInterface {
}
