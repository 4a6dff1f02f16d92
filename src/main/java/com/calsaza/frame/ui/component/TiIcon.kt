package com.calsaza.frame.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

/**
 * Icon from a drawable resource; Color.Unspecified keeps the drawable's own colours.
 */
@Composable
fun TiIcon(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    onClick: (() -> Unit)? = null,
) {
    TiIconPainter(painterResource(resId), modifier, tint, onClick)
}

/**
 * Icon from a painter, clickable when [onClick] is given.
 */
@Composable
fun TiIconPainter(
    painter: Painter,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    onClick: (() -> Unit)? = null,
) {
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier.then(onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier),
        tint = tint,
    )
}

/**
 * Icon from a vector, tinted with the content colour by default; with [onClick] it gets a
 * circular click area.
 */
@Composable
fun TiIconVector(
    vector: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    onClick: (() -> Unit)? = null,
) {
    Icon(
        imageVector = vector,
        contentDescription = null,
        modifier = modifier.then(
            onClick?.let { Modifier.clip(CircleShape).clickable(onClick = it) } ?: Modifier
        ),
        tint = tint,
    )
}
