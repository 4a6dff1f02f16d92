package maps.delegate;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.Marker;

/**
 * Both methods take the marker whose info window is being built and return the content wrapped as
 * an IObjectWrapper.
 */
public interface InfoWindowAdapterDelegate extends IInterface {
    IObjectWrapper getInfoWindow(Marker marker);

    IObjectWrapper getInfoContents(Marker marker);
}
