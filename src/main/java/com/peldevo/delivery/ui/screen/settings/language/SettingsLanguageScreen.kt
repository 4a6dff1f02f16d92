/*
 * Renders the language settings list. The screen asks the view model to load its items, then shows
 * one card per item, with a check icon on the stored language. Tapping an unchecked card hands its
 * code to the view model's setLanguage. Tapping the checked card does nothing.
 */
package com.peldevo.delivery.ui.screen.settings.language

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.screen.ScreenController
import com.peldevo.delivery.R
import com.peldevo.delivery.entity.synthesis.LanguageItem
import com.calsaza.frame.ui.component.TiIconVector
import com.calsaza.frame.ui.component.TiRow
import com.calsaza.frame.ui.component.TiScreen
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TitleBarConfig
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

@Composable
fun ListItemView(
    item: LanguageItem,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
    ) {
        // The minimum height keeps short rows at a steady tappable size, and the spacing separates
        // the name from the icon.
        TiRow(
            modifier = Modifier
                .heightIn(min = 50.dp)
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // A weight of 1f gives the name all remaining width, which pushes the check icon to
            // the row's end.
            TiText(
                modifier = Modifier
                    .weight(1f),
                text = item.name,
                style = MaterialTheme.typography.titleSmall,
            )
            // Only the row whose code matched the stored code at load time gets the icon.
            if (item.checked)
                TiIconVector(
                    vector = Icons.Default.Check,
                    tint = MaterialTheme.colorScheme.primary,
                )
        }
    }
}

@Composable
fun SettingsLanguageScreen(
    screenController: ScreenController,
    viewModel: SettingsLanguageViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // This call sits in the composable body, so it runs on every recomposition, and the load goes
    // through the view model's applyInitialData.
    viewModel.setInitialData(context)
    TiScreen(
        screenController = screenController,
        uiState = viewModel.uiState,
        titleBarConfig = TitleBarConfig(
            textId = R.string.language,
        ),
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The snapshot list is read during composition, so replacing it after a language
            // change redraws the rows. No keys are given, so lazy items are identified by
            // position.
            viewModel.getModelData().languageItems.forEach { item ->
                item {
                    ListItemView(item) {
                        // This guard stops the dialog, save and activity recreate from running
                        // when the current language is chosen again.
                        if (!item.checked)
                            viewModel.setLanguage(context, item.code)
                    }
                }
            }
        }
    }
}
