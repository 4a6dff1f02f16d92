/*
 * Loads the bill summary. Construction first shows the cached summary from storageHub, if one
 * exists, then requests fresh data from billRepository. Each successful reply replaces modelData
 * and the cache.
 */
package com.peldevo.delivery.ui.screen.bill.entry

import app.screen.UiStateViewModel
import app.screen.updateState
import com.peldevo.delivery.R
import com.peldevo.delivery.data.bill.BillRepository
import com.peldevo.delivery.entity.bill.BillSummaryInfo
import com.peldevo.delivery.storage.StorageHub

open class BillEntryViewModel(
    private val billRepository: BillRepository,
    private val storageHub: StorageHub
) : UiStateViewModel() {

    val modelData = ModelData()

    init {
        val cacheInfo = storageHub.bill.billSummaryInfo
        if(cacheInfo != null){
            modelData.billSummaryInfo = cacheInfo
        }

        requestPageData()
    }

    /*
    Request page data
     */
    fun requestPageData(forceRequest:Boolean = false) {
        // Cached data makes this false, so the request made from init passes showDialog false when
        // a summary was already stored.
        val refreshData = forceRequest || !modelData.billSummaryInfo.hasData()
        requestData(
            dataFactory = { request ->
                billRepository.requestBillSummaryInfo()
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
            modelData.billSummaryInfo = result.data as BillSummaryInfo
            // Storing the reply lets the next view model created start from this summary.
            storageHub.bill.billSummaryInfo = modelData.billSummaryInfo
        }
    }
}
