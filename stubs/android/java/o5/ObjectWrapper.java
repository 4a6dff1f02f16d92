// Stand-in: the dynamic library's object wrapper (IObjectWrapper) under its shrunk name o5.ObjectWrapper (the served
// play-services-maps holds it only under an obfuscated name with other members); called members only: the handle that
// maps.delegate's proxies read from a reply with Helper.asInterface and pass on.
package o5;

import android.os.IBinder;
import android.os.IInterface;

import s5.RemoteProxy;

public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    final class Helper {

        private Helper() {
        }

        public static ObjectWrapper asInterface(IBinder binder) {
            return RemoteProxy.asInterface(binder, DESCRIPTOR, ObjectWrapper.class, Remote::new);
        }

        private static final class Remote extends RemoteProxy implements ObjectWrapper {
            Remote(IBinder binder) {
                super(binder, DESCRIPTOR);
            }
        }
    }
}
