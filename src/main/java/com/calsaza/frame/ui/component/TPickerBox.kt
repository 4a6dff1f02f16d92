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
import s0.k4_2
import s0.o1_2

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
                fontWeight = t1.q_2.b.c(),
                style = MaterialTheme.typography.c(),
                color = if (item.key == selected?.key) MaterialTheme.colorScheme.v() else MaterialTheme.colorScheme.y(),
            )

        }
        if (showDivider) {
            RenderDivider()
        }
    }
}

/**
 * Shows a header button that opens and closes the option list. Tapping any row reports it through
 * onCheckChange and closes the list; the selection itself is not stored here.
 */
@Composable
fun TPickerBox(
    modifier: Modifier = Modifier,
    items: List<ChoiceItem>,
    selectedItem: ChoiceItem? = null,
    defaultItem: ChoiceItem?,
    onCheckChange: (ChoiceItem) -> Unit,
) {
    // Starts closed. The open state lives only in this composition.
    var expanded by remember {
        mutableStateOf(false)
    }

    TiColumn(
        modifier = modifier
            .clip(MaterialTheme.shapes.d())
            .background(MaterialTheme.colorScheme.A())
    ) {
        TiFilledButton(
            contentPadding = PaddingValues(12.dp),
            shape = k4_2.a(),
            colors = ButtonDefaults.a(o1_2.b.g(), MaterialTheme.colorScheme.p()),
            content = {
                TiRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    TiText(
                        modifier = Modifier.weight(1f),
                        // The default item's title wins over the selected one
                        text = defaultItem?.title ?: selectedItem?.title,
                        fontWeight = t1.q_2.b.c(),
                        style = MaterialTheme.typography.c(),
                    )
                    // The icon changes with the open state.
                    TiIconVector(
                        vector = if (expanded) h0.i_2.a(g0.a_2.a.a()) else h0.j_2.a(g0.a_2.a.a()),
                        tint = MaterialTheme.colorScheme.t(),
                    )
                }
            },
            onClick = {
                expanded = !expanded
            }
        )
        AnimatedVisibility(visible = expanded) {
            RenderDivider()
            TiColumn {
                if (selectedItem != null) {
                    // The selected item is shown above the list even when it also appears in
                    // items, so it can be listed twice. Because the highlight follows defaultItem
                    // first, this row is highlighted only if its key matches defaultItem's.
                    ItemView(
                        item = selectedItem,
                        selected = defaultItem ?: selectedItem,
                        showDivider = true,
                        onClick = {
                            onCheckChange(selectedItem)
                            expanded = false
                        })

                }
                items.forEachIndexed { index, task ->
                    ItemView(
                        item = task,
                        selected = defaultItem ?: selectedItem,
                        showDivider = index < items.lastIndex,
                        onClick = {
                            onCheckChange(task)
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}
