/*
 * Builds a full-width picker row from a transparent filled button, with a TiRow laying out the
 * icon, the label and a trailing arrow. The label shows the chosen value when there is one and
 * falls back to the hint id. The divider, when shown, sits below the button inside the same
 * column.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import util.hasText

/**
 * A flat row button that opens a picker: optional [leadingIcon], the chosen value
 * ([textRes]/[bodyText]) or, without one, the hint [pickerHintId] in faded secondary, and an
 * arrow; [showDivider] underlines it.
 */
@Composable
fun TiPickerButton(
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    @StringRes textRes: Int = 0,
    bodyText: String? = null,
    @StringRes pickerHintId: Int = 0,
    showDivider: Boolean = false,
    onClickAction: () -> Unit,
) {
    TiColumn {
        // The caller's modifier goes to the button, not the column, so sizing applies to the
        // clickable area and not to the divider.
        TiFilledButton(
            modifier = modifier,
            contentPadding = PaddingValues(14.dp),
            // Transparent, as the old material3 drew Color.Unspecified here.
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.onSurface,
            ),
            onClick = onClickAction,
        ) {
            TiRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                if (leadingIcon != null) {
                    TiIconVector(vector = leadingIcon, tint = MaterialTheme.colorScheme.onSurface)
                }
                // The hint id is substituted only as the resource, while the colour is decided
                // from the original textRes. With textRes 0, bodyText null and pickerHintId set,
                // the hint appears in 50 % secondary. With textRes 0 and bodyText set, the colour
                // stays onSurface and TiText shows the literal over the hint.
                TiText(
                    modifier = Modifier.weight(1f),
                    textRes = if (textRes != 0) textRes else pickerHintId,
                    text = bodyText,
                    color = if (hasText(textRes, bodyText)) {
                        MaterialTheme.colorScheme.onSurface
                    } else {
                        MaterialTheme.colorScheme.secondary.copy(alpha = 0.5f)
                    },
                )
                // The auto-mirrored arrow flips in right-to-left layouts.
                TiIconVector(
                    vector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    tint = MaterialTheme.colorScheme.outline,
                )
            }
        }
        if (showDivider) {
            RenderDivider(Modifier.padding(top = 2.dp), thickness = 1.dp)
        }
    }
}
