/*
 * Wraps a remote IStreetViewPanoramaDelegate binder. StreetViewPanoramaReadyCallbackStub builds
 * one when the panorama binder is not local. The class declares only its constructor.
 */
package maps.delegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.RemoteProxy;

public final class StreetViewPanoramaDelegateProxy
        extends RemoteProxy
        implements StreetViewPanoramaDelegate {
    public StreetViewPanoramaDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
