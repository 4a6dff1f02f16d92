/*
 * STAND-IN for cn.bingoogolapple.qrcode.core.QRCodeView of BGAQRCode-Android
 * (cn.bingoogolapple:bga-qrcode-zxing 1.3.7). Why: that library is published only on JitPack,
 * which this build cannot reach, and the real view drives the device camera, which cannot run on
 * the JVM under Robolectric. This is a plain view with only the members app/scan/QrcodeScanView.kt
 * uses; the camera calls do nothing. A decoded code reaches the screen through the view's
 * delegate, as with the real library: a test (or a caller) finds the view and calls
 * getDelegate().onScanQRCodeSuccess(text).
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    /** Callbacks of the scanner, as in the real library. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Test hook of the stand-in (the real view keeps its delegate private). */
    public Delegate getDelegate() {
        return delegate;
    }

    /** Real view: opens the camera, shows the scan box and starts recognising. No camera here. */
    public void startSpotAndShowRect() {
    }

    /** Real view: stops recognising (camera preview stays). */
    public void stopSpot() {
    }

    /** Real view: stops recognising and closes the camera. */
    public void stopCamera() {
    }

    /** Real view: turns the camera torch on. */
    public void openFlashlight() {
    }

    /** Real view: turns the camera torch off. */
    public void closeFlashlight() {
    }

    /** Real view: closes the camera and drops the delegate. */
    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
