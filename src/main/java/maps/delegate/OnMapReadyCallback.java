package maps.delegate;

import android.os.IInterface;

/**
 * The callback MapViewDelegate.getMapAsync sends as a binder; the files call none of its members.
 */
public interface OnMapReadyCallback extends IInterface {
}
