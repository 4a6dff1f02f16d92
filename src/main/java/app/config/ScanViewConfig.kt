package app.config

/**
 * Settings for the QR scanner view built by app.support.ScanViewFactory. The scanner keeps its
 * defaults; the scan box colours are set by QrcodeScanView.
 */
object ScanViewConfig
