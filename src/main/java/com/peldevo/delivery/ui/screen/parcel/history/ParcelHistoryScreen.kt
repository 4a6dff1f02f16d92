/*
 * Shows the delivery history of one parcel, looked up by its tracking number, as a vertical
 * timeline. ParcelHistoryScreen passes the tracking number to a ParcelHistoryViewModel, which
 * defaults to hiltViewModel(). TiListScreen then renders the model's uiState and listItems, and
 * its refresh callback calls requestBundleData. ListItemView draws each entry as a row, with a
 * truck icon over a connector line on the left and the state, courier, time and optional details
 * on the right. A single delivered flag from modelData colors the icon and line of every row
 * alike.
 */
package com.peldevo.delivery.ui.screen.parcel.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.peldevo.delivery.R
import com.peldevo.delivery.config.DeliveryState
import com.peldevo.delivery.entity.delivery.DeliveryHistoryItem
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiIconVector
import com.calsaza.frame.ui.component.TiImageGroup
import com.calsaza.frame.ui.component.TiListScreen
import com.calsaza.frame.ui.component.TiRow
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TitleBarConfig

import app.screen.ScreenController
import util.TimeUtils

@Composable
fun ParcelHistoryScreen(
	screenController: ScreenController,
	trackingNumber: String,
	model: ParcelHistoryViewModel = hiltViewModel(),
) {
	// This is called before TiListScreen reads uiState and listItems, so the model has the
	// tracking number first.
	model.setInitialData(trackingNumber)
	
	// Paging is off, so the list changes only through the refresh callback.
	TiListScreen(
		screenController = screenController,
		uiState = model.uiState,
		listItems = model.listItems,
		modifier = Modifier.padding(top = 30.dp),
		onRefresh = { model.requestBundleData() },
		titleBarConfig = TitleBarConfig(
			textId = R.string.delivery_history
		),
		backgroundColor = MaterialTheme.colorScheme.background,
		loadMoreEnabled = false,
		listItemView = { index, count, item ->
			ListItemView(model.modelData.delivered, index, count, item)
		},
	)
}

/**
 * index and count come from the list so the row can tell when it is the last entry. For example,
 * with count 3 only index 2 hides its connector.
 */
@Composable
fun ListItemView(
	delivered: Boolean,
	index: Int,
	count: Int,
	item: DeliveryHistoryItem,
) {
	// IntrinsicSize.Min makes the row as tall as its tallest child, which is the text column. The
	// left column's fillMaxHeight and the weighted Spacer then stretch the line down to the next
	// entry.
	TiRow(
		horizontalArrangement = Arrangement.spacedBy(20.dp),
		verticalAlignment = Alignment.Top,
		modifier = Modifier
			.height(IntrinsicSize.Min)
			.fillMaxWidth()
			.padding(horizontal = 20.dp)
	) {
		TiColumn(
			modifier = Modifier.fillMaxHeight(),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// The tint is green (0xFF4CAF50) once the parcel is delivered and grey otherwise,
			// whatever this entry's own state is.
			TiIconVector(
				vector = Icons.Filled.LocalShipping,
				modifier = Modifier
					.height(28.dp)
					.scale(1.2f),
				tint = Color(if (delivered) 0xFF4CAF50 else 0xFF999999)
			)
			// Timeline connector; fully transparent below the last entry
			Spacer(
				modifier = Modifier
					.width(2.5.dp)
					.weight(1f)
					.background(
						Color(if (delivered) 0xFF4CAF50 else 0xFF999999)
							.copy(alpha = if (index == (count - 1)) 0f else 1f)
					)
			)
		}
		TiColumn(
			modifier = Modifier.padding(bottom = 30.dp),
			verticalArrangement = Arrangement.spacedBy(5.dp),
		) {
			// Codes not matched here fall through to the ongoing label, and that includes ONGOING
			// itself.
			TiText(
				textRes = when (item.deliveryState) {
					DeliveryState.DELIVERED.code -> R.string.delivery_success
					DeliveryState.BACKED.code -> R.string.delivery_back
					DeliveryState.RETURNED.code -> R.string.delivery_return
					DeliveryState.EXCEPTION.code -> R.string.delivery_exception
					DeliveryState.LOST.code -> R.string.delivery_lost
					else -> R.string.delivery_ongoing
				},
				fontWeight = FontWeight.Bold,
				style = MaterialTheme.typography.labelLarge
			)
			TiText(
				text = item.courierName,
				fontWeight = FontWeight.SemiBold,
				style = MaterialTheme.typography.labelMedium,
				color = MaterialTheme.colorScheme.onSurfaceVariant,
			)
			// An ongoing entry shows its creation time. Every other state shows when it was last
			// updated.
			val dateTime = TimeUtils.formatTime(
				time = if (item.deliveryState == DeliveryState.ONGOING.code) item.timestampCreate
				else item.timestampUpdate,
				withMonth = true
			)
			TiText(
				text = dateTime,
				color = MaterialTheme.colorScheme.onSurfaceVariant,
				style = MaterialTheme.typography.labelMedium
			)
			// The Reason row appears only for a non-null, non-empty reasonText. The weighted value
			// takes the space left over, so long text wraps beside the label instead of pushing it
			// out.
			if (!item.reasonText.isNullOrEmpty()) {
				TiRow(
					horizontalArrangement = Arrangement.spacedBy(8.dp),
					verticalAlignment = Alignment.Top
				) {
					TiText(
						textRes = R.string.delivery_reason,
						style = MaterialTheme.typography.labelMedium,
						color = MaterialTheme.colorScheme.onSurfaceVariant,
					)
					TiText(
						text = item.reasonText,
						modifier = Modifier.weight(1f),
						style = MaterialTheme.typography.labelMedium,
						color = MaterialTheme.colorScheme.onSurface,
					)
				}
			}
			// The Remark row uses the same layout as the Reason row and is skipped when remark is
			// null or empty.
			if (!item.remark.isNullOrEmpty()) {
				TiRow(
					horizontalArrangement = Arrangement.spacedBy(8.dp),
					verticalAlignment = Alignment.Top
				) {
					TiText(
						textRes = R.string.delivery_remark,
						style = MaterialTheme.typography.labelMedium,
						color = MaterialTheme.colorScheme.onSurfaceVariant,
					)
					TiText(
						text = item.remark,
						modifier = Modifier.weight(1f),
						style = MaterialTheme.typography.labelMedium,
						color = MaterialTheme.colorScheme.onSurface,
					)
				}
			}
			// The image group is drawn only when imageUrl is non-null and non-empty.
			if (!item.imageUrl.isNullOrEmpty()) {
				TiImageGroup(
					images = item.imageUrls,
				)
			}
		}
	}
}
