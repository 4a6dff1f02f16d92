/*
 * STAND-IN for cn.bingoogolapple.qrcode.core.ScanBoxView of BGAQRCode-Android (see QRCodeView.java
 * in this folder for why). Keeps the two colours QrcodeScanView sets; draws nothing.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {
    private int cornerColor;
    private int scanLineColor;

    public ScanBoxView(Context context) {
        super(context);
    }

    public void setCornerColor(int cornerColor) {
        this.cornerColor = cornerColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }
}
