/*
 * Lets the user build a list of up to maxCount images by taking a photo or choosing from the
 * gallery, with thumbnails, a preview viewer and per-image removal. Picking a source in the action
 * sheet stores it in pendingPickerSource, which restarts a LaunchedEffect that opens the camera or
 * PictureSelector. Every resulting URI goes through onGetUri, which copies the content into a new
 * file in the app's files directory and appends an ImageItem to the caller's list if there is
 * room. The caller's imageItems list is shared state: this composable adds and removes entries in
 * it directly.
 */
package com.calsaza.frame.ui.component

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import fileutil.FileUriHelper
import fileutil.UriFileCopier
import imageengine.ImageLoaderEngine
import com.calsaza.frame.log.AppLogger
import modifier.debounceClickable
import java.io.File

/**
 * Shared by all picker instances in the process to give each created file a distinct name; it
 * restarts at 0 with the process, so names such as image_0.jpg recur across launches.
 */
private var fileCounter = 0

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TiImagePicker(
    modifier: Modifier = Modifier,
    maxCount: Int = 3,
    imageItems: MutableList<ImageItem>,
) {
    val context = LocalContext.current
    // The timestamp lets the same source be picked again and still restart the effect.
    var pendingPickerSource by remember { mutableStateOf<Pair<PickerSource, Long>?>(null) }
    // Saved across configuration changes along with the visibility flag, so an open preview
    // reopens at the same page.
    var previewDialogIndex by rememberSaveable { mutableIntStateOf(0) }
    var previewDialogVisible by rememberSaveable { mutableStateOf(false) }
    var showSourceSheet by rememberSaveable { mutableStateOf(false) }
    // Holds the file URI the camera writes into. It is saveable because the activity may be
    // recreated while the camera app is in front, and the result callback still needs this URI.
    val cameraImageUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val sourceItems =
        remember {
            listOf(
                ActionItem(PickerSource.CAMERA, FrameResources.camera),
                ActionItem(PickerSource.GALLERY, FrameResources.gallery),
            )
        }

    // Remembered without keys, so it keeps the context, list and maxCount from the first
    // composition even if the caller later passes different ones.
    val onGetUri: (Uri) -> Unit =
        remember {
            { uri ->
                val imageFile = createImageFile(context)
                UriFileCopier.copy(context, uri, imageFile)
                // Extra URIs are dropped once the list is full. For example, with maxCount 3, 2
                // items and 2 gallery results, only the first result is added.
                if (imageItems.size < maxCount) {
                    imageItems.add(
                        ImageItem(
                            file = imageFile,
                            uri = FileUriHelper.getUri(context, imageFile),
                        ),
                    )
                }
            }
        }

    val cameraLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture(),
        ) { isSuccess ->
            if (isSuccess) {
                // TakePicture only reports success, so the image location comes from the URI
                // stored when the camera was launched.
                cameraImageUri.value?.let { uri -> onGetUri(uri) }
            }
        }

    // Keyed on the source/timestamp pair, so each sheet selection runs this once, even when the
    // same source is chosen twice.
    LaunchedEffect(pendingPickerSource) {
        when (pendingPickerSource?.first) {
            PickerSource.CAMERA ->
                try {
                    val pendingUri = createCameraUri(context)
                    cameraLauncher.launch(pendingUri)
                    // launch only starts the camera activity; the result arrives later, so the URI
                    // stored here is in place before the callback reads it.
                    cameraImageUri.value = pendingUri
                } catch (e: Exception) {
                    AppLogger.e("Launch camera failed. Exception: $e")
                }

            PickerSource.GALLERY ->
                try {
                    // The selection limit is the number of free slots when the effect runs. For
                    // example, maxCount 3 with 1 item allows 2 picks.
                    PictureSelector
                        .create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .isDisplayCamera(false)
                        .setImageEngine(ImageLoaderEngine())
                        .setMaxSelectNum(maxCount - imageItems.size)
                        .forResult(
                            object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    // Media whose path cannot be turned into a URI return null and
                                    // are skipped, while the others are still added.
                                    result.forEach { media ->
                                        parseMediaUri(media)?.let(onGetUri)
                                    }
                                }

                                // Cancelling leaves the list unchanged.
                                override fun onCancel() = Unit
                            },
                        )
                } catch (e: Exception) {
                    AppLogger.e("Launch gallery failed. Exception: $e")
                }

            // The initial null state launches nothing on first composition.
            null -> Unit
        }
    }

    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        imageItems.forEachIndexed { index, item ->
            Box(
                modifier =
                    modifier
                        .size(80.dp)
                        .debounceClickable {
                            // The tapped position becomes the viewer's starting page.
                            previewDialogIndex = index
                            previewDialogVisible = true
                        },
                contentAlignment = Alignment.Center,
            ) {
                AsyncImage(
                    model = item.uri,
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = null,
                    placeholder = painterResource(FrameResources.imagePlaceholder),
                    error = painterResource(FrameResources.imagePlaceholder),
                    fallback = painterResource(FrameResources.imagePlaceholder),
                    contentScale = ContentScale.Crop,
                )
                // Removal first deletes through item.url when it is non-null, then drops the item
                // from the shared list.
                TiIconVector(
                    vector = Icons.Default.Close,
                    modifier =
                        Modifier
                            .size(20.dp)
                            .offset(10.dp, (-10).dp)
                            .align(Alignment.TopEnd)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.surface),
                    tint = Color(0xFFFF4612),
                    onClick = {
                        item.url?.let { uri -> FileUriHelper.delete(context, uri) }
                        imageItems.remove(item)
                    },
                )
            }
        }
        // The add tile appears only while there is room, so it disappears at maxCount.
        if (imageItems.size < maxCount) {
            Box(
                modifier = modifier.size(80.dp),
                contentAlignment = Alignment.Center,
            ) {
                OutlinedButton(
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.outline),
                    modifier = Modifier.fillMaxWidth(),
                    shape = RectangleShape,
                    border = BorderStroke(0.5.dp, MaterialTheme.colorScheme.outline),
                    onClick = { showSourceSheet = true },
                ) {
                    TiIconVector(vector = Icons.Outlined.Image)
                }
            }
        }
    }

    if (showSourceSheet) {
        // Every entry in sourceItems is keyed by a PickerSource, which is why the cast on item.key
        // holds.
        TiActionSheet(
            items = sourceItems,
            onItemClick = { item ->
                showSourceSheet = false
                pendingPickerSource = item.key as PickerSource to System.currentTimeMillis()
            },
            onDismissRequest = { showSourceSheet = false },
        )
    }

    if (previewDialogVisible) {
        // The viewer gets the live list, so it shows the same items and order as the thumbnails.
        TiImageViewer(
            initialIndex = previewDialogIndex,
            imageItems = imageItems,
            onDismissRequest = { previewDialogVisible = false },
        )
    }
}

/**
 * The file is created up front so it exists before the copier or the camera writes to it. If a
 * file with that name is already there, createNewFile returns false and the existing file is
 * reused.
 */
private fun createImageFile(context: Context): File =
    File(context.filesDir, "image_${fileCounter++}.jpg").apply {
        createNewFile()
    }

/**
 * The new file is exposed through FileUriHelper so the external camera app gets a URI it can write
 * to.
 */
private fun createCameraUri(context: Context): Uri = FileUriHelper.getUri(context, createImageFile(context))

private fun parseMediaUri(media: LocalMedia): Uri? {
    // availablePath may be a content or http(s) string, or a plain file system path.
    val path = media.availablePath
    return try {
        // Content and http(s) paths are already URI strings and are parsed as they are. Anything
        // else is treated as a local file path.
        if (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path)) {
            Uri.parse(path)
        } else {
            Uri.fromFile(File(path))
        }
    } catch (e: Exception) {
        // Failures are logged and turned into null, so a single bad item does not abort the rest
        // of the gallery result.
        AppLogger.e("Get image uri from local media failed. Exception: $e")
        null
    }
}
