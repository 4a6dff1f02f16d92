/*
 * Binder callback interface with one no-argument method, implemented through
 * CameraIdleListenerStub.
 */
package maps.delegate;

import android.os.IInterface;

public interface CameraIdleListener extends IInterface {
    void onCameraIdle();
}
