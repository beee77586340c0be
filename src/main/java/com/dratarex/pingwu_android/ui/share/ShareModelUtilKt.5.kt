package com.dratarex.pingwu_android.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.home.ProductBean
import com.dratarex.pingwu_android.entity.home.brand.BrandInfoBean
import com.dratarex.pingwu_android.entity.home.pk.PkProductBean
import com.dratarex.pingwu_android.entity.home.portrait.PortraitDetailsBean
import com.dratarex.pingwu_android.entity.home.productspec.ProductSpecBean
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.util.WeChatShareUtils

// Shares a content item to WeChat, choosing the title, description, link and thumbnail for each
// kind of content. A scene of 1 shares to the timeline, any other value to a chat session.
fun Context.shareWx(shareContent:Any, scene: Int, context: Context, type: Int, shareModel: ShareModel?) {
    // The bitmap is set only on fallback paths that share at once. Paths that load a remote image
    // leave it null and pass their data to a Glide callback instead.
    var bitmap: Bitmap? =null
    if(shareContent is BrandInfoBean){
        var title: String = shareContent.brand?.name.toString()
        var text: String = "科学选品，就选示例"
        if (shareContent.brand.logoUrl.isNullOrEmpty()){
            // With no logo URL, the bundled app logo is used and the share goes out right away.
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
            if (scene==1){
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getSessionScene())
            }

        }else{
            // Glide loads the logo asynchronously and hands the bitmap to the callback, which is
            // given the title, text and scene. When this function returns, the share may not have
            // reached WeChat yet.
            Glide.with(context).asBitmap().load(shareContent.brand.logoUrl)
                .into(
                    ShareWxBrandImageCallback(
                        context,
                        shareContent,
                        title,
                        text,
                        scene
                    )
                )
        }
    }else if(shareContent is ProductBean){
        var title: String = shareContent.name.toString()
        var text: String = "科学选品，就选示例"
        if (shareContent.imageUrl.isNullOrEmpty()){
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
            if (scene==1){
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getSessionScene())
            }

        }else{
            Glide.with(context).asBitmap().load(shareContent.imageUrl)
                .into(
                    ShareWxProductImageCallback(
                        context,
                        shareContent,
                        title,
                        text,
                        scene
                    )
                )
        }
    } else if(shareContent is PortraitDetailsBean){
        var title: String = shareContent.product.name.toString()
        // The score is joined into the text as is, so a score of 8 gives "我给它打8分".
        var text: String = "我给它打" + shareContent.product.score + "分"
        if (shareContent.product.imageUrl.isNullOrEmpty()){
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
            if (scene==1){
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getSessionScene())
            }

        }else{
            Glide.with(context).asBitmap().load(shareContent.product.imageUrl)
                .into(
                    ShareWxPortraitImageCallback(
                        context,
                        shareContent,
                        title,
                        text,
                        scene
                    )
                )
        }
    }  else if(shareContent is ProductSpecBean){
        var title: String = shareContent.product.name.toString()
        var text: String = "这个参数太详细了"
        if (shareContent.product.imageUrl.isNullOrEmpty()){
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
            if (scene==1){
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getSessionScene())
            }

        }else{
            Glide.with(context).asBitmap().load(shareContent.product.imageUrl)
                .into(
                    ShareWxSpecImageCallback(
                        context,
                        shareContent,
                        title,
                        text,
                        scene
                    )
                )
        }
    } else if(shareContent is PkProductBean){
        // PK shares never load a remote image; they always use the bundled PK picture. Type 1 uses
        // jumpH5Url with the scene constants of a new WeChatShareUtils instance. Any other type
        // uses jumpH5Url2 with the PushArticleHelper scenes.
        var h5Url: String = ""
        if (type==1){
            h5Url = shareContent.jumpH5Url
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_share_pk)
            var title: String = "PK尽然是这个结果？"
            var des: String = "两个【分类】PK哪个更胜一筹？"
            if (scene == 1){
                WeChatShareUtils.getInstance(context).shareUrl(h5Url, title, bitmap, des, WeChatShareUtils().WXSceneTimeline)
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(h5Url, title, bitmap, des, WeChatShareUtils().WXSceneSession)
            }
        }else{
            h5Url = shareContent.jumpH5Url2
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_share_pk)
            var title: String = "PK尽然是这个结果？"
            var des: String = "两个【分类】PK哪个更胜一筹？"
            if (scene == 1){
                WeChatShareUtils.getInstance(context).shareUrl(h5Url, title, bitmap, des, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(h5Url, title, bitmap, des, PushArticleHelper.getSessionScene())
            }
        }
    }  else if(shareContent is ProductReviewBean){
        var title = "这里有一篇对【"+shareContent.product.cname+"】的点评"
        // Only an anonymous value of 0 puts the author's name in the title; any other value keeps
        // the generic title.
        if (shareContent.anonymous==0){
            title = "【${shareContent.user?.name}】发布一条对【${shareContent.product.cname}】的点评"
        }
        if (shareContent.product.imageUrl.isNullOrEmpty()){
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
            if (scene==1){
                // The review content is passed as the description as it is, with no default text
                // and no length cap.
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, shareContent.content, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, shareContent.content, PushArticleHelper.getSessionScene())
            }
        }else{
            Glide.with(context).asBitmap().load(shareContent.product.imageUrl)
                .into(
                    ShareWxReviewImageCallback(
                        context,
                        shareContent,
                        title,
                        scene
                    )
                )
        }
        // Statistics run right after the share is started and do not wait for the Glide load. Only
        // review, find-list and behavior content record them; brand, product, portrait, spec and
        // PK shares never do.
        delayStatistics(shareModel,shareContent.id, shareContent.groupKey)
    }  else if(shareContent is FindListBean){
        var title: String = ""
        var text: String = ""
        // A groupKey other than "2", "3" or "4" leaves both title and text empty.
        when(shareContent.groupKey){
            "2"->{
                title = shareContent.title
                text = if (shareContent.content.isNullOrEmpty()) "科学选品，就选示例" else shareContent.content
            }
            "3"->{
                title = shareContent.title
                // Group "3" takes its text from contentHtml rather than content.
                text = if (shareContent.contentHtml.isNullOrEmpty()) "科学选品，就选示例" else shareContent.contentHtml
            }
            "4"->{
                // Group "4" always uses a fixed title instead of the item's own title.
                title = "这个动态真有意思!"
                text = if (shareContent.content.isNullOrEmpty()) "科学选品，就选示例" else shareContent.content
            }
        }
        // An empty cover list falls back to the app logo. Otherwise only the first cover is used.
        if (shareContent.coverImage.size==0){
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
            if (scene==1){
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getSessionScene())
            }
        }else{
            // The thumbnail source is picked in this order: jpgUrl if non-empty, then pngUrl, then
            // a snapshot of videoUrls.
            var mediaBean = shareContent.coverImage[0]
            // Without a jpg or png cover, a frame snapshot of the video is used as thumbnail.
            Glide.with(context).asBitmap().load(if(mediaBean.jpgUrl.isNotEmpty())mediaBean.jpgUrl else if(mediaBean.pngUrl.isNullOrEmpty()) "${mediaBean.videoUrls}?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto" else mediaBean.pngUrl)
                .into(
                    ShareWxFindImageCallback(
                        context,
                        shareContent,
                        title,
                        this,
                        text,
                        scene
                    )
                )
        }
        delayStatistics(shareModel,shareContent.id, shareContent.groupKey)
    }  else if(shareContent is BehaviorBean){
        // groupKey "1" is shared like a product review (product image, anonymous flag), while "2",
        // "3" and "4" follow the find-list rules. Any other key shares nothing and records no
        // statistics.
        when(shareContent.groupKey){
            "2", "3", "4"->{
                var title: String = ""
                var text: String = ""
                when(shareContent.groupKey){
                    "2"->{
                        title = shareContent.title
                        // Description text is capped at 300 characters, so 450 characters of
                        // content share as the first 300. The find-list branch applies no such
                        // cap.
                        text = if (shareContent.content.isNullOrEmpty()) "科学选品，就选示例" else if(shareContent.content.length>300) shareContent.content.substring(0,300) else shareContent.content
                    }
                    "3"->{
                        title = shareContent.title
                        // Content over 300 characters is cut to 300 here too. Empty content is not
                        // over 300, so it falls through to the default text.
                        text = if(shareContent.contentHtml.length>300) shareContent.contentHtml.substring(0,300) else if (shareContent.contentHtml.isNullOrEmpty()) "科学选品，就选示例" else shareContent.contentHtml
                    }
                    "4"->{
                        title = "这个动态真有意思!"
                        text = if (shareContent.content.isNullOrEmpty()) "科学选品，就选示例" else if(shareContent.content.length>300) shareContent.content.substring(0,300) else shareContent.content
                    }
                }
                if (shareContent.coverImage.size==0){
                    bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
                    if (scene==1){
                        WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getTimelineScene())
                    }else{
                        WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getSessionScene())
                    }
                }else{
                    // Cover selection matches the find-list branch: the first cover only, with jpg
                    // before png before a video snapshot.
                    Glide.with(context).asBitmap().load(if(shareContent.coverImage[0].jpgUrl.isNotEmpty())shareContent.coverImage[0].jpgUrl else if(shareContent.coverImage[0].pngUrl.isNullOrEmpty()) "${shareContent.coverImage[0].videoUrls}?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto" else shareContent.coverImage[0].pngUrl)
                        .into(
                            ShareWxBehaviorCoverCallback(
                                context,
                                shareContent,
                                title,
                                this,
                                text,
                                scene
                            )
                        )
                }
                // Statistics are recorded once per share for groupKeys 2–4, whichever thumbnail
                // path was taken.
                delayStatistics(shareModel,shareContent.id, shareContent.groupKey)
            }
            "1"->{
                var title = "这里有一篇对【"+shareContent.product.cname+"】的点评"
                if (shareContent.anonymous==0){
                    title = "【${shareContent.user?.name}】发布一条对【${shareContent.product.cname}】的点评"
                }
                if (shareContent.product.imageUrl.isNullOrEmpty()){
                    bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
                    if (scene==1){
                        // As in the review branch, the raw content is the description, with no
                        // 300-character cap.
                        WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, shareContent.content, PushArticleHelper.getTimelineScene())
                    }else{
                        WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, shareContent.content, PushArticleHelper.getSessionScene())
                    }
                }else{
                    Glide.with(context).asBitmap().load(shareContent.product.imageUrl)
                        .into(
                            ShareWxBehaviorImageCallback(
                                context,
                                shareContent,
                                title,
                                scene
                            )
                        )
                }
                delayStatistics(shareModel,shareContent.id, shareContent.groupKey)
            }
        }
    }
}
