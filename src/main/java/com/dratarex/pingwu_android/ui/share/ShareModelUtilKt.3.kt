package com.dratarex.pingwu_android.ui.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.ShareDialogBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean
import com.dratarex.pingwu_android.entity.share.ShareUserInfo
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.adapter.ShareDialogAdapter
import com.dratarex.pingwu_android.ui.adapter.share.SharePzAdapter
import com.dratarex.pingwu_android.ui.adapter.share.ShareUserAdapter
import com.dratarex.pingwu_android.ui.report.ReportAty
import com.dratarex.pingwu_android.util.PermissionInterceptor
import app.helpers.AppHelpers
import permissions.PermissionRequest
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Random
import kotlin.jvm.internal.Ref

fun Context.shareModelDialog(
    context: Activity,
    groupKey: String,
    sourceId: String,
    mShareModuleBean: ShareModuleBean,
    shareContent: Any,
    deleteClick: (String, String) -> Any = NoOpCallbackOne,
    shareUrlClick: (String, String) -> Any = NoOpCallbackTwo,
    draftClick: (String, String) -> Any = NoOpCallbackThree,
    type: Int = 0
) {
    val model = ShareModel()
    val bottomSheetDialog = BottomSheetDialog(this, R.style.bottomsheet_dialog_theme_center)
    // With hiding disabled, the sheet cannot be dragged away and closes only through dismiss().
    bottomSheetDialog.behavior.isHideable = false

    val shareDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_all_share, null)
    bottomSheetDialog.setContentView(shareDialogView)
    bottomSheetDialog.show()

    //头像区域
    val rlUser = shareDialogView.findViewById<RelativeLayout>(R.id.rl_share_user)
    val rvUser = shareDialogView.findViewById<RecyclerView>(R.id.rv_share_user)
    if (mShareModuleBean.messageUserPage.list.isEmpty()) {
        rlUser.visibility = View.GONE
    } else {
        rlUser.visibility = View.GONE
        val adapter =
            ShareUserAdapter().apply {
                rvUser.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvUser.addItemDecoration(MessageUserItemDecoration(mShareModuleBean))
                if (mShareModuleBean.messageUserPage.list.size >= 16) {
                    val listQ = arrayListOf<ShareUserInfo>()
                    listQ.addAll(mShareModuleBean.messageUserPage.list)
                    listQ.add(ShareUserInfo("", "", 0, 0, 0, "", R.drawable.share_more, "", "查看更多"))
                    setList(mShareModuleBean.messageUserPage.list)
                } else
                    setList(mShareModuleBean.messageUserPage.list)
                setOnItemClickListener { _, _, _ ->
                }
                rvUser.adapter = this
            }
    }

    //分享功能区
    val rlShare = shareDialogView.findViewById<RelativeLayout>(R.id.rl_share)
    val rvShare = shareDialogView.findViewById<RecyclerView>(R.id.rv_share)
    if (mShareModuleBean.shareModel.isEmpty()) {
        rlShare.visibility = View.GONE
    } else {
        rlShare.visibility = View.VISIBLE
        val shareAdapter =
            SharePzAdapter().apply {
                rvShare.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvShare.addItemDecoration(ShareModelItemDecoration(mShareModuleBean))
                setList(mShareModuleBean.shareModel)
                setOnItemClickListener { _, _, position ->
                    if (!isFastClick())
                        when (mShareModuleBean.shareModel[position].code) {
                            "image" -> {//保存图片
                                val request = PermissionRequest(this@shareModelDialog).apply {
                                    addPermission("android.permission.READ_MEDIA_IMAGES")
                                    addPermission("android.permission.READ_MEDIA_VIDEO")
                                    addPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                                    interceptor = PermissionInterceptor(getString(R.string.storage_permission_prompt))
                                }
                                // The save goes through PermissionGrantCallback once the permission
                                // request completes. It receives the dialog, so closing is left to
                                // it.
                                request.start(PermissionGrantCallback(this@shareModelDialog, shareContent, context, type, bottomSheetDialog))
                            }

                            "link" -> {//copy url
                                shareUrlClick(sourceId, groupKey)
                                bottomSheetDialog.dismiss()
                            }


                            "report" -> {
                                ReportAty.launch(context, groupKey, sourceId)
                                bottomSheetDialog.dismiss()
                            }

                            "edit" -> { //编辑
                                draftClick(sourceId, groupKey)
                                bottomSheetDialog.dismiss()
                            }

                            "delete" -> {
                                deleteClick(sourceId, groupKey)
                                bottomSheetDialog.dismiss()
                            }
                        }
                }
                rvShare.adapter = this
            }
    }

    //数据源
    val items = arrayListOf<ShareDialogBean>()
    val drawable = arrayListOf(
        R.drawable.share_wx,
        R.drawable.share_pyq,
        R.drawable.share_qq,
        R.drawable.share_qqkj
    )
    val names = arrayListOf("微信好友", "朋友圈", "QQ好友", "QQ空间")

    val shareTypes = arrayListOf("wxuser", "wxpyq", "qquser", "qqkj")
    // names, drawable and shareTypes are indexed together, so all three must keep the same length
    // and order.
    for (i in drawable.indices) {
        items.add(ShareDialogBean(names[i], drawable[i], shareTypes[i]))
    }
    // The adapter is held in a shared ObjectRef so the click handler reaches it through the same
    // holder.
    val itemAdapterRef = Ref.ObjectRef<ShareDialogAdapter>()
    itemAdapterRef.element = ShareDialogAdapter()
    val itemAdapter = itemAdapterRef.element
    //分享功能列表
    val rvShare2 = shareDialogView.findViewById<RecyclerView>(R.id.rv_share2)
    rvShare2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    rvShare2.addItemDecoration(ContentListItemDecoration(Ref.ObjectRef<ArrayList<ShareDialogBean>?>().apply { element = items }))
    itemAdapter.setList(items)

    itemAdapter.setOnItemClickListener { adapter, view, position ->
        shareModelDialogItemClick(itemAdapterRef, this, shareContent, type, model, bottomSheetDialog, context, adapter, view, position)
    }
    rvShare2.adapter = itemAdapter

    //取消
    shareDialogView.findViewById<ImageView>(R.id.iv_cancel).apply {
        setOnClickListener { dismissShareDialog(bottomSheetDialog, it) }
    }
}

fun delayStatistics(shareModel: ShareModel?, id: String, groupKey: String) {
    // A Handler with no Looper argument binds to the calling thread's Looper, so this must run on
    // a thread that has one. The share is counted 1000 ms later, and a null model skips the count.
    Handler().postDelayed(Runnable { shareModel?.addShareNum(id, groupKey) }, 1000)
}

fun formatGeshie(num: Int): String {
    // Counts up to 9999 are shown as-is. Larger counts show whole tens of thousands, then ".",
    // then the calcLinear part, then "w". Negative counts fall through to "0".
    if (num in 0..9999)
        return num.toString()
    else if (num >= 10000) return "${num / 10000}." + AppHelpers.calcLinear(
        num / 10000,
        10000,
        num,
        1000
    ) + "w"

    return "0"
}

@SuppressLint("Range")
fun getAbsolutePathFromUri(context: Context, uri: Uri): String {
    // This returns "" when the cursor is null or has no rows. The cursor is closed only on the
    // path that returns a path.
    val cursor: Cursor? = context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
    cursor?.let {
        if (it.moveToFirst()) {
            val path = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
            it.close()
            return path
        }
    }
    return ""
}

fun getQQImage(context: Context, feis: String): String {
    // 获取assets目录下的图片
    // 读取图片流
    val assetManager = context.assets
    try {
        val inputStream = assetManager.open(feis)
        // The asset is copied into the app's private files directory under the same name, so
        // callers get a real file path. MODE_PRIVATE overwrites any earlier copy.
        val outputStream = context.openFileOutput(feis, Context.MODE_PRIVATE)

        val buffer = ByteArray(1024)
        var nRead = 0
        // read() returns -1 at end of stream, which ends the loop.
        while (inputStream.read(buffer).also { nRead = it } > 0) {
            outputStream.write(buffer, 0, nRead)
        }
        inputStream.close()
        outputStream.close()
    } catch (e: IOException) {
        e.printStackTrace() // 处理读写异常
    }
    // The path is returned even if the copy threw, so the file may be missing.
    return File(context.filesDir, feis).absolutePath
}

/**
 * 生成随机字母串 num 指定生成的字符个数
 */
fun getRandomStr(num: Int): String {
    val random = Random()
    var str = ""
    for (i in 0 until num) {
        Math.random()
        Math.random()
        // This gives 65..90, the code points of 'A'..'Z'.
        val rand = (Math.random() * 26 + 65).toInt()
        // Adding 0 or 32 at random picks upper or lower case. For example, 66 + 32 = 98, which is
        // 'b'.
        str += ((Math.random() * 2).toInt() * 32 + rand).toChar()
    }
    return str
}

/**
 * 获取0到9的随机数
 */
fun getNum(): Int {
    val random = Math.random()
    // Math.random() is in [0, 1), so the result is 0..9.
    return (random * 10).toInt()
}

/**
 * 获取截取后的随微码
 */
fun getConte(): String {
    val randomStr = getRandomStr(15)
    // nextInt(10) % 6 gives 0..5, so repstart is 5..10. For example, 7 % 6 + 5 = 6. The
    // one-character slice [repstart, repend) always lies inside the 15-character string.
    val repstart = Random().nextInt(10) % 6 + 5
    val repend = repstart + 1
    val rep = randomStr.substring(repstart, repend)
    Log.e("---", "$rep===${getNum()}")
    // The digit written into the string comes from its own getNum() call, separate from the one
    // passed to the log.
    return StringBuffer(randomStr).replace(repstart, repend, "${getNum()}").toString()
}

@Throws(IOException::class)
fun getVideoFirstFrame(videoUrl: String): Bitmap? {
    val retriever = MediaMetadataRetriever()
    try {
        // The map is an empty set of request headers.
        retriever.setDataSource(videoUrl, HashMap())
        return retriever.frameAtTime
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    } finally {
        // release() runs on success and on failure. On IllegalArgumentException the function
        // returns null.
        retriever.release()
    }
    return null
}
