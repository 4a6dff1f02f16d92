/*
 * Shows a modal bottom sheet of actions. TiActionSheet stacks an optional title, the item list, a
 * thick band and a Cancel row, and ActionItemView draws every row, Cancel included. A tap on an
 * item only calls onItemClick with that item and does not close the sheet, so the caller has to
 * remove the sheet from composition itself. The Cancel row and any dismissal of the sheet itself
 * both go to onDismissRequest.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import util.fractionOfScreenHeight
import util.hasText

/**
 * A bottom sheet: optional centred title, the [items] (scrolling, at most half the screen high),
 * a 10dp band and a Cancel row that calls [onDismissRequest].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TiActionSheet(
    @StringRes titleId: Int = 0,
    title: String? = null,
    items: List<ActionItem>,
    onItemClick: (ActionItem) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // skipPartiallyExpanded = true opens the sheet fully expanded instead of stopping at a
    // half-height state first.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // With the defaults (titleId 0, null title) no title row is composed, so the item list
        // starts at the top of the sheet.
        if (hasText(titleId, title)) {
            TiText(
                modifier = Modifier.fillMaxWidth().padding(bottom = 15.dp),
                textRes = titleId,
                text = title,
                color = MaterialTheme.colorScheme.secondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Short lists keep their natural height; once the items pass half the screen height,
        // TiColumn's scroll view scrolls them while the Cancel row stays in view below.
        TiColumn(
            modifier = Modifier.heightIn(max = fractionOfScreenHeight(0.5f)),
            scrollEnabled = true,
        ) {
            // Each row's click lambda captures its own item, so onItemClick receives the row that
            // was tapped.
            items.forEach { item ->
                ActionItemView(item = item, onClick = { onItemClick(item) })
            }
        }
        // The 10dp band separates Cancel from the items, which is why the Cancel row below turns
        // off its own divider.
        RenderDivider(thickness = 10.dp)
        // Cancel calls onDismissRequest, not onItemClick, so the caller's item handler never sees
        // it; the 48dp bottom padding keeps it clear of the screen's bottom edge.
        ActionItemView(
            modifier = Modifier.padding(bottom = 48.dp),
            showDivider = false,
            item = ActionItem("", FrameResources.cancel),
            onClick = onDismissRequest,
        )
    }
}

/**
 * One full-width, centred, clickable row of the action sheet, with a divider above it when
 * [showDivider].
 */
@Composable
fun ActionItemView(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    item: ActionItem,
    onClick: () -> Unit,
) {
    // fillMaxWidth comes before clickable, so the whole row width, the divider included, takes the
    // tap.
    Column(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // By default each row draws a divider above itself, which splits it from the title or from
        // the row before.
        if (showDivider) {
            RenderDivider()
        }
        // The label comes from the item's textId and textValue, with 14dp padding on all sides.
        TiText(
            modifier = Modifier.padding(14.dp),
            textRes = item.textId,
            text = item.textValue,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
