/*
 * Shared helpers for views, media lists, scores, prices, navigation and click throttling. Most are
 * plain functions of their arguments, but some read or write shared state. isFastClick keeps a
 * last-click timestamp that every read updates, getSkuPrice and launchCheckLogin read CommonMkv,
 * and the id helpers delay findViewById until first access. Several top-level functions have
 * receiver-extension twins with @JvmName names, and these only forward to them.
 */
@file:JvmName("ViewExtKt")

package com.dratarex.pingwu_android.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.sku.SkuItemBean
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import java.util.Random

/**
 * The lookup runs on first access and is then cached, so the property must not be read before the
 * layout is set.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.id(id: Int): Lazy<T> = lazy { findViewById<T>(id) }

@Suppress("UNCHECKED_CAST")
fun <T : View> View.id(id: Int): Lazy<T> = lazy { findViewById<T>(id) }

//去除引航弹窗事件
fun BottomNavigationView.clearLongClickToast(ids: List<Int>) {
    //找到具体ID目标
    val bnv = this.getChildAt(0) as ViewGroup
    // Assumes the first child of the navigation view holds one child per menu item, in order, so
    // ids[i] must belong to item i. Returning true consumes the long press, so no tooltip shows.
    for (i in ids.indices) {
        bnv.getChildAt(i).findViewById<View>(ids[i])
            .setOnLongClickListener { true }
    }
}

// The long press on a navigation item is consumed (LongClickDispatcher kind 0), so no tooltip
// appears.
@JvmName("consumeLongClick\$lambda1\$lambda0")
fun consumeNavLongClick(view: View): Boolean = true

//获取媒体jpg列表数据
fun getMediasItemJpegList(medias: ArrayList<MediaBean>): ArrayList<String> {
    val tempList = ArrayList<String>()
    tempList.clear()
    // Media with an empty jpgUrl are dropped, so the result may be shorter than medias.
    for (v in medias) {
        if (v.jpgUrl != "")
            tempList.add(v.jpgUrl)
    }
    return tempList
}

//获取媒体列表数据
fun getMediasItemList(medias: ArrayList<MediaBean>): ArrayList<String> {
    val tempList = ArrayList<String>()
    tempList.clear()
    // The priority depends on pngUrl. If it is present, videoUrl wins over it; if it is absent,
    // jpgUrl wins over videoUrl. For example, {png=a, video=v} gives v and {jpg=j, video=v} gives
    // j. Media with none of the three are skipped.
    for (v in medias) {
        if (v.pngUrl != "") {
            if (v.videoUrl != "")//获取视频类型的媒体
                tempList.add(v.videoUrl)
            else//获取图片类型的媒体
                tempList.add(v.pngUrl)
        } else {
            if (v.jpgUrl != "")//获取图片类型的媒体
                tempList.add(v.jpgUrl)
            else if (v.videoUrl != "")//获取视频类型的媒体
                tempList.add(v.videoUrl)
        }
    }
    return tempList
}

//获取媒体列表数据 去路径空的元素
fun getMediasItemListVis(medias: ArrayList<MediaBean>): ArrayList<String> {
    val tempList = ArrayList<String>()
    tempList.clear()
    // Takes the first non-empty of jpgUrl, pngUrl and videoUrl for each media, so a video with a
    // jpg cover yields the jpg.
    for (v in medias) {
        if (v.jpgUrl != "")
            tempList.add(v.jpgUrl)//获取图片类型的媒体
        else if (v.pngUrl != "")//获取图片类型的媒体
            tempList.add(v.pngUrl)
        else if (v.videoUrl != "")//获取视频类型的媒体
            tempList.add(v.videoUrl)
    }
    return tempList
}

// The media both lists above keep (those with a url), in order, for the viewer of their grid.
fun getMediasShown(medias: ArrayList<MediaBean>): ArrayList<MediaBean> =
    ArrayList(medias.filter { it.coverImageUrl != "" })

//获取媒体png列表数据
fun getMediasItemPngList(medias: ArrayList<MediaBean>): ArrayList<String> {
    val tempList = ArrayList<String>()
    tempList.clear()
    // Every media adds exactly one entry, so indexes match medias. When both png and jpg are
    // empty, an empty string is added.
    for (v in medias) {
        if (v.pngUrl != "")
            tempList.add(v.pngUrl)//获取图片类型的媒体
        else
            tempList.add(v.jpgUrl)//获取图片类型的媒体
    }
    return tempList
}

//获取随机数字编号（1~9999）
fun getRandomCode(): Int {
    val random = Random()
    // nextInt(9999) gives 0..9998, the modulo by 9999 leaves that unchanged, and +1 shifts the
    // range to 1..9999.
    return random.nextInt(9999) % (9999 - 1 + 1) + 1
}

//获取颜色
fun getScoreTextColor(score: String): Int {
    // A non-numeric score makes toFloat throw NumberFormatException. Below 2 is red, 2 up to but
    // not including 4 is yellow, and 4 and above is theme. The result is a color resource id, not
    // a resolved color.
    val sc = score.toFloat()
    if (sc < 2.0f) {
        return R.color.red
    } else if (sc >= 2.0f && sc < 4.0f) {
        return R.color.yellow
    } else {
        return R.color.theme
    }
}

@JvmName("scoreTextColor")
fun String.getScoreTextColor(): Int = getScoreTextColor(this)

//获取标题分数样式
fun getScoreTyOne(score: String, title: String, ): String {
    var scoreStr = ""
    val sc = score.toFloat()
    scoreStr = String.format(Locale.getDefault(),"%.1f", sc)
    // Only the 综合得分 title keeps one rounded decimal; other titles truncate. For example, "4.76"
    // gives "4.8" for that title and "4" for others.
    return if (title == "综合得分")
        scoreStr
    else {
        sc.toInt().toString()
    }
}

//获取分数样式
fun getScoreTys(score: String): String {
    var scoreStr = ""
    val sc = score.toFloat()
    scoreStr = String.format(Locale.getDefault(),"%.2f", sc)
    val len = scoreStr.length
    // The last two digits of the two-decimal form decide how many decimals are kept: "3.50" gives
    // "3.5", "3.00" gives "3", and "3.25" stays "3.25".
    val datal = scoreStr.substring(len - 1, len).toInt()
    val datal2 = scoreStr.substring(len - 2, len - 1).toInt()
    if (datal == 0)
        if (datal2 == 0) {
            scoreStr = sc.toInt().toString()
        } else {
            scoreStr = String.format(Locale.getDefault(),"%.1f", sc)
        }
    else
        scoreStr = String.format(Locale.getDefault(),"%.2f", sc)
    return scoreStr
}

//获取图文详情售价
fun getSkuPrice(specData: String): SkuItemBean? {
    // Returns the first cached SKU whose specData equals the argument, or null when none matches
    // or the cache is empty.
    for (v in CommonMkv.skuListBeanMkv) {
        if (v.specData != null) {
            if (v.specData == specData) {
                return v
            }
        }
    }
    return null
}

private var lastClickTime: Long = 0
private const val MIN_DELAY_TIME = 450
val isFastClick: Boolean
    get() {
        var flag = false
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastClickTime < MIN_DELAY_TIME) flag = true
        // The timestamp is updated on every read, fast or not, so steady taps every 300 ms stay
        // blocked. For example, reads at 1000 ms and 1300 ms give false, then true.
        lastClickTime = curClickTime
        return flag
    }

// Callers check it both as the property and as isFastClick().
@JvmName("isFastClickNow") fun isFastClick(): Boolean = isFastClick

/**
 * When the user is logged out, the login screen opens and action is not run.
 */
inline fun Activity.launchCheckLogin(crossinline action: Context.() -> Unit) {
    if (CommonMkv.isLogin()) {
        action(this)
    } else {
        OneKeyLoginActivity.launch(this)
    }
}


fun numberChagere(number: Double): String {
    val nf = NumberFormat.getNumberInstance()
    nf.maximumFractionDigits = 1
    var result = nf.format(number);
    // ".0" is appended only to single-character results: 5.0 formats as "5" and becomes "5.0",
    // 12.0 stays "12", and 3.46 gives "3.5". Grouping separators follow the default locale.
    if (result.length == 1) {
        result += ".0"
    }
    return result
}


fun Context.startNewActivity(intent: Intent) {
    // A non-Activity context, or an Activity that is finishing, drops the intent without any
    // error.
    if (this is Activity) {
        if (!isFinishing) {
            startActivity(intent)
        }
    }
}
//小数位数
fun toDecimalNumber(num: Any, scale: Int = 2): String {
    // Only the empty string is special-cased, and it returns "0" with no decimals.
    if (num == "") {
        return "0"
    } else {
        // ROUND_DOWN truncates toward zero: 3.789 gives "3.78", -1.239 gives "-1.23", and 5 gives
        // "5.00". Non-numeric text throws NumberFormatException.
        val number1 = BigDecimal(num.toString())
        return number1.setScale(scale, BigDecimal.ROUND_DOWN).toString()
    }
}

@JvmName("decimalNumber")
fun Any.toDecimalNumber(scale: Int = 2): String = toDecimalNumber(this, scale)

fun toDecimalString(value:Float):String{
    // Truncates toward zero: 2.9f gives "2" and -2.9f gives "-2".
    return value.toInt().toString()
}
//价格去除无效 .00 显示
fun Any.toFormattedPrice(value: Any = this): String {
    // value defaults to the receiver, so x.toFormattedPrice() formats x itself.
    return if (value.toString().length == 0) {
        ""
    } else if (value.toString().indexOf(".") != -1) {
        try {
            val xsd = value.toString().split('.')
            // "12.00" and "12.0" both give "12"; a value without a dot, such as "12", is returned
            // unchanged by the last branch.
            if (xsd[1] == "00" || xsd[1] == "0") {
                return xsd[0]
            }
            // 仅去掉末尾的 0
            return if (value.toString().endsWith("0")) {
                // Cuts at the last '0', which for a trailing zero removes just that one digit:
                // "12.50" gives "12.5", while "12.35" skips this branch and stays as it is.
                value.toString().substring(0, value.toString().lastIndexOf("0"))
            } else {
                value.toString()
            }
        } catch (e: java.lang.Exception) {
            value.toString()
        }

    } else {
        value.toString()
    }
}
