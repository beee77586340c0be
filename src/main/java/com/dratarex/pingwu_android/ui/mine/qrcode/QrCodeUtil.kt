/*
 * Turns a string into a QR code bitmap with ZXing. It builds encode hints from the non-empty
 * options and asks QRCodeWriter for a BitMatrix of the requested size. Each module of the matrix
 * becomes one of two colors in a pixel array, and the array is copied into an ARGB_8888 bitmap. A
 * negative size or a WriterException returns null.
 */
package com.dratarex.pingwu_android.ui.mine.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

object QrCodeUtil {

    /**
     * By default the text is encoded as UTF-8, with error correction level H and a margin of 1
     * module.
     */
    fun createQRCodeBitmap(
        content: String, width: Int, height: Int,
        character_set: String = "UTF-8",
        error_correction: String = "H", margin: String = "1",
        @ColorInt color_black: Int = Color.BLACK, @ColorInt color_white: Int = Color.WHITE
    ): Bitmap? {
        // 宽和高>=0
        return if (width < 0 || height < 0) {
            null
        } else try {
            /** 1.设置二维码相关配置  */
            val hints: Hashtable<EncodeHintType, String?> = Hashtable<EncodeHintType, String?>()
            // An empty option string skips its hint, so ZXing falls back to its own default for
            // it.
            if (character_set.isNotEmpty()) {
                hints[EncodeHintType.CHARACTER_SET] = character_set
            }
            if (error_correction.isNotEmpty()) {
                // 容错级别
                hints[EncodeHintType.ERROR_CORRECTION] = error_correction
            }
            if (margin.isNotEmpty()) {
                hints[EncodeHintType.MARGIN] = margin
            }
            /** 2.将配置参数传入encode方法生成位矩阵对象  */
            val bitMatrix: BitMatrix = QRCodeWriter().encode(
                content,
                BarcodeFormat.QR_CODE, width, height, hints
            )

            /** 3.创建像素数组,并根据位矩阵对象为数组元素赋颜色值  */
            val pixels = IntArray(width * height)
            // Reads the matrix only within width by height, one pixel per matrix cell.
            for (y in 0 until height) {
                for (x in 0 until width) {
                    //bitMatrix.get(x,y)返回true是黑色色块，false是白色色块
                    if (bitMatrix.get(x, y)) {
                        // Row-major index: with width 150, the cell at x=3, y=2 goes to 2*150+3 =
                        // 303.
                        pixels[y * width + x] = color_black //黑色色块像素设置
                    } else {
                        pixels[y * width + x] = color_white // 白色色块像素设置
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象  */
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The stride equals width because the pixel array is packed with no padding per row.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

}
