/*
 * Binder callback interface whose single method receives the panorama delegate once it is ready.
 */
package maps.delegate;

import android.os.IInterface;

public interface StreetViewPanoramaReadyCallback extends IInterface {
    void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate);
}
