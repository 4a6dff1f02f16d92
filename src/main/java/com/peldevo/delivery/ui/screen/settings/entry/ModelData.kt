/*
 * Keeps the settings screen's profile, shop name and cache size text in Compose snapshot state, so
 * composables reading them recompose on assignment.
 */
package com.peldevo.delivery.ui.screen.settings.entry

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.peldevo.delivery.entity.account.ProfileInfo

class ModelData {

    var profileInfo: ProfileInfo by mutableStateOf(ProfileInfo())

    var shopName : String by mutableStateOf("")

    var cacheSizeText : String by mutableStateOf("")

}
