/*
 * Binder callback interface with one no-argument method, implemented through
 * CameraMoveCanceledListenerStub.
 */
package maps.delegate;

import android.os.IInterface;

public interface CameraMoveCanceledListener extends IInterface {
    void onCameraMoveCanceled();
}
