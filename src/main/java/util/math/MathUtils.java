/*
 * Returns the largest or smallest of one required value and any number of further values.
 */
package util.math;

import kotlin.jvm.internal.Intrinsics;

public abstract class MathUtils extends BaseUtils {

    /**
     * With no extra values the first argument is returned, and Math.max lets any NaN make the
     * result NaN, so maxFloat(1f, NaN, 3f) is NaN.
     */
    public static final float maxFloat(float value, float... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        float max = value;
        for (float item : other) {
            max = Math.max(max, item);
        }
        return max;
    }

    public static final int maxInt(int value, int... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int max = value;
        for (int item : other) {
            max = Math.max(max, item);
        }
        return max;
    }

    public static final float minFloat(float value, float... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        float min = value;
        for (float item : other) {
            min = Math.min(min, item);
        }
        return min;
    }


}
