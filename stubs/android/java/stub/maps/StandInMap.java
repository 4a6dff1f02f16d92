// Stand-in for Google Play services' map renderer, which play-services-maps loads from the Google Play services app
// and which Robolectric lacks (see com/google/android/gms/maps/internal/zzcc.java). It draws nothing: it keeps what
// the map would show, so the app's map content runs as on a device: markers added, changed, removed and tapped,
// camera moves and animations (finished at once), the map-loaded callback (posted once the map is ready). Everything
// else of the renderer answers with nothing (null, false, 0). Tests read the map through current().
package stub.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzd;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzt;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * One map of the stand-in renderer: what a MapView shows. The renderer's interfaces are answered by
 * {@link #stand}: each object names the calls it serves (the library's interface and method names of
 * play-services-maps 19.0.0, as its callers use them) and every other call answers with nothing.
 */
public final class StandInMap {

    /** Camera moves started by the app (GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION). */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private static zzf creator;
    private static StandInMap current;

    private final List<StandInMarker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private zzav markerClickListener;
    private zzp cameraIdleListener;
    private zzt cameraMoveListener;
    private zzv cameraMoveStartedListener;
    final IGoogleMapDelegate delegate;
    private final IMapViewDelegate viewDelegate;

    private StandInMap(Context context) {
        IUiSettingsDelegate uiSettings = stand(IUiSettingsDelegate.class, (name, a) -> null);
        FrameLayout view = new FrameLayout(context);
        delegate = stand(IGoogleMapDelegate.class, (name, a) -> {
            switch (name) {
                case "getCameraPosition": return camera;
                case "getUiSettings": return uiSettings;
                case "moveCamera": case "animateCamera": moveCamera((IObjectWrapper) a[0]); return null;
                case "animateCameraWithCallback":
                    moveCamera((IObjectWrapper) a[0]);
                    finish((zzd) a[1]);
                    return null;
                case "animateCameraWithDurationAndCallback":
                    moveCamera((IObjectWrapper) a[0]);
                    finish((zzd) a[2]);
                    return null;
                case "addMarker":
                    StandInMarker marker = new StandInMarker(this, (MarkerOptions) a[0]);
                    markers.add(marker);
                    return marker.delegate;
                case "clear": markers.clear(); return null;
                case "setOnMarkerClickListener": markerClickListener = (zzav) a[0]; return null;
                case "setOnCameraIdleListener": cameraIdleListener = (zzp) a[0]; return null;
                case "setOnCameraMoveListener": cameraMoveListener = (zzt) a[0]; return null;
                case "setOnCameraMoveStartedListener": cameraMoveStartedListener = (zzv) a[0]; return null;
                case "setOnMapLoadedCallback":
                    // The map has nothing to load: it is loaded once the main thread gets to it.
                    zzap loaded = (zzap) a[0];
                    if (loaded != null) new Handler(Looper.getMainLooper()).post(() -> call(loaded::zzb));
                    return null;
                default: return null;
            }
        });
        viewDelegate = stand(IMapViewDelegate.class, (name, a) -> {
            switch (name) {
                case "getView": return ObjectWrapper.wrap(view);
                case "getMap": return delegate;
                case "getMapAsync": call(() -> ((zzat) a[0]).zzb(delegate)); return null;
                default: return null;
            }
        });
    }

    /** The renderer's creator, which MapView and MapsInitializer get from the creator lookup. */
    public static synchronized zzf creator() {
        if (creator == null) {
            ICameraUpdateFactoryDelegate cameraUpdates = stand(ICameraUpdateFactoryDelegate.class, (name, a) -> {
                switch (name) {
                    case "newCameraPosition": case "newLatLng": return ObjectWrapper.wrap(a[0]);
                    case "newLatLngZoom": return ObjectWrapper.wrap(CameraPosition.fromLatLngZoom((LatLng) a[0], (Float) a[1]));
                    default: return ObjectWrapper.wrap(null);
                }
            });
            // A BitmapDescriptor holds what it was made from: the app's bitmap for fromBitmap.
            zzi bitmaps = stand(zzi.class, (name, a) -> ObjectWrapper.wrap(a.length > 0 ? a[0] : null));
            creator = stand(zzf.class, (name, a) -> {
                switch (name) {
                    case "zze": return cameraUpdates;
                    case "zzj": return bitmaps;
                    case "zzg": // a MapView's map: (context, GoogleMapOptions)
                        current = new StandInMap((Context) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                        return current.viewDelegate;
                    default: return null;
                }
            });
        }
        return creator;
    }

    /** The map of the MapView created last, or null before any. */
    public static StandInMap current() {
        return current;
    }

    /** The visible markers, in the order they were added. */
    public List<StandInMarker> markers() {
        List<StandInMarker> visible = new ArrayList<>();
        for (StandInMarker marker : markers) if (marker.visible) visible.add(marker);
        return visible;
    }

    /** Where the camera stands. */
    public CameraPosition camera() {
        return camera;
    }

    void remove(StandInMarker marker) {
        markers.remove(marker);
    }

    /** A tap on the marker: the map's marker click listener gets it, as the real map hands over a tapped marker. */
    boolean click(StandInMarker marker) {
        if (markerClickListener == null) return false;
        boolean[] consumed = new boolean[1];
        call(() -> consumed[0] = markerClickListener.zzb(marker.delegate));
        return consumed[0];
    }

    /** Moves to a CameraPosition or LatLng update at once and tells the camera listeners, started, moved, idle. */
    private void moveCamera(IObjectWrapper update) {
        Object to = ObjectWrapper.unwrap(update);
        if (to instanceof CameraPosition) camera = (CameraPosition) to;
        else if (to instanceof LatLng) camera = new CameraPosition((LatLng) to, camera.zoom, camera.tilt, camera.bearing);
        if (cameraMoveStartedListener != null) call(() -> cameraMoveStartedListener.zzb(REASON_DEVELOPER_ANIMATION));
        if (cameraMoveListener != null) call(cameraMoveListener::zzb);
        if (cameraIdleListener != null) call(cameraIdleListener::zzb);
    }

    /** An animation's callback: zzc is CancelableCallback.onFinish (zzb is onCancel). */
    private static void finish(zzd callback) {
        if (callback != null) call(callback::zzc);
    }

    /** A call into the library's listeners, whose interfaces declare RemoteException. */
    interface RemoteCall {
        void run() throws Exception;
    }

    static void call(RemoteCall call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The calls an object of the stand-in serves, by method name; null answers "nothing". */
    interface Calls {
        Object answer(String name, Object[] args) throws Exception;
    }

    /** An object of {@code type} that answers with {@code calls}; identity is its equality. */
    @SuppressWarnings("unchecked")
    static <T> T stand(Class<T> type, Calls calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            switch (method.getName()) {
                case "equals": return proxy == a[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return "stand-in " + type.getSimpleName();
                default:
                    Object answer = calls.answer(method.getName(), a);
                    return answer != null ? answer : nothing(method.getReturnType());
            }
        });
    }

    private static Object nothing(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == double.class) return 0.0;
        return null;
    }

    /** A marker on the stand-in map, with what MarkerOptions and the Marker setters gave it. */
    public static final class StandInMarker {
        private static int count;

        private final StandInMap map;
        private final String id = "m" + count++;
        zzah delegate;
        LatLng position;
        float zIndex, alpha, rotation;
        boolean visible;
        String title, snippet;
        Object icon;
        IObjectWrapper tag;

        StandInMarker(StandInMap map, MarkerOptions options) {
            this.map = map;
            position = options.getPosition();
            zIndex = options.getZIndex();
            alpha = options.getAlpha();
            rotation = options.getRotation();
            visible = options.isVisible();
            title = options.getTitle();
            snippet = options.getSnippet();
            icon = icon(options.getIcon());
            // The Marker members of play-services-maps 19.0.0 and the calls they make on their renderer's marker.
            delegate = stand(zzah.class, (name, a) -> {
                switch (name) {
                    case "zzd": return alpha;                          // getAlpha
                    case "zze": return rotation;                       // getRotation
                    case "zzf": return zIndex;                         // getZIndex
                    case "zzg": return System.identityHashCode(this);  // hashCode
                    case "zzi": return tag;                            // getTag
                    case "zzj": return position;                       // getPosition
                    case "zzk": return id;                             // getId
                    case "zzl": return snippet;                        // getSnippet
                    case "zzm": return title;                          // getTitle
                    case "zzo": map.remove(this); return null;         // remove
                    case "zzp": alpha = (Float) a[0]; return null;     // setAlpha
                    case "zzt": icon = ObjectWrapper.unwrap((IObjectWrapper) a[0]); return null; // setIcon
                    case "zzw": position = (LatLng) a[0]; return null; // setPosition
                    case "zzx": rotation = (Float) a[0]; return null;  // setRotation
                    case "zzy": snippet = (String) a[0]; return null;  // setSnippet
                    case "zzz": tag = (IObjectWrapper) a[0]; return null; // setTag
                    case "zzA": title = (String) a[0]; return null;    // setTitle
                    case "zzB": visible = (Boolean) a[0]; return null; // setVisible
                    case "zzC": zIndex = (Float) a[0]; return null;    // setZIndex
                    case "zzE": return a[0] == delegate;                  // equals
                    case "zzI": return visible;                        // isVisible
                    default: return null;
                }
            });
        }

        private static Object icon(BitmapDescriptor descriptor) {
            return descriptor == null ? null : ObjectWrapper.unwrap(descriptor.zza());
        }

        public LatLng getPosition() {
            return position;
        }

        public float getZIndex() {
            return zIndex;
        }

        /** The bitmap the app made the icon from (BitmapDescriptorFactory.fromBitmap), else null. */
        public Bitmap getIcon() {
            return icon instanceof Bitmap ? (Bitmap) icon : null;
        }

        /** Taps the marker; true when the app's click handler consumed the tap. */
        public boolean click() {
            return map.click(this);
        }
    }
}
