/*
 * Loads one day's bill info. setInitialData stores the date, shows any cached copy for it from
 * storageHub, then calls requestPageData. requestPageData fetches from billRepository and writes
 * the reply into both modelData and the cache, keyed by that date.
 */
package com.peldevo.delivery.ui.screen.bill.daily

import app.screen.UiStateViewModel
import app.screen.updateState
import com.peldevo.delivery.R
import com.peldevo.delivery.data.bill.BillRepository
import com.peldevo.delivery.entity.bill.BillDailyInfo
import com.peldevo.delivery.storage.StorageHub

open class BillDailyViewModel(
    private val billRepository: BillRepository,
    private val storageHub: StorageHub
) : UiStateViewModel() {

    val modelData = ModelData()

    /*
    Request page data
     */
    fun requestPageData(forceRequest:Boolean = false) {
        // showDialog is true on a forced refresh or when the held info has no data, so a refresh
        // over cached data passes false.
        val refreshData = forceRequest || !modelData.billDailyInfo.hasData()
        requestData(
            dataFactory = { request ->
                billRepository.requestBillDailyInfo(modelData.date)
            },
            showDialog = refreshData,
            onFailure = { result ->
                uiState.updateState(
                    isError = true,
                    messageEvent = R.string.bill_get_info_failed,
                    errorMessage = result.message
                )
            },
        ) { result ->
            modelData.billDailyInfo = result.data as BillDailyInfo
            // Saving under the same date lets a later setInitialData for that date show this
            // result before the network reply arrives.
            storageHub.bill.setBillDailyInfo(modelData.date, modelData.billDailyInfo)
        }
    }

    fun setInitialData(date: String){
        applyInitialData {
            modelData.date = date

            val dailyInfo = storageHub.bill.getBillDailyInfo(modelData.date)
            if(dailyInfo != null){
                modelData.billDailyInfo = dailyInfo
            }

            requestPageData()
        }
    }
}
