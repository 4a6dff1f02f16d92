package com.calsaza.frame.ui.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.peldevo.delivery.R

/**
 * The framework's own resource ids (strings in res/values/frame_strings.xml, drawables
 * res/drawable/ti_*), in one holder for the frame code.
 */
object FrameResources {
    /** Default labels of the alert dialog buttons. */
    @StringRes val positiveLabel = R.string.ti_confirm
    @StringRes val negativeLabel = R.string.ti_cancel
    /** Cancel row of the action sheet. */
    @StringRes val cancel = R.string.ti_cancel
    /** Footer when a list has no more pages. */
    @StringRes val full = R.string.ti_no_more
    /** Message of the loading dialog. */
    @StringRes val defaultMessageId = R.string.ti_loading
    /** Text of the empty/error state view. */
    @StringRes val stateText = R.string.ti_state_empty
    /** Toast of the first back press when double-back exits. */
    @StringRes val backExitHint = R.string.ti_back_exit_hint
    /** Image picker sources. */
    @StringRes val camera = R.string.ti_camera
    @StringRes val gallery = R.string.ti_gallery
    /** Placeholder of an empty text field / search bar. */
    @StringRes val defaultPlaceholder = R.string.ti_input_placeholder
    @StringRes val searchBar = R.string.ti_search
    /** Shown by TiText when it has neither text nor id and its placeholder is enabled. */
    @StringRes val textPlaceholder = R.string.ti_text_placeholder
    /** Text of the parcel list's row button (ComposableSingletonsParcelListScreenKt); none: TiText's placeholder. */
    val label: String? = null

    /** Permission dialogs. */
    @StringRes val permissionTitle = R.string.ti_permission_title
    @StringRes val dismissedHint = R.string.ti_permission_dismissed_hint
    @StringRes val fineLocationRationale = R.string.ti_fine_location_rationale
    @StringRes val coarseLocationRationale = R.string.ti_coarse_location_rationale
    @StringRes val fineLocationDenied = R.string.ti_fine_location_denied
    @StringRes val coarseLocationDenied = R.string.ti_coarse_location_denied
    @StringRes val callPhoneRationale = R.string.ti_call_phone_rationale
    @StringRes val callPhoneDenied = R.string.ti_call_phone_denied
    @StringRes val cameraRationale = R.string.ti_camera_rationale
    @StringRes val cameraDenied = R.string.ti_camera_denied

    /** Icons of the state dialog and the state view, and the image placeholder. */
    @DrawableRes val successIcon = R.drawable.ti_state_success
    @DrawableRes val failureIcon = R.drawable.ti_state_failure
    @DrawableRes val stateIcon = R.drawable.ti_state_empty
    @DrawableRes val imagePlaceholder = R.drawable.ti_image_placeholder
}
