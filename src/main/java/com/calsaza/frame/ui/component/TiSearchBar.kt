/*
 * Configures a TiBasicTextField as a controlled search input. It displays searchText exactly as
 * given and sends each edit to onAction, so the caller must pass the new text back for typing to
 * appear.
 */
package com.calsaza.frame.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction

/**
 * A round single-line search field with a search icon and a clear button. The keyboard's search
 * key hides the keyboard and reports the current [searchText] through [onSearch]; every edit goes
 * to [onAction].
 */
@Composable
fun showSearchBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    searchText: String,
    onAction: (String) -> Unit,
    onSearch: ((String) -> Unit)? = null,
) {
    val focusManager = LocalFocusManager.current
    // The search action reads these holders, so it uses the text and callback of the latest
    // composition even if the field keeps an older KeyboardActions instance.
    val currentText by rememberUpdatedState(searchText)
    val currentOnSearch by rememberUpdatedState(onSearch)
    // Focus is cleared with force before the search runs, which hides the keyboard. With a null
    // onSearch, the search key only hides it.
    TiBasicTextField(
        value = searchText,
        modifier = modifier.fillMaxWidth(),
        shape = CircleShape,
        containerColor = MaterialTheme.colorScheme.background,
        keyboardActions = KeyboardActions(onSearch = {
            focusManager.clearFocus(true)
            currentOnSearch?.invoke(currentText)
        }),
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        enabled = enabled,
        readOnly = readOnly,
        singleLine = true,
        leadingIcon = Icons.Default.Search,
        showClearButton = true,
        placeholderRes = FrameResources.searchBar,
        onValueChange = onAction,
    )
}
