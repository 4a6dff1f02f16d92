/*
 * Renders one tab per TabItem, treating each item's title as a string resource id, and reports
 * taps by index. The selection itself is held by the caller.
 */
package com.calsaza.frame.ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * A scrollable tab row; the selected tab's title is primary, the others secondary.
 */
@Composable
fun TiScrollableTabRow(
    tabItems: List<TabItem>,
    selectedIndex: Int,
    onTabChanged: (Int) -> Unit,
) {
    // The indicator follows selectedIndex, so the caller must update it after onTabChanged for the
    // selected tab to change.
    ScrollableTabRow(selectedTabIndex = selectedIndex, edgePadding = 10.dp) {
        tabItems.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onTabChanged(index) },
                text = {
                    TiText(
                        textRes = tab.title,
                        color = if (index == selectedIndex) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.secondary
                        },
                    )
                },
            )
        }
    }
}
