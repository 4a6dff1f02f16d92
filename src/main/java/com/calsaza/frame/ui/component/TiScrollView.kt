package com.calsaza.frame.ui.component

import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Compose [content] inside a vertical View ScrollView (fading edge, scrollbar always shown),
 * wrapped in a vertical LinearLayout. The nested ComposeView is a subcomposition of this one, so
 * it sees the same theme and composition locals.
 */
@Composable
fun TiScrollView(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    AndroidView(
        factory = { context ->
            val scrollView = ScrollView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                )
                isVerticalFadingEdgeEnabled = true
                isScrollbarFadingEnabled = false
                addView(ComposeView(context))
            }
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                addView(scrollView)
            }
        },
        modifier = modifier,
        // Set on every update, so the hosted content follows the latest lambda.
        update = { layout ->
            ((layout.getChildAt(0) as ScrollView).getChildAt(0) as ComposeView).setContent(content)
        },
    )
}
