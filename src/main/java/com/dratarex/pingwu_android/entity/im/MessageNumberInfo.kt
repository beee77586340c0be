/*
 * Holds like, fan and comment message counts as strings and adds them up as integers.
 */
package com.dratarex.pingwu_android.entity.im

data class MessageNumberInfo(
    /**
     * 点赞的消息数量
     */
    val likeNum: String = "0",
    /**
     * 粉丝的消息数量
     */
    val fansNum: String = "0",
    /**
     * 评论的消息数量
     */
    val commentNum: String = "0"
) {
    /**
     * Sums all three counts; for example "2", "1" and "0" give 3.
     */
    fun getMessageNum() = getLikeNumInt() + getFansNumInt() + getCommentNumInt()

    /**
     * toInt throws NumberFormatException on non-numeric text.
     */
    fun getLikeNumInt() = likeNum.toInt()

    fun getFansNumInt() = fansNum.toInt()

    fun getCommentNumInt() = commentNum.toInt()
}
