// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), not served here: own code on the served zxing core, only what the app calls.
package cn.bingoogolapple.qrcode.core;

/** Which codes the scanner looks for. */
public enum BarcodeType { ALL, TWO_DIMENSION }
