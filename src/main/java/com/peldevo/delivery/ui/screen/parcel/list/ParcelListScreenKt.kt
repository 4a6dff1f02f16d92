/*
 * Builds the role-aware parcel list screen in Compose, with ParcelListScreen wiring a TiListScreen
 * to ParcelListViewModel's uiState and listItems and supplying a header, sticky search/filter/tab
 * bar, parcel cards, bottom action bar, filter drawer and permission prompts. Filtering runs as a
 * capture-then-compare cycle: the view model's filter is captured when the drawer starts opening,
 * and when it starts closing a changed filter clears the list and triggers a refresh. Tab changes
 * do the same clear-and-refresh directly. Phone calls, scanning and route navigation run from
 * permission views shown through saveable state holders, and the profile's role decides which
 * buttons, drawer states and card fields appear.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.peldevo.delivery.R
import com.peldevo.delivery.config.ParcelState
import com.peldevo.delivery.config.RoleType
import com.peldevo.delivery.entity.account.ProfileInfo
import com.peldevo.delivery.entity.delivery.CourierItem
import com.peldevo.delivery.entity.delivery.ParcelItem
import com.peldevo.delivery.entity.delivery.ParcelStateItem
import com.peldevo.delivery.entity.shop.AreaItem
import com.peldevo.delivery.ui.component.KeyValueRow
import com.peldevo.delivery.ui.navigation.AppRouter
import com.peldevo.delivery.util.AccountUtil
import com.calsaza.frame.ui.component.BackKeyConfig
import com.calsaza.frame.ui.component.TabItem
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.RenderDivider
import com.calsaza.frame.ui.component.TiFilledButton
import com.calsaza.frame.ui.component.TiIcon
import com.calsaza.frame.ui.component.TiListItemView
import com.calsaza.frame.ui.component.TiListScreen
import com.calsaza.frame.ui.component.TiMultiplePermissionsView
import com.calsaza.frame.ui.component.TiPermissionView
import com.calsaza.frame.ui.component.TiRow
import com.calsaza.frame.ui.component.TiScrollView
import com.calsaza.frame.ui.component.TiScrollableTabRow
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TiTextButton
import com.calsaza.frame.ui.component.TiIconVector
import com.calsaza.frame.ui.component.TitleBarConfig
import com.calsaza.frame.ui.component.showSearchBar
import app.screen.ScreenController

import com.peldevo.delivery.R as FrameR
import util.TimeUtils

/**
 * Draws a divider above a surface-coloured action row. Sorters get an assign button and couriers a
 * route navigation button. Any other role value gets only the scan button. The scan button is the
 * only weighted child, so its weight of 2f makes it fill whatever width the optional text button
 * leaves.
 */
@Composable
fun BottomBarView(roleValue: Int, onClickAssignButton: () -> Unit, onClickNavigationButton: () -> Unit, onClickScanButton: () -> Unit) {

    Column {
        RenderDivider()

        // Bottom buttons
        TiRow(modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface)
            .padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)) {

            // Assign button
            if (roleValue == RoleType.SORTER.code) {
                // Shown only when roleValue equals the sorter code; the comparison is by code, so
                // a role value matching neither code falls through to scan only.
                TiTextButton(
                    contentPadding = PaddingValues(4.dp),
                    textRes = R.string.delivery_assign_multiple,
                    onClick = onClickAssignButton
                )
            } else if (roleValue == RoleType.COURIER.code) {
                // In ParcelListScreen this callback is built from locationPermissionVisible, the
                // flag that shows the location permission view whose onGranted runs RouteAction,
                // so navigation waits for permission.
                TiTextButton(
                    contentPadding = PaddingValues(4.dp),
                    textRes = R.string.delivery_route_navigation,
                    onClick = onClickNavigationButton
                )
            }

            // Scan button
            TiFilledButton(
                modifier = Modifier.weight(2f),
                textRes = R.string.delivery_scan,
                onClick = onClickScanButton
            )
        }
    }
}

/**
 * Lays out the filter drawer as a 280dp full-height column with scrolling filter fields above a
 * fixed button row.
 */
@Composable
fun DrawerView(viewModel: ParcelListViewModel, onConfirm: () -> Unit) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // These "all" placeholders and the state list are remembered, so they are built once with the
    // current context strings rather than on every recomposition of the drawer.
    val defaultCourierItem = remember { CourierItem(firstName = context.getString(FrameR.string.ti_all)) }
    val defaultAreaItem = remember { AreaItem(name = context.getString(FrameR.string.ti_all)) }
    // The ALL state is passed separately to drawerFieldsContent and is not part of
    // parcelStateItems below.
    val defaultParcelStateItem = remember { ParcelStateItem(ParcelState.ALL.code, context.getString(FrameR.string.ti_all)) }
    // The sorter check runs only when the list is first built, giving sorters 11 states
    // (unassigned plus the ten below) and every other role 10; a later role change would not alter
    // this list.
    val parcelStateItems = remember {
        mutableStateListOf<ParcelStateItem>().apply {
            // The unassigned state is only offered to sorters
            if (viewModel.modelData.profileInfo.isSorter) {
                add(
                    ParcelStateItem(ParcelState.UNASSIGNED.code, context.getString(R.string.delivery_state_unassigned))
                )
            }

            addAll(listOf(
                ParcelStateItem(ParcelState.ASSIGNED.code, context.getString(R.string.delivery_state_assigned)),
                ParcelStateItem(ParcelState.DELIVERING.code, context.getString(R.string.delivery_state_delivering)),
                ParcelStateItem(ParcelState.BACKING.code, context.getString(R.string.delivery_state_backing)),
                ParcelStateItem(ParcelState.BACKED.code, context.getString(R.string.delivery_state_backed)),
                ParcelStateItem(ParcelState.RETURNING.code, context.getString(R.string.delivery_state_returning)),
                ParcelStateItem(ParcelState.RETURNED.code, context.getString(R.string.delivery_state_returned)),
                ParcelStateItem(ParcelState.EXCEPTION_CONFIRMING.code, context.getString(R.string.delivery_state_exception_confirming)),
                ParcelStateItem(ParcelState.EXCEPTION_CONFIRMED.code, context.getString(R.string.delivery_state_exception_confirmed)),
                ParcelStateItem(ParcelState.LOST.code, context.getString(R.string.delivery_state_lost)),
                ParcelStateItem(ParcelState.DELIVERED.code, context.getString(R.string.delivery_state_delivered)),
            ))
        }
    }

    TiColumn(modifier = Modifier
        .background(MaterialTheme.colorScheme.background)
        .width(280.dp)
        .fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(10.dp)) {

        // The weight of 1f gives the fields only the height left after the button row, so the
        // confirm button stays visible however long the fields grow.
        TiScrollView(modifier = Modifier.weight(1f)) {
            drawerFieldsContent(viewModel, defaultAreaItem, defaultCourierItem, parcelStateItems, defaultParcelStateItem)
        }

        // Confirm button
        TiRow(modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The onConfirm passed in closes the drawer, and that close is what ParcelListScreen's
            // LaunchedEffect reacts to when comparing filters.
            drawerButtonsContent(onConfirm, focusManager, viewModel)
        }
    }
}

/**
 * Shows the user's role icon, full name, optional shop name and role badge; the whole column is
 * clickable and opens the settings entry route, so the settings icon is decorative.
 */
@Composable
fun HeaderView(screenController: ScreenController, viewModel: ParcelListViewModel) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface)
        .clickable {
            screenController.navigate(AppRouter.Settings.EntryScreen.route)
        }) {

        TiRow(modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp)) {

            TiIcon(resId = AccountUtil.getRoleDrawableId(viewModel.modelData.profileInfo.roleValue))

            Column(modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                TiText(
                    text = viewModel.modelData.profileInfo.fullName,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge
                )
                // An empty shop name skips this line entirely instead of leaving a blank row under
                // the name.
                if (viewModel.modelData.shopName.isNotEmpty()) {
                    TiText(
                        text = viewModel.modelData.shopName,
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                }

                // Role badge
                Box(
                    modifier = Modifier.border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(50)),
                    contentAlignment = Alignment.Center
                ) {
                    TiText(
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        textRes = AccountUtil.getRoleTextId(viewModel.modelData.profileInfo.roleValue),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }

            // Settings icon
            TiIconVector(Icons.Default.Settings, tint = MaterialTheme.colorScheme.secondary)
        }

        RenderDivider()
    }
}

/**
 * Renders one parcel card: a numbered title row, then fields chosen by role, an update time for
 * every role, and for couriers an extra row of call and navigation buttons.
 */
@Composable
fun ListItemView(
    profileInfo: ProfileInfo,
    index: Int,
    item: ParcelItem,
    onClickItem: () -> Unit,
    onClickCallButton: () -> Unit,
    onClickNavigationButton: () -> Unit
) {

    TiListItemView(
        shape = RoundedCornerShape(10.dp),
        onClick = onClickItem
    ) {
        TiRow(modifier = Modifier.padding(start = 0.dp, top = 14.dp, end = 14.dp, bottom = 14.dp)) {
            // The list index is zero-based, so it is shown plus one; the third item (index 2)
            // reads "3".
            TiText(text = "${index + 1}")
            TiText(modifier = Modifier.weight(1f), text = item.title)
        }

        RenderDivider()

        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Sorters see the courier name only once item.hasAssigned() is true, plus the area;
            // every other role sees the title again and the receiver's name, phone and address.
            if (profileInfo.isSorter) {
                if (item.hasAssigned()) {
                    KeyValueRow(compact = true, keyTextId = R.string.delivery_courier_name, valueTextValue = item.courierName)
                }
                KeyValueRow(compact = true, keyTextId = R.string.delivery_area_name, valueTextValue = item.areaName)
            } else {
                TiText(
                    text = item.title,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
                KeyValueRow(compact = true, keyTextId = R.string.delivery_receiver_name, valueTextValue = item.receiverName)
                KeyValueRow(compact = true, keyTextId = R.string.delivery_receiver_phone, valueTextValue = item.receiverPhone)
                KeyValueRow(compact = true, keyTextId = R.string.delivery_receiver_address, valueTextValue = item.receiverAddress)
            }
            KeyValueRow(
                compact = true,
                keyTextId = R.string.delivery_update_time,
                valueTextValue = TimeUtils.formatTime(item.timestampUpdate, true)
            )
        }

        // Call and navigation buttons for couriers
        if (profileInfo.isCourier) {
            RenderDivider()
            TiRow(modifier = Modifier.padding(horizontal = 10.dp, vertical = 1.dp)) {
                // ParcelListItemContent returns a function that is invoked at once with this row's
                // scope as its argument, so its buttons are laid out inside the TiRow.
                ParcelListItemContent(item, onClickCallButton, onClickNavigationButton)(this)
            }
        }
    }
}

/**
 * Hosts the screen. Refresh, paging, drawer, header, items, bottom bar and permission prompts all
 * read one ParcelListViewModel, obtained from Hilt unless a caller passes one.
 */
@Composable
fun ParcelListScreen(screenController: ScreenController,
                     backKeyConfig: BackKeyConfig? = null,
    viewModel: ParcelListViewModel = hiltViewModel()
) {

    // Instances **********************************************************************************

    val context = LocalContext.current
    // The single drawer state is shared by the sticky header (which opens it), the drawer's
    // confirm button (which closes it) and the LaunchedEffect below (which watches its target).
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // These three holders use rememberSaveable, so a pending call number or a shown permission
    // prompt survives configuration changes such as rotation; a non-empty call number is what
    // shows the call permission view.
    val pendingCallNumber = rememberSaveable(init = PendingCallNumberInit)
    val cameraPermissionVisible = rememberSaveable(init = CameraPermissionVisibleInit)
    val locationPermissionVisible = rememberSaveable(init = LocationPermissionVisibleInit)

    // Rendering **********************************************************************************

    // Auto reloading the screen content when the status of the filters is changed
    LaunchedEffect(drawerState.targetValue) {
        // The effect restarts whenever targetValue changes, and comparing it with currentValue
        // tells the start of opening from the start of closing; Closed to Open captures the filter
        // before the user edits it.
        if (drawerState.currentValue == DrawerValue.Closed && drawerState.targetValue == DrawerValue.Open) {
            viewModel.captureFilter()
        }
        if (drawerState.currentValue == DrawerValue.Open && drawerState.targetValue == DrawerValue.Closed) {
            screenController.snapshotBackStack()
            // A close with an unchanged filter keeps the loaded items; a changed filter clears
            // them before triggering refresh, so rows from the old filter are not shown alongside
            // new results.
            if (viewModel.isFilterChanged()) {
                viewModel.clearListItems()
                viewModel.uiState.triggerRefresh()
            }
        }
    }

    // Refresh always fetches page 1, while load-more asks for the page after
    // uiState.currentLoadedPage; with two pages loaded it fetches page 3.
    TiListScreen(screenController,

        // Screen state
        uiState = viewModel.uiState,

        // List data
        listItems = viewModel.listItems,

        // The title bar config
        titleBarConfig = TitleBarConfig(R.string.app_name, backActionVisible = false),

        // Custom back key event
        backKeyConfig = backKeyConfig,

        // Drawer
        drawerState = drawerState,

        refreshEnabled = true,

        // Refresh event
        onRefresh = {
            viewModel.fetchBundleData(1)
        },
        onLoadMore = {
            viewModel.fetchBundleData(viewModel.uiState.currentLoadedPage + 1)
        },

        // Content
        headerContent = {
            HeaderView(screenController, viewModel)
        },

        stickyHeader = {

            // Sticky header
            StickyHeaderView(screenController, viewModel, drawerState)
        },

        // Item view
        listItemView = { index: Int, _: Int, item: ParcelItem ->

            // List items
            ListItemView(viewModel.modelData.profileInfo, index, item,
                ParcelDetailNavigationAction(screenController, item, index),
                // Tapping call asks for confirmation first; the call itself starts from the
                // permission view once CALL_PHONE is granted.
                CallDialogAction(viewModel, item, pendingCallNumber),
                OpenMapAction(context, item))
        },

        // Bottom view
        bottomContent = {

            BottomBarView(viewModel.modelData.profileInfo.roleValue,
                NavigateToAssignAction(screenController),
                SetLocationPermissionVisibleAction(locationPermissionVisible),
                SetCameraPermissionVisibleAction(cameraPermissionVisible))
        },

        drawerContent = {

            DrawerView(viewModel, {
                // Closing through screenController moves the drawer target to Closed, which starts
                // the filter comparison in the LaunchedEffect above.
                screenController.closeDrawer(drawerState)
            })
        },

        // Permission requests
        extraContent = {
            if (!pendingCallNumber.value.isNullOrEmpty()) {
                // Shown while a call number is pending; dismissing runs ClearPendingCallAction and
                // granting runs CallPhoneAction, both built from the same pendingCallNumber
                // holder.
                TiPermissionView(
                    permission = "android.permission.CALL_PHONE",
                    uiState = viewModel.uiState,
                    onDismiss = ClearPendingCallAction(pendingCallNumber),
                    onGranted = CallPhoneAction(pendingCallNumber, context)
                )
            }
            if (cameraPermissionVisible.value) {
                // This view is given only onGranted, and the same visibility holder is passed into
                // ScanAction.
                TiPermissionView(
                    permission = "android.permission.CAMERA",
                    uiState = viewModel.uiState,
                    onGranted = ScanAction(screenController, cameraPermissionVisible)
                )
            }
            if (locationPermissionVisible.value) {
                // Both coarse and fine location are requested together, and RouteAction receives
                // the visibility holder as well as the screen controller.
                TiMultiplePermissionsView(
                    permissions = listOf(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                    ),
                    uiState = viewModel.uiState,
                    onGranted = RouteAction(screenController, locationPermissionVisible)
                )
            }
        }
    )
}

/**
 * Pins a search bar, filter button and status tabs above the list; the search bar and filter
 * button both only open the drawer, and picking a tab reloads the list.
 */
@Composable
fun StickyHeaderView(screenController: ScreenController, viewModel: ParcelListViewModel, drawerState: DrawerState) {

    // The five tabs are remembered, and each id comes from a TabIndex code while its title is a
    // string resource.
    val tabs = remember { listOf(
        TabItem(id = TabIndex.ALL.code, title = FrameR.string.ti_all),
        TabItem(id = TabIndex.DELIVERING.code, title = R.string.delivery_state_delivering),
        TabItem(id = TabIndex.DELIVERED.code, title = R.string.delivery_state_delivered),
        TabItem(id = TabIndex.BACKING.code, title = R.string.delivery_state_backing),
        TabItem(id = TabIndex.LOST.code, title = R.string.delivery_state_lost),
    ) }

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 10.dp)
        .shadow(1.dp)
        .background(MaterialTheme.colorScheme.surface)) {

        TiRow(modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {

            // The search bar only opens the drawer
            Box(modifier = Modifier
                .weight(1f)
                .clip(CircleShape)
                .clickable {
                    screenController.openDrawer(drawerState)
                }) {
                // The bar is disabled with empty text so it only displays; taps are handled by the
                // clickable Box around it.
                showSearchBar(enabled = false, searchText = "", onAction = StickyHeaderIgnoreString)
            }

            // The icon will change its color according to whether the filter has been applied.
            TextButton(
                onClick = {
                    screenController.openDrawer(drawerState)
                },
                contentPadding = PaddingValues(4.dp),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = if (viewModel.isFiltered()) {
                        // Primary colour marks an applied filter, read from viewModel.isFiltered()
                        // on each recomposition; otherwise the icon uses secondary.
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.secondary
                    }
                )
            ) {
                TiIcon(resId = R.drawable.ic_filter)
            }
        }

        RenderDivider()

        // Tabs
        TiScrollableTabRow(tabs, viewModel.modelData.tabIndex) { index ->
            viewModel.modelData.tabIndex = index
            // A tab change skips the drawer's capture and compare: it stores the new index, then
            // uses the same clear-then-trigger-refresh pair as a changed drawer filter.
            viewModel.clearListItems()
            viewModel.uiState.triggerRefresh()
        }
    }
}
