package maps.delegate;

import android.os.IInterface;

/**
 * The panorama that StreetViewPanoramaReadyCallbackStub hands to the callback, a
 * StreetViewPanoramaDelegateProxy when it lives in another process; the files call none of its members.
 */
public interface StreetViewPanoramaDelegate extends IInterface {
}
