/*
 * Builds a radio list inside TiAlertDialog by copying the caller's config with the positive button
 * hidden and the list as its custom view. Every other config field is kept as passed.
 */
package com.calsaza.frame.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * An alert dialog (without positive button) listing [options] as radio rows; the row whose key
 * equals [selectedItem]'s is checked, and a tap reports the row through [onCheckChange].
 */
@Composable
fun TiSingleChoiceDialog(
    config: AlertDialogConfig,
    options: List<ChoiceItem>,
    selectedItem: ChoiceItem?,
    onCheckChange: (ChoiceItem) -> Unit,
) {
    TiAlertDialog(
        config = config.copy(
            positiveVisible = false,
            customView = {
                Column {
                    // Selection compares keys, not instances, so a row stays checked after the
                    // list is rebuilt with new objects. Rows that share a key are checked
                    // together.
                    options.forEach { item ->
                        val selected = item.key == selectedItem?.key
                        // clip comes before selectable so the press ripple takes the rounded
                        // shape. padding comes after it so the padded area is also part of the tap
                        // target.
                        TiRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(MaterialTheme.shapes.large)
                                .selectable(
                                    selected = selected,
                                    role = Role.RadioButton,
                                    onClick = { onCheckChange(item) },
                                )
                                .padding(12.dp),
                        ) {
                            // A null onClick leaves the whole row as the single tap target and
                            // accessibility node.
                            RadioButton(selected = selected, onClick = null)
                            TiText(modifier = Modifier.padding(start = 8.dp), text = item.title)
                        }
                    }
                }
            },
        ),
    )
}
