package maps.delegate;

import android.os.IInterface;

/**
 * The listener MapDelegate.setOnMarkerClickListener takes; the files call none of its members.
 */
public interface OnMarkerClickListener extends IInterface {
}
