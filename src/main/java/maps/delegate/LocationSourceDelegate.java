/*
 * Binder interface for a location source: activate receives the listener for updates, and
 * deactivate takes no arguments.
 */
package maps.delegate;

import android.os.IInterface;

public interface LocationSourceDelegate extends IInterface {
    void deactivate();

    void activate(OnLocationChangedListener onLocationChangedListener);
}
