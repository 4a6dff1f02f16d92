package maps.delegate;

import android.os.IInterface;

/**
 * The listener MapDelegate.setOnMyLocationChangeListener takes; the files call none of its
 * members.
 */
public interface OnMyLocationChangeListener extends IInterface {
}
