package maps.delegate;

import android.os.IInterface;

/**
 * Hears whether a camera move of MapDelegate.animateCamera was cancelled (binder code 1) or finished (code 2), as
 * CancelableCallbackStub dispatches them.
 */
public interface CancelableCallback extends IInterface {
    void onCancel();

    void onFinish();
}
