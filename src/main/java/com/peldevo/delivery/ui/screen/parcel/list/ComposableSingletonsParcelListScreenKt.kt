/*
 * Holds two composable lambdas as static singleton fields, so every reader shares the same
 * instances. lambda2 places lambda1 inside a TiRow, then adds a right-pointing arrow icon with 20
 * dp of padding on every side.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calsaza.frame.ui.component.TiIconVector
import com.calsaza.frame.ui.component.TiRow
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.FrameResources

/**
 * Both fields are mutable JVM fields that any caller may replace, and lambda2 reads lambda1 again
 * each time it runs.
 */
object ComposableSingletonsParcelListScreenKt {

    // Content of the TiRow shown inside the TextButton below
    @JvmField
    var lambda1: @Composable RowScope.() -> Unit = {
        TiText(text = FrameResources.label, style = MaterialTheme.typography.bodyLarge)
    }

    // TextButton content: the row above followed by a trailing icon
    @JvmField
    var lambda2: @Composable RowScope.() -> Unit = {
        TiRow(content = lambda1)
        TiIconVector(Icons.Filled.KeyboardArrowRight, Modifier.padding(20.dp))
    }
}
