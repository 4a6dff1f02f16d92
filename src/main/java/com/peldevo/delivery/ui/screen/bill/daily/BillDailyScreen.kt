package com.peldevo.delivery.ui.screen.bill.daily

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.screen.ScreenController
import com.peldevo.delivery.R
import com.peldevo.delivery.ui.screen.bill.entry.BillAmountsCard
import com.peldevo.delivery.ui.screen.bill.entry.BillItemSurface
import com.peldevo.delivery.ui.screen.bill.entry.billBackground
import com.peldevo.delivery.entity.bill.BillDailyItem
import com.peldevo.delivery.util.BillUtil
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiListScreen
import com.calsaza.frame.ui.component.TiRow
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TitleBarConfig

/**
 * One day's bill: the day's settlement amount, income and fine, then one row per waybill with its
 * tracking number, time and amount. The amount label is coloured by the waybill's state (delivered
 * or lost), see [BillUtil].
 */
@Composable
fun BillDailyScreen(
    screenController: ScreenController,
    date: String,
    viewModel: BillDailyViewModel = hiltViewModel(),
) {
    // Runs once per view model: shows the bill cached for this date, then requests it.
    LaunchedEffect(date) {
        viewModel.setInitialData(date)
    }

    // Same background as the bill entry screen.
    val modifier = billBackground()
    val dailyData = viewModel.modelData.billDailyInfo.data

    // A null bill or item list shows an empty list.
    val dataSource = dailyData?.billDailyItems ?: emptyList()

    TiListScreen(
        screenController = screenController,
        uiState = viewModel.uiState,
        listItems = dataSource,
        modifier = modifier,
        titleBarConfig = TitleBarConfig(R.string.bill_daily_detail),
        refreshEnabled = true,
        loadMoreEnabled = false,
        onRefresh = {
            viewModel.requestPageData()
        },
        headerContent = {
            TiColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(15.dp),
            ) {
                TiColumn(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                ) {
                    TiText(text = viewModel.modelData.date, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
                    TiText(
                        modifier = Modifier.padding(top = 5.dp),
                        textRes = R.string.bill_amount_daily, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
                    TiText(
                        modifier = Modifier.padding(top = 5.dp),
                        text = dailyData?.amountSettlement, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
                }

                BillAmountsCard(income = dailyData?.amountIncome, fine = dailyData?.amountFine)
            }
        },
        listItemView = { index, count, item ->
            DailyItemView(index = index, count = count, item = item)
        },
    )
}

/**
 * Draws one waybill of the day. As on the bill entry screen, index and count decide the corner
 * shape and outer margins, so the rows together read as one card.
 */
@Composable
fun DailyItemView(
    index: Int,
    count: Int,
    item: BillDailyItem,
) {
    BillItemSurface(index = index, count = count, titleRes = R.string.bill_waybill_info) {
        TiRow(modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)) {
            // weight(1f) lets the tracking number and time take the spare width, which pushes
            // the amount label to the row's end.
            TiColumn(modifier = Modifier
                .weight(1f)
                .padding(vertical = 4.dp)) {
                TiText(text = item.trackingNumber, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelLarge)
                TiText(
                    modifier = Modifier.padding(top = 6.dp),
                    text = item.time,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // Delivered and lost waybills differ in the label's text and colours.
            val labelTextColor = BillUtil.getAmountLabelTextColor(item.parcelState)
            Surface(
                shape = MaterialTheme.shapes.small,
                color = BillUtil.getAmountLabelBackgroundColor(item.parcelState),
            ) {
                TiRow(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    TiText(
                        textRes = BillUtil.getParcelStateTextId(item.parcelState),
                        color = labelTextColor,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    TiText(
                        text = item.amountSettlement,
                        color = labelTextColor,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
    }
}
