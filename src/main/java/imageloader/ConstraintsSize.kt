package imageloader

import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import coil.size.Size

/** The constraints before the first measure pass; they give no size. */
internal val ZeroConstraints = Constraints.fixed(0, 0)

/** The size these constraints allow (each bounded maximum, else undefined), or null while they are zero. */
internal fun Constraints.toTargetSizeOrNull(): Size? = if (isZero) null else Size(
    if (hasBoundedWidth) Dimension(maxWidth) else Dimension.Undefined,
    if (hasBoundedHeight) Dimension(maxHeight) else Dimension.Undefined,
)
