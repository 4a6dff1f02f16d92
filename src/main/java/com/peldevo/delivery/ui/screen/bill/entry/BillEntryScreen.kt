/*
 * Renders a refreshable list of daily bill entries under a header with the settlement total and an
 * income and fine card. BillEntryScreen reads the view model's uiState and modelData and hands the
 * summary items to TiListScreen, which draws each one through ListItemView. ListItemView wraps its
 * row in BillItemSurface, which picks the row's corner shape through billItemShape and sets its
 * outer margins from index and count. Tapping a row navigates to the daily bill route with that
 * row's date filled in.
 */
package com.peldevo.delivery.ui.screen.bill.entry

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.screen.ScreenController
import com.peldevo.delivery.R
import com.peldevo.delivery.entity.bill.BillSummaryItem
import com.peldevo.delivery.ui.component.KeyValueRow
import com.peldevo.delivery.ui.navigation.AppRouter
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiListItemView
import com.calsaza.frame.ui.component.TiListScreen
import com.calsaza.frame.ui.component.TiRow
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TitleBarConfig

@Composable
fun BillEntryScreen(
    screenController: ScreenController,
    viewModel: BillEntryViewModel = hiltViewModel(),
) {
    // The gradient modifier is passed to TiListScreen, so the background sits behind the header
    // and all rows.
    val modifier = billBackground()
    val screenState = viewModel.uiState
    val titleBarConfig = TitleBarConfig(R.string.bill)

    // If data or its item list is null, the list gets no rows but the header still renders, with
    // null values for the amounts.
    val dataSource = viewModel.modelData.billSummaryInfo.data?.billSummaryItems ?: emptyList()

    // Refresh calls requestPageData again. A row tap swaps the literal "{date}" placeholder in the
    // daily route for the item's date; a null date leaves that path segment empty.
    TiListScreen(
        screenController = screenController,
        uiState = screenState,
        listItems = dataSource,
        modifier = modifier,
        titleBarConfig = titleBarConfig,
        refreshEnabled = true,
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
                // Align.Start overrides the parent's centred alignment for this block only, so the
                // label and total sit at the left while the card below keeps full width.
                TiColumn(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                ) {
                    TiText(textRes = R.string.bill_amount_summary, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
                    // amountSettlement is shown as the string it arrives as; nothing here parses
                    // or formats it.
                    TiText(
                        modifier = Modifier.padding(top = 5.dp),
                        text = viewModel.modelData.billSummaryInfo.data?.amountSettlement, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
                }


                // Income and fine are passed through as strings; the card only places them beside
                // their labels.
                BillAmountsCard(
                    income = viewModel.modelData.billSummaryInfo.data?.amountIncome,
                    fine = viewModel.modelData.billSummaryInfo.data?.amountFine,
                )
            }
        },
        listItemView = { index, count, item ->
            ListItemView(index = index, count = count, item = item, onClickItem = {
                screenController.navigate(AppRouter.Bill.BillDailyScreen.route.replace("{date}", item.date ?: ""))
            })
        },
    )
}

@Composable
fun ListItemView(
    index: Int,
    count: Int,
    item: BillSummaryItem,
    onClickItem: () -> Unit,
) {
    // context.getString with arguments fills the format resources below with each item's counts.
    val context = LocalContext.current
    // Every row passes the same title, but BillItemSurface draws it only for index 0, so it
    // appears once at the top of the list.
    BillItemSurface(index = index, count = count, titleRes = R.string.bill_daily) {
        TiListItemView(onClick = onClickItem, showArrow = false) {
            // The weighted column takes all remaining width, which pushes the settlement amount to
            // the row's end edge.
            TiRow(modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)) {
                TiColumn(modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 4.dp)) {
                    TiText(text = item.date, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelLarge)
                    TiRow(
                        modifier = Modifier.padding(top = 6.dp),
                    ) {
                        // The delivered and lost counts share one row, spaced by the start padding
                        // on the second text.
                        TiText(
                            text = context.getString(R.string.bill_daily_delivered_format, item.countDelivered),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        TiText(
                            modifier = Modifier.padding(start = 10.dp),
                            text = context.getString(R.string.bill_daily_lost_format, item.countLost),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
                TiText(
                    text = item.amountSettlement,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}

/**
 * The shape of a bill list row: only the outer corners of the first and last item are rounded, so the rows stack
 * into one card.
 */
@Composable
private fun billItemShape(isFirst: Boolean, isLast: Boolean): Shape {
    // The combined case must come first: with count 1, index 0 is both first and last and needs
    // all four corners rounded. For count 3, index 0 gets rounded top corners, index 1 a plain
    // rectangle and index 2 rounded bottom corners.
    return when {
        isFirst && isLast -> {
            MaterialTheme.shapes.large
        }
        isFirst -> {
            // Zeroing the bottom corners lets this row meet the next one with a straight edge.
            MaterialTheme.shapes.large.copy(
                bottomStart = CornerSize(0),
                bottomEnd = CornerSize(0)
            )
        }
        isLast -> {
            // Zeroing the top corners lets this row join the one above with a straight edge.
            MaterialTheme.shapes.large.copy(
                topStart = CornerSize(0),
                topEnd = CornerSize(0)
            )
        }
        else -> RectangleShape
    }
}

/** The bill screens' background: a vertical gradient from background to surface colour fills the whole screen. */
@Composable
internal fun billBackground(): Modifier = Modifier
    .fillMaxSize()
    .background(
        Brush.verticalGradient(
            listOf(
                MaterialTheme.colorScheme.background,
                MaterialTheme.colorScheme.surface
            )
        )
    )

/** The card under a bill's settlement amount: the delivered income and the lost fine. */
@Composable
internal fun BillAmountsCard(income: String?, fine: String?) {
    // The card fills with the primary colour, and both keys use onSurface for their text.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary),
    ) {
        TiColumn(
            modifier = Modifier.padding(20.dp),
        ) {
            KeyValueRow(
                keyTextColor = MaterialTheme.colorScheme.onSurface,
                keyTextId = R.string.delivery_state_delivered,
                valueTextValue = income,
            )
            KeyValueRow(
                modifier = Modifier.padding(top = 10.dp),
                keyTextColor = MaterialTheme.colorScheme.onSurface,
                keyTextId = R.string.delivery_state_lost,
                valueTextValue = fine,
            )
        }
    }
}

/**
 * One row of a bill list. index and count decide the corner shape and outer margins, so the rows together read as
 * one card; the first row carries the list's title [titleRes].
 */
@Composable
internal fun BillItemSurface(index: Int, count: Int, @StringRes titleRes: Int, content: @Composable () -> Unit) {
    // Both flags come from index alone, so they are only meaningful when index runs from 0 to
    // count - 1; with count 1 both are true.
    val isFirst = index == 0
    val isLast = index == count - 1
    val moduleShape = billItemShape(isFirst, isLast)
    Surface(
        modifier = Modifier
            .padding(start = 20.dp, top = if (isFirst) 20.dp else 0.dp, end = 20.dp, bottom = if (isLast) 20.dp else 0.dp),
        shape = moduleShape,
    ) {
        TiColumn {
            // The title sits inside the first item's surface, not in the list header. It therefore
            // shows only when the list has at least one entry.
            if (isFirst) {
                TiText(
                    modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp, bottom = 5.dp),
                    textRes = titleRes, fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // The caller's content always follows the title, so on the first row the title sits
            // above the first entry.
            content()
        }
    }
}
