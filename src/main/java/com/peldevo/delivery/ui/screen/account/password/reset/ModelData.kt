/*
 * Holds model state for password reset, adding nothing to AccountModelData.
 */
package com.peldevo.delivery.ui.screen.account.password.reset

import com.peldevo.delivery.ui.screen.account.base.AccountModelData

class ModelData : AccountModelData()
