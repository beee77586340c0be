/*
 * Builds a QR code for url off the main thread and shows it in imageView. Because of the AsyncTask
 * contract, onPostExecute runs on the main thread, where the result is loaded through Glide.
 */
package com.dratarex.pingwu_android.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.dratarex.pingwu_android.R
import hybrid.DpConverter
import qrcode.QrCodeEncoder

class QrCodeLogoTask(
    private val context: Context,
    private val imageView: ImageView,
    private val url: String
) : AsyncTask<Void, Void, Bitmap?>() {

    override fun doInBackground(vararg params: Void?): Bitmap? {
        val logo = BitmapFactory.decodeResource(context.resources, R.mipmap.logo_qr)
        // Decodes the logo_qr mipmap and passes it to the encoder with a size of
        // DpConverter.dpToPx(context, 50f). A null return is the failure signal handled in
        // onPostExecute.
        return QrCodeEncoder.encode(url, DpConverter.dpToPx(context, 50f), logo)
    }

    override fun onPostExecute(bitmap: Bitmap?) {
        bitmap?.let {
            Glide.with(context).asBitmap().load(it).into(imageView)
        } ?: run {
            Toast.makeText(context, "生成二维码失败", Toast.LENGTH_SHORT).show()
        }
    }
}
