package util.math;

/**
 * Base of {@link MathUtils}. The stdlib part it stands for (the facade part holding the vararg
 * maxOf/minOf) is package-private, so Java can't extend it; this one adds nothing.
 */
public abstract class BaseUtils {
}
