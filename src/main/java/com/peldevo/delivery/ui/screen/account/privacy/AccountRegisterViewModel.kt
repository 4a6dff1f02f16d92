/*
 * Empty view model whose inherited uiState backs the privacy screen.
 */
package com.peldevo.delivery.ui.screen.account.privacy

import app.screen.UiStateViewModel

open class AccountRegisterViewModel : UiStateViewModel() {

}
