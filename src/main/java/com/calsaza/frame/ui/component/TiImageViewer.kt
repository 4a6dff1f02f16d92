/*
 * Shows a list of images full screen inside a modal bottom sheet, on a black surface sized to the
 * screen and under a dark color scheme. A horizontal pager shows one item per page, loaded by Coil
 * and wrapped in a zoomable modifier. Each page holds its own zoom state, which gets the image's
 * intrinsic size once loading succeeds and is reset when that page stops being current. A row of
 * dots at the bottom reads the same pager state to mark the current page, and dismissing the sheet
 * calls the caller's onDismissRequest.
 */
package com.calsaza.frame.ui.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

/**
 * 全屏图片浏览器。
 *
 * - 铺满全屏，黑底
 * - 支持左右滑动切换图片，单张图片可缩放
 * - 底部页面指示器
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun TiImageViewer(
    imageItems: List<ImageItem>,
    initialIndex: Int,
    onDismissRequest: () -> Unit,
) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height instead of
    // stopping at a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    MaterialTheme(colorScheme = darkColorScheme()) {
        // The default drag handle is replaced by a 52dp black spacer, so the top strip blends into
        // the black viewing area.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            shape = RectangleShape,
            dragHandle = { Spacer(Modifier.fillMaxWidth().height(52.dp).background(Color.Black)) },
        ) {
            // 全屏浏览区域：铺满屏幕，黑底
            Surface(
                modifier = Modifier
                    .width(LocalConfiguration.current.screenWidthDp.dp)
                    .height(LocalConfiguration.current.screenHeightDp.dp),
                color = Color.Black,
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // pageCount is a lambda over imageItems.size, so pages run from 0 until the
                    // list size and imageItems[page] below stays in range; initialIndex picks the
                    // first page shown.
                    val pagerState = rememberPagerState(
                        initialPage = initialIndex,
                        pageCount = { imageItems.size },
                    )

                    HorizontalPager(
                        state = pagerState,
                    ) { page ->
                        val zoomState = rememberZoomState()

                        // onSuccess hands the painter's intrinsic size to the zoom state, which
                        // needs the content size to work out its zoom and pan bounds.
                        // ContentScale.Fit keeps the whole image visible at the default scale.
                        AsyncImage(
                            model = imageItems[page].resolveUri(),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .zoomable(zoomState),
                            onSuccess = { state ->
                                zoomState.setContentSize(state.painter.intrinsicSize)
                            },
                            contentScale = ContentScale.Fit,
                        )

                        // 离开当前页时复原缩放，翻回来是原始比例
                        val isCurrentPage by remember { derivedStateOf { pagerState.currentPage == page } }
                        // derivedStateOf turns currentPage into a per-page boolean, so this effect
                        // restarts only when it flips. For example, swiping from page 2 to page 3
                        // flips page 2 to false and resets its zoom, while page 3 turns true and
                        // is left alone.
                        LaunchedEffect(isCurrentPage) {
                            if (!isCurrentPage) {
                                zoomState.reset()
                            }
                        }
                    }

                    // 底部页面指示器
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 48.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // One dot is drawn per page, and reading currentPage here makes the row
                        // redraw on every page change. With three images and page 1 current, dot 1
                        // is light gray and dots 0 and 2 are gray.
                        for (index in 0 until pagerState.pageCount) {
                            val color = if (pagerState.currentPage == index) Color.LightGray else Color.Gray
                            Box(
                                modifier = Modifier
                                    .padding(2.dp)
                                    .clip(CircleShape)
                                    .background(color)
                                    .size(8.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}
