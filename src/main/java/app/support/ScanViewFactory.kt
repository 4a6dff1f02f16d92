package app.support

import android.content.Context
import android.view.View
import app.config.ScanViewConfig
import cn.bingoogolapple.qrcode.zxing.ZXingView

/**
 * Builds the QR scanner view.
 */
object ScanViewFactory {
    /** A new scanner view ([ZXingView]) for [context]; [config] carries no settings yet. */
    fun create(context: Context, config: ScanViewConfig): View = ZXingView(context, null)
}
