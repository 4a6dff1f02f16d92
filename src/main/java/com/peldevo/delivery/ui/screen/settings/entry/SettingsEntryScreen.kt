/*
 * Renders the settings screen: a header card with the profile's role icon, name, account, optional
 * shop name and role badge, above a list of cells that open the bill, language and password
 * screens, clear the cache or check for upgrades. Every displayed value is read from the view
 * model's modelData. Dialogs are raised through its uiState, which TiScreen also receives. The
 * view model is filled from the composable body and the cache size is recomputed on each resume.
 * Logout and cache clearing both wait for a confirmation dialog before the view model acts.
 */
package com.peldevo.delivery.ui.screen.settings.entry

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Receipt
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.peldevo.delivery.BuildConfig
import com.peldevo.delivery.R
import com.peldevo.delivery.ui.navigation.AppRouter
import com.peldevo.delivery.util.AccountUtil
import com.calsaza.frame.ui.component.TiCellView
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiIcon
import com.calsaza.frame.ui.component.TiScreen
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TitleBarConfig
import com.calsaza.frame.ui.component.drawArcView
import app.screen.ScreenController

/**
 * Stacks the profile card over the arc background. The Box gives no offset, so the card starts at
 * the Box's top edge and overlaps the 150dp arc.
 */
@Composable
private fun HeaderView(viewModel: SettingsEntryViewModel) {

    Box(modifier = Modifier.fillMaxWidth()) {

        // Drawn as the first child of the Box so the later card is drawn on top of it.
        drawArcView(
            modifier = Modifier.fillMaxWidth().height(150.dp)
        )

        // 个人信息
        Surface(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 20.dp),
            shape = MaterialTheme.shapes.medium,
            shadowElevation = 1.dp
        ) {
            TiColumn(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.fillMaxWidth().padding(20.dp)
            ) {
                // roleValue picks the icon here and the badge text further down, so both always
                // come from the same role.
                TiIcon(
                    resId = AccountUtil.getRoleDrawableId(viewModel.modelData.profileInfo.roleValue)
                )

                TiText(
                    text = viewModel.modelData.profileInfo.fullName,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )

                TiText(
                    text = viewModel.modelData.profileInfo.account,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.bodySmall
                )

                // An empty shop name skips this row entirely, so no blank row or extra 4dp gap
                // from spacedBy is added to the card.
                if (viewModel.modelData.shopName.isNotEmpty()) {

                    TiText(
                        text = viewModel.modelData.shopName,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // 角色标签
                Box(
                    modifier = Modifier.border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(50)),
                    contentAlignment = Alignment.Center
                ) {
                    // The outlined Box around this label uses RoundedCornerShape(50), meaning 50
                    // percent corners, so its border forms a pill sized by the text plus 6dp by
                    // 2dp padding.
                    TiText(
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        textRes = AccountUtil.getRoleTextId(viewModel.modelData.profileInfo.roleValue),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}


/**
 * Entry point for the settings route; the view model comes from hiltViewModel() unless a caller
 * passes one.
 */
@Composable
fun SettingsEntryScreen(
    screenController: ScreenController,
    viewModel: SettingsEntryViewModel = hiltViewModel()
) {

    // Captured once and shared by setInitialData, updateCacheSize and the clear-cache confirmation
    // callback.
    val context = LocalContext.current

    // 初始化ViewModel数据
    viewModel.setInitialData(context)

    // The trailing lambda given to TitleBarConfig supplies the logout button shown with the title.
    TiScreen(
        screenController = screenController,
        uiState = viewModel.uiState,
        titleBarConfig = TitleBarConfig(
            textId = R.string.settings,
        ) {
            // Only opens a confirmation dialog; logout itself starts from the dialog's positive
            // action.
            Button(
                onClick = { showLogoutAlertDialog(viewModel, screenController) },
                colors = ButtonDefaults.buttonColors(contentColor = MaterialTheme.colorScheme.surface),
                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 12.dp),
            ) {
                TiText(textRes = R.string.account_logout)
            }
        },
        onLifecycleEvent = { event ->
            // 计算缓存
            if (event == Lifecycle.Event.ON_RESUME) {
                // Runs on every resume, including the return from the bill, language or password
                // screens, so cacheSizeText is refreshed each time the screen is shown again.
                viewModel.updateCacheSize(context)
            }
        },
        content = {

            HeaderView(viewModel)

            // 列表
            TiColumn(
                modifier = Modifier.padding(20.dp).clip(MaterialTheme.shapes.medium)
            ) {

                // Only courier profiles get the bill entry; for anyone else the list starts at the
                // language cell.
                if (viewModel.modelData.profileInfo.isCourier) {

                    TiCellView(
                        shape = RectangleShape,
                        visibleDivider = true,
                        icon = Icons.Outlined.Receipt,
                        titleResId = R.string.bill,
                        onClick = {
                            screenController.navigate(AppRouter.Bill.BillEntryScreen.route)
                        },
                    )
                }

                // Cells use RectangleShape, so the rounded corners come only from the column's
                // clip to the medium shape and appear at the list's outer edges.
                TiCellView(
                    shape = RectangleShape,
                    visibleDivider = true,
                    icon = Icons.Outlined.Language,
                    titleResId = R.string.language,
                    onClick = {
                        screenController.navigate(AppRouter.Settings.LanguageScreen.route)
                    },
                )

                TiCellView(
                    shape = RectangleShape,
                    visibleDivider = true,
                    icon = Icons.Outlined.Lock,
                    titleResId = R.string.account_password_change,
                    onClick = {
                        screenController.navigate(AppRouter.Account.Password.ChangeScreen.route)
                    },
                )

                // The size shown comes from cacheSizeText; a tap asks first and calls clearCache
                // only through the dialog's positive action.
                TiCellView(
                    shape = RectangleShape,
                    visibleDivider = true,
                    icon = Icons.Outlined.Delete,
                    titleResId = R.string.settings_cache,
                    extendTitle = viewModel.modelData.cacheSizeText, // 计算出来的缓存
                    onClick = {
                        showClearAlertDialog(viewModel) {
                            viewModel.clearCache(context)
                        }
                    },
                )

                // The displayed version is "V" prepended to BuildConfig.VERSION_NAME; a tap
                // delegates the upgrade check to the view model.
                TiCellView(
                    shape = RectangleShape,
                    icon = Icons.Outlined.Info,
                    titleResId = R.string.version,
                    extendTitle = "V" + BuildConfig.VERSION_NAME, // 当前版本
                    onClick = {
                        viewModel.checkUpgrade()
                    },
                )
            }
        },
    )
}


/**
 * Passes onConfirm straight through as the positive action. preventDismissOnOutsideClick is false,
 * so outside taps are not blocked from dismissing the dialog.
 */
private fun showClearAlertDialog(viewModel: SettingsEntryViewModel, onConfirm: () -> Unit) {

    viewModel.uiState.showAlertDialog(
        titleResId = R.string.settings_cache_query,
        preventDismissOnOutsideClick = false,
        onPositive = onConfirm
    )
}

/**
 * The positive action starts performLogout and hands it a callback, so navigation waits until
 * performLogout invokes that callback.
 */
private fun showLogoutAlertDialog(viewModel: SettingsEntryViewModel, screenController: ScreenController) {

    viewModel.uiState.showAlertDialog(
        titleResId = R.string.account_logout_query,
        preventDismissOnOutsideClick = false,
        onPositive = {
            viewModel.performLogout {

                // Uses clearAndNavigate to reach the login route, unlike the list cells, which use
                // navigate.
                screenController.clearAndNavigate(AppRouter.Account.LoginScreen.route)
            }
        }
    )
}
