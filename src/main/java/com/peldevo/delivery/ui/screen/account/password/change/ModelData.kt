/*
 * Holds model state for password change, adding nothing to AccountModelData.
 */
package com.peldevo.delivery.ui.screen.account.password.change

import com.peldevo.delivery.ui.screen.account.base.AccountModelData

class ModelData : AccountModelData()
