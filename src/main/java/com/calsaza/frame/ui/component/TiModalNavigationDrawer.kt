package com.calsaza.frame.ui.component

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * A modal drawer that slides in from the right: the drawer is laid out right-to-left, while the
 * sheet's and the page's own content stay left-to-right. Swiping works only while it is open.
 */
@Composable
fun TiModalNavigationDrawer(
    modifier: Modifier = Modifier,
    gesturesEnabled: Boolean = true,
    scrimColor: Color = DrawerDefaults.scrimColor,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    drawerContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    WithLayoutDirection(LayoutDirection.Rtl) {
        ModalNavigationDrawer(
            drawerContent = {
                WithLayoutDirection(LayoutDirection.Ltr) {
                    val corner = MaterialTheme.shapes.large.topStart
                    ModalDrawerSheet(
                        drawerShape = RoundedCornerShape(corner, CornerSize(0.dp), CornerSize(0.dp), corner),
                        drawerTonalElevation = 0.dp,
                    ) {
                        drawerContent()
                    }
                }
            },
            modifier = modifier,
            drawerState = drawerState,
            gesturesEnabled = gesturesEnabled && drawerState.isOpen,
            scrimColor = scrimColor,
        ) {
            WithLayoutDirection(LayoutDirection.Ltr) {
                content()
            }
        }
    }
}

/**
 * [content] laid out right-to-left when [isRtl], else left-to-right: the drawer's layers as the Java `ContentLayer`
 * draws them; its lambdas are Compose's `ComposableLambda`, whose result is `Object`, hence `Any?`.
 */
@Composable
fun layoutWithContent(isRtl: Boolean, content: @Composable () -> Any?) =
    WithLayoutDirection(if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr) { content() }

@Composable
private fun WithLayoutDirection(direction: LayoutDirection, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides direction, content = content)
}
