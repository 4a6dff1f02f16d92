/*
 * Holds the language rows in a snapshot state list, so composables reading it recompose whenever
 * the list is replaced.
 */
package com.peldevo.delivery.ui.screen.settings.language

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.peldevo.delivery.entity.synthesis.LanguageItem

// Model
class ModelData {
    var languageItems: SnapshotStateList<LanguageItem> = mutableStateListOf()
}
