// Stand-in: the maps library's reader of a marker's binder in the library's internal package under a readable name (the served
// play-services-maps holds it only under an obfuscated name with other members); called members only.
package com.google.android.gms.internal.maps;

import android.os.IBinder;

public final class MarkerHelper {

    private MarkerHelper() {
    }

    public static Marker asInterface(IBinder binder) {
        return RemoteProxy.asInterface(binder, Marker.DESCRIPTOR, Marker.class, Remote::new);
    }

    private static final class Remote extends RemoteProxy implements Marker {
        Remote(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
