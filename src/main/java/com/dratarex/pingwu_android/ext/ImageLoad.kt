/*
 * Extension functions on ImageView, each of which starts a Glide load into the receiver view.
 * Every request goes through Glide.with(App.context), sets a placeholder and an error drawable
 * from default parameters, and ends with into(this). Rounded variants convert a dp radius to
 * pixels with DensityUtil.dp2Px and add a corner transform only when the radius is nonzero. Other
 * variants decode a GIF, or take a video frame as a bitmap.
 */
package com.dratarex.pingwu_android.ext

import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.util.DensityUtil

/**
 * 加载圆角图片
 */
fun ImageView.loadHsImg(
    url: String,
    @DrawableRes placeImg: Int = R.drawable.icon_big_imagebg,
    @DrawableRes errImg: Int = R.mipmap.default_cover,
    roudce: Int = 0
){
    Glide.with(App.context)
        .load(url)
        .placeholder(placeImg)
        .error(errImg)
        .run {
            // With roudce 0 the builder passes through unchanged, so run yields a builder either
            // way. With roudce 8, the 8dp radius is converted to pixels and used for every corner.
            if (roudce!=0){
                apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            DensityUtil.dp2Px(roudce)
                        )
                    )
                )
            }else{
                this
            }
        }
        .into(this)
}


fun ImageView.loadGif(
    url: Any){
    // The source is forced to decode as a GIF, and the same url is handed to error() as the
    // failure fallback.
    Glide.with(App.context).asGif().load(url).error(url).into(this)
}

/**
 * Same logic as loadHsImg; only the default drawables differ.
 */
fun ImageView.loadHsImg1(
    url: String,
    @DrawableRes placeImg: Int = R.mipmap.default_rect,
    @DrawableRes errImg: Int = R.mipmap.default_rect,
    roudce: Int = 0
){
    Glide.with(App.context)
        .load(url)
        .placeholder(placeImg)
        .error(errImg)
        .run {
            if (roudce!=0){
                apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            DensityUtil.dp2Px(roudce)
                        )
                    )
                )
            }else{
                this
            }
        }
        .into(this)
}
/**
 * 加载视频第一帧
 */
fun ImageView.loadVideoImg(
    url: String,
    @DrawableRes placeImg: Int = R.mipmap.default_rect,
    @DrawableRes errImg: Int = R.mipmap.default_rect,
    roudce: Int = 0
){

    Glide.with(App.context)
        .asBitmap()
        .load(url)
        .placeholder(placeImg)
        .error(errImg)
        .apply(RequestOptions().set(VideoDecoder.TARGET_FRAME, 0L))
        .into(this)
}
fun ImageView.loadWhiteImg(
    url: String,
    @DrawableRes placeImg: Int = R.drawable.image_qj,
    @DrawableRes errImg: Int = R.mipmap.default_cover){
    // No transform is applied, so the image is drawn with square corners.
    Glide.with(App.context)
        .load(url)
        .placeholder(placeImg)
        .error(errImg)
        .into(this)
}

/**
 * Same rounding rule as loadHsImg, with icon_head as the default error image.
 */
fun ImageView.loadHsImgNot(
    url: String,
    @DrawableRes placeImg: Int = R.drawable.icon_big_imagebg,
    @DrawableRes errImg: Int = R.drawable.icon_head,
    roudce: Int = 0
){
    Glide.with(App.context)
        .load(url)
        .placeholder(placeImg)
        .error(errImg)
        .run {
            if (roudce!=0){
                apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            DensityUtil.dp2Px(roudce)
                        )
                    )
                )
            }else{
                this
            }
        }
        .into(this)
}
fun ImageView.loadHsImgLeftRoudce(
    url: String,
    @DrawableRes placeImg: Int = R.drawable.icon_big_imagebg,
    @DrawableRes errImg: Int = R.mipmap.default_cover,
    roudce: Int = 0
){
    // The pixel radius is computed even when roudce is 0, but it is only used when the check below
    // passes.
    val transform = CornerTransform(context, DensityUtil.dp2Px(roudce))
    // 可单独设置每个角的角度
    transform.setNeedCorner(true, false, true, false)
    val options: RequestOptions =
        RequestOptions ().transform (transform)
    Glide.with(App.context)
        .load(url)
        .placeholder(placeImg)
        .error(errImg)
        .run {
            // When roudce is 0 the prepared options are skipped and the image loads unrounded.
            if (roudce!=0){
                apply(
                    options
                )
            }else{
                this
            }
        }
        .into(this)
}



/**
 * 加载个人头像
 */
fun ImageView.loadUserImg(
    url: String,
    @DrawableRes placeImg: Int = R.mipmap.icon_head,
    @DrawableRes errImg: Int = R.mipmap.icon_head,
){
    // Placeholder and error default to the same icon, so icon_head shows both while loading and on
    // failure.
    Glide.with(App.context)
        .load(url)
        .placeholder(placeImg)
        .error(errImg)
        .into(this)
}
