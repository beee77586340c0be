package com.dratarex.pingwu_android.entity.common

import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import java.io.Serializable

/**
 * Serializable, so FansGzBean and every ReplyBean in reply must be serializable too, or writing
 * this bean throws NotSerializableException.
 */
data class CommentBean(
    val id: String,//当前评论id
    val detailId: String,//动态id
    val userId: String,//用户id
    val content: String,//评论内容
    val ipLocation: String,//ip地址
    var likeNum: String,//点赞次数
    var replyNum: String,//回复次数--总数
    val replyId: String,//子评论回复的对象id
    val createTime: String,//评论时间
    val user: FansGzBean,//评论人用户信息
    var reply: ArrayList<ReplyBean>,//评论下部分回复的数据
    var userLike: Boolean,//当前用户是否已经点赞了（true:已赞，false:未赞）
    val groupKey: String,//分组key 评论下分组使用
    var anonymous: Int,//是否匿名
    var isOpenType: Int = 0,//是否展开回复
    var replyNo: Int = 1,//分页页码
) : Serializable {
    // Callers write the expand state both as isOpenType and as openType.
    var openType: Int
        get() = isOpenType
        @JvmName("openTypeValue") set(value) { isOpenType = value }
}
