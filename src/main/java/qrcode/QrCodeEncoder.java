/*
 * Encodes the text into a ZXing bit matrix, copies it pixel by pixel into an ARGB bitmap, then
 * optionally paints the logo over the centre. Any exception in these steps yields null instead of
 * being thrown.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a square QR code bitmap of a text, with an optional logo in its middle.
 */
public final class QrCodeEncoder {
    private QrCodeEncoder() {
    }

    /**
     * Returns null when the text can't be encoded. With a logo, the highest error correction keeps
     * the covered middle readable.
     */
    public static Bitmap encode(String content, int size, Bitmap logo) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Margin 0 drops the quiet zone, so the modules reach the bitmap's edges.
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Row-major index: pixel (x, y) sits at y * size + x, while matrix.get takes x
                    // first.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            if (logo != null) {
                // The logo takes a fifth of the side and is centred: for size 500, logoSize is 100
                // and left is 200, which gives the square from 200 to 300.
                int logoSize = size / 5;
                int left = (size - logoSize) / 2;
                // A null source rect draws the whole logo, scaled into the square.
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
