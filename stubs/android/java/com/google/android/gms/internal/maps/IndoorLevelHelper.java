// Stand-in: the maps library's reader of an indoor level's binder in the library's internal package under a readable name (the
// served play-services-maps holds it only under an obfuscated name with other members); called members only.
package com.google.android.gms.internal.maps;

import android.os.IBinder;

public final class IndoorLevelHelper {

    private IndoorLevelHelper() {
    }

    public static IndoorLevel asInterface(IBinder binder) {
        return RemoteProxy.asInterface(binder, IndoorLevel.DESCRIPTOR, IndoorLevel.class, Remote::new);
    }

    private static final class Remote extends RemoteProxy implements IndoorLevel {
        Remote(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
