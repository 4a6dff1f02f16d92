/*
 * Binder callback interface whose single method receives the reason a camera move started, as an
 * int.
 */
package maps.delegate;

import android.os.IInterface;

public interface CameraMoveStartedListener extends IInterface {
    void onCameraMoveStarted(int reason);
}
