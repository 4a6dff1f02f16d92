/*
 * Builds the language rows from two parallel string arrays and the stored language code, and
 * applies a new choice. On selection it shows a dialog, saves the code, rebuilds the rows, swaps
 * the dialog for a toast, and then recreates the activity.
 */
package com.peldevo.delivery.ui.screen.settings.language

import android.app.Activity
import android.content.Context
import app.screen.UiStateViewModel
import com.calsaza.frame.util.replaceAll
import com.peldevo.delivery.R
import com.peldevo.delivery.entity.synthesis.LanguageItem
import com.peldevo.delivery.storage.StorageHub
import kotlinx.coroutines.delay

// ViewModel
open class SettingsLanguageViewModel(
    private val storageHub: StorageHub,
) : UiStateViewModel() {
    private val modelData = ModelData()
    fun getModelData(): ModelData = modelData

    private fun loadLanguageList(context: Context) {
        var code =  storageHub.frame.getLanguageCode()
        code = code ?: ""
        val entry = context.resources.getStringArray(R.array.language_entry)
        val values = context.resources.getStringArray(R.array.language_values)
        modelData.languageItems.replaceAll(
            items = entry.mapIndexed {
                // Names and codes are paired by index, so language_values must be at least as long
                // as language_entry, or values[index] throws. For example, a stored code matching
                // values[1] marks only the second row checked.
                index, name -> LanguageItem(name, values[index], code == values[index])
            }
        )
    }

    fun setInitialData(context: Context) { applyInitialData {
        loadLanguageList(context)
    }}

    fun setLanguage(context: Context, code: String) { launchOnViewModelScope {
        uiState.showDialog()
        storageHub.frame.setLanguageCode(code)
        loadLanguageList(context)
        // The pauses keep the dialog on screen briefly and give the toast time to show before the
        // activity restarts.
        delay(500L)
        uiState.hideDialog()
        uiState.showToast(R.string.language_change_wait)
        // The activity is recreated only when the context is an Activity. Otherwise the code is
        // saved, but the screen is not restarted.
        delay(500L)
        (context as? Activity)?.recreate()
    }}
}
