/*
 * A comparator that orders Comparable values descending, and each of this class and NaturalOrder
 * returns the other's single instance from reversed.
 */
package util.math;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseOrder implements Comparator {

    public int compareReversed(Comparable a, Comparable b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Swapping the operands flips the sign, so compare(1, 2) is positive and 2 sorts before 1.
        return b.compareTo(a);
    }

    @Override
    public int compare(Object comparable, Object comparable2) {
        return compareReversed((Comparable) comparable, (Comparable) comparable2);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrder.INSTANCE;
    }

    public static final ReverseOrder INSTANCE = new ReverseOrder();
}
