package com.dratarex.pingwu_android.ui.album

import android.content.Context
import android.content.Intent
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean

/**
 * Entry to the image-and-video picker for the review screens. The picking itself is AlbumAty's:
 * it returns the new picks under "check_date", which the caller appends to what it already holds.
 */
object MultiImgVideoActivity {

    /**
     * checkNum is how many more media may be picked, videoNum how many of them may be videos, and
     * queryType is passed to the album query as is. The picks already held (checked) stay with the
     * caller; AlbumAty starts with an empty selection.
     */
    fun newIntent(
        context: Context,
        checked: ArrayList<LocalMediumBean>,
        checkNum: Int,
        videoNum: Int,
        queryType: Int
    ): Intent = Intent(context, AlbumAty::class.java)
        .putExtra("queryType", queryType)
        .putExtra("checkNub", checkNum)
        .putExtra("checkViewNum", videoNum)
        .putExtra("isMulti", true)
}
