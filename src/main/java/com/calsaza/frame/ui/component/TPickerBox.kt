/*
 * Renders a collapsible single-choice picker in Compose: a full-width header button showing the
 * current choice with an arrow, and an animated list of rows below it. TPickerBox keeps only the
 * open or closed flag. The caller owns the selection, hears about taps through onItemSelected and
 * passes the new selectedItem back in on the next recomposition. Each row is drawn by ItemView,
 * which compares keys to pick its colour.
 */
package com.calsaza.frame.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight

/**
 * Draws one clickable row. The highlight is decided by key equality, not by instance, so a
 * different ChoiceItem object with the same key still shows as selected, and a null selected
 * highlights no row.
 */
@Composable
private fun ItemView(
    item: ChoiceItem, selected: ChoiceItem?, showDivider: Boolean = false, onClick: () -> Unit,
) {
    TiColumn {
        TiRow(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
        ) {
            TiText(
                modifier = Modifier.padding(12.dp),
                text = item.title,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
                color = if (item.key == selected?.key) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
            )

        }
        // The divider sits below the clickable row, so tapping it does not trigger onClick.
        if (showDivider) {
            RenderDivider()
        }
    }
}

/**
 * Shows a header button that opens and closes the option list. Tapping any row reports it through
 * onItemSelected and closes the list; the selection itself is not stored here.
 */
@Composable
fun <T : ChoiceItem> TPickerBox(
    modifier: Modifier = Modifier,
    itemList: List<T>,
    selectedItem: T? = null,
    defaultItem: T?,
    onItemSelected: (T) -> Unit,
) {
    // The flag starts collapsed and survives recomposition through remember. Because remember has
    // no keys here, a new itemList or selectedItem does not reset it.
    var expanded by remember {
        mutableStateOf(false)
    }

    TiColumn(
        modifier = modifier
            .clip(MaterialTheme.shapes.large)
            .background(MaterialTheme.colorScheme.surface)
    ) {
        TiFilledButton(
            contentPadding = PaddingValues(12.dp),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(Color.Transparent, MaterialTheme.colorScheme.onSurface),
            content = {
                TiRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Weight gives the title all width not used by the arrow, which keeps the icon
                    // pinned to the right edge.
                    TiText(
                        modifier = Modifier.weight(1f),
                        // The selected item's title; the default's only when nothing is selected
                        text = selectedItem?.title ?: defaultItem?.title,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The arrow mirrors expanded: it points up while the list is open and down
                    // while it is closed.
                    TiIconVector(
                        vector = if (expanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                        tint = MaterialTheme.colorScheme.outline,
                    )
                }
            },
            onClick = {
                expanded = !expanded
            }
        )
        // The divider and rows are composed only while the list is open or still animating, and
        // they slide in and out below the header.
        AnimatedVisibility(visible = expanded) {
            RenderDivider()
            TiColumn {
                // Tapping this pinned row reports the already selected item again, so
                // onItemSelected can fire even when the value does not change.
                if (selectedItem != null) {
                    // The selected item is shown above the list even when it also appears in
                    // itemList, so it can be listed twice. The highlight follows the selected item,
                    // and the default one only when nothing is selected.
                    ItemView(
                        item = selectedItem,
                        selected = selectedItem ?: defaultItem,
                        showDivider = true,
                        onClick = {
                            onItemSelected(selectedItem)
                            expanded = false
                        })

                }
                // Only the last row has no divider. With three items, lastIndex is 2, so indices 0
                // and 1 get one and index 2 does not. An empty list shows no rows here.
                itemList.forEachIndexed { index, task ->
                    ItemView(
                        item = task,
                        selected = selectedItem ?: defaultItem,
                        showDivider = index < itemList.lastIndex,
                        onClick = {
                            onItemSelected(task)
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}
