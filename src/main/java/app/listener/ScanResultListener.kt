package app.listener

import cn.bingoogolapple.qrcode.core.QRCodeView

/**
 * Scanner callbacks under the names QrcodeScanView uses, mapped onto the scanner's
 * [QRCodeView.Delegate].
 */
interface ScanResultListener : QRCodeView.Delegate {
    /** A code was decoded; [result] is its text (null when nothing could be read). */
    fun onScanResult(result: String?)

    /** The scene became dark ([dark] true) or bright again. */
    fun onBrightnessChanged(dark: Boolean)

    override fun onScanQRCodeSuccess(result: String?) = onScanResult(result)

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) = onBrightnessChanged(isDark)

    override fun onScanQRCodeOpenCameraError() = Unit
}
