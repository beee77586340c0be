package com.dratarex.pingwu_android.ui.share

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.os.Bundle
import android.util.Log
import com.mobile.auth.R

import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.home.ProductBean
import com.dratarex.pingwu_android.entity.home.brand.BrandInfoBean
import com.dratarex.pingwu_android.entity.home.pk.PkProductBean
import com.dratarex.pingwu_android.entity.home.portrait.PortraitDetailsBean
import com.dratarex.pingwu_android.entity.home.productspec.ProductSpecBean
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.tencent.tauth.Tencent

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Shares [shareContent] through QQ: to Qzone when [flag] is 1, otherwise to a QQ chat.
 * For PK content, [type] 1 shares the first target URL, any other value the second.
 */
fun Context.shareToQQ(
    context: Activity,
    flag: Int,
    shareContent: Any,
    type: Int,
    shareModel: ShareModel? = null
) {
    // A new SDK instance is created on every call, with the app id and the app's file provider
    // authority.
    val mTencent: Tencent =
        Tencent.createInstance("YOUR_QQ_APP_ID", context.applicationContext, "com.dratarex.pingwu_android.fileprovider")

    //判断QQ是否安装
    if (!mTencent.isQQInstalled(context)) {
        ToastUtil.showShort(context, "未检测到QQ")
        return
    } else {
        // The permission flag is set only once QQ is known to be installed, before any share call.
        Tencent.setIsPermissionGranted(true)
    }

    // One listener receives the result of whichever share below runs.
    val listener = ShareListener()

    if (shareContent is FindListBean) {

        Log.e("分享", shareContent.jumpH5Url)
        var title = ""
        var conten = ""
        // groupKey values other than 2, 3, 8 and 4 leave title and summary empty, but the share
        // still goes out and delayStatistics still runs.
        when (shareContent.groupKey) {
            "2" -> {
                if (flag == 1) {
                    // Titles are cut to 200 characters for both targets. Summaries are cut to 600
                    // for Qzone and 60 for chat, so a 75-character summary reaches a chat as its
                    // first 60 characters.
                    title = if (shareContent.title.length > 200) {
                        shareContent.title.substring(0, 200)
                    } else {
                        shareContent.title
                    }
                    conten = if (!shareContent.content.isNullOrEmpty()) {
                        // Newlines are stripped and written back into the bean, so the caller's
                        // object keeps the stripped text after sharing. The length cap is then
                        // measured on the stripped text.
                        shareContent.content = shareContent.content.replace("\n", "")
                        if (shareContent.content.length > 600) {
                            shareContent.content.substring(0, 600)
                        } else {
                            shareContent.content
                        }
                    } else {
                        "科学选品，就选评物"
                    }
                } else {
                    title = if (shareContent.title.length > 200) {
                        shareContent.title.substring(0, 200)
                    } else {
                        shareContent.title
                    }
                    conten = if (!shareContent.content.isNullOrEmpty()) {
                        shareContent.content = shareContent.content.replace("\n", "")
                        if (shareContent.content.length > 60) {
                            shareContent.content.substring(0, 60)
                        } else {
                            shareContent.content
                        }
                    } else {
                        "科学选品，就选评物"
                    }
                }
            }
            "3", "8" -> {
                if (flag == 1) {
                    title = if (shareContent.title.length > 200) {
                        shareContent.title.substring(0, 200)
                    } else {
                        shareContent.title
                    }
                    // Text longer than 600 is cut; text that is empty falls back to the slogan.
                    conten = if (shareContent.contentHtml.length > 600) {
                        shareContent.contentHtml.substring(0, 600)
                    } else if (!shareContent.contentHtml.isNullOrEmpty()) {
                        shareContent.contentHtml
                    } else {
                        "科学选品，就选评物"
                    }
                } else {
                    title = if (shareContent.title.length > 200) {
                        shareContent.title.substring(0, 200)
                    } else {
                        shareContent.title
                    }
                    conten = if (shareContent.contentHtml.length > 60) {
                        shareContent.contentHtml.substring(0, 60)
                    } else if (!shareContent.contentHtml.isNullOrEmpty()) {
                        shareContent.contentHtml
                    } else {
                        "科学选品，就选评物"
                    }
                }
            }
            "4" -> {
                // Group 4 always uses a fixed title, and its content keeps its newlines, unlike
                // group 2.
                title = "这个动态真有意思!"
                if (flag == 1) {
                    conten = if (shareContent.content.isNullOrEmpty()) {
                        "科学选品，就选评物"
                    } else {
                        if (shareContent.content.length > 600) {
                            shareContent.content.substring(0, 600)
                        } else {
                            shareContent.content
                        }
                    }
                } else {
                    conten = if (shareContent.content.isNullOrEmpty()) {
                        "科学选品，就选评物"
                    } else {
                        if (shareContent.content.length > 60) {
                            shareContent.content.substring(0, 60)
                        } else {
                            shareContent.content
                        }
                    }
                }
            }
        }

        // flag 1 builds a Qzone bundle, whose imageUrl is a string list. The chat bundle in the
        // else branch also carries appName and takes imageUrl as a single string, so keep each
        // form with its target.
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", title);
            bundle.putString("summary", conten);
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            if (shareContent.coverImage.size > 0) {
                // Only the first cover image is used. Its JPG URL wins, then its PNG URL, and
                // otherwise the video URL with a query string asking for a PNG still frame from
                // the video. An empty cover list falls back to the bundled logo below.
                val bannerImg = if (shareContent.coverImage[0].jpgUrl.isNotEmpty()) {
                    arrayListOf(shareContent.coverImage[0].jpgUrl)
                } else (if (shareContent.coverImage[0].pngUrl.isNotEmpty()) {
                    arrayListOf(shareContent.coverImage[0].pngUrl)
                } else {
                    arrayListOf("${shareContent.coverImage[0].videoUrls}?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto")
                })
                bundle.putStringArrayList("imageUrl", bannerImg)
            } else {
                bundle.putStringArrayList(
                    "imageUrl",
                    arrayListOf(getQQImage(context, "ic_app_logo.png"))
                )
            }
            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", title);
            bundle.putString("summary", conten);
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            if (shareContent.coverImage.size > 0) {
                var bannerImg = if (shareContent.coverImage[0].jpgUrl.isNotEmpty()) {
                    shareContent.coverImage[0].jpgUrl
                } else if (shareContent.coverImage[0].pngUrl.isNotEmpty()) {
                    shareContent.coverImage[0].pngUrl
                } else {
                    shareContent.coverImage[0].videoUrls + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto"

                }
                bundle.putString("imageUrl", bannerImg)
            } else {
                bundle.putString(
                    "imageUrl",
                    getQQImage(context, "ic_app_logo.png")
                )
            }
            mTencent.shareToQQ(context, bundle, listener)
        }

        // delayStatistics is called only for FindListBean, ProductReviewBean and BehaviorBean
        // shares. The brand, product, portrait, spec and PK branches never call it.
        delayStatistics(shareModel, shareContent.id, shareContent.groupKey)

    } else if (shareContent is ProductReviewBean) {

        // With anonymous 0 the author's name goes into the title. A null user renders as the text
        // null inside the brackets.
        var title: String = if (shareContent.anonymous == 0) {
            "【${shareContent.user?.name}】发布一条对【${shareContent.product.cname}】的点评"
        } else {
            "这里有一篇对【${shareContent.product.cname}】的点评"
        }
        var conten = ""
        if (flag == 1) {
            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }
            conten = if (shareContent.content.length > 600) {
                shareContent.content.substring(0, 600)
            } else {
                shareContent.content
            }
        } else {

            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }
            conten = if (shareContent.content.length > 60) {
                shareContent.content.substring(0, 60)
            } else {
                shareContent.content
            }

        }
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", title);
            bundle.putString("summary", conten);
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            // This falls back to the bundled logo when the product image URL is null or empty.
            if (shareContent?.product?.imageUrl.isNullOrEmpty()) {
                bundle.putStringArrayList(
                    "imageUrl",
                    arrayListOf(getQQImage(context, "ic_app_logo.png"))
                )
            } else {
                bundle.putStringArrayList(
                    "imageUrl",
                    arrayListOf(shareContent.product?.imageUrl)
                )
            }

            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", title);
            bundle.putString("summary", conten);
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            if (shareContent?.product?.imageUrl.isNullOrEmpty()) {
                bundle.putString(
                    "imageUrl",
                    getQQImage(context, "ic_app_logo.png")
                )
            } else {
                bundle.putString("imageUrl", shareContent.product?.imageUrl)
            }
            mTencent.shareToQQ(context, bundle, listener)

        }

        delayStatistics(shareModel, shareContent.id, shareContent.groupKey)

    } else if (shareContent is BrandInfoBean) {
        // toString on a null brand or name yields the text null rather than throwing.
        var title: String = shareContent?.brand?.name.toString()
        if (flag == 1) {
            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        } else {

            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        }
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", title);
            // Brands and products carry no text of their own, so the summary is always the fixed
            // slogan.
            bundle.putString("summary", "科学选品，就选评物");
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putStringArrayList(
                "imageUrl",
                arrayListOf(shareContent.brand.logoUrl)
            )

            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", title);
            bundle.putString("summary", "科学选品，就选评物");
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putString("imageUrl", shareContent.brand.logoUrl)
            mTencent.shareToQQ(context, bundle, listener)
        }

    } else if (shareContent is ProductBean) {

        var title: String = shareContent?.name.toString()
        if (flag == 1) {
            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        } else {

            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        }
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", title);
            bundle.putString("summary", "科学选品，就选评物");
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putStringArrayList(
                "imageUrl",
                arrayListOf(shareContent.imageUrl)
            )

            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", title);
            bundle.putString("summary", "科学选品，就选评物");
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putString("imageUrl", shareContent.imageUrl)
            mTencent.shareToQQ(context, bundle, listener)

        }

    } else if (shareContent is PortraitDetailsBean) {

        var title: String = shareContent.product.name.toString()
        // The summary is the score phrase, capped at 60 for both targets. A score of 8.5 gives
        // 我给它打8.5分, which is 8 characters and well under the cap.
        var conten = "我给它打"+shareContent.product.score +"分"

        if (conten.length > 60) {
            conten = conten.substring(0, 60)
        }

        if (flag == 1) {
            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        } else {

            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        }
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", title);
            bundle.putString("summary", conten);
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putStringArrayList(
                "imageUrl",
                arrayListOf(shareContent.product.imageUrl)
            )

            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", title);
            bundle.putString("summary", conten);
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putString("imageUrl", shareContent.product.imageUrl)
            mTencent.shareToQQ(context, bundle, listener)

        }

    } else if (shareContent is ProductSpecBean) {

        var title: String = shareContent.product.name.toString()
        if (flag == 1) {
            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        } else {

            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        }
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", title);
            // Spec shares always use this fixed phrase as the summary for both targets.
            bundle.putString("summary", "这个参数太详细了");
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putStringArrayList(
                "imageUrl",
                arrayListOf(shareContent.product.imageUrl)
            )

            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", title);
            bundle.putString("summary", "这个参数太详细了");
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putString("imageUrl", shareContent.product.imageUrl)
            mTencent.shareToQQ(context, bundle, listener)
        }

    } else if (shareContent is PkProductBean) {

        //本地图片：从 assets 复制到应用私有目录，供分享使用
        val assetManager: AssetManager = assets
        try {
            val stream: InputStream = assetManager.open("ic_share_pk.png")
            // An asset sits inside the APK and has no file path, so it is copied into the
            // receiver's files directory. MODE_PRIVATE overwrites the copy left by any earlier
            // share.
            val outputStream: FileOutputStream = openFileOutput("ic_share_pk.png", Context.MODE_PRIVATE)
            val buffer = ByteArray(1024)
            while (true) {
                val read = stream.read(buffer)
                // read returns -1 at end of stream, which ends the loop; a read of 0 also stops
                // it.
                if (read <= 0) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            stream.close()
            outputStream.close()
        } catch (e: IOException) {
            // A failed copy is only printed. The path below is still shared and points at whatever
            // file, if any, already sits there.
            e.printStackTrace()
        }
        // This uses the same receiver's filesDir that openFileOutput wrote into, so the path
        // matches the copy made above.
        val imageUrl = File(filesDir, "ic_share_pk.png").absolutePath
        Log.e("0015422", imageUrl)

        // PK shares always use the copied local image with fixed title and summary texts.
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", "PK竟然是这个结果？");
            bundle.putString("summary", "两个【分类】PK哪个更胜一筹？");
            if (type == 1) {
                bundle.putString(
                    "targetUrl", shareContent.jumpH5Url
                );
            } else {
                bundle.putString(
                    "targetUrl", shareContent.jumpH5Url2
                );
            }

            bundle.putStringArrayList("imageUrl", arrayListOf(imageUrl))
            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", "PK竟然是这个结果？");
            bundle.putString("summary", "两个【分类】PK哪个更胜一筹？");
            if (type == 1) {
                bundle.putString("targetUrl", shareContent.jumpH5Url);
            } else {
                bundle.putString("targetUrl", shareContent.jumpH5Url2);
            }

            bundle.putString("imageUrl", imageUrl)
            mTencent.shareToQQ(context, bundle, listener)
        }


    } else if (shareContent is BehaviorBean) {

        // Group 1 is a review, built like the ProductReviewBean branch. Groups 2, 3 and 4 follow
        // the FindListBean text and cover rules. Any other groupKey shares nothing and skips
        // delayStatistics.
        when (shareContent.groupKey) {
            "1" -> {
                var title: String = if (shareContent.anonymous == 0) {
                    "【${shareContent?.user?.name}】发布一条对【${shareContent.product.cname}】的点评"
                } else {
                    "这里有一篇对【${shareContent.product.cname}】的点评"
                }

                var abstract = ""
                if (flag == 1) {
                    title = if (title.length > 200) {
                        title.substring(0, 200)
                    } else {
                        title
                    }
                    abstract = if (shareContent.content.length > 600) {
                        shareContent.content.substring(0, 600)
                    } else {
                        shareContent.content
                    }
                } else {

                    title = if (title.length > 200) {
                        title.substring(0, 200)
                    } else {
                        title
                    }
                    abstract = if (shareContent.content.length > 60) {
                        shareContent.content.substring(0, 60)
                    } else {
                        shareContent.content
                    }

                }
                if (flag == 1) {
                    val bundle = Bundle()
                    bundle.putString("title", title);
                    bundle.putString("summary", abstract);
                    bundle.putString("targetUrl", shareContent.jumpH5Url);
                    // Unlike the ProductReviewBean branch, the product image here has no logo
                    // fallback.
                    bundle.putStringArrayList(
                        "imageUrl",
                        arrayListOf(shareContent?.product?.imageUrl)
                    )

                    mTencent.shareToQzone(context, bundle, listener);
                } else {
                    val bundle = Bundle()
                    bundle.putString("appName", context.getString(R.string.app_name));
                    bundle.putString("title", title);
                    bundle.putString("summary", abstract);
                    bundle.putString("targetUrl", shareContent.jumpH5Url);
                    bundle.putString(
                        "imageUrl",
                        shareContent?.product?.imageUrl
                    )
                    mTencent.shareToQQ(context, bundle, listener)

                }
                delayStatistics(shareModel, shareContent.id, shareContent.groupKey)
            }
            "2", "3", "4" -> {

                var title = ""
                var abstract = ""
                // Only 2, 3 and 4 reach this inner when, because the outer branch admits no other
                // keys.
                when (shareContent.groupKey) {
                    "2" -> {
                        title = shareContent.title
                        if (flag == 1) {
                            title = if (title.length > 200) {
                                title.substring(0, 200)
                            } else {
                                title
                            }
                            abstract = if (!shareContent.content.isNullOrEmpty()) {
                                shareContent.content = shareContent.content.replace("\n", "")
                                if (shareContent.content.length > 600) {
                                    shareContent.content.substring(0, 600)
                                } else {
                                    shareContent.content
                                }
                            } else {
                                "科学选品，就选评物"
                            }
                        } else {
                            title = if (title.length > 200) {
                                title.substring(0, 200)
                            } else {
                                title
                            }
                            abstract = if (!shareContent.content.isNullOrEmpty()) {
                                shareContent.content = shareContent.content.replace("\n", "")
                                if (shareContent.content.length > 60) {
                                    shareContent.content.substring(0, 60)
                                } else {
                                    shareContent.content
                                }
                            } else {
                                "科学选品，就选评物"
                            }
                        }
                    }
                    "3", "8" -> {
                        title = shareContent.title
                        if (flag == 1) {
                            title = if (title.length > 200) {
                                title.substring(0, 200)
                            } else {
                                title
                            }
                            abstract = if (shareContent.contentHtml.length > 600) {
                                shareContent.contentHtml.substring(0, 600)
                            } else if (!shareContent.contentHtml.isNullOrEmpty()) {
                                shareContent.contentHtml
                            } else {
                                "科学选品，就选评物"
                            }
                        } else {

                            title = if (title.length > 200) {
                                title.substring(0, 200)
                            } else {
                                title
                            }
                            // For BehaviorBean groups 3 and 8, chat summaries are cut at 40
                            // characters rather than 60.
                            abstract = if (shareContent.contentHtml.length > 40) {
                                shareContent.contentHtml.substring(0, 40)
                            } else if (!shareContent.contentHtml.isNullOrEmpty()) {
                                shareContent.contentHtml
                            } else {
                                "科学选品，就选评物"
                            }

                        }

                    }
                    "4" -> {
                        title = "这个动态真有意思!"
                        if (flag == 1) {
                            abstract = if (shareContent.content.isNullOrEmpty()) {
                                "科学选品，就选评物"
                            } else {
                                if (shareContent.content.length > 600) {
                                    shareContent.content.substring(0, 600)
                                } else {
                                    shareContent.content
                                }
                            }
                        } else {
                            abstract = if (shareContent.content.isNullOrEmpty()) {
                                "科学选品，就选评物"
                            } else {
                                if (shareContent.content.length > 60) {
                                    shareContent.content.substring(0, 60)
                                } else {
                                    shareContent.content
                                }
                            }
                        }
                    }
                }
                if (flag == 1) {
                    val bundle = Bundle()
                    bundle.putString("title", title);
                    bundle.putString("summary", abstract);
                    bundle.putString("targetUrl", shareContent.jumpH5Url);
                    if (shareContent.coverImage.size > 0) {
                        val bannerImg = if (shareContent.coverImage[0].jpgUrl.isNotEmpty()) {
                            arrayListOf(shareContent.coverImage[0].jpgUrl)
                        } else (if (shareContent.coverImage[0].pngUrl.isNotEmpty()) {
                            arrayListOf(shareContent.coverImage[0].pngUrl)
                        } else {
                            arrayListOf("${shareContent.coverImage[0].videoUrls}?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto")
                        })
                        bundle.putStringArrayList(
                            "imageUrl",
                            bannerImg
                        )
                    } else {
                        bundle.putStringArrayList(
                            "imageUrl",
                            arrayListOf(getQQImage(context, "ic_app_logo.png"))
                        )
                    }
                    mTencent.shareToQzone(context, bundle, listener);
                } else {
                    val bundle = Bundle()
                    bundle.putString("appName", context.getString(R.string.app_name));
                    bundle.putString("title", title);
                    bundle.putString("summary", abstract);
                    bundle.putString("targetUrl", shareContent.jumpH5Url);
                    if (shareContent.coverImage.size > 0) {
                        // The chat image follows the same order as Qzone: JPG, then PNG, then the
                        // video still frame.
                        var bannerImg = if (shareContent.coverImage[0].jpgUrl.isNotEmpty()) {
                            shareContent.coverImage[0].jpgUrl
                        } else if (!shareContent.coverImage[0].pngUrl.isNullOrEmpty()) {
                            shareContent.coverImage[0].pngUrl
                        } else {
                            shareContent.coverImage[0].videoUrls + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto"

                        }
                        bundle.putString("imageUrl", bannerImg)
                    } else {
                        bundle.putString(
                            "imageUrl",
                            getQQImage(context, "ic_app_logo.png")
                        )
                    }

                    mTencent.shareToQQ(context, bundle, listener)
                }

                // This runs once per share, after the bundle has been handed to the SDK, whatever
                // the listener later reports.
                delayStatistics(shareModel, shareContent.id, shareContent.groupKey)
            }
        }
    }

}
