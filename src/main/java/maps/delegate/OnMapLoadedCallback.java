package maps.delegate;

import android.os.IInterface;

/**
 * The callback MapDelegate.setOnMapLoadedCallback takes; the files call none of its members.
 */
public interface OnMapLoadedCallback extends IInterface {
}
