/*
 * Login screen model; it adds no members to AccountModelData.
 */
package com.peldevo.delivery.ui.screen.account.login

import com.peldevo.delivery.ui.screen.account.base.AccountModelData

class ModelData : AccountModelData()
