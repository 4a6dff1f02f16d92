// Stand-in: the maps library's reader of a polygon's binder under its shrunk name s5.PolygonHelper (the served
// play-services-maps holds it only under an obfuscated name with other members); called members only.
package s5;

import android.os.IBinder;

public final class PolygonHelper {

    private PolygonHelper() {
    }

    public static Polygon asInterface(IBinder binder) {
        return RemoteProxy.asInterface(binder, Polygon.DESCRIPTOR, Polygon.class, Remote::new);
    }

    private static final class Remote extends RemoteProxy implements Polygon {
        Remote(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
