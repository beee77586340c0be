/*
 * Formats values for display and reads media dimensions. Heat values become one truncated decimal
 * place, second counts become "mm:ss" or "hh:mm:ss", and an image or MP4 path yields its width and
 * height. The functions share no state and do not call one another.
 */
package com.dratarex.pingwu_android.util

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever

import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat

object Util {
    /**
     * 获取热度
     */
    fun getHeatNum(heat: Double): String{
        // Zero keeps its own branch and prints "0.0"; the "0.0" pattern below always keeps an
        // integer digit.
        return if (heat==0.0){
            "0.0"
        }else {
            // With RoundingMode.DOWN the value is truncated toward zero, not rounded, so 3.79
            // prints "3.7" and -3.79 prints "-3.7".
            val myformat = DecimalFormat()
            myformat.applyPattern("0.0")
            myformat.roundingMode = RoundingMode.DOWN
            return myformat.format(heat)
        }
    }

        /**
     * 获取图片/视频的分辨率
     * @param imagePath 图片或视频路径
     */
    @Throws(IOException::class)
    fun getImageResolution(imagePath: String?) : IntArray?{
        // A null path makes the safe call yield null, which is not -1, so null takes the video
        // branch. Any path that has no ".mp4" anywhere in it is decoded as an image.
        return if (imagePath?.indexOf(".mp4") == -1) {
            val options = BitmapFactory.Options()
            // Only the header is read, which fills outWidth and outHeight without allocating pixel
            // memory.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imagePath, options)
            intArrayOf(options.outWidth, options.outHeight)
        } else {
            var width = 0
            var height = 0
            val retriever = MediaMetadataRetriever()
            // A failure in setDataSource, or a metadata value that is not numeric, is caught here
            // and leaves that dimension at 0. The retriever is released on every path.
            try {
                retriever.setDataSource(imagePath)
                width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    ?.toInt() ?: 0
                height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    ?.toInt() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
            intArrayOf(width, height)
        }
    }

    fun transform(time: Long): String {
        // For 3725: hours 1, minutes 2 and secs 5 give "01:02:05". For 125: hours 0, so the result
        // is "02:05". Hours of 100 or more print unpadded.
        val hours = time / 3600 // 计算小时
        val minutes = time % 3600 / 60 // 计算分钟
        val secs = time % 60 // 计算秒数

        return if (hours > 0) { // 判断是否有小时
            val hoursStr = if (hours < 10) "0$hours" else "$hours" // 格式化小时
            val minutes1=if(minutes<10)"0$minutes" else "$minutes" // 格式化分钟
            val secsStr = if (secs < 10) "0$secs" else "$secs" // 格式化秒数
            "$hoursStr:$minutes1:$secsStr" // 拼接成时分秒格式
        } else if(secs<0){
            "00:01"
        } else {
            val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
            val secsStr = if (secs < 10) "0$secs" else "$secs"
            "$minutesStr:$secsStr"
        }
    }

    /**
     * Does the same as transform, but for an Int count of seconds.
     */
    fun transforms(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60

        return if (hours > 0) { // 判断是否有小时
            val hoursStr = if (hours < 10) "0$hours" else "$hours" // 格式化小时
            val minutes1=if(minutes<10)"0$minutes" else "$minutes" // 格式化分钟
            val secsStr = if (secs < 10) "0$secs" else "$secs" // 格式化秒数
            "$hoursStr:$minutes1:$secsStr" // 拼接成时分秒格式
        } else if(secs<0){
            "00:01"
        } else {
            val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
            val secsStr = if (secs < 10) "0$secs" else "$secs"
            "$minutesStr:$secsStr"
        }
    }
}
