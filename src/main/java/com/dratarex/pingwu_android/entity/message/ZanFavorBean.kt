/*
 * Models one like or favorite message record that Gson fills from JSON, using the SerializedName
 * annotation imported as b. getActionString builds the line describing what the sender did: it
 * returns the server subtitle when present, otherwise joins a verb from type, the fixed "你的"
 * (your) and an object noun chosen by groupKey or, failing that, sourceType.
 */
package com.dratarex.pingwu_android.entity.message

import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.ProductBean
import com.dratarex.pingwu_android.entity.home.UserBean
import com.google.gson.annotations.SerializedName as b

data class ZanFavorBean(
    @b("id") val id:String,							//消息记录ID
    @b("title") val title:String,					//标题
    @b("subTitle") val subTitle:String,			//副标题
    @b("userId") val userId:String,					//发起消息用户id
    @b("content") val content:String,				//正文
    @b("contentHtml") val contentHtml:String,       //正文HTML
    @b("likeNum") val likeNum:String,				//点赞数
    @b("commentNum") val commentNum:String,			//评论数
    @b("collectionNum") val collectionNum:String,	//收藏数
    @b("forwardNum") val forwardNum:String,			//转发数
    @b("viewNum") val viewNum:String,				//浏览数
    @b("publishTime") val publishTime:String,		//发布时间
    @b("type") val type:String,						//类型：like/collection
    @b("groupKey") val groupKey:String,				//组类型：1/2/3/4
    @b("user") val user:UserBean,			        //发起消息用户信息
    @b("coverImage") val coverImage:List<MediaBean>,				//封面图片列表
    @b("sourceType") val sourceType:String,			//消息来源：comment/replay/content
    @b("jumpUrl") val jumpUrl:String,				//跳转链接
    @b("replyContent") val replyContent:String,		//回复内容
    @b("activityEdit")  val activityEdit:Boolean,               //是否已编辑过
    @b("product")  var product:ProductBean,               //商品信息
    ){
    /**
     * For an empty subTitle, type "like" and groupKey "3", the result is "点赞了 你的文章".
     */
    fun getActionString():String{
        // Any non-empty subtitle wins outright, skipping the type and group checks.
        if(subTitle.length>0) {
            return subTitle
        }
        val sb=StringBuilder()
        // A type other than like or collection adds no verb, so the text starts at "你的".
        if(type.equals("like")){
            sb.append("点赞了 ")
        }else if(type.equals("collection")){
            sb.append("收藏了 ")
        }

        sb.append("你的")

        // groupKey 1–4 decides the noun; sourceType is consulted only for other keys.
        when(groupKey){
            "1"->{
                sb.append("点评")
            }
            "2"->{
                sb.append("测评")
            }
            "3"->{
                sb.append("文章")
            }
            "4"->{
                sb.append("动态")
            }
            else->{
                // An unmatched sourceType adds nothing, leaving e.g. "收藏了 你的".
                when(sourceType){
                    "replay"->{
                        sb.append("回复")
                    }
                    "comment"->{
                        sb.append("评论")
                    }
                    "content"->{
                        sb.append("内容")
                    }
                }
            }
        }
        return sb.toString()
    }
}
