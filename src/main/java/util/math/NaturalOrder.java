/*
 * A comparator that orders Comparable values ascending, shared as one instance whose reversed view
 * is ReverseOrder.
 */
package util.math;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrder implements Comparator {

    public int compareNatural(Comparable a, Comparable b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public int compare(Object comparable, Object comparable2) {
        // Arguments that are not Comparable fail here with a ClassCastException.
        return compareNatural((Comparable) comparable, (Comparable) comparable2);
    }

    @Override
    public final Comparator reversed() {
        return ReverseOrder.INSTANCE;
    }

    public static final  NaturalOrder INSTANCE = new NaturalOrder();
}
