/*
 * Describes, as Retrofit annotations, each HTTP endpoint the app's data layer calls: login and
 * registration, home and brand listings, product details, reviews, questions, comments and
 * replies, search, messaging, profile and account settings. Each method maps its parameters onto a
 * request through @Query, @Field, @Path, @Body or @QueryMap, and declares the type the response
 * body is parsed into. Nearly all methods are suspend functions returning an ApiResponse wrapper,
 * and paged lists nest a PageResponse selected by a currentPage query or a pageNo path segment.
 * The interface holds no state, and the Retrofit instance built from it supplies the base URL and
 * converters.
 */
package com.dratarex.pingwu_android.data.http

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.data.bean.Article
import com.dratarex.pingwu_android.data.bean.Classify
import com.dratarex.pingwu_android.data.bean.CoinInfo
import com.dratarex.pingwu_android.data.bean.CollectArticle
import com.dratarex.pingwu_android.data.bean.CollectUrl
import com.dratarex.pingwu_android.data.bean.HotSearch
import com.dratarex.pingwu_android.data.bean.IntegralRecord
import com.dratarex.pingwu_android.data.bean.OtherAuthor
import com.dratarex.pingwu_android.data.bean.Share
import com.dratarex.pingwu_android.data.bean.Structure
import com.dratarex.pingwu_android.data.bean.User
import com.dratarex.pingwu_android.entity.Navigation
import com.dratarex.pingwu_android.entity.ReportTypeBean
import com.dratarex.pingwu_android.entity.VersionBean
import com.dratarex.pingwu_android.entity.WxEntrBean
import com.dratarex.pingwu_android.entity.common.ActivityListBean
import com.dratarex.pingwu_android.entity.common.BannerActivityBean
import com.dratarex.pingwu_android.entity.common.BannerBean
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.home.Brand
import com.dratarex.pingwu_android.entity.home.FindBrandBean
import com.dratarex.pingwu_android.entity.home.HomeProductBean
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.entity.home.MediasBean
import com.dratarex.pingwu_android.entity.home.ProductAskBean
import com.dratarex.pingwu_android.entity.home.ProductBean
import com.dratarex.pingwu_android.entity.home.ProductReviewHotBean
import com.dratarex.pingwu_android.entity.home.ProductVideoBean
import com.dratarex.pingwu_android.entity.home.PublishDetailBean
import com.dratarex.pingwu_android.entity.home.PublishTipBean
import com.dratarex.pingwu_android.entity.home.ReviewPortraitBean
import com.dratarex.pingwu_android.entity.home.RoleRequestBean
import com.dratarex.pingwu_android.entity.home.SecondLevelBean
import com.dratarex.pingwu_android.entity.home.UserBean
import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean
import com.dratarex.pingwu_android.entity.home.ask.MeAskBean
import com.dratarex.pingwu_android.entity.home.ask.MeAskComBean
import com.dratarex.pingwu_android.entity.home.brand.BrandInfoBean
import com.dratarex.pingwu_android.entity.home.brand.BrandLevelBean
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.entity.home.brand.DyListBean
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.entity.home.pk.PkProductBean
import com.dratarex.pingwu_android.entity.home.portrait.PortraitDetailsBean
import com.dratarex.pingwu_android.entity.home.portrait.PortraitProductBean
import com.dratarex.pingwu_android.entity.home.productspec.ProductSpecBean
import com.dratarex.pingwu_android.entity.home.rank.ProductRankBean
import com.dratarex.pingwu_android.entity.home.rank.ThirdLevelBean
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.home.sku.SkuBean
import com.dratarex.pingwu_android.entity.home.trend.PriceTrendBean
import com.dratarex.pingwu_android.entity.im.MessageNumberInfo
import com.dratarex.pingwu_android.entity.im.ShareUserBean
import com.dratarex.pingwu_android.entity.login.PhoneBean
import com.dratarex.pingwu_android.entity.message.AssistantBean
import com.dratarex.pingwu_android.entity.message.ZanFavorBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.entity.mine.accountsecurit.AccountSecuritBean
import com.dratarex.pingwu_android.entity.mine.detail.AreaBean
import com.dratarex.pingwu_android.entity.mine.detail.JobBean
import com.dratarex.pingwu_android.entity.mine.detail.JobByNameBean
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.entity.search.SearchAllResultBean
import com.dratarex.pingwu_android.entity.search.SearchHighBean
import com.dratarex.pingwu_android.entity.search.SearchHotBean
import com.dratarex.pingwu_android.entity.search.SearchResultBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface Api {

    //用户登录
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") pwd: String
    ): ApiResponse<User>

    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(
        @Field("username") username: String,
        @Field("password") pwd: String,
        @Field("repassword") pwdSure: String
    ): ApiResponse<Any>

    /**
     * A relative path such as banner/json is appended to the path of the base URL, while paths
     * starting with "/" (the /api/... and /sns/... endpoints) replace it and resolve from the host
     * root. For example, with a base path of /v1/, this call requests /v1/banner/json, whereas
     * getActivityBanner requests /api/index/getBanner with /v1/ dropped. Moving an endpoint
     * between the two groups therefore changes which server path it reaches even though the method
     * body stays the same.
     */
    @GET("banner/json")
    suspend fun getBanner(): ApiResponse<List<BannerBean>>

    //微信登录获取openId
    @GET("/sns/oauth2/access_token")
    suspend fun getWxOpenId(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") granttype: String = "authorization_code"
    ): WxEntrBean

    //微信登录获取userInfo
    @GET("/sns/userinfo")
    suspend fun getWxUserinfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String
    ): Any

    //获取手机号
    @GET("/api/auth/getMobile")
    suspend fun getPhoneNumber(@Query("token") token: String): ApiResponse<PhoneBean>

    //一键登录
    @POST("/api/auth/oneClickLogin")
    suspend fun postLogin(@Body body: Any): ApiResponse<User>

    //微信登录
    @POST("/api/auth/weChatAuth")
    suspend fun postWx(@Body body: RequestBody): ApiResponse<User>

    //三方登录
    @POST("/api/auth/threeLogin")
    suspend fun postThreeLogin(@Body body: Any): ApiResponse<User>

    //验证码登录发送验证码表单
    @POST("/api/auth/sendPhoneCode")
    suspend fun postCodePhone(@Body codePhoneBody: Any): ApiResponse<Any>

    //验证码登录
    @POST("/api/auth/phoneLogin")
    suspend fun postLoginPhone(@Body loginPhoneBody: Any): ApiResponse<User>

    //获取项目列表数据
    @GET("/api/index/getProductPage")
    suspend fun getProjectPageList(
        @Query("currentPage") pageNo: Int,
        @Query("id") id: Any,
        @Query("score") score: String
    ): ApiResponse<PageResponse<HomeProductBean>>

    //获取品牌列表
    @GET("/api/index/getBrandPage")
    suspend fun getBrandPage(
        @Query("currentPage") currentPage: Int,
        @Query("firstName") firstName: String,
        @Query("name") name: String
    ): ApiResponse<PageResponse<Brand>>

    //获取首页标题
    @GET("/api/index/getAllIndex")
    suspend fun getProjectTitleList(@Query("key") key: String): ApiResponse<Any>

    //获取初始化内容
    @Headers("X-App-Info: v1/app/Android")
    @GET("/api/index/getInitConfig")
    suspend fun getInitConfig(): ApiResponse<VersionBean>

    /**
     * 品牌二级列表
     */
    @GET("/api/index/getSecondLevel")
    suspend fun getSecondLevel(
        @Query("fId") fId: String, @Query("name") name: String
    ): ApiResponse<MutableList<SecondLevelBean>>

    /**
     * 获取品牌旗舰照片
     */
    @GET("/api/brand/getBrandInfo")
    suspend fun getBrandInfo(@Query("brandId") brandId: Any): ApiResponse<BrandInfoBean>

    /**
     * 通过品牌获取分级
     */
    @GET("/api/brand/getClassificationLevel")
    suspend fun getClassificationLevel(@Query("brandId") brandId: Any): ApiResponse<MutableList<BrandLevelBean>>

    /**
     * 根据ID获取产品内容
     */
    @GET("/api/index/getProductByLevel")
    suspend fun getProductByLevel(
        @Query("currentPage") currentPage: Any,
        @Query("id") id: Any,
        @Query("brandId") brandId: Any,
        @Query("name") name: Any,
        @Query("productId") productId: String,
        @Query("hasScore") hasScore: String = "true",
        @Query("score") score: String = "true"
    ): ApiResponse<ByLevelBean>

    /**
     * 品牌详情动态列表
     */
    @GET("/api/product/getDynamic")
    suspend fun getDynamic(
        @Query("currentPage") currentPage: Any,
        @Query("publishTime") publishTime: Any,
        @Query("brandId") brandId: Any,
        @Query("productId") productId: Any
    ): ApiResponse<DyListBean>

    /**
     * 品牌详情动态年份
     */
    @GET("/api/product/getDynamicYear")
    suspend fun getDynamicYear(
        @Query("brandId") brandId: Any,
        @Query("productId") productId: Any
    ): ApiResponse<MutableList<String>>


    /**
     * 产品详情动态详情
     */
    @GET("/api/product/getDynamicDetail")
    suspend fun getDynamicDetail(@Query("id") id: Any): ApiResponse<FindListBean>

    /**
     * 设为已读动态详情
     */
    @GET("/api/product/setProductMediasReview")
    suspend fun setProductMediasReviewApi(@Query("id") id: String): ApiResponse<Any>

    /**
     * 获取文章详情
     */
    @GET("/api/find/getArticle")
    suspend fun getArticleDetailApi(@Query("id") id: String): ApiResponse<FindListBean>

    /**
     * 文章详情获取评论
     */
    @GET("/api/find/getArticleComment")
    suspend fun getArticleComment(
        @Query("currentPage") pageNo: Int,
        @Query("id") id: String,
    ): ApiResponse<PageResponse<CommentBean>>

    /**
     * 文章详情获取评论回复
     */
    @GET("/api/find/getArticleReply")
    suspend fun getArticleReply(
        @Query("currentPage") pageNo: Int,
        @Query("id") id: String,
        @Query("replyId") replyId: String
    ): ApiResponse<PageResponse<ReplyBean>>

    //添加动态评论
    @POST("/api/me/sendComment")
    suspend fun sendCommentApi(@Body params: Any): ApiResponse<Any>

    //添加回复
    @POST("/api/me/sendReply")
    suspend fun sendReply(@Body params: Any): ApiResponse<Any>

    //动态评论点赞接口
    @POST("/api/me/commentLike")
    suspend fun commentLik(@Body params: Any): ApiResponse<Any>

    //动态回复点赞接口
    @POST("/api/me/replyLike")
    suspend fun replyLik(@Body params: Any): ApiResponse<Any>

    /**
     * 品牌动态详情评论接口
     */
    @GET("/api/find/getBrandDynamicComment")
    suspend fun getBrandDynamicComment(
        @Query("currentPage") currentPage: Int,
        @Query("id") id: Any
    ): ApiResponse<PageResponse<CommentBean>>


    /**
     * 品牌动态详情评论回复
     */
    @GET("/api/find/getBrandDynamicReply")
    suspend fun getBrandDynamicReply(
        @Query("currentPage") currentPage: Int,
        @Query("id") id: String,
        @Query("replyId") replyId: String,
    ): ApiResponse<PageResponse<ReplyBean>>

    /**
     * 排行榜二级分类
     */
    @GET("/api/product/getProductRank")
    suspend fun getProductRank(@Query("fId") fId: String): ApiResponse<MutableList<ProductRankBean>>

    /**
     * 排行榜三级分类
     */
    @GET("/api/index/getSecondById")
    suspend fun getThirdLevel(@Query("sid") sid: String): ApiResponse<ThirdLevelBean>

    /**
     * 按名称搜索品牌
     */
    @GET("/api/index/getBrandList")
    suspend fun getBrandList(@Query("name") name: String): ApiResponse<MutableList<FindBrandBean>>

    /**
     * 产品详情页获取产品详情
     */
    @GET("/api/product/getProductDetail")
    suspend fun getProductDetailApi(
        @Query("productId") id: String,
        @Query("specData") specData: String
    ): ApiResponse<ProductBean>

    /**
     * 产品详情页获取点评分类
     */
    @GET("/api/product/getProductReviewThree")
    suspend fun getProductReviewThreeApi(@Query("productId") id: String): ApiResponse<Any>

    /**
     * 产品详情页获取点评视频列表
     */
    @GET("/api/product/getProductVideo")
    suspend fun getProductVideoListApi(
        @Query("currentPage") pageNo: Int,
        @Query("productId") id: String
    ): ApiResponse<PageResponse<ProductVideoBean>>

    /**
     * 产品详情页获取视频列表
     */
    @GET("/api/product/getProductMedias")
    suspend fun getProductMediasApi(
        @Query("currentPage") pageNo: Int,
        @Query("productId") productId: String,
        @Query("type") type: String
    ): ApiResponse<PageResponse<MediasBean>>

    /**
     * 产品详情页按分类获取视频列表
     */
    @GET("/api/product/getProductClassMedias")
    suspend fun getClassMediasPageListApi(
        @Query("currentPage") pageNo: Int,
        @Query("productId") id: String,
        @Query("type") type: Int
    ): ApiResponse<PageResponse<MediasBean>>

    /**
     * 产品详情页获取原创点评
     */
    @GET("/api/product/getProductReviewPage")
    suspend fun getProductReviewThreedPage(
        @Query("currentPage") pageNo: Int,
        @Query("productId") productId: String,
        @Query("threeId") threeId: String
    ): ApiResponse<PageResponse<ProductReviewBean>>

    /**
     * 产品详情页获取用户点评
     * specParamId 产品类型
     */
    @GET("/api/product/getProductReview")
    suspend fun getProductReviewListApi(
        @Query("currentPage") pageNo: Int,
        @Query("productId") productId: String,
        @Query("threeId") threeId: String,
        @Query("specParamId") specParamId: String,
        @Query("sortType") sortType: String
    ): ApiResponse<PageResponse<ProductReviewBean>>

    /**
     * 获取点评详情
     */
    @GET("/api/product/getProductReviewDetail")
    suspend fun getProductReviewDetailApi(@Query("id") id: String): ApiResponse<ProductReviewBean>

    /**
     * 视频详情页获取视频详情
     */
    @GET("/api/product/getProductVideoPage")
    suspend fun getProductVideoPage(
        @Query("productId") id: String,
        @Query("currentPage") currentPage: Int,
        @Query("score") score: String
    ): ApiResponse<PageResponse<FindListBean>>

    /**
     * 根据视频详情获取视频评论
     */
    @GET("/api/find/getVideoComment")
    suspend fun getVideoComment(
        @Query("id") id: String,
        @Query("currentPage") currentPage: Int
    ): ApiResponse<PageResponse<CommentBean>>

    /**
     * 根据视频详情获取视频评论回复
     */
    @GET("/api/find/getVideoReply")
    suspend fun getVideoReply(
        @Query("currentPage") currentPage: Int,
        @Query("id") id: String,
        @Query("replyId") replyId: String
    ): ApiResponse<PageResponse<ReplyBean>>

    /**
     * 获取媒体评论
     */
    @GET("/api/find/getMediasComment")
    suspend fun getMediasCommentListApi(
        @Query("currentPage") pageNo: Int,
        @Query("id") id: String
    ): ApiResponse<PageResponse<CommentBean>>

    /**
     * 获取媒体评论数量
     */
    @GET("/api/find/getMediasCommentNum")
    suspend fun getMediasCommentNum(@Query("id") id: String): ApiResponse<String>

    /**
     * 获取媒体评论回复
     */
    @GET("/api/find/getMediasReply")
    suspend fun getMediasReplyListApi(
        @Query("currentPage") pageNo: Int,
        @Query("id") id: String,
        @Query("replyId") replyId: String
    ): ApiResponse<PageResponse<ReplyBean>>


    /**
     * 获取视频详情
     */
    @GET("/api/find/getVideo")
    suspend fun getVideoDetailApi(@Query("id") id: String): ApiResponse<FindListBean>

    /**
     * 获取更多视频
     */
    @GET("/api/find/getVideoRecommend")
    suspend fun getVideoRecommend(
        @Query("id") id: String,
        @Query("currentPage") currentPage: Int
    ): ApiResponse<PageResponse<FindListBean>>


    /**
     * 获取品牌动态
     */
    @GET("/api/find/getDynamicPage")
    suspend fun getDynamicPageListApi(@Query("currentPage") pageNo: Int): ApiResponse<PageResponse<FindListBean>>

    /**
     * 获取品牌动态详情
     */
    @GET("/api/find/getDynamic")
    suspend fun getDynamicDetailApi( @Query("id") id: String):  ApiResponse<FindListBean>


    /**
     * 获取更多点评和回复的信息
     */
    @GET("/api/find/getDynamicComment")
    suspend fun getCommentPageListApi(
        @Query("currentPage") pageNo: Int,
        @Query("id") id: String
    ): ApiResponse<PageResponse<CommentBean>>

    /**
     * 获取动态详情回复列表
     */
    @GET("/api/find/getDynamicReply")
    suspend fun getReplyPageListApi(
        @Query("currentPage") pageNo: Int,
        @Query("id") id: String,
        @Query("replyId") replyId: String
    ): ApiResponse<PageResponse<ReplyBean>>


    /**
     * 获取视频列表
     */
    @GET("/api/find/getVideoPage")
    suspend fun getVideoPageListApi(@Query("currentPage") pageNo: Int): ApiResponse<PageResponse<FindListBean>>


    /**
     * 点赞接口
     */
    @POST("/api/me/like")
    suspend fun likeOrUnLike(@Body params: Any): ApiResponse<Any>

    /**
     * 收藏接口
     */
    @POST("/api/me/collection")
    suspend fun collection(@Body params: Any): ApiResponse<Any>


    /**
     * 文章列表
     */
    @GET("article/list/{pageNo}/json")
    suspend fun getArticlePageList(
        @Path("pageNo") pageNo: Int,
        @Query("page_size") pageSize: Int
    ): ApiResponse<PageResponse<Article>>

    /**
     * 置顶文章列表
     */
    @GET("article/top/json")
    suspend fun getArticleTopList(): ApiResponse<MutableList<Article>>

    /**
     * 提问列表
     */
    @GET("wenda/list/{pageNo}/json")
    suspend fun getAskPageList(@Path("pageNo") pageNo: Int): ApiResponse<PageResponse<Article>>

    /**
     * 项目数据
     */
    @GET("article/listproject/{pageNo}/json")
    suspend fun getNewProjectPageList(
        @Path("pageNo") pageNo: Int,
        @Query("page_size") pageSize: Int
    ): ApiResponse<PageResponse<Article>>

    //用户反馈
    @POST("/api/me/saveFeedback")
    suspend fun saveFeedback(@Body params: Any): ApiResponse<Any>

    //修改用户信息
    @POST("/api/me/setUserBrief")
    suspend fun setUserBrief(@Body params: Any): ApiResponse<Any>

    //获取用户信息
    @GET("/api/user/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<User>

    //获取标签列表
    @GET("/api/me/getTag")
    suspend fun getTag(): ApiResponse<MutableList<LabelBean>>

    //标签搜索
    @GET("/api/me/searchTag")
    suspend fun searchTag(@Query("tag") tag: String): ApiResponse<MutableList<LabelBean>>

    //话题标签列表
    @GET("/api/find/getHashtagPage")
    suspend fun getHashTagPage(@Query("currentPage") currentPage: Int): ApiResponse<PageResponse<LabelBean>>


    // 作者公众号标题
    @GET("wxarticle/chapters/json")
    suspend fun getAuthorTitleList(): ApiResponse<MutableList<Classify>>

    // 作者公众号文章
    @GET("wxarticle/list/{authorId}/{pageNo}/json")
    suspend fun getAuthorArticlePageList(
        @Path("authorId") authorId: Int,
        @Path("pageNo") pageNo: Int,
        @Query("page_size") pageSize: Int
    ): ApiResponse<PageResponse<Article>>

    //查询文章
    @POST("article/query/{pageNo}/json")
    suspend fun getSearchDataByKey(
        @Path("pageNo") pageNo: Int,
        @Query("k") searchKey: String
    ): ApiResponse<PageResponse<Article>>

    //获取树状图
    @GET("tree/json")
    suspend fun getTreeList(): ApiResponse<MutableList<Structure>>

    //导航数据
    @GET("navi/json")
    suspend fun getNavigationList(): ApiResponse<MutableList<Navigation>>

    //获取热词
    @GET("hotkey/json")
    suspend fun getHotSearchList(): ApiResponse<MutableList<HotSearch>>

    //获取收藏网址工具
    @GET("lg/collect/usertools/json")
    suspend fun getCollectUrlList(): ApiResponse<MutableList<CollectUrl>>

    //删除收藏网址工具
    @POST("lg/collect/deletetool/json")
    suspend fun unCollectUrl(@Query("id") id: Int): ApiResponse<Any>

    //收藏网址工具
    @POST("lg/collect/addtool/json")
    suspend fun collectUrl(
        @Query("name") name: String,
        @Query("link") link: String
    ): ApiResponse<CollectUrl>

    //广场文章列表数据
    @GET("user_article/list/{pageNo}/json")
    suspend fun getSquarePageList(
        @Path("pageNo") pageNo: Int,
        @Query("page_size") pageSize: Int
    ): ApiResponse<PageResponse<Article>>

    //收藏文章列表
    @GET("lg/collect/list/{pageNo}/json")
    suspend fun getCollectArticlePageList(@Path("pageNo") pageNo: Int): ApiResponse<PageResponse<CollectArticle>>

    //收藏站内文章
    @POST("lg/collect/{id}/json")
    suspend fun collectArticle(@Path("id") id: Int): ApiResponse<Any>

    //删除收藏站内文章
    @POST("lg/uncollect_originId/{id}/json")
    suspend fun unCollectArticle(@Path("id") id: Int): ApiResponse<Any>

    //热门活动
    @GET("/api/activity/getActivityPage")
    suspend fun getActivityList(@Query("currentPage") currentPage: Int): ApiResponse<PageResponse<ActivityListBean>>

    //活动
    @GET("/api/index/getBanner")
    suspend fun getActivityBanner(@Query("position") position: String): ApiResponse<MutableList<BannerActivityBean>>

    // 作者文章列表
    @GET("user/{id}/share_articles/{page}/json")
    suspend fun getOtherAuthorArticlePageList(
        @Path("id") id: Int,
        @Path("page") page: Int
    ): ApiResponse<OtherAuthor>

    //积分排行榜
    @GET("coin/rank/{pageNo}/json")
    suspend fun getIntegralRankPageList(@Path("pageNo") pageNo: Int): ApiResponse<PageResponse<CoinInfo>>

    //获取积分
    @GET("lg/coin/userinfo/json")
    suspend fun getUserIntegral(): ApiResponse<CoinInfo>

    //积分记录
    @GET("lg/coin/list/{pageNo}/json")
    suspend fun getIntegralRecordPageList(@Path("pageNo") pageNo: Int): ApiResponse<PageResponse<IntegralRecord>>

    //添加文章
    @FormUrlEncoded
    @POST("lg/user_article/add/json")
    suspend fun addArticle(
        @Field("title") title: String,
        @Field("link") link: String
    ): ApiResponse<Any>

    //删除分享的文章
    @POST("lg/user_article/delete/{id}/json")
    suspend fun deleteShareArticle(@Path("id") id: Int): ApiResponse<Any>

    // 我的文章
    @GET("user/lg/private_articles/{pageNo}/json")
    suspend fun getMyShareArticlePageList(@Path("pageNo") pageNo: Int): ApiResponse<Share>

    //获取产品专题活动标签
    @GET("/api/product/getProductArticle")
    suspend fun getProductArticleListApi(
        @Query("currentPage") pageNo: Int,
        @Query("productId") id: String
    ): ApiResponse<PageResponse<FindListBean>>

    //获取产品专题活动列表
    @GET("/api/product/getProductArticlePage")
    suspend fun getProductArticlePage(
        @Query("currentPage") pageNo: Int,
        @Query("productId") id: String,
        @Query("score") score: String
    ): ApiResponse<PageResponse<FindListBean>>

    //获取产品提问
    @GET("/api/product/getProductAsk")
    suspend fun getProductAskListApi(
        @Query("currentPage") pageNo: Int,
        @Query("productId") id: String
    ): ApiResponse<PageResponse<ProductAskBean>>

    //获取产品大家问
    @GET("/api/product/getProductAskPage")
    suspend fun getProductAskPageListApi(
        @Query("currentPage") pageNo: Int,
        @Query("productId") id: String,
        @Query("content") content: String
    ): ApiResponse<PageResponse<AskEveryoneBean>>

    //大家问详情
    @GET("/api/product/getAskDetail")
    suspend fun getAskDetailApi(@Query("id") id: String): ApiResponse<AskEveryoneBean>

    //大家问详情评论
    @GET("/api/product/getAskCommentPage")
    suspend fun getAskCommentPageListApi(
        @Query("currentPage") pageNo: Int,
        @Query("commentId") commentId: String,
        @Query("askId") id: String
    ): ApiResponse<PageResponse<CommentBean>>

    //大家问详情评论的回复
    @GET("/api/product/getAskAnswerPage")
    suspend fun getAskAnswerPage(
        @Query("currentPage") pageNo: Int,
        @Query("commentId") commentId: String,
        @Query("askId") id: String
    ): ApiResponse<PageResponse<CommentBean>>

    //大家问详情回复
    @GET("/api/product/getAskCommentReply")
    suspend fun getAskReplyPageListApi(
        @Query("currentPage") pageNo: Int,
        @Query("id") id: String,
        @Query("replyId") replyId: String
    ): ApiResponse<PageResponse<ReplyBean>>

    //点评详情评论
    @GET("/api/product/getReviewCommentPage")
    suspend fun getReviewCommentPageListApi(
        @Query("currentPage") pageNo: Int,
        @Query("id") id: String
    ): ApiResponse<PageResponse<CommentBean>>

    //点评详情回复
    @GET("/api/product/getReviewReplyPage")
    suspend fun getReviewReplyPageListApi(
        @Query("currentPage") pageNo: Int,
        @Query("id") id: String,
        @Query("replyId") replyId: String
    ): ApiResponse<PageResponse<ReplyBean>>

    //点评结果
    @GET("/api/product/getProductReviewPortrait")
    suspend fun getProductReviewPortrait(@Query("productId") productId: String): ApiResponse<MutableList<ReviewPortraitBean>>

    //观点地图
    @GET("/api/product/getProductReviewPage")
    suspend fun getProductReviewPage(
        @Query("currentPage") pageNo: Int,
        @Query("productId") productId: String,
        @Query("threeId") threeId: String,
        @Query("specParamId") specParamId: String,
        @Query("sortType") sortType: String
    ): ApiResponse<PageResponse<ProductReviewBean>>

    //点评热门关键字
    @GET("/api/product/getProductReviewHot")
    suspend fun getProductReviewHot(): ApiResponse<MutableList<ProductReviewHotBean>>

    //大家问热门关键字
    @GET("/api/product/getAskHot")
    suspend fun getAskHot(): ApiResponse<MutableList<ProductReviewHotBean>>

    //产品属性
    @GET("/api/product/getProductSpec")
    suspend fun getProductSpec(@Query("productId") productId: Any): ApiResponse<ProductSpecBean>

    //产品详情
    @GET("/api/product/getProductInfo")
    suspend fun getProductInfoApi(@Query("productId") id: String): ApiResponse<PortraitProductBean>

    //产品画像
    @GET("/api/product/getProductPortrait")
    suspend fun getProductPortraitApi(@Query("productId") id: String): ApiResponse<PortraitDetailsBean>

    //获取动态内容
    @GET("/api/product/getProductDynamic")
    suspend fun getProductDynamicListApi(
        @Query("currentPage") pageNo: Int,
        @Query("productId") id: String
    ): ApiResponse<DyListBean>

    //PK产品
    @GET("/api/product/getCompareProductV2")
    suspend fun getCompareProductV2(
        @Query("leftId") leftId: String,
        @Query("rightId") rightId: String
    ): ApiResponse<PkProductBean>

    //获取价格趋势
    @GET("/api/index/getTrendInfo")
    suspend fun getTrendInfoApi(
        @Query("productId") id: String,
        @Query("specData") specData: String
    ): ApiResponse<PriceTrendBean>

    //sku
    @GET("/api/index/getProductSku")
    suspend fun getProductSkuList(@Query("productId") id: String): ApiResponse<SkuBean>

    //搜索
    @GET("/api/search/searchQuery")
    suspend fun searchQuery(
        @Query("keyword") keyword: String,
        @Query("groupKey") groupKey: String,
        @Query("currentPage") currentPage: Int,
        @Query("timeCode") timeCode: String,
        @Query("sort") sort: String,
        @Query("classification") classification: String,
        @Query("brand") brand: String
    ): ApiResponse<SearchResultBean>

    //搜索
    @GET("/api/search/searchQuery")
    suspend fun searchQuery1(
        @Query("keyword") keyword: String,
        @Query("groupKey") groupKey: String,
        @Query("currentPage") currentPage: Int,
        @Query("timeCode") timeCode: String,
        @Query("sort") sort: String,
        @Query("classification") classification: String,
        @Query("brand") brand: String
    ): ApiResponse<SearchAllResultBean>

    //热搜
    @GET("/api/search/searchHot")
    suspend fun searchHot(): ApiResponse<MutableList<SearchHotBean>>

    //联想搜索
    @GET("/api/search/searchHighlight")
    suspend fun searchHighlght(@Query("keyword") keyword: String): ApiResponse<MutableList<SearchHighBean>>

    // 获取用户角色列表
    @GET("/api/file/getRoleRequest")
    suspend fun getRoleRequest(): ApiResponse<RoleRequestBean>

    /**
     * 个人中心详情
     */
    @GET("/api/me/getUserDetail")
    suspend fun getUserDetail(@Query("userId") userId: Any): ApiResponse<Any>

    /**
     * 获取关注列表
     */
    @GET("/api/me/getFollow")
    suspend fun getFollow(
        @Query("currentPage") currentPage: Int,
        @Query("name") name: String
    ): ApiResponse<PageResponse<FansGzBean>>

    /**
     * 获取粉丝列表
     */
    @GET("/api/me/getFansPage")
    suspend fun getFansPage(
        @Query("currentPage") currentPage: Int,
        @Query("name") name: String
    ): ApiResponse<PageResponse<FansGzBean>>

    /**
     * 关注
     */
    @POST("/api/me/followMe")
    suspend fun followMe(@Body params: Any): ApiResponse<Int>

    /**
     * 修改用户信息
     */
    @POST("/api/me/setUserDetail")
    suspend fun setUserDetail(@Body params: Any): ApiResponse<Any>

    /**
     * 获取所有我的粉丝
     */
    @GET("/api/me/getAllFansPage")
    suspend fun getAllFansPage(@Query("currentPage") currentPage: Int): ApiResponse<PageResponse<FansGzBean>>

    /**
     * 获取已读消息未读消息
     */
    @GET("/api/me/getBehavior")
    suspend fun getBehaviorPageList(
        @Query("currentPage") pageNo: Int,
        @Query("groupKey") id: String,
        @Query("type") type: String,
        @Query("userId") userId: String,
        @Query("keyword") keyword: String
    ): ApiResponse<PageResponse<BehaviorBean>>

    /**
     * 设为已读
     */
    @POST("/api/me/changeRead")
    suspend fun changeRead(@Body params: Any): ApiResponse<Any>

    /**
     * 产品详情提问
     */
    @POST("/api/me/saveAsk")
    suspend fun saveAskApi(@Body params: Any): ApiResponse<Any>

    /**
     * 产品详情回答
     */
    @POST("/api/me/saveAskAnswer")
    suspend fun saveAskAnswer(@Body params: Any): ApiResponse<Any>


    /**
     * 获取我的提问
     */
    @GET("/api/me/getMeAsk")
    suspend fun getMeAsk(@Query("currentPage") pageNo: Int): ApiResponse<PageResponse<MeAskBean>>

    /**
     * 获取提问的评论
     */
    @GET("/api/me/getMeAskComment")
    suspend fun getMeAskComment(@Query("currentPage") pageNo: Int): ApiResponse<PageResponse<MeAskComBean>>

    /**
     * 获取最近提问
     */
    @GET("/api/me/getRecentAsk")
    suspend fun getRecentAsk(): ApiResponse<ArrayList<ProduLevel>>

    /**
     * 获取最近点评
     */
    @GET("/api/me/getRecentReview")
    suspend fun getRecentReview(): ApiResponse<ArrayList<ProduLevel>>

    /**
     * 删除历史
     */
    @POST("/api/me/removeHistory")
    suspend fun removeHistory(@Body params: Any): ApiResponse<Any>

    /**
     * 删除最近提问
     */
    @POST("/api/me/removeRecentAsk")
    suspend fun removeRecentAsk(@Body params: Any): ApiResponse<Any>

    /**
     * 删除评论
     */
    @POST("/api/me/removeComment")
    suspend fun removeComment(@Body params: Any): ApiResponse<Any>

    /**
     * 删除回复
     */
    @POST("/api/me/removeReply")
    suspend fun removeReply(@Body params: Any): ApiResponse<Any>

    /**
     * 作者获得的赞和收藏
     */
    @GET("/api/me/getAuthorBehavior")
    suspend fun getAuthorBehavior(@Query("currentPage") currentPage: Int): ApiResponse<PageResponse<ZanFavorBean>>

    /**
     * 作者获得的评论
     */
    @GET("/api/me/getAuthorComment")
    suspend fun getAuthorComment(@Query("currentPage") currentPage: Int): ApiResponse<PageResponse<ZanFavorBean>>

    /**
     * 私信助手
     */
    @GET("/api/me/getAssistant")
    suspend fun getAssistant(@Query("currentPage") currentPage: Int): ApiResponse<PageResponse<AssistantBean>>

    /**
     * 消息获取总条数
     */
    @GET("/api/me/getUnReadNum")
    suspend fun getMessageNumber(): ApiResponse<MessageNumberInfo>

    /**
     * 筛选好友
     */
    @GET("/api/me/getMessageUserPage")
    suspend fun getMessageUserPage(
        @Query("currentPage") currentPage: Int,
        @Query("name") name: String
    ): ApiResponse<PageResponse<UserBean>>

    /**
     * 选中联系人跳转私信
     */
    @POST("/api/me/toImAccount")
    suspend fun toImAccount(@Body param: Any): ApiResponse<Any>

    //是否要绑定微信
    @JvmSuppressWildcards
    @GET("/api/me/getBindInfo")
    suspend fun getBindInfo(@QueryMap params: Map<String, Any>): ApiResponse<Any>

    //解绑
    @POST("/api/me/unBind")
    suspend fun unBind(@Body params: Any): ApiResponse<Any>

    //是否绑定
    @POST("/api/me/changeBind")
    suspend fun changeBind(@Body params: Any): ApiResponse<Any>

    //推荐好友
    @GET("/api/me/getRecommendFans")
    suspend fun getRecommendFans(): ApiResponse<MutableList<UserBean>>

    /**
     * 设置消息公开内容
     */
    @POST("/api/me/setOpenBind")
    suspend fun setOpenBind(@Body params: Any): ApiResponse<Any>

    //获取地区
    @GET("/api/user/getArea")
    suspend fun getArea(@Query("pid") pid: Int?): ApiResponse<MutableList<AreaBean>>

    //获取职业
    @GET("/api/me/getJob")
    suspend fun getJob(): ApiResponse<MutableList<JobBean>>

    //按名称搜索职业
    @GET("/api/me/getJobByName")
    suspend fun getJobByName(@Query("name") name: String): ApiResponse<MutableList<JobByNameBean>>

    //检验旧手机是否已存在
    @POST("/api/user/checkOldPhoneCode")
    suspend fun checkOldPhoneCode(@Body params: Any): ApiResponse<Any>

    //校验验证码
    @POST("/api/user/checkNewPhoneCode")
    suspend fun checkNewPhoneCode(@Body params: Any): ApiResponse<Any>

    //发送短信
    @POST("/api/user/sendOldPhone")
    suspend fun sendOldPhone(@Body params: Any): ApiResponse<Any>

    //发送短信
    @POST("/api/user/sendNewPhone")
    suspend fun sendNewPhone(@Body params: Any): ApiResponse<Any>

    //修改手机号
    @POST("/api/user/changePhone")
    suspend fun changePhone(@Body params: Any): ApiResponse<Any>

    //账户安全
    @GET("/api/me/getUserSafe")
    suspend fun getUserSafe(): ApiResponse<AccountSecuritBean>

    //获取发布提示
    @GET("/api/me/getPublishTip")
    suspend fun getPublishTip(): ApiResponse<PublishTipBean>

    //发送动态
    @POST("/api/me/publishBehavior")
    suspend fun publishBehavior(@Body params: Any): ApiResponse<Any>

    //发送动态
    @POST("/api/me/publishBehaviorV2")
    suspend fun publishBehaviorV2(@Body params: Any): ApiResponse<Any>

    //草稿箱
    @POST("/api/me/draftPublish")
    suspend fun draftPublish(@Body params: Any): ApiResponse<Any>

    //增加分享次数
    @POST("/api/me/addShareNum")
    suspend fun addShareNum(@Body params: Any): ApiResponse<Any>

    //分享成功次数
    @GET("/api/me/getSuccessSurplusNum")
    suspend fun getSuccessSurplusNum(@Query("userId") userId: String): ApiResponse<Int>

    /**
     * 获取历史动态详情
     */
    @GET("/api/me/getPublishDetail")
    suspend fun getPublishDetail(
        @Query("id") id: String,
        @Query("groupKey") groupKey: String
    ): ApiResponse<PublishDetailBean>

    //删除历史动态
    @POST("/api/me/removePublish")
    suspend fun removePublish(@Body params: Any): ApiResponse<Any>

    /**
     * 获取分享url
     */
    @GET("/api/me/getShareText")
    suspend fun getShareUrl(
        @Query("id") id: String,
        @Query("groupKey") groupKey: String,
        @Query("type") type: String = ""
    ): ApiResponse<String>

    //获取Banner跳转链接
    @GET("/api/index/getBannerJumpUrl")
    suspend fun getBannerUrl(@Query("id") id: String): ApiResponse<String>

    /**
     * getSurplusMessageNum and getSurplusMessage below target the same endpoint with the same
     * userId query and differ only in calling style. This one suspends and yields the wrapper
     * once, or throws on failure. The next one is non-suspend and returns Flow<ApiResponse<Int>>,
     * which Retrofit can build only when a call adapter factory producing Flow is registered on
     * the instance, because its built-in adapters do not create Flow. Keep the path and query
     * names of the two in step, or the two call sites will read different counts.
     */
    @GET("/api/me/getSurplusMessageNum")
    suspend fun getSurplusMessageNum(@Query("userId") userId: String): ApiResponse<Int>

    //获取剩余查看数量
    @GET("/api/me/getSurplusMessageNum")
    fun getSurplusMessage(@Query("userId") userId: String): Flow<ApiResponse<Int>>

    /**
     * 获取分享模块信息
     */
    @GET("/api/me/getShareModel")
    suspend fun getShareModule(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ShareModuleBean?>

    //获取分享用户列表
    @GET("/api/me/getShareUserV2")
    suspend fun getShareUserV2(): ApiResponse<MutableList<ShareUserBean>>

    //删除点评
    @POST("/api/me/removeReview")
    suspend fun removeReview(@Body params: Any): ApiResponse<Any>

    /**
     * 用户举报
     */
    @POST("/api/me/saveUserReport")
    suspend fun saveUserReport(@Body params: Any): ApiResponse<Any>


    /**
     * 类型
     */
    @GET("/api/me/getIllegal")
    suspend fun getReportType(@Query("type") type: Any): ApiResponse<MutableList<ReportTypeBean>>

    //注销账号
    @POST("/api/user/cancelAccount")
    suspend fun cancelAccount(@Body params: Any): ApiResponse<Any>

    //绑定手机号
    @POST("/api/user/bindPhone")
    suspend fun bindPhone(@Body params: Any): ApiResponse<Any>

    //发送注销验证码
    @POST("/api/user/sendCancelCode")
    suspend fun sendCancelCode(@Body params: Any): ApiResponse<Any>

    /**
     * 获取用户动态数量
     */
    @POST("/api/user/userDynamicNum")
    suspend fun getUserDynamicNum(@Body params: Any): ApiResponse<Any>

    //获取发现文章列表
    @GET("/api/find/getArticlePage")
    suspend fun getArticlePageListApi(@Query("currentPage") pageNo: Int): ApiResponse<PageResponse<FindListBean>>

}
