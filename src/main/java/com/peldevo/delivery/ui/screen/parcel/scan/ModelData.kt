/*
 * Compose state for the scan screen: the entered tracking number, which starts as empty text, and
 * a default-constructed ProfileInfo.
 */
package com.peldevo.delivery.ui.screen.parcel.scan

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.peldevo.delivery.entity.account.ProfileInfo

class ModelData {
  var trackingNumberText by mutableStateOf("")

  var profileInfo by mutableStateOf(ProfileInfo())
}
