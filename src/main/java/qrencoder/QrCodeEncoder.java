package qrencoder;

import android.graphics.Bitmap;

/**
 * QR code bitmap of a text, with an optional logo: the drawing is qrcode.QrCodeEncoder's.
 */
public final class QrCodeEncoder {
    private QrCodeEncoder() {
    }

    public static Bitmap encodeQrCode(String content, int size, Bitmap logo) {
        return qrcode.QrCodeEncoder.encode(content, size, logo);
    }
}
