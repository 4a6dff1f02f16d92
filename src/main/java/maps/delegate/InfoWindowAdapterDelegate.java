package maps.delegate;

import android.os.IInterface;

import o5.ObjectWrapper;
import s5.Marker;

/**
 * Both methods take the marker whose info window is being built and return the content wrapped as
 * an ObjectWrapper.
 */
public interface InfoWindowAdapterDelegate extends IInterface {
    ObjectWrapper getInfoWindow(Marker marker);

    ObjectWrapper getInfoContents(Marker marker);
}
