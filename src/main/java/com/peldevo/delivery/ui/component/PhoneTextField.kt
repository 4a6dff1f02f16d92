/*
 * Renders a phone-number field whose prefix is a button showing the current country code; tapping
 * it opens a single-choice dialog of codes loaded from a string-array resource. The caller owns
 * both the number text and the chosen code: the field reports edits through onValueChange and
 * picks through onCountryCodeCodeChange, and displays whatever countryCodeItem it receives. The
 * dialog's visibility is the only local state.
 */
package com.peldevo.delivery.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.peldevo.delivery.R
import com.peldevo.delivery.entity.synthesis.CountryCodeItem
import com.calsaza.frame.ui.component.AlertDialogConfig
import com.calsaza.frame.ui.component.TiIconVector
import com.calsaza.frame.ui.component.TiRow
import com.calsaza.frame.ui.component.TiSingleChoiceDialog
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TiTextButton
import com.calsaza.frame.ui.component.TiTextField

import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Phone

@Composable
fun PhoneTextField(
    modifier: Modifier = Modifier,
    value: String,
    countryCodeItem: CountryCodeItem? = null, 
    onValueChange: (String) -> Unit,
    onCountryCodeCodeChange: (CountryCodeItem) -> Unit,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the dialog open across configuration changes such as rotation.
    var codeDialogVisible by rememberSaveable { mutableStateOf(false) }

    // With no keys, this block runs once when the composable enters composition, so the resource
    // lookup and the default-code callback do not repeat on recomposition; a countryCodeItem that
    // becomes null later does not get the default again.
    val titles = remember {
        val titles = context.resources.getStringArray(R.array.country_code_entries)
        // Without a selection, the first configured country code becomes the initial one
        if (countryCodeItem == null) {
            // The string array must hold at least one entry, or titles[0] throws.
            onCountryCodeCodeChange(CountryCodeItem(titles[0]))
        }
        titles.map { 
            CountryCodeItem(it)
        }
    }
    TiTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        labelRes = R.string.generic_phone,
        placeholderRes = R.string.generic_phone,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        ),
        leadingIcon = Icons.Filled.Phone,
        prefix = {
            TiTextButton(
                onClick = {
                    focusManager.clearFocus(true)
                    codeDialogVisible = true
                },
                contentPadding = PaddingValues(2.dp),
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)
            ) {
                TiRow {
                    // The text is null until the caller stores a code, for example on the first
                    // frame before the default reported above comes back as countryCodeItem.
                    TiText(text = countryCodeItem?.title, style = MaterialTheme.typography.bodyMedium)
                    TiIconVector(vector = Icons.Default.ArrowDropDown, tint = MaterialTheme.colorScheme.outline)
                }
            }
        }
    )

    // Both cancelling and picking hide the dialog; the cast in onCheckChange holds because every
    // option is built as a CountryCodeItem.
    if (codeDialogVisible) {
        TiSingleChoiceDialog(
            config = AlertDialogConfig(
                titleId = R.string.account_country_code,
                onNegativeAction = { codeDialogVisible = false },
            ),
            options = titles,
            selectedItem = countryCodeItem,
            onCheckChange = { item ->
                onCountryCodeCodeChange(item as CountryCodeItem)
                codeDialogVisible = false
            }
        )
    }
}
