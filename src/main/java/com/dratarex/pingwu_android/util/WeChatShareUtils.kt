/*
 * Wraps the WeChat OpenSDK to share mini programs, images, text and web pages, and adds JPEG and
 * PNG compression helpers for thumbnails and saved files. Callers reach the single instance
 * through getInstance, which stores the application context that every later api creation and
 * toast depends on. Each public share method recreates the IWXAPI and checks that WeChat is
 * installed, showing a toast and returning false if it is not. It then wraps a media object and a
 * thumbnail in a WXMediaMessage and returns sendReq's result for a SendMessageToWX.Req.
 * shareMiniProgram and sharePic recycle the bitmap they are given, so callers must not reuse it.
 */
package com.dratarex.pingwu_android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect

import com.garlator.lib_base.utils.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shared through getInstance. The share methods rebuild api, and isSupportWX creates it when no
 * earlier call has set it.
 */
class WeChatShareUtils {
    /**
     * Along with WXSceneTimeline, this is a scene value that callers pass as the scene argument,
     * which is copied into req.scene.
     */
    var WXSceneSession: Int = 0
        private set
    private var api: IWXAPI? = null
    private var context: Context? = null
    val WXSceneTimeline: Int = 1

    companion object {
        /**
         * Compared with getWXAppSupportAPI in isSupportWX.
         */
        private const val TIMELINE_SUPPORTED_VERSION = 654314752
        /**
         * Becomes the mini program's userName in shareMiniProgram.
         */
        private val id: String = "xxxxxx" // 小程序原始id
        /**
         * Becomes the mini program's fallback webpageUrl in shareMiniProgram.
         */
        private val pageUrl: String = "xxxxxx" // 网页链接
        var weChatShareUtils: WeChatShareUtils? = null

        fun getInstance(context: Context): WeChatShareUtils {
            if (weChatShareUtils == null) {
                weChatShareUtils = WeChatShareUtils()
            }
            // context is replaced on every call, so toasts and api creation use the application
            // context of the most recent caller.
            weChatShareUtils?.context = context.applicationContext
            return weChatShareUtils!!
        }
    }

    /**
     * Shares with a thumbnail only, with no title or description.
     */
    private fun share(
        media: WXMediaMessage.IMediaObject,
        bmp1: Bitmap,
        scene: Int
    ): Boolean {
        return share(media, null as String?, bmp1, null, scene)
    }

    /**
     * Shares with a description only. shareText uses it, so shared text lands in the description
     * while the title stays null.
     */
    private fun share(
        media: WXMediaMessage.IMediaObject,
        des: String,
        scene: Int
    ): Boolean {
        return share(media, null as String?, null, des, scene)
    }

    /**
     * Builds the message from whichever optional parts are non-null and sends it. api is recreated
     * first, so this works even if nothing has set it earlier.
     */
    private fun share(
        media: WXMediaMessage.IMediaObject,
        title: String?,
        bmp1: Bitmap?,
        des: String?,
        scene: Int,
        postid: String? = ""
    ): Boolean {
        api = WXAPIFactory.createWXAPI(context, Constants.APP_ID, false)
        val msg = WXMediaMessage(media)
        if (title != null) {
            msg.title = title
        }
        if (des != null) {
            msg.description = des
        }
        if (bmp1 != null) {
            // The thumbnail is sent as PNG bytes, and the bitmap is recycled once it is encoded.
            msg.thumbData = bmpToByteArrays(bmp1, true)
            bmp1.recycle()
        }

        val req = SendMessageToWX.Req()
        // With a non-empty postid such as "42", the transaction is "42" followed by the
        // millisecond clock. Otherwise it is the clock alone. No caller shown here passes postid,
        // so the default "" applies.
        val b = postid.isNullOrEmpty()
        req.transaction = if (b) System.currentTimeMillis()
            .toString() else postid + System.currentTimeMillis()
        req.message = msg
        req.userOpenId = Constants.APP_ID
        req.scene = scene
        return api!!.sendReq(req)
    }

    /**
     * Only creates the api object from the stored context and Constants.APP_ID.
     */
    private fun regToWx() {
        api = WXAPIFactory.createWXAPI(context, Constants.APP_ID, false)
    }

    /**
     * 按短边裁成正方形并压缩成JPEG格式图片
     */
    private fun bmpToByteArray(sourceBm: Bitmap, recycle: Boolean): ByteArray {
        // b becomes the shorter side, so an 800x600 source gives 600. The top-left 600x600 square
        // is drawn into an RGB_565 bitmap, which has no alpha channel.
        var b = sourceBm.height
        if (b > sourceBm.width) {
            b = sourceBm.width
        } else {
            b = sourceBm.height
        }

        val bmp = Bitmap.createBitmap(b, b, Bitmap.Config.RGB_565)
        val canvas = Canvas(bmp)
        while (true) {
            canvas.drawBitmap(
                sourceBm, Rect(0, 0, b, b),
                Rect(0, 0, b, b), null
            )
            if (recycle) {
                sourceBm.recycle()
            }
            val out = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
            bmp.recycle()

            val result = out.toByteArray()
            // ByteArrayOutputStream.close has no effect, so the first pass returns.
            try {
                out.close()
                return result
            } catch (e: Exception) {
                b = sourceBm.height
            }
        }
    }

    /**
     * bitmap 压缩为不超过 maxSize 字节的 JPEG
     */
    private fun bitmapToJpg(bitmap: Bitmap, maxSize: Int): ByteArray {
        // Quality drops from 100 in steps of 10, giving at most 11 encodes, until the bytes fit
        // within maxSize. At quality 0 the result is returned even if it is still larger than
        // maxSize.
        val baos = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        var imageBytes = baos.toByteArray()
        while (imageBytes.size > maxSize && quality > 0) {
            baos.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            imageBytes = baos.toByteArray()
        }
        return imageBytes
    }

    fun saveBitmapAsJpg(bitmap: Bitmap, filePath: String?, maxSizeMB: Int) {
        // The limit is converted to bytes, so 2 gives 2,097,152. A value of 2048 or more overflows
        // Int and becomes a non-positive limit, which drives compression down to quality 0.
        val maxSize = maxSizeMB * 1024 * 1024
        var fos: FileOutputStream? = null
        // Failures are only printed, so the caller gets no signal and the file may be left partly
        // written.
        try {
            fos = FileOutputStream(filePath)
            fos.write(bitmapToJpg(bitmap, maxSize))
            fos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * PNG is lossless and ignores the quality argument. The bitmap is recycled only after it has
     * been encoded.
     */
    fun bmpToByteArrays(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val baos = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = baos.toByteArray()
        try {
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * bitmap 压缩为JPEG字节数组，maxSize 单位为KB
     */
    fun bitmapToByteArray(bitmap: Bitmap, maxSize: Int): ByteArray {
        // maxSize is in KB and is compared after integer division. A limit of 32 keeps compressing
        // while the size is 33,792 bytes or more, so up to 33,791 bytes are accepted.
        val baos = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)

        while (baos.toByteArray().size / 1024 > maxSize) {
            baos.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            // The check comes after the compress, so quality 0 is still tried once before the loop
            // stops.
            if (quality == 0) break
        }

        val imageBytes = baos.toByteArray()
        return imageBytes
    }

    /**
     * Returns the quality-100 JPEG when it fits maxByteSize. Otherwise it encodes at quality 0: if
     * that fits, those bytes are returned as they are, and if not, it searches qualities between 0
     * and 100.
     */
    fun compressByQuality(
        src: Bitmap,
        maxByteSize: Long,
        recycle: Boolean
    ): ByteArray {
        val baos = ByteArrayOutputStream()
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var bytes: ByteArray

        if (baos.size().toLong() <= maxByteSize) {
            bytes = baos.toByteArray()
        } else {
            baos.reset()
            src.compress(Bitmap.CompressFormat.JPEG, 0, baos)
            if (baos.size().toLong() > maxByteSize) {
                var high = 100
                var low = 0
                var options = 0
                do {
                    if (high <= low) {
                        break
                    }

                    // This is a binary search. The first probe is 50; if that is over the limit,
                    // the range becomes 0..49 and the next probe is 24. The search stops on an
                    // exact size match or when high meets low.
                    options = (low + high) / 2
                    baos.reset()
                    src.compress(Bitmap.CompressFormat.JPEG, options, baos)
                    val byteSize = baos.size().toLong()
                    if (byteSize == maxByteSize) {
                        break
                    }

                    if (byteSize > maxByteSize) {
                        high = options - 1
                    } else {
                        low = options + 1
                    }
                } while (low <= high)

                // If the last step lowered high, the buffer holds an encoding that is too large,
                // so it is recompressed at low.
                if (high == options - 1) {
                    baos.reset()
                    src.compress(Bitmap.CompressFormat.JPEG, low, baos)
                }

                bytes = baos.toByteArray()
            } else {
                bytes = baos.toByteArray()
            }
        }

        // Checking isRecycled means a source that is already recycled is not recycled again.
        if (recycle && !src.isRecycled) {
            src.recycle()
        }

        return bytes
    }

    fun isSupportWX(): Boolean {
        // Compares against TIMELINE_SUPPORTED_VERSION. api is created here if no share call has
        // created it yet.
        if (api == null) regToWx()
        return this.api!!.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION
    }

    /**
     * 微信分享小程序
     * @param url String? 小程序页面路径
     * @param title String? 标题
     * @param thumb Bitmap 缩略图
     * @param description String? 描述
     * @param scene Int 对话or朋友圈
     * @return Boolean
     */
    fun shareMiniProgram(
        url: String?,
        title: String?,
        thumb: Bitmap,
        description: String?,
        scene: Int
    ): Boolean {
        // Recreates api on every call, like the other share methods.
        regToWx()
        if (!api!!.isWXAppInstalled()) { //判断是否安装微信
            context?.let {
                ToastUtil.showShort(
                    it,
                    "未检测到微信"
                )
            }
            return false
        } else {
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = WeChatShareUtils.pageUrl
            miniProgramObj.miniprogramType =  1
            miniProgramObj.userName = WeChatShareUtils.id     // 小程序原始id
            miniProgramObj.path = url

            // The thumbnail is forced to 300x300 regardless of aspect ratio. share then encodes it
            // as PNG and recycles it.
            val bmp1 = Bitmap.createScaledBitmap(thumb, 300, 300, true)
            thumb.recycle()
            return this.share(miniProgramObj, title, bmp1, description, scene)
        }
    }

    /**
     * 微信分享图片
     * @param bmp Bitmap
     * @param scene Int
     */
    fun sharePic(bmp: Bitmap, scene: Int): Boolean {
        api = WXAPIFactory.createWXAPI(context, Constants.APP_ID, false)
        if (!api!!.isWXAppInstalled()) { //判断是否安装微信
            context?.let {
                ToastUtil.showShort(
                    it,
                    "未检测到微信"
                )
            }
            return false
        } else {
            val matrix = Matrix()
            matrix.setScale(0.8f, 0.8f)
            val resizeBmp =
                Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true);
            //生成图片对象并将其转换成字节数组
            val mediaObj = WXImageObject(bmp)
            //创建一个wxmediamessage对象（消息），将图片对象放在其中
            val msg = WXMediaMessage()
            msg.mediaObject = mediaObj

            //缩略图
            val bmp1 = Bitmap.createScaledBitmap(bmp, 150, 300, true)
            bmp.recycle()

            // The thumbnail is JPEG-compressed to fit the 32 KB limit of bitmapToByteArray.
            msg.thumbData = bitmapToByteArray(bmp1, 32)

            //创建一个sendmessagetowx对象（请求）并填充字段
            val req = SendMessageToWX.Req()
            // Unlike share, this request sets no userOpenId.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = scene //将此请求发送到的场景
            //调用api接口，发送数据到微信
            return api!!.sendReq(req)
        }
    }

    /**
     * 微信分享文字
     *
     */
    fun shareText(text: String, scene: Int): Boolean {
        api = WXAPIFactory.createWXAPI(context, Constants.APP_ID, false)
        if (!api!!.isWXAppInstalled()) { //判断是否安装微信
            context?.let {
                ToastUtil.showShort(
                    it,
                    "未检测到微信"
                )
            }
            return false
        } else {
            //生成文本对象
            val texts = WXTextObject()
            // share receives the text as its description, with no title.
            texts.text = text
            return this.share(texts, text, scene)
        }
    }

    /**
     * 微信分享链接
     */
    fun shareUrl(
        url: String,
        title: String,
        thumb: Bitmap,
        description: String,
        scene: Int
    ): Boolean {
        api = WXAPIFactory.createWXAPI(context, Constants.APP_ID, false)
        if (!api!!.isWXAppInstalled()) { //判断是否安装微信
            context?.let {
                ToastUtil.showShort(
                    it,
                    "未检测到微信"
                )
            }
            return false
        } else {
            //初始化一个weboject 填充url
            var title1 = title
            var context2 = description
            val web = WXWebpageObject()
            // The current millisecond clock is appended as a webpage parameter, so each shared
            // link differs.
            web.webpageUrl = url +
                    "&webpage=" +
                    System.currentTimeMillis()

            // The thumb is halved and then scaled to 150x150. Only the intermediate bmp0 is
            // recycled, and thumb itself is left to the caller.
            val matrix = Matrix()
            matrix.setScale(0.5f, 0.5f)
            val bmp0 = Bitmap.createBitmap(
                thumb,
                0,
                0,
                thumb.getWidth(),
                thumb.getHeight(),
                matrix,
                true
            )
            val bmp1 = Bitmap.createScaledBitmap(bmp0, 150, 150, true)
            bmp0.recycle()
            //用weboject对象初始化wxmediamessage对象
            if (title.length > 150) {
                title1 = title1.substring(0, 150)
            }
            if (description.length > 300) {
                context2 = context2.substring(0, 300)
            }

            val msg = WXMediaMessage(web)
            msg.title = title1
            msg.description = context2

            msg.thumbData = bitmapToByteArray(bmp1, 32)

            //构造一个req
            val req = SendMessageToWX.Req()
            // The "webpage" prefix separates these transactions from the purely numeric ones used
            // by the other methods.
            req.transaction = "webpage" +
                    System.currentTimeMillis()
            req.message = msg
            req.userOpenId = Constants.APP_ID
            req.scene = scene
            //调用api接口，发送数据到微信
            val bool = api!!.sendReq(req)
            //注销api
            api!!.unregisterApp()
            return bool
        }
    }
}
