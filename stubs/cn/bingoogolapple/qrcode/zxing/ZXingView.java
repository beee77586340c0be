// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), not served here: own code on the served zxing core, only what the app calls.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The scanner decoding with zxing. */
public class ZXingView extends QRCodeView {
    private final MultiFormatReader reader = new MultiFormatReader();
    private final MultiFormatReader pureReader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(BarcodeType.ALL, null);
    }

    /** TWO_DIMENSION reads QR, Data Matrix, Aztec and PDF417 only; hints may add more zxing hints. */
    public void setType(BarcodeType type, Map<DecodeHintType, Object> hints) {
        mBarcodeType = type;
        Map<DecodeHintType, Object> all = new EnumMap<>(DecodeHintType.class);
        if (hints != null) all.putAll(hints);
        if (type == BarcodeType.TWO_DIMENSION) {
            all.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE,
                    BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417));
        }
        all.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        all.put(DecodeHintType.CHARACTER_SET, "utf-8");
        synchronized (reader) {
            reader.setHints(all);
        }
        // A copy: the reader keeps the map it is given, and camera frames are no pure codes.
        Map<DecodeHintType, Object> pure = new EnumMap<>(all);
        pure.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        synchronized (pureReader) {
            pureReader.setHints(pure);
        }
    }

    private static String decode(MultiFormatReader reader, LuminanceSource source) {
        synchronized (reader) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
            } catch (ReaderException e) {
                return null;
            } finally {
                reader.reset();
            }
        }
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        return decode(reader, new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
    }

    @Override
    protected String processBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        // A picture that is nothing but a drawn code (a saved one, no camera noise) can mislead the
        // finder for some texts; such a picture is then read as a pure code.
        String result = decode(reader, source);
        return result != null ? result : decode(pureReader, source);
    }
}
