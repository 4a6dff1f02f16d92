/*
 * Shows the given image URLs as 80dp cropped thumbnails in a wrapping row, and opens TiImageViewer
 * when one is tapped. A tap stores the thumbnail's position in selectedIndex and sets
 * previewVisible. Both values are read when the viewer is composed. The viewer gets items, built
 * from the same list, so its indices line up with the thumbnails. Closing the viewer clears
 * previewVisible, which removes it until the next tap.
 */
package com.calsaza.frame.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.compose.foundation.clickable

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TiImageGroup(
    modifier: Modifier = Modifier,
    images: List<String>,
) {
    // Kept with rememberSaveable, so after recreation an open viewer comes back at the same image.
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }
    var previewVisible by rememberSaveable { mutableStateOf(false) }
    // Rebuilt when images changes, so the viewer shows the current list
    val items = remember(images) { images.map { ImageItem(url = it) }.toMutableList() }

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Positions here match those in items, because both come in order from the same images
        // list.
        images.forEachIndexed { index, imageUrl ->
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clickable {
                        // Tapping the third thumbnail stores 2, which the viewer then gets as
                        // initialIndex.
                        selectedIndex = index
                        previewVisible = true
                    },
            ) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(FrameResources.imagePlaceholder),
                    error = painterResource(FrameResources.imagePlaceholder),
                    fallback = painterResource(FrameResources.imagePlaceholder),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

    // The viewer is in the composition only while this flag is true. Its dismiss callback resets
    // the flag.
    if (previewVisible) {
        TiImageViewer(
            imageItems = items,
            initialIndex = selectedIndex,
            onDismissRequest = { previewVisible = false },
        )
    }
}
