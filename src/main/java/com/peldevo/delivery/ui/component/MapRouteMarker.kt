/*
 * Draws numbered circular route markers on a Google Map in Compose. MapRouteMarker waits for its
 * delay, then builds an icon with createMarkerIcon and places it. The icon is layered circles with
 * the index text centred on them. The pixel sizes and Paint objects are top-level state shared by
 * every call, and each call changes the ring colour and text size before it draws.
 */
package com.peldevo.delivery.ui.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.peldevo.delivery.util.ColorUtil
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

import kotlinx.coroutines.delay

import util.DensityUtil

private const val CIRCLE_SIZE_HIGHLIGHT = 54f
private const val CIRCLE_SIZE_INNER = 32f
private const val RING_SIZE = 2.2f
private const val TEXT_SIZE = 14f

/**
 * These stay at zero until the first createMarkerIcon call fills them, and they are then reused by
 * every later call.
 */
var circleSizeHighlight = 0f
var circleSizeInner = 0f
var ringSize = 0f
var textSize = 0f

val paintHighlight = Paint().apply {
    isAntiAlias = true
    color = 0x7F097DBE
    style = Paint.Style.FILL
}
/**
 * There is no colour here because each draw sets it to the marker's colour first.
 */
val paintRing = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.FILL
}
val paintOuter = Paint().apply {
    isAntiAlias = true
    color = Color.WHITE
    style = Paint.Style.FILL
}
val paintInner = Paint().apply {
    isAntiAlias = true
    color = Color.WHITE
    style = Paint.Style.FILL
}
val paintText = Paint().apply {
    isAntiAlias = true
    color = Color.BLACK
    textAlign = Paint.Align.CENTER
    flags = Paint.FAKE_BOLD_TEXT_FLAG
}
/**
 * Reused scratch bounds, overwritten by getTextBounds on every draw.
 */
val rectText = Rect()

@Composable
fun MapRouteMarker(
    context: Context,
    index: Int,
    zIndex: Float = 0f,
    latLng: LatLng,
    colorValue: String = "#000000",
    highlight: Boolean,
    delayTime: Long,
    onClick: () -> Unit
) {
    // Starting from highlight lets a highlighted marker appear at once, without waiting for the
    // delay.
    var visible by remember { mutableStateOf(highlight) }

    // The marker is shown only after the given delay, unless it starts highlighted
    LaunchedEffect(Unit) {
        delay(delayTime)
        visible = true
    }

    // Returning before Marker means no marker is on the map during the delay.
    if (!visible) return

    val markerState = MarkerState(position = latLng)

    val icon = createMarkerIcon(
        context,
        highlight,
        index.toString(),
        ColorUtil.parseColor(colorValue)
    )
    // Returning true from the click handler consumes the click, so the map's default marker-click
    // behaviour does not run.
    Marker(
        state = markerState,
        icon = icon,
        zIndex = zIndex,
        onClick = {
            onClick()
            true
        }
    )
}

fun createMarkerIcon(
    context: Context,
    highlight: Boolean,
    text: String,
    colorValue: Int,
): BitmapDescriptor {
    // Pixel sizes are computed once, on first use
    if (circleSizeHighlight <= 0) {
        circleSizeHighlight = DensityUtil.dp(context, CIRCLE_SIZE_HIGHLIGHT)
    }
    if (circleSizeInner <= 0) {
        circleSizeInner = DensityUtil.dp(context, CIRCLE_SIZE_INNER)
    }
    if (ringSize <= 0) {
        ringSize = DensityUtil.dp(context, RING_SIZE)
    }
    if (textSize <= 0) {
        textSize = DensityUtil.sp(context, TEXT_SIZE)
    }
    // Each circle is drawn over the previous one. The ring colour fills radius circleSizeInner/2,
    // and the white disc is ringSize smaller, which leaves a coloured ring ringSize wide.
    val draw: (Canvas, Float, Float) -> Unit = { canvas: Canvas, centerX: Float, centerY: Float ->
        if (highlight) {
            // Radius centerX is half the bitmap, so the highlight circle fills the whole square.
            canvas.drawCircle(centerX, centerY, centerX, paintHighlight)
            canvas.drawCircle(
                centerX, centerY, circleSizeInner / 2f + ringSize, paintOuter
            )
        }
        canvas.drawCircle(centerX, centerY, circleSizeInner / 2f, paintRing.apply {
            color = colorValue
        })
        canvas.drawCircle(
            centerX, centerY, circleSizeInner / 2f - ringSize, paintInner
        )
        paintText.setTextSize(textSize)
        paintText.getTextBounds(text, 0, text.length, rectText)
        val textX = centerX
        val textY = centerY + rectText.height() / 2f - rectText.bottom
        canvas.drawText(text, textX, textY, paintText)
    }
    // A plain marker's bitmap is exactly the ring's diameter, so the white outer circle is drawn
    // only for highlighted markers. toInt truncates, so 84.7 becomes 84.
    val size = if (highlight) {
        circleSizeHighlight.toInt()
    } else {
        circleSizeInner.toInt()
    }
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas, size / 2f, size / 2f)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
