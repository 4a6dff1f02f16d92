/*
 * Binder interface of a map. Callers set display options, move or animate the camera, add markers
 * and register event listeners. Camera changes travel as IObjectWrapper values. Each listener
 * setter takes one of the IInterface callbacks in this package, and those callbacks' stub
 * subclasses receive the events. Every method declares RemoteException because an implementation
 * may forward the call across processes.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.Marker;

public interface MapDelegate extends IInterface {
    void setInfoWindowAdapter(InfoWindowAdapterDelegate infoWindowAdapterDelegate) throws RemoteException;

    /**
     * Unlike most setters here, this one returns a boolean.
     */
    boolean setIndoorEnabled(boolean enabled) throws RemoteException;

    void setOnMyLocationClickListener(MyLocationClickListener myLocationClickListener) throws RemoteException;

    void setOnIndoorStateChangeListener(IndoorStateChangeListener indoorStateChangeListener) throws RemoteException;

    /**
     * The camera move travels as an IObjectWrapper, the type
     * CameraUpdateFactoryProxy.newCameraPosition returns. The callback hears whether it was
     * cancelled or finished.
     */
    void animateCamera(IObjectWrapper objectWrapper, CancelableCallback cancelableCallback) throws RemoteException;

    /**
     * Returns a separate delegate that holds the control and gesture toggles, rather than exposing
     * them on the map.
     */
    UiSettingsDelegate getUiSettings() throws RemoteException;

    void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) throws RemoteException;

    void setOnInfoWindowLongClickListener(InfoWindowLongClickListener infoWindowLongClickListener) throws RemoteException;

    void setOnInfoWindowCloseListener(InfoWindowCloseListener infoWindowCloseListener) throws RemoteException;

    void setOnMapLoadedCallback(OnMapLoadedCallback onMapLoadedCallback) throws RemoteException;

    /**
     * Takes the same wrapped update and callback as animateCamera, with a duration in milliseconds
     * between them.
     */
    void animateCameraWithDuration(IObjectWrapper objectWrapper, int durationMillis, CancelableCallback cancelableCallback) throws RemoteException;

    /**
     * The four padding values come in the order left, top, right, bottom.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setOnPolylineClickListener(PolylineClickListener polylineClickListener) throws RemoteException;

    /**
     * Returns the camera state as a CameraPosition, the same type that
     * CameraUpdateFactoryProxy.newCameraPosition takes.
     */
    CameraPosition getCameraPosition() throws RemoteException;

    void setOnCameraMoveCanceledListener(CameraMoveCanceledListener cameraMoveCanceledListener) throws RemoteException;

    void setOnPolygonClickListener(PolygonClickListener polygonClickListener) throws RemoteException;

    /**
     * Returns a boolean, like setIndoorEnabled.
     */
    boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException;

    void stopAnimation() throws RemoteException;

    void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) throws RemoteException;

    void setOnCircleClickListener(CircleClickListener circleClickListener) throws RemoteException;

    void clear() throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    /**
     * Takes the same wrapped update as animateCamera but has no callback.
     */
    void moveCamera(IObjectWrapper objectWrapper) throws RemoteException;

    void setOnGroundOverlayClickListener(GroundOverlayClickListener groundOverlayClickListener) throws RemoteException;

    void setOnCameraMoveStartedListener(CameraMoveStartedListener cameraMoveStartedListener) throws RemoteException;

    /**
     * The zoom limits are set by two separate calls, this one and setMaxZoomPreference.
     */
    void setMinZoomPreference(float minZoom) throws RemoteException;

    void setOnMarkerDragListener(MarkerDragListener markerDragListener) throws RemoteException;

    /**
     * Returns the new marker as a Marker, the type the marker and info window listeners receive.
     */
    Marker addMarker(MarkerOptions markerOptions) throws RemoteException;

    void setOnInfoWindowClickListener(InfoWindowClickListener infoWindowClickListener) throws RemoteException;

    void setOnMyLocationChangeListener(OnMyLocationChangeListener onMyLocationChangeListener) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void setOnMyLocationButtonClickListener(MyLocationButtonClickListener myLocationButtonClickListener) throws RemoteException;

    void setMapId(String string) throws RemoteException;

    void setMaxZoomPreference(float maxZoom) throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    void setMapType(int mapType) throws RemoteException;

    void setOnCameraIdleListener(CameraIdleListener cameraIdleListener) throws RemoteException;

    /**
     * LocationSourceStub is the receiving side of the LocationSourceDelegate passed here.
     */
    void setLocationSource(LocationSourceDelegate locationSourceDelegate) throws RemoteException;

    void setOnMapClickListener(MapClickListener mapClickListener) throws RemoteException;

    void setOnPoiClickListener(PoiClickListener poiClickListener) throws RemoteException;

    void setOnCameraMoveListener(CameraMoveListener cameraMoveListener) throws RemoteException;
}
