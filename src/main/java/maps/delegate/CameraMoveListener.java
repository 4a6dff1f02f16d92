/*
 * Binder callback interface with one no-argument method, implemented through
 * CameraMoveListenerStub.
 */
package maps.delegate;

import android.os.IInterface;

public interface CameraMoveListener extends IInterface {
    void onCameraMove();
}
