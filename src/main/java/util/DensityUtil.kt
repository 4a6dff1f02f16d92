package util

import android.content.Context
import android.util.TypedValue

/**
 * Converts dp/sp values to pixels with the context's display metrics.
 */
object DensityUtil {
    /** [value] dp in pixels. */
    fun dp(context: Context, value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

    /** [value] sp in pixels. */
    fun sp(context: Context, value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.resources.displayMetrics)
}
