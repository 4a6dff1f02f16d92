/*
 * STAND-IN for cn.bingoogolapple.qrcode.zxing.ZXingView of BGAQRCode-Android
 * (cn.bingoogolapple:bga-qrcode-zxing 1.3.7): not served by the registry (JitPack only) and
 * camera-driven. See cn/bingoogolapple/qrcode/core/QRCodeView.java for the behaviour.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
