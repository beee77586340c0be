/*
 * Turns a layout's root view into the binding object for that layout. A static table gives each of
 * 300 R.layout ids a number from 1 to 300, and getDataBinder looks that number up and requires the
 * view to carry a tag. It then picks a block of fifty numbers and, inside that block, builds the
 * matching binding only when the tag equals that layout's expected string; any other tag throws.
 * getLayoutId and convertBrIdToString answer name lookups from the LayoutFileNames and
 * BindingVariableNames tables, and collectDependencies returns two further mappers. The table is
 * filled in the static initializer, before any method can read it.
 */
package com.dratarex.pingwu_android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingVariableNames;
import app.binding.LayoutFileNames;

import com.dratarex.pingwu_android.databinding.AboutAppLayBindingImpl;
import com.dratarex.pingwu_android.databinding.AccountSecurityLayBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityAddArticleBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityAlbumBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityArticleDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityAskDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityAskEveryoneBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityAuthorBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityC2cChatBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityC2cChatDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityChangeIpBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityCodeLoginBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityCollectBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityDoingsBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityDynamicDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityEvaluationDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityForwardChatBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityForwardSelectBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityIntegralRankBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityIntegralRecordBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityLoginBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityMainBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityMinePublishBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityMyAnswerBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityMyQuestionBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityNetworkReviewBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityOfficialVideoDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityOnekeyLoginBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityPicturePreviewBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityPortraitDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityPreviewBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityPriceTrendBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityProductDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityProductMediaBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityPushAskAtyBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityQuestionsAnswersBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityRegisterBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityReportBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityReviewChildDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivitySettingBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivitySettingColorBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivitySmsCodeBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivitySplashBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivitySwipeRefreshLayoutBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityTextMessageDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityVideoPreviewBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityWebBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityZanFavorBindingImpl;
import com.dratarex.pingwu_android.databinding.AddresFgLayBindingImpl;
import com.dratarex.pingwu_android.databinding.AddressItemLayBindingImpl;
import com.dratarex.pingwu_android.databinding.AgreementDialogAtyBindingImpl;
import com.dratarex.pingwu_android.databinding.AllProductFgBindingImpl;
import com.dratarex.pingwu_android.databinding.AllSearchItemBindingImpl;
import com.dratarex.pingwu_android.databinding.AllSearchLyBindingImpl;
import com.dratarex.pingwu_android.databinding.AskItemLayBindingImpl;
import com.dratarex.pingwu_android.databinding.AskListLayBindingImpl;
import com.dratarex.pingwu_android.databinding.AsksearchProductLayBindingImpl;
import com.dratarex.pingwu_android.databinding.AtyResultSearchBindingImpl;
import com.dratarex.pingwu_android.databinding.AtySearchBindingImpl;
import com.dratarex.pingwu_android.databinding.AtyWxentryBindingImpl;
import com.dratarex.pingwu_android.databinding.AtywebLayoutBindingImpl;
import com.dratarex.pingwu_android.databinding.BindCodeLayBindingImpl;
import com.dratarex.pingwu_android.databinding.BindErrLayBindingImpl;
import com.dratarex.pingwu_android.databinding.BindPhoneLayBindingImpl;
import com.dratarex.pingwu_android.databinding.BinerrItemBindingImpl;
import com.dratarex.pingwu_android.databinding.BrandAllProItemBindingImpl;
import com.dratarex.pingwu_android.databinding.BrandHomeFgBindingImpl;
import com.dratarex.pingwu_android.databinding.BrandHotItemBindingImpl;
import com.dratarex.pingwu_android.databinding.BrandInfoLayBindingImpl;
import com.dratarex.pingwu_android.databinding.BrandItemBindingImpl;
import com.dratarex.pingwu_android.databinding.BrandLinkItemBindingImpl;
import com.dratarex.pingwu_android.databinding.BrandTrendsItemBindingImpl;
import com.dratarex.pingwu_android.databinding.CancelLayBindingImpl;
import com.dratarex.pingwu_android.databinding.CancelPhoneLayBindingImpl;
import com.dratarex.pingwu_android.databinding.ChangePhoneLayBindingImpl;
import com.dratarex.pingwu_android.databinding.CheckJobContItemBindingImpl;
import com.dratarex.pingwu_android.databinding.CheckJobFgBindingImpl;
import com.dratarex.pingwu_android.databinding.CheckJobItemBindingImpl;
import com.dratarex.pingwu_android.databinding.CheckLabelLyBindingImpl;
import com.dratarex.pingwu_android.databinding.CheckProductItemBindingImpl;
import com.dratarex.pingwu_android.databinding.CheckProductLyBindingImpl;
import com.dratarex.pingwu_android.databinding.CheckProductPkItemBindingImpl;
import com.dratarex.pingwu_android.databinding.CheckTypeItemBindingImpl;
import com.dratarex.pingwu_android.databinding.CheckTypeLyBindingImpl;
import com.dratarex.pingwu_android.databinding.ChildProdAllFgBindingImpl;
import com.dratarex.pingwu_android.databinding.ChildProdFgBindingImpl;
import com.dratarex.pingwu_android.databinding.ChildProdItemBindingImpl;
import com.dratarex.pingwu_android.databinding.CollectFgBindingImpl;
import com.dratarex.pingwu_android.databinding.CollectSearBindingImpl;
import com.dratarex.pingwu_android.databinding.ContactUsLayBindingImpl;
import com.dratarex.pingwu_android.databinding.CropHeaderLyBindingImpl;
import com.dratarex.pingwu_android.databinding.CustomScannerBindingImpl;
import com.dratarex.pingwu_android.databinding.DateStringItemBindingImpl;
import com.dratarex.pingwu_android.databinding.DialogTypeListBindingImpl;
import com.dratarex.pingwu_android.databinding.DraftLyBindingImpl;
import com.dratarex.pingwu_android.databinding.EditAddressLayBindingImpl;
import com.dratarex.pingwu_android.databinding.EditInfoLayBindingImpl;
import com.dratarex.pingwu_android.databinding.EditJobLayBindingImpl;
import com.dratarex.pingwu_android.databinding.EditNameLayBindingImpl;
import com.dratarex.pingwu_android.databinding.FansAtyLayBindingImpl;
import com.dratarex.pingwu_android.databinding.FansFgLayBindingImpl;
import com.dratarex.pingwu_android.databinding.FeedbackLyBindingImpl;
import com.dratarex.pingwu_android.databinding.FgSearchLayBindingImpl;
import com.dratarex.pingwu_android.databinding.FgmChildLayBindingImpl;
import com.dratarex.pingwu_android.databinding.FgmProductBindingImpl;
import com.dratarex.pingwu_android.databinding.FgmVideoBindingImpl;
import com.dratarex.pingwu_android.databinding.FindBrandLyBindingImpl;
import com.dratarex.pingwu_android.databinding.FollowChildLayBindingImpl;
import com.dratarex.pingwu_android.databinding.FollowFgLayBindingImpl;
import com.dratarex.pingwu_android.databinding.FollowUserItemBindingImpl;
import com.dratarex.pingwu_android.databinding.FragmentAlbumBindingImpl;
import com.dratarex.pingwu_android.databinding.FragmentCommentListBindingImpl;
import com.dratarex.pingwu_android.databinding.FragmentFindBindingImpl;
import com.dratarex.pingwu_android.databinding.FragmentHomeBindingImpl;
import com.dratarex.pingwu_android.databinding.FragmentImageBindingImpl;
import com.dratarex.pingwu_android.databinding.FragmentMediaPhotoBindingImpl;
import com.dratarex.pingwu_android.databinding.FragmentMediaVideoBindingImpl;
import com.dratarex.pingwu_android.databinding.FragmentMessageBindingImpl;
import com.dratarex.pingwu_android.databinding.FragmentMineBindingImpl;
import com.dratarex.pingwu_android.databinding.FragmentMsgBindingImpl;
import com.dratarex.pingwu_android.databinding.FragmentViewpagerBindingImpl;
import com.dratarex.pingwu_android.databinding.FragmentWechatBindingImpl;
import com.dratarex.pingwu_android.databinding.HeaderBannerBindingImpl;
import com.dratarex.pingwu_android.databinding.HeaderIntroductionLayoutBindingImpl;
import com.dratarex.pingwu_android.databinding.HeaderVideoIntroductionLayoutBindingImpl;
import com.dratarex.pingwu_android.databinding.HeaderViewDynamicDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.HistoryLayBindingImpl;
import com.dratarex.pingwu_android.databinding.HistorySearchLayBindingImpl;
import com.dratarex.pingwu_android.databinding.HistorySwiperefreshRecyclerviewBindingImpl;
import com.dratarex.pingwu_android.databinding.HomeHeaderStyleBindingImpl;
import com.dratarex.pingwu_android.databinding.HomeSwiperefreshRecyclerviewBindingImpl;
import com.dratarex.pingwu_android.databinding.HotArtFgBindingImpl;
import com.dratarex.pingwu_android.databinding.HotArticleLayBindingImpl;
import com.dratarex.pingwu_android.databinding.ImgeLyBindingImpl;
import com.dratarex.pingwu_android.databinding.ImgechekItemLyBindingImpl;
import com.dratarex.pingwu_android.databinding.IncludeNetworkSwiperefreshRecyclerviewBindingImpl;
import com.dratarex.pingwu_android.databinding.IncludeRecyclerviewBindingImpl;
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewBindingImpl;
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewsBindingImpl;
import com.dratarex.pingwu_android.databinding.IncludeToolbarBindingImpl;
import com.dratarex.pingwu_android.databinding.IndividuationAtyBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemAssistantAdapterBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemBrandChildLyBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemConversationRecommendFanBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemDoingsBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemFindBrandBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemForwardUserBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemInputMoreActionBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemPkPortraitBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemProductSpecBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemProductThreeLyBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemPushDialogBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemRankGjBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemRankLyBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemRankMoreFgmBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemReviewPortraitBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemSearchBrandBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemSearchUserBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemShareUserBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemSpecBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemUserReviewsBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemUserReviewsCgBindingImpl;
import com.dratarex.pingwu_android.databinding.ItemZanFavorBindingImpl;
import com.dratarex.pingwu_android.databinding.JobBynameItemBindingImpl;
import com.dratarex.pingwu_android.databinding.JobCheckItmeBindingImpl;
import com.dratarex.pingwu_android.databinding.JobSearchFgBindingImpl;
import com.dratarex.pingwu_android.databinding.LabelCheckItemBindingImpl;
import com.dratarex.pingwu_android.databinding.LabelSearchItemBindingImpl;
import com.dratarex.pingwu_android.databinding.LayoutCustomBarChartBindingImpl;
import com.dratarex.pingwu_android.databinding.LayoutCustomBgButtonBindingImpl;
import com.dratarex.pingwu_android.databinding.LayoutCustomLineChartBindingImpl;
import com.dratarex.pingwu_android.databinding.LayoutCustomMineItemStyleBindingImpl;
import com.dratarex.pingwu_android.databinding.LayoutCustomPieChartBindingImpl;
import com.dratarex.pingwu_android.databinding.LayoutCustomPortraitFiveStyleBindingImpl;
import com.dratarex.pingwu_android.databinding.LayoutCustomTextViewBindingImpl;
import com.dratarex.pingwu_android.databinding.LayoutInformationBindingImpl;
import com.dratarex.pingwu_android.databinding.LayoutInputBindingImpl;
import com.dratarex.pingwu_android.databinding.LayoutListTitleBarBindingImpl;
import com.dratarex.pingwu_android.databinding.LayoutTitleTextBindingImpl;
import com.dratarex.pingwu_android.databinding.LikeCollectFgBindingImpl;
import com.dratarex.pingwu_android.databinding.LikeCollectLayBindingImpl;
import com.dratarex.pingwu_android.databinding.LikeCollectSearBindingImpl;
import com.dratarex.pingwu_android.databinding.ListAdapterHomtTabBindingImpl;
import com.dratarex.pingwu_android.databinding.ListAdapterLabelBindingImpl;
import com.dratarex.pingwu_android.databinding.ListAdapterRecommendTagBindingImpl;
import com.dratarex.pingwu_android.databinding.ListArticleFragmentItemBindingImpl;
import com.dratarex.pingwu_android.databinding.ListDynamicFragmentItemBindingImpl;
import com.dratarex.pingwu_android.databinding.ListEvaluationFragmentItemBindingImpl;
import com.dratarex.pingwu_android.databinding.ListHomeProductBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemAnswersBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemArticleBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemAskBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemAskEveryoneBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemAskcommentBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemAskreplyBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemClassMediasBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemCollectArticleBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemCollectUrlBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemCommentBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemFoodBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemIntegralBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemIntegralRecordBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemIpBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemNetworkEvaluationBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemOfficialPhotoBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemOfficialVideoBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemPortraitDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemPriceTrendBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemProductAskBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemProductDynamicBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemProductSkuStyleBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemQuestionsBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemReplyBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemRepotTypeBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemReviewChildBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemReviewChildDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemShareArticleBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemShareDialogBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemSharePortraitDetailsBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemSpuParameBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemSpuPortraitsBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemSystemBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemTvBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemUserPhotoBindingImpl;
import com.dratarex.pingwu_android.databinding.ListItemUserVideoBindingImpl;
import com.dratarex.pingwu_android.databinding.ListMediaBindingImpl;
import com.dratarex.pingwu_android.databinding.ListSearchProductBindingImpl;
import com.dratarex.pingwu_android.databinding.LocatAddrLayBindingImpl;
import com.dratarex.pingwu_android.databinding.MoreBrandHeaderLyBindingImpl;
import com.dratarex.pingwu_android.databinding.MoreBrandLyBindingImpl;
import com.dratarex.pingwu_android.databinding.NetworkWideDycsBindingImpl;
import com.dratarex.pingwu_android.databinding.NewsListLyBindingImpl;
import com.dratarex.pingwu_android.databinding.ParametChildPkItemBindingImpl;
import com.dratarex.pingwu_android.databinding.ParameterFgLyBindingImpl;
import com.dratarex.pingwu_android.databinding.ParameterPkItemBindingImpl;
import com.dratarex.pingwu_android.databinding.PkDetailsLyBindingImpl;
import com.dratarex.pingwu_android.databinding.PkProductItemBindingImpl;
import com.dratarex.pingwu_android.databinding.PortraitFgLyBindingImpl;
import com.dratarex.pingwu_android.databinding.PrandStoryFgBindingImpl;
import com.dratarex.pingwu_android.databinding.PrandTrendsFgBindingImpl;
import com.dratarex.pingwu_android.databinding.ProductPkLayBindingImpl;
import com.dratarex.pingwu_android.databinding.ProductPkLyBindingImpl;
import com.dratarex.pingwu_android.databinding.ProductPksearchLayBindingImpl;
import com.dratarex.pingwu_android.databinding.ProductRecyItemBindingImpl;
import com.dratarex.pingwu_android.databinding.ProductReviewHostItemBindingImpl;
import com.dratarex.pingwu_android.databinding.ProductSearchFgBindingImpl;
import com.dratarex.pingwu_android.databinding.ProductSearchTop1BindingImpl;
import com.dratarex.pingwu_android.databinding.ProductSearchTop2BindingImpl;
import com.dratarex.pingwu_android.databinding.ProductSearchTop3BindingImpl;
import com.dratarex.pingwu_android.databinding.ProductSearchTop4BindingImpl;
import com.dratarex.pingwu_android.databinding.ProductchekImgItemLyBindingImpl;
import com.dratarex.pingwu_android.databinding.ProductsPecLayBindingImpl;
import com.dratarex.pingwu_android.databinding.ProtocolLayoutBindingImpl;
import com.dratarex.pingwu_android.databinding.PushArticleLay1BindingImpl;
import com.dratarex.pingwu_android.databinding.PushArticleLay2BindingImpl;
import com.dratarex.pingwu_android.databinding.PushArticleLay3BindingImpl;
import com.dratarex.pingwu_android.databinding.PushArticleLayBindingImpl;
import com.dratarex.pingwu_android.databinding.PushArticleUplayBindingImpl;
import com.dratarex.pingwu_android.databinding.PushCommentLayBindingImpl;
import com.dratarex.pingwu_android.databinding.PushEvaluationLayBindingImpl;
import com.dratarex.pingwu_android.databinding.PushLayBindingImpl;
import com.dratarex.pingwu_android.databinding.PushNewArticleLayBindingImpl;
import com.dratarex.pingwu_android.databinding.PushTrendsLayBindingImpl;
import com.dratarex.pingwu_android.databinding.PushTrendsUpdatelayBindingImpl;
import com.dratarex.pingwu_android.databinding.QrCodeLyBindingImpl;
import com.dratarex.pingwu_android.databinding.QrcodeErrBindingImpl;
import com.dratarex.pingwu_android.databinding.RankMoreFgmLyBindingImpl;
import com.dratarex.pingwu_android.databinding.RankMoreLyBindingImpl;
import com.dratarex.pingwu_android.databinding.RankingFgmLyBindingImpl;
import com.dratarex.pingwu_android.databinding.RankingLayBindingImpl;
import com.dratarex.pingwu_android.databinding.ReportLayBindingImpl;
import com.dratarex.pingwu_android.databinding.ReviewChildHeaderStyleBindingImpl;
import com.dratarex.pingwu_android.databinding.SearHistoryItemBindingImpl;
import com.dratarex.pingwu_android.databinding.SearchAllFgItemBindingImpl;
import com.dratarex.pingwu_android.databinding.SearchBrandLyBindingImpl;
import com.dratarex.pingwu_android.databinding.SearchFollowUsrLayBindingImpl;
import com.dratarex.pingwu_android.databinding.SearchListLayoutBindingImpl;
import com.dratarex.pingwu_android.databinding.SearchProductLayBindingImpl;
import com.dratarex.pingwu_android.databinding.SearchQueryLayBindingImpl;
import com.dratarex.pingwu_android.databinding.SearchTrendProductLyBindingImpl;
import com.dratarex.pingwu_android.databinding.SearchTypeItemBindingImpl;
import com.dratarex.pingwu_android.databinding.SearchTypeLyBindingImpl;
import com.dratarex.pingwu_android.databinding.SharePlatformItmeBindingImpl;
import com.dratarex.pingwu_android.databinding.TopProductItemBindingImpl;
import com.dratarex.pingwu_android.databinding.TopProductWhItemBindingImpl;
import com.dratarex.pingwu_android.databinding.TrendCheckProductItemBindingImpl;
import com.dratarex.pingwu_android.databinding.TrendCheckProductLyBindingImpl;
import com.dratarex.pingwu_android.databinding.TrendFgmChildLayBindingImpl;
import com.dratarex.pingwu_android.databinding.TrendFgmProductBindingImpl;
import com.dratarex.pingwu_android.databinding.TrendsChildItemBindingImpl;
import com.dratarex.pingwu_android.databinding.TrendsDetailsLayBindingImpl;
import com.dratarex.pingwu_android.databinding.TrendsTimeItemBindingImpl;
import com.dratarex.pingwu_android.databinding.TripartiteSharingLayBindingImpl;
import com.dratarex.pingwu_android.databinding.TypeLeftItemBindingImpl;
import com.dratarex.pingwu_android.databinding.TypeRightItemBindingImpl;
import com.dratarex.pingwu_android.databinding.UploadImgItemLyBindingImpl;
import com.dratarex.pingwu_android.databinding.UserDetailsLayBindingImpl;
import com.dratarex.pingwu_android.databinding.UserInfoLayBindingImpl;
import com.dratarex.pingwu_android.databinding.UserInformationBindingImpl;
import com.dratarex.pingwu_android.databinding.UserSearchFgBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides both getDataBinder forms, getLayoutId, convertBrIdToString and collectDependencies
 * from DataBinderMapper. Its only state is the static table below, filled by the static block, so
 * instances hold no fields of their own and any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids; values are the local numbers 1 to 300 that the switches below
   * use as case labels. The capacity of 300 matches the 300 put calls in the static block. No
   * value is 0, so getDataBinder can read 0 as "not in the table".
   */
  public static final SparseIntArray layoutIdByResId = new SparseIntArray(300);

  static {
    // Numbers 1 to 300 follow the ASCII order of the layout names. For example, push_article_lay
    // gets 254 and push_article_lay1 gets 255 because the shorter name sorts first. Each number
    // must equal the case label that builds the same layout's binding, because getDataBinder knows
    // a layout only through this number.
    layoutIdByResId.put(R.layout.about_app_lay, 1);
    layoutIdByResId.put(R.layout.account_security_lay, 2);
    layoutIdByResId.put(R.layout.activity_add_article, 3);
    layoutIdByResId.put(R.layout.activity_album, 4);
    layoutIdByResId.put(R.layout.activity_article_details, 5);
    layoutIdByResId.put(R.layout.activity_ask_details, 6);
    layoutIdByResId.put(R.layout.activity_ask_everyone, 7);
    layoutIdByResId.put(R.layout.activity_author, 8);
    layoutIdByResId.put(R.layout.activity_c2c_chat, 9);
    // activity_c2c_chat_details (10) follows activity_c2c_chat (9) because a name sorts before any
    // longer name it prefixes.
    layoutIdByResId.put(R.layout.activity_c2c_chat_details, 10);
    // activity_change_ip (11) comes after both c2c names because the character '2' sorts before
    // 'h' in ASCII.
    layoutIdByResId.put(R.layout.activity_change_ip, 11);
    layoutIdByResId.put(R.layout.activity_code_login, 12);
    layoutIdByResId.put(R.layout.activity_collect, 13);
    layoutIdByResId.put(R.layout.activity_doings, 14);
    layoutIdByResId.put(R.layout.activity_dynamic_details, 15);
    layoutIdByResId.put(R.layout.activity_evaluation_details, 16);
    layoutIdByResId.put(R.layout.activity_forward_chat, 17);
    layoutIdByResId.put(R.layout.activity_forward_select, 18);
    layoutIdByResId.put(R.layout.activity_integral_rank, 19);
    layoutIdByResId.put(R.layout.activity_integral_record, 20);
    layoutIdByResId.put(R.layout.activity_login, 21);
    layoutIdByResId.put(R.layout.activity_main, 22);
    layoutIdByResId.put(R.layout.activity_mine_publish, 23);
    layoutIdByResId.put(R.layout.activity_my_answer, 24);
    layoutIdByResId.put(R.layout.activity_my_question, 25);
    layoutIdByResId.put(R.layout.activity_network_review, 26);
    layoutIdByResId.put(R.layout.activity_official_video_details, 27);
    layoutIdByResId.put(R.layout.activity_onekey_login, 28);
    layoutIdByResId.put(R.layout.activity_picture_preview, 29);
    layoutIdByResId.put(R.layout.activity_portrait_details, 30);
    layoutIdByResId.put(R.layout.activity_preview, 31);
    layoutIdByResId.put(R.layout.activity_price_trend, 32);
    layoutIdByResId.put(R.layout.activity_product_details, 33);
    layoutIdByResId.put(R.layout.activity_product_media, 34);
    layoutIdByResId.put(R.layout.activity_push_ask_aty, 35);
    layoutIdByResId.put(R.layout.activity_questions_answers, 36);
    layoutIdByResId.put(R.layout.activity_register, 37);
    layoutIdByResId.put(R.layout.activity_report, 38);
    layoutIdByResId.put(R.layout.activity_review_child_details, 39);
    layoutIdByResId.put(R.layout.activity_setting, 40);
    layoutIdByResId.put(R.layout.activity_setting_color, 41);
    layoutIdByResId.put(R.layout.activity_sms_code, 42);
    layoutIdByResId.put(R.layout.activity_splash, 43);
    layoutIdByResId.put(R.layout.activity_swipe_refresh_layout, 44);
    layoutIdByResId.put(R.layout.activity_text_message_details, 45);
    layoutIdByResId.put(R.layout.activity_video_preview, 46);
    layoutIdByResId.put(R.layout.activity_web, 47);
    layoutIdByResId.put(R.layout.activity_zan_favor, 48);
    // addres_fg_lay (49) sorts before address_item_lay (50) because '_' comes before 's' in ASCII.
    // Number 50 is the last one in the first block of fifty, since (50 - 1) / 50 = 0.
    layoutIdByResId.put(R.layout.addres_fg_lay, 49);
    layoutIdByResId.put(R.layout.address_item_lay, 50);
    // agreement_dialog_aty opens the second block: (51 - 1) / 50 = 1, so its case sits in the
    // second inline switch of getDataBinder, not the first.
    layoutIdByResId.put(R.layout.agreement_dialog_aty, 51);
    layoutIdByResId.put(R.layout.all_product_fg, 52);
    layoutIdByResId.put(R.layout.all_search_item, 53);
    layoutIdByResId.put(R.layout.all_search_ly, 54);
    layoutIdByResId.put(R.layout.ask_item_lay, 55);
    layoutIdByResId.put(R.layout.ask_list_lay, 56);
    layoutIdByResId.put(R.layout.asksearch_product_lay, 57);
    layoutIdByResId.put(R.layout.aty_result_search, 58);
    layoutIdByResId.put(R.layout.aty_search, 59);
    layoutIdByResId.put(R.layout.aty_wxentry, 60);
    layoutIdByResId.put(R.layout.atyweb_layout, 61);
    layoutIdByResId.put(R.layout.bind_code_lay, 62);
    layoutIdByResId.put(R.layout.bind_err_lay, 63);
    layoutIdByResId.put(R.layout.bind_phone_lay, 64);
    layoutIdByResId.put(R.layout.binerr_item, 65);
    layoutIdByResId.put(R.layout.brand_all_pro_item, 66);
    layoutIdByResId.put(R.layout.brand_home_fg, 67);
    layoutIdByResId.put(R.layout.brand_hot_item, 68);
    layoutIdByResId.put(R.layout.brand_info_lay, 69);
    layoutIdByResId.put(R.layout.brand_item, 70);
    layoutIdByResId.put(R.layout.brand_link_item, 71);
    layoutIdByResId.put(R.layout.brand_trends_item, 72);
    layoutIdByResId.put(R.layout.cancel_lay, 73);
    layoutIdByResId.put(R.layout.cancel_phone_lay, 74);
    layoutIdByResId.put(R.layout.change_phone_lay, 75);
    layoutIdByResId.put(R.layout.check_job_cont_item, 76);
    layoutIdByResId.put(R.layout.check_job_fg, 77);
    layoutIdByResId.put(R.layout.check_job_item, 78);
    layoutIdByResId.put(R.layout.check_label_ly, 79);
    layoutIdByResId.put(R.layout.check_product_item, 80);
    layoutIdByResId.put(R.layout.check_product_ly, 81);
    layoutIdByResId.put(R.layout.check_product_pk_item, 82);
    layoutIdByResId.put(R.layout.check_type_item, 83);
    layoutIdByResId.put(R.layout.check_type_ly, 84);
    layoutIdByResId.put(R.layout.child_prod_all_fg, 85);
    layoutIdByResId.put(R.layout.child_prod_fg, 86);
    layoutIdByResId.put(R.layout.child_prod_item, 87);
    layoutIdByResId.put(R.layout.collect_fg, 88);
    layoutIdByResId.put(R.layout.collect_sear, 89);
    layoutIdByResId.put(R.layout.contact_us_lay, 90);
    layoutIdByResId.put(R.layout.crop_header_ly, 91);
    layoutIdByResId.put(R.layout.custom_scanner, 92);
    layoutIdByResId.put(R.layout.date_string_item, 93);
    layoutIdByResId.put(R.layout.dialog_type_list, 94);
    layoutIdByResId.put(R.layout.draft_ly, 95);
    layoutIdByResId.put(R.layout.edit_address_lay, 96);
    layoutIdByResId.put(R.layout.edit_info_lay, 97);
    layoutIdByResId.put(R.layout.edit_job_lay, 98);
    layoutIdByResId.put(R.layout.edit_name_lay, 99);
    // fans_aty_lay (100) is the last number built inline, because (100 - 1) / 50 = 1. fans_fg_lay
    // (101) on the next line gives (101 - 1) / 50 = 2 and is built by internalGetViewDataBinding2.
    layoutIdByResId.put(R.layout.fans_aty_lay, 100);
    layoutIdByResId.put(R.layout.fans_fg_lay, 101);
    layoutIdByResId.put(R.layout.feedback_ly, 102);
    layoutIdByResId.put(R.layout.fg_search_lay, 103);
    layoutIdByResId.put(R.layout.fgm_child_lay, 104);
    layoutIdByResId.put(R.layout.fgm_product, 105);
    layoutIdByResId.put(R.layout.fgm_video, 106);
    layoutIdByResId.put(R.layout.find_brand_ly, 107);
    layoutIdByResId.put(R.layout.follow_child_lay, 108);
    layoutIdByResId.put(R.layout.follow_fg_lay, 109);
    layoutIdByResId.put(R.layout.follow_user_item, 110);
    layoutIdByResId.put(R.layout.fragment_album, 111);
    layoutIdByResId.put(R.layout.fragment_comment_list, 112);
    layoutIdByResId.put(R.layout.fragment_find, 113);
    layoutIdByResId.put(R.layout.fragment_home, 114);
    layoutIdByResId.put(R.layout.fragment_image, 115);
    layoutIdByResId.put(R.layout.fragment_media_photo, 116);
    layoutIdByResId.put(R.layout.fragment_media_video, 117);
    layoutIdByResId.put(R.layout.fragment_message, 118);
    layoutIdByResId.put(R.layout.fragment_mine, 119);
    layoutIdByResId.put(R.layout.fragment_msg, 120);
    layoutIdByResId.put(R.layout.fragment_viewpager, 121);
    layoutIdByResId.put(R.layout.fragment_wechat, 122);
    layoutIdByResId.put(R.layout.header_banner, 123);
    layoutIdByResId.put(R.layout.header_introduction_layout, 124);
    layoutIdByResId.put(R.layout.header_video_introduction_layout, 125);
    layoutIdByResId.put(R.layout.header_view_dynamic_details, 126);
    layoutIdByResId.put(R.layout.history_lay, 127);
    layoutIdByResId.put(R.layout.history_search_lay, 128);
    layoutIdByResId.put(R.layout.history_swiperefresh_recyclerview, 129);
    layoutIdByResId.put(R.layout.home_header_style, 130);
    layoutIdByResId.put(R.layout.home_swiperefresh_recyclerview, 131);
    layoutIdByResId.put(R.layout.hot_art_fg, 132);
    layoutIdByResId.put(R.layout.hot_article_lay, 133);
    // imge_ly (134) sorts before imgechek_item_ly (135) because '_' precedes 'c'. The two tags
    // differ after imge, so each layout has its own case.
    layoutIdByResId.put(R.layout.imge_ly, 134);
    layoutIdByResId.put(R.layout.imgechek_item_ly, 135);
    layoutIdByResId.put(R.layout.include_network_swiperefresh_recyclerview, 136);
    layoutIdByResId.put(R.layout.include_recyclerview, 137);
    layoutIdByResId.put(R.layout.include_swiperefresh_recyclerview, 138);
    // include_swiperefresh_recyclerviews (139) differs from number 138 only by its final s.
    // String.equals compares the whole tag, so neither case accepts the other's tag.
    layoutIdByResId.put(R.layout.include_swiperefresh_recyclerviews, 139);
    layoutIdByResId.put(R.layout.include_toolbar, 140);
    layoutIdByResId.put(R.layout.individuation_aty, 141);
    layoutIdByResId.put(R.layout.item_assistant_adapter, 142);
    layoutIdByResId.put(R.layout.item_brand_child_ly, 143);
    layoutIdByResId.put(R.layout.item_conversation_recommend_fan, 144);
    layoutIdByResId.put(R.layout.item_doings, 145);
    layoutIdByResId.put(R.layout.item_find_brand, 146);
    layoutIdByResId.put(R.layout.item_forward_user, 147);
    layoutIdByResId.put(R.layout.item_input_more_action, 148);
    layoutIdByResId.put(R.layout.item_pk_portrait, 149);
    // item_product_spec (150) closes the block of internalGetViewDataBinding2 with (150 - 1) / 50
    // = 2. item_product_three_ly (151) gives 3 and moves to internalGetViewDataBinding3.
    layoutIdByResId.put(R.layout.item_product_spec, 150);
    layoutIdByResId.put(R.layout.item_product_three_ly, 151);
    layoutIdByResId.put(R.layout.item_push_dialog, 152);
    layoutIdByResId.put(R.layout.item_rank_gj, 153);
    layoutIdByResId.put(R.layout.item_rank_ly, 154);
    layoutIdByResId.put(R.layout.item_rank_more_fgm, 155);
    layoutIdByResId.put(R.layout.item_review_portrait, 156);
    layoutIdByResId.put(R.layout.item_search_brand, 157);
    layoutIdByResId.put(R.layout.item_search_user, 158);
    layoutIdByResId.put(R.layout.item_share_user, 159);
    layoutIdByResId.put(R.layout.item_spec, 160);
    layoutIdByResId.put(R.layout.item_user_reviews, 161);
    // item_user_reviews_cg (162) follows item_user_reviews (161) because the shorter name is its
    // prefix and sorts first.
    layoutIdByResId.put(R.layout.item_user_reviews_cg, 162);
    layoutIdByResId.put(R.layout.item_zan_favor, 163);
    layoutIdByResId.put(R.layout.job_byname_item, 164);
    layoutIdByResId.put(R.layout.job_check_itme, 165);
    layoutIdByResId.put(R.layout.job_search_fg, 166);
    layoutIdByResId.put(R.layout.label_check_item, 167);
    layoutIdByResId.put(R.layout.label_search_item, 168);
    layoutIdByResId.put(R.layout.layout_custom_bar_chart, 169);
    layoutIdByResId.put(R.layout.layout_custom_bg_button, 170);
    layoutIdByResId.put(R.layout.layout_custom_line_chart, 171);
    layoutIdByResId.put(R.layout.layout_custom_mine_item_style, 172);
    layoutIdByResId.put(R.layout.layout_custom_pie_chart, 173);
    layoutIdByResId.put(R.layout.layout_custom_portrait_five_style, 174);
    layoutIdByResId.put(R.layout.layout_custom_text_view, 175);
    layoutIdByResId.put(R.layout.layout_information, 176);
    layoutIdByResId.put(R.layout.layout_input, 177);
    layoutIdByResId.put(R.layout.layout_list_title_bar, 178);
    layoutIdByResId.put(R.layout.layout_title_text, 179);
    layoutIdByResId.put(R.layout.like_collect_fg, 180);
    layoutIdByResId.put(R.layout.like_collect_lay, 181);
    layoutIdByResId.put(R.layout.like_collect_sear, 182);
    layoutIdByResId.put(R.layout.list_adapter_homt_tab, 183);
    layoutIdByResId.put(R.layout.list_adapter_label, 184);
    layoutIdByResId.put(R.layout.list_adapter_recommend_tag, 185);
    layoutIdByResId.put(R.layout.list_article_fragment_item, 186);
    layoutIdByResId.put(R.layout.list_dynamic_fragment_item, 187);
    layoutIdByResId.put(R.layout.list_evaluation_fragment_item, 188);
    layoutIdByResId.put(R.layout.list_home_product, 189);
    layoutIdByResId.put(R.layout.list_item_answers, 190);
    layoutIdByResId.put(R.layout.list_item_article, 191);
    layoutIdByResId.put(R.layout.list_item_ask, 192);
    layoutIdByResId.put(R.layout.list_item_ask_everyone, 193);
    layoutIdByResId.put(R.layout.list_item_askcomment, 194);
    layoutIdByResId.put(R.layout.list_item_askreply, 195);
    layoutIdByResId.put(R.layout.list_item_class_medias, 196);
    layoutIdByResId.put(R.layout.list_item_collect_article, 197);
    layoutIdByResId.put(R.layout.list_item_collect_url, 198);
    layoutIdByResId.put(R.layout.list_item_comment, 199);
    // list_item_food (200) ends block 3, since (200 - 1) / 50 = 3. list_item_integral (201) gives
    // 4 and is handled by internalGetViewDataBinding4.
    layoutIdByResId.put(R.layout.list_item_food, 200);
    layoutIdByResId.put(R.layout.list_item_integral, 201);
    layoutIdByResId.put(R.layout.list_item_integral_record, 202);
    layoutIdByResId.put(R.layout.list_item_ip, 203);
    layoutIdByResId.put(R.layout.list_item_network_evaluation, 204);
    layoutIdByResId.put(R.layout.list_item_official_photo, 205);
    layoutIdByResId.put(R.layout.list_item_official_video, 206);
    layoutIdByResId.put(R.layout.list_item_portrait_details, 207);
    layoutIdByResId.put(R.layout.list_item_price_trend, 208);
    layoutIdByResId.put(R.layout.list_item_product_ask, 209);
    layoutIdByResId.put(R.layout.list_item_product_dynamic, 210);
    layoutIdByResId.put(R.layout.list_item_product_sku_style, 211);
    layoutIdByResId.put(R.layout.list_item_questions, 212);
    layoutIdByResId.put(R.layout.list_item_reply, 213);
    layoutIdByResId.put(R.layout.list_item_repot_type, 214);
    layoutIdByResId.put(R.layout.list_item_review_child, 215);
    layoutIdByResId.put(R.layout.list_item_review_child_details, 216);
    layoutIdByResId.put(R.layout.list_item_share_article, 217);
    layoutIdByResId.put(R.layout.list_item_share_dialog, 218);
    layoutIdByResId.put(R.layout.list_item_share_portrait_details, 219);
    layoutIdByResId.put(R.layout.list_item_spu_parame, 220);
    layoutIdByResId.put(R.layout.list_item_spu_portraits, 221);
    layoutIdByResId.put(R.layout.list_item_system, 222);
    layoutIdByResId.put(R.layout.list_item_tv, 223);
    layoutIdByResId.put(R.layout.list_item_user_photo, 224);
    layoutIdByResId.put(R.layout.list_item_user_video, 225);
    layoutIdByResId.put(R.layout.list_media, 226);
    layoutIdByResId.put(R.layout.list_search_product, 227);
    layoutIdByResId.put(R.layout.locat_addr_lay, 228);
    layoutIdByResId.put(R.layout.more_brand_header_ly, 229);
    layoutIdByResId.put(R.layout.more_brand_ly, 230);
    layoutIdByResId.put(R.layout.network_wide_dycs, 231);
    layoutIdByResId.put(R.layout.news_list_ly, 232);
    layoutIdByResId.put(R.layout.paramet_child_pk_item, 233);
    layoutIdByResId.put(R.layout.parameter_fg_ly, 234);
    layoutIdByResId.put(R.layout.parameter_pk_item, 235);
    layoutIdByResId.put(R.layout.pk_details_ly, 236);
    layoutIdByResId.put(R.layout.pk_product_item, 237);
    layoutIdByResId.put(R.layout.portrait_fg_ly, 238);
    layoutIdByResId.put(R.layout.prand_story_fg, 239);
    layoutIdByResId.put(R.layout.prand_trends_fg, 240);
    layoutIdByResId.put(R.layout.product_pk_lay, 241);
    // product_pk_ly (242) comes after product_pk_lay (241) because 'a' sorts before 'y'. Their
    // tags are distinct strings checked by separate cases.
    layoutIdByResId.put(R.layout.product_pk_ly, 242);
    layoutIdByResId.put(R.layout.product_pksearch_lay, 243);
    layoutIdByResId.put(R.layout.product_recy_item, 244);
    layoutIdByResId.put(R.layout.product_review_host_item, 245);
    layoutIdByResId.put(R.layout.product_search_fg, 246);
    layoutIdByResId.put(R.layout.product_search_top1, 247);
    layoutIdByResId.put(R.layout.product_search_top2, 248);
    layoutIdByResId.put(R.layout.product_search_top3, 249);
    // product_search_top4 (250) ends block 4, since (250 - 1) / 50 = 4. productchek_img_item_ly
    // (251) gives 5 and belongs to internalGetViewDataBinding5.
    layoutIdByResId.put(R.layout.product_search_top4, 250);
    layoutIdByResId.put(R.layout.productchek_img_item_ly, 251);
    layoutIdByResId.put(R.layout.products_pec_lay, 252);
    layoutIdByResId.put(R.layout.protocol_layout, 253);
    layoutIdByResId.put(R.layout.push_article_lay, 254);
    layoutIdByResId.put(R.layout.push_article_lay1, 255);
    layoutIdByResId.put(R.layout.push_article_lay2, 256);
    layoutIdByResId.put(R.layout.push_article_lay3, 257);
    layoutIdByResId.put(R.layout.push_article_uplay, 258);
    layoutIdByResId.put(R.layout.push_comment_lay, 259);
    layoutIdByResId.put(R.layout.push_evaluation_lay, 260);
    layoutIdByResId.put(R.layout.push_lay, 261);
    layoutIdByResId.put(R.layout.push_new_article_lay, 262);
    layoutIdByResId.put(R.layout.push_trends_lay, 263);
    layoutIdByResId.put(R.layout.push_trends_updatelay, 264);
    layoutIdByResId.put(R.layout.qr_code_ly, 265);
    // qrcode_err (266) follows qr_code_ly (265) because '_' precedes 'c' at the third character.
    layoutIdByResId.put(R.layout.qrcode_err, 266);
    layoutIdByResId.put(R.layout.rank_more_fgm_ly, 267);
    layoutIdByResId.put(R.layout.rank_more_ly, 268);
    layoutIdByResId.put(R.layout.ranking_fgm_ly, 269);
    layoutIdByResId.put(R.layout.ranking_lay, 270);
    layoutIdByResId.put(R.layout.report_lay, 271);
    layoutIdByResId.put(R.layout.review_child_header_style, 272);
    layoutIdByResId.put(R.layout.sear_history_item, 273);
    layoutIdByResId.put(R.layout.search_all_fg_item, 274);
    layoutIdByResId.put(R.layout.search_brand_ly, 275);
    layoutIdByResId.put(R.layout.search_follow_usr_lay, 276);
    layoutIdByResId.put(R.layout.search_list_layout, 277);
    layoutIdByResId.put(R.layout.search_product_lay, 278);
    layoutIdByResId.put(R.layout.search_query_lay, 279);
    layoutIdByResId.put(R.layout.search_trend_product_ly, 280);
    layoutIdByResId.put(R.layout.search_type_item, 281);
    layoutIdByResId.put(R.layout.search_type_ly, 282);
    layoutIdByResId.put(R.layout.share_platform_itme, 283);
    layoutIdByResId.put(R.layout.top_product_item, 284);
    layoutIdByResId.put(R.layout.top_product_wh_item, 285);
    layoutIdByResId.put(R.layout.trend_check_product_item, 286);
    layoutIdByResId.put(R.layout.trend_check_product_ly, 287);
    layoutIdByResId.put(R.layout.trend_fgm_child_lay, 288);
    layoutIdByResId.put(R.layout.trend_fgm_product, 289);
    layoutIdByResId.put(R.layout.trends_child_item, 290);
    layoutIdByResId.put(R.layout.trends_details_lay, 291);
    layoutIdByResId.put(R.layout.trends_time_item, 292);
    layoutIdByResId.put(R.layout.tripartite_sharing_lay, 293);
    layoutIdByResId.put(R.layout.type_left_item, 294);
    layoutIdByResId.put(R.layout.type_right_item, 295);
    layoutIdByResId.put(R.layout.upload_img_item_ly, 296);
    layoutIdByResId.put(R.layout.user_details_lay, 297);
    layoutIdByResId.put(R.layout.user_info_lay, 298);
    // user_information (299) follows user_info_lay (298) because '_' sorts before 'r'.
    layoutIdByResId.put(R.layout.user_information, 299);
    // user_search_fg (300) is the highest number, so (300 - 1) / 50 = 5 is the largest block index
    // getDataBinder can compute from this table.
    layoutIdByResId.put(R.layout.user_search_fg, 300);
  }

  /**
   * Returns the binding for a layout with a single root view, or null when layoutId has no entry
   * in the table. For a known layout the method never returns null. It either builds a new binding
   * from view and component or throws: RuntimeException for a missing tag,
   * IllegalArgumentException for a wrong one. The method itself reads only the view's tag;
   * everything else is left to the chosen binding's constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an id absent from the table yields 0 and
    // skips to the final return null. No table value is 0 or negative, which keeps that sentinel
    // unambiguous.
    int localizedLayoutId = layoutIdByResId.get(layoutId);
    // Holds the result of the two inline blocks; the helper methods return their own local
    // instead.
    ViewDataBinding binding = null;
    // Only positive numbers are real entries, so the tag check and the block switch run just for
    // layouts this mapper lists.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down to the helper methods, so every block tests the
      // same value.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here, before any block is chosen, so even a
      // correct layoutId cannot produce a binding from an untagged view. An unknown layoutId never
      // reaches this check and gets null instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layouts each
      final int methodIndex = (localizedLayoutId - 1) / 50;
      // Blocks 0 and 1 are switched inline here; blocks 2 to 5 each call a static helper with the
      // same four arguments. Table values as filled above always give an index from 0 to 5.
      switch (methodIndex) {
        case 0: {
          // Each case below returns a new binding when the tag matches and throws otherwise, so
          // control never falls through to the next label.
          switch(localizedLayoutId) {
            // about_app_lay maps to 1, the lowest number, and (1 - 1) / 50 = 0 places it in this
            // first inline block.
            case 1: {
              if("layout/about_app_lay_0".equals(tag)) {
                // Construction happens only after the tag matched. The binding receives exactly
                // the view and component passed to getDataBinder.
                binding = new AboutAppLayBindingImpl(view, component);
                return binding;
              }
              // The message names the expected layout and appends the tag by string concatenation,
              // which uses toString for non-String tags. Every case in this class accepts only its
              // layout's tag ending in _0; the same name with another suffix is rejected.
              throw new IllegalArgumentException("The tag for about_app_lay is invalid. Received: " + tag);
            }
            // account_security_lay, value 2: (2 - 1) / 50 = 0, so this inline switch matches it
            // without a helper call.
            case 2: {
              if("layout/account_security_lay_0".equals(tag)) {
                binding = new AccountSecurityLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for account_security_lay is invalid. Received: " + tag);
            }
            // activity_add_article is value 3, and 2 / 50 = 0 routes it here. Only its exact tag
            // constructs the binding.
            case 3: {
              if("layout/activity_add_article_0".equals(tag)) {
                binding = new ActivityAddArticleBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_add_article is invalid. Received: " + tag);
            }
            // activity_album (4): 3 / 50 = 0. The tag of any other layout, even one listed in the
            // table, throws here rather than returning null.
            case 4: {
              if("layout/activity_album_0".equals(tag)) {
                binding = new ActivityAlbumBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
            }
            // activity_article_details (5): 4 / 50 = 0 routes it here. A tag object that is not a
            // String fails equals and reaches the throw.
            case 5: {
              if("layout/activity_article_details_0".equals(tag)) {
                binding = new ActivityArticleDetailsBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
            }
            // activity_ask_details (6) is in block 0 since 5 / 50 = 0. The match is
            // case-sensitive, as String.equals is.
            case 6: {
              if("layout/activity_ask_details_0".equals(tag)) {
                binding = new ActivityAskDetailsBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_ask_details is invalid. Received: " + tag);
            }
            // activity_ask_everyone (7): 6 / 50 = 0. It shares the activity_ask prefix with 6, but
            // equals compares the whole tag.
            case 7: {
              if("layout/activity_ask_everyone_0".equals(tag)) {
                binding = new ActivityAskEveryoneBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_ask_everyone is invalid. Received: " + tag);
            }
            // activity_author (8): 7 / 50 = 0 keeps it in this first switch.
            case 8: {
              if("layout/activity_author_0".equals(tag)) {
                binding = new ActivityAuthorBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
            }
            // activity_c2c_chat (9): 8 / 50 = 0. A tag for activity_c2c_chat_details is rejected
            // here because equals needs the full string; that tag belongs to case 10.
            case 9: {
              if("layout/activity_c2c_chat_0".equals(tag)) {
                binding = new ActivityC2cChatBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_c2c_chat is invalid. Received: " + tag);
            }
            // activity_c2c_chat_details (10): 9 / 50 = 0. It sorts right after activity_c2c_chat
            // because the shorter name comes first.
            case 10: {
              if("layout/activity_c2c_chat_details_0".equals(tag)) {
                binding = new ActivityC2cChatDetailsBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_c2c_chat_details is invalid. Received: " + tag);
            }
            // activity_change_ip (11): 10 / 50 = 0. It comes after the c2c names because '2' sorts
            // before 'h'.
            case 11: {
              if("layout/activity_change_ip_0".equals(tag)) {
                binding = new ActivityChangeIpBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_change_ip is invalid. Received: " + tag);
            }
            // activity_code_login (12): 11 / 50 = 0, built inline here.
            case 12: {
              if("layout/activity_code_login_0".equals(tag)) {
                binding = new ActivityCodeLoginBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
            }
            // activity_collect (13): 12 / 50 = 0. code sorts before collect because 'd' precedes
            // 'l'.
            case 13: {
              if("layout/activity_collect_0".equals(tag)) {
                binding = new ActivityCollectBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
            }
            // activity_doings (14): 13 / 50 = 0. An untagged view never arrives here because
            // getDataBinder has already thrown for it.
            case 14: {
              if("layout/activity_doings_0".equals(tag)) {
                binding = new ActivityDoingsBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_doings is invalid. Received: " + tag);
            }
            // activity_dynamic_details (15): 14 / 50 = 0, handled in the first block.
            case 15: {
              if("layout/activity_dynamic_details_0".equals(tag)) {
                binding = new ActivityDynamicDetailsBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_dynamic_details is invalid. Received: " + tag);
            }
            // activity_evaluation_details (16): 15 / 50 = 0, handled inline.
            case 16: {
              if("layout/activity_evaluation_details_0".equals(tag)) {
                binding = new ActivityEvaluationDetailsBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_evaluation_details is invalid. Received: " + tag);
            }
            // activity_forward_chat (17): 16 / 50 = 0. Its tag differs from case 18 only after
            // activity_forward_.
            case 17: {
              if("layout/activity_forward_chat_0".equals(tag)) {
                binding = new ActivityForwardChatBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_forward_chat is invalid. Received: " + tag);
            }
            // activity_forward_select (18): 17 / 50 = 0. chat sorts before select, so it takes the
            // higher number.
            case 18: {
              if("layout/activity_forward_select_0".equals(tag)) {
                binding = new ActivityForwardSelectBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_forward_select is invalid. Received: " + tag);
            }
            // activity_integral_rank (19): 18 / 50 = 0.
            case 19: {
              if("layout/activity_integral_rank_0".equals(tag)) {
                binding = new ActivityIntegralRankBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_integral_rank is invalid. Received: " + tag);
            }
            // activity_integral_record (20): 19 / 50 = 0. It sorts after rank because 'e' follows
            // 'a' after integral_r.
            case 20: {
              if("layout/activity_integral_record_0".equals(tag)) {
                binding = new ActivityIntegralRecordBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_integral_record is invalid. Received: " + tag);
            }
            // activity_login (21): 20 / 50 = 0, one of the plain single-word activity layouts in
            // this block.
            case 21: {
              if("layout/activity_login_0".equals(tag)) {
                binding = new ActivityLoginBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // activity_main (22): 21 / 50 = 0, handled inline like every number up to 50.
            case 22: {
              if("layout/activity_main_0".equals(tag)) {
                binding = new ActivityMainBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // activity_mine_publish (23): 22 / 50 = 0.
            case 23: {
              if("layout/activity_mine_publish_0".equals(tag)) {
                binding = new ActivityMinePublishBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_mine_publish is invalid. Received: " + tag);
            }
            // activity_my_answer (24): 23 / 50 = 0. mine_ sorts before my_ because 'i' precedes
            // 'y'.
            case 24: {
              if("layout/activity_my_answer_0".equals(tag)) {
                binding = new ActivityMyAnswerBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_my_answer is invalid. Received: " + tag);
            }
            // activity_my_question (25): 24 / 50 = 0.
            case 25: {
              if("layout/activity_my_question_0".equals(tag)) {
                binding = new ActivityMyQuestionBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_my_question is invalid. Received: " + tag);
            }
            // activity_network_review (26): 25 / 50 = 0, just past the middle of the first block.
            case 26: {
              if("layout/activity_network_review_0".equals(tag)) {
                binding = new ActivityNetworkReviewBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_network_review is invalid. Received: " + tag);
            }
            // activity_official_video_details (27): 26 / 50 = 0.
            case 27: {
              if("layout/activity_official_video_details_0".equals(tag)) {
                binding = new ActivityOfficialVideoDetailsBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_official_video_details is invalid. Received: " + tag);
            }
            // activity_onekey_login (28): 27 / 50 = 0. official sorts before onekey because 'f'
            // precedes 'n'.
            case 28: {
              if("layout/activity_onekey_login_0".equals(tag)) {
                binding = new ActivityOnekeyLoginBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_onekey_login is invalid. Received: " + tag);
            }
            // activity_picture_preview (29): 28 / 50 = 0.
            case 29: {
              if("layout/activity_picture_preview_0".equals(tag)) {
                binding = new ActivityPicturePreviewBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
            }
            // activity_portrait_details (30): 29 / 50 = 0.
            case 30: {
              if("layout/activity_portrait_details_0".equals(tag)) {
                binding = new ActivityPortraitDetailsBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_portrait_details is invalid. Received: " + tag);
            }
            // activity_preview (31): 30 / 50 = 0. A tag for activity_picture_preview would not
            // match here; it matches only at case 29.
            case 31: {
              if("layout/activity_preview_0".equals(tag)) {
                binding = new ActivityPreviewBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
            }
            // activity_price_trend (32): 31 / 50 = 0. preview sorts before price because 'e'
            // precedes 'i'.
            case 32: {
              if("layout/activity_price_trend_0".equals(tag)) {
                binding = new ActivityPriceTrendBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_price_trend is invalid. Received: " + tag);
            }
            // activity_product_details (33): 32 / 50 = 0.
            case 33: {
              if("layout/activity_product_details_0".equals(tag)) {
                binding = new ActivityProductDetailsBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
            }
            // activity_product_media (34): 33 / 50 = 0.
            case 34: {
              if("layout/activity_product_media_0".equals(tag)) {
                binding = new ActivityProductMediaBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_product_media is invalid. Received: " + tag);
            }
            // activity_push_ask_aty (35): 34 / 50 = 0.
            case 35: {
              if("layout/activity_push_ask_aty_0".equals(tag)) {
                binding = new ActivityPushAskAtyBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_push_ask_aty is invalid. Received: " + tag);
            }
            // activity_questions_answers (36): 35 / 50 = 0.
            case 36: {
              if("layout/activity_questions_answers_0".equals(tag)) {
                binding = new ActivityQuestionsAnswersBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_questions_answers is invalid. Received: " + tag);
            }
            // activity_register (37): 36 / 50 = 0.
            case 37: {
              if("layout/activity_register_0".equals(tag)) {
                binding = new ActivityRegisterBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            // activity_report (38): 37 / 50 = 0. A view with this tag passed with the id of
            // report_lay (271) would throw there instead, because tags are checked per layout
            // number.
            case 38: {
              if("layout/activity_report_0".equals(tag)) {
                binding = new ActivityReportBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
            }
            // activity_review_child_details (39): 38 / 50 = 0.
            case 39: {
              if("layout/activity_review_child_details_0".equals(tag)) {
                binding = new ActivityReviewChildDetailsBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_review_child_details is invalid. Received: " + tag);
            }
            // activity_setting (40): 39 / 50 = 0.
            case 40: {
              if("layout/activity_setting_0".equals(tag)) {
                binding = new ActivitySettingBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            // activity_setting_color (41): 40 / 50 = 0. Case 40 does not accept its tag even
            // though the names share a prefix.
            case 41: {
              if("layout/activity_setting_color_0".equals(tag)) {
                binding = new ActivitySettingColorBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_setting_color is invalid. Received: " + tag);
            }
            // activity_sms_code (42): 41 / 50 = 0.
            case 42: {
              if("layout/activity_sms_code_0".equals(tag)) {
                binding = new ActivitySmsCodeBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_sms_code is invalid. Received: " + tag);
            }
            // activity_splash (43): 42 / 50 = 0.
            case 43: {
              if("layout/activity_splash_0".equals(tag)) {
                binding = new ActivitySplashBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // activity_swipe_refresh_layout (44): 43 / 50 = 0.
            case 44: {
              if("layout/activity_swipe_refresh_layout_0".equals(tag)) {
                binding = new ActivitySwipeRefreshLayoutBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_swipe_refresh_layout is invalid. Received: " + tag);
            }
            // activity_text_message_details (45): 44 / 50 = 0.
            case 45: {
              if("layout/activity_text_message_details_0".equals(tag)) {
                binding = new ActivityTextMessageDetailsBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_text_message_details is invalid. Received: " + tag);
            }
            // activity_video_preview (46): 45 / 50 = 0.
            case 46: {
              if("layout/activity_video_preview_0".equals(tag)) {
                binding = new ActivityVideoPreviewBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
            }
            // activity_web (47): 46 / 50 = 0. It is separate from atyweb_layout (61), which has
            // its own tag and case.
            case 47: {
              if("layout/activity_web_0".equals(tag)) {
                binding = new ActivityWebBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            // activity_zan_favor (48): 47 / 50 = 0, the last activity_ name in the table.
            case 48: {
              if("layout/activity_zan_favor_0".equals(tag)) {
                binding = new ActivityZanFavorBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_zan_favor is invalid. Received: " + tag);
            }
            // addres_fg_lay (49): 48 / 50 = 0. The tag is spelled with one s, so a tag for
            // address_fg_lay would throw here.
            case 49: {
              if("layout/addres_fg_lay_0".equals(tag)) {
                binding = new AddresFgLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for addres_fg_lay is invalid. Received: " + tag);
            }
            // address_item_lay (50): 49 / 50 = 0, the last number this first block covers; 51
            // moves on to the next block.
            case 50: {
              if("layout/address_item_lay_0".equals(tag)) {
                binding = new AddressItemLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for address_item_lay is invalid. Received: " + tag);
            }
          }
          return binding;
        }
        // Second inline block, numbers 51 to 100, with the same match, construct, return or throw
        // pattern as block 0.
        case 1: {
          switch(localizedLayoutId) {
            // agreement_dialog_aty (51): 50 / 50 = 1 makes it the first value handled in this
            // block.
            case 51: {
              if("layout/agreement_dialog_aty_0".equals(tag)) {
                binding = new AgreementDialogAtyBindingImpl(view, component);
                return binding;
              }
              // As in the first block, a wrong tag for a known number is an error, not a null
              // result. Callers therefore learn about a mismatched view and layoutId at once.
              throw new IllegalArgumentException("The tag for agreement_dialog_aty is invalid. Received: " + tag);
            }
            // all_product_fg (52): 51 / 50 = 1, handled inline without a helper call.
            case 52: {
              if("layout/all_product_fg_0".equals(tag)) {
                binding = new AllProductFgBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for all_product_fg is invalid. Received: " + tag);
            }
            // all_search_item (53): 52 / 50 = 1.
            case 53: {
              if("layout/all_search_item_0".equals(tag)) {
                binding = new AllSearchItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for all_search_item is invalid. Received: " + tag);
            }
            // all_search_ly (54): 53 / 50 = 1. It sorts after all_search_item because 'l' follows
            // 'i'.
            case 54: {
              if("layout/all_search_ly_0".equals(tag)) {
                binding = new AllSearchLyBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for all_search_ly is invalid. Received: " + tag);
            }
            // ask_item_lay (55): 54 / 50 = 1.
            case 55: {
              if("layout/ask_item_lay_0".equals(tag)) {
                binding = new AskItemLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for ask_item_lay is invalid. Received: " + tag);
            }
            // ask_list_lay (56): 55 / 50 = 1.
            case 56: {
              if("layout/ask_list_lay_0".equals(tag)) {
                binding = new AskListLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for ask_list_lay is invalid. Received: " + tag);
            }
            // asksearch_product_lay (57): 56 / 50 = 1. It sorts after the ask_ names because '_'
            // precedes 's'.
            case 57: {
              if("layout/asksearch_product_lay_0".equals(tag)) {
                binding = new AsksearchProductLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for asksearch_product_lay is invalid. Received: " + tag);
            }
            // aty_result_search (58): 57 / 50 = 1.
            case 58: {
              if("layout/aty_result_search_0".equals(tag)) {
                binding = new AtyResultSearchBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for aty_result_search is invalid. Received: " + tag);
            }
            // aty_search (59): 58 / 50 = 1. result sorts before search, so it takes the lower
            // number.
            case 59: {
              if("layout/aty_search_0".equals(tag)) {
                binding = new AtySearchBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for aty_search is invalid. Received: " + tag);
            }
            // Value 60: 59 / 50 = 1, so this inline block builds it. As in every case, only the
            // single tag string tested below is accepted.
            case 60: {
              if("layout/aty_wxentry_0".equals(tag)) {
                binding = new AtyWxentryBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for aty_wxentry is invalid. Received: " + tag);
            }
            // atyweb_layout (61): 60 / 50 = 1. It sorts after the aty_ names because '_' precedes
            // 'w'.
            case 61: {
              if("layout/atyweb_layout_0".equals(tag)) {
                binding = new AtywebLayoutBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for atyweb_layout is invalid. Received: " + tag);
            }
            // bind_code_lay (62): 61 / 50 = 1.
            case 62: {
              if("layout/bind_code_lay_0".equals(tag)) {
                binding = new BindCodeLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for bind_code_lay is invalid. Received: " + tag);
            }
            // bind_err_lay (63): 62 / 50 = 1. binerr_item (65) has a separate tag and case.
            case 63: {
              if("layout/bind_err_lay_0".equals(tag)) {
                binding = new BindErrLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for bind_err_lay is invalid. Received: " + tag);
            }
            // bind_phone_lay (64): 63 / 50 = 1.
            case 64: {
              if("layout/bind_phone_lay_0".equals(tag)) {
                binding = new BindPhoneLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for bind_phone_lay is invalid. Received: " + tag);
            }
            // binerr_item (65): 64 / 50 = 1. The bind_ names sort first because 'd' precedes 'e'.
            case 65: {
              if("layout/binerr_item_0".equals(tag)) {
                binding = new BinerrItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for binerr_item is invalid. Received: " + tag);
            }
            // brand_all_pro_item (66): 65 / 50 = 1, the first of the brand_ layouts.
            case 66: {
              if("layout/brand_all_pro_item_0".equals(tag)) {
                binding = new BrandAllProItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for brand_all_pro_item is invalid. Received: " + tag);
            }
            // brand_home_fg (67): 66 / 50 = 1.
            case 67: {
              if("layout/brand_home_fg_0".equals(tag)) {
                binding = new BrandHomeFgBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for brand_home_fg is invalid. Received: " + tag);
            }
            // brand_hot_item (68): 67 / 50 = 1. home sorts before hot because 'm' precedes 't'.
            case 68: {
              if("layout/brand_hot_item_0".equals(tag)) {
                binding = new BrandHotItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for brand_hot_item is invalid. Received: " + tag);
            }
            // brand_info_lay (69): 68 / 50 = 1.
            case 69: {
              if("layout/brand_info_lay_0".equals(tag)) {
                binding = new BrandInfoLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for brand_info_lay is invalid. Received: " + tag);
            }
            // brand_item (70): 69 / 50 = 1. info sorts before item because 'n' precedes 't'.
            case 70: {
              if("layout/brand_item_0".equals(tag)) {
                binding = new BrandItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for brand_item is invalid. Received: " + tag);
            }
            // brand_link_item (71): 70 / 50 = 1.
            case 71: {
              if("layout/brand_link_item_0".equals(tag)) {
                binding = new BrandLinkItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for brand_link_item is invalid. Received: " + tag);
            }
            // brand_trends_item (72): 71 / 50 = 1.
            case 72: {
              if("layout/brand_trends_item_0".equals(tag)) {
                binding = new BrandTrendsItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for brand_trends_item is invalid. Received: " + tag);
            }
            // cancel_lay (73): 72 / 50 = 1.
            case 73: {
              if("layout/cancel_lay_0".equals(tag)) {
                binding = new CancelLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for cancel_lay is invalid. Received: " + tag);
            }
            // cancel_phone_lay (74): 73 / 50 = 1.
            case 74: {
              if("layout/cancel_phone_lay_0".equals(tag)) {
                binding = new CancelPhoneLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for cancel_phone_lay is invalid. Received: " + tag);
            }
            // change_phone_lay (75): 74 / 50 = 1. A cancel_phone_lay tag is rejected here even
            // though both names end in phone_lay.
            case 75: {
              if("layout/change_phone_lay_0".equals(tag)) {
                binding = new ChangePhoneLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for change_phone_lay is invalid. Received: " + tag);
            }
            // check_job_cont_item (76): 75 / 50 = 1.
            case 76: {
              if("layout/check_job_cont_item_0".equals(tag)) {
                binding = new CheckJobContItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for check_job_cont_item is invalid. Received: " + tag);
            }
            // check_job_fg (77): 76 / 50 = 1.
            case 77: {
              if("layout/check_job_fg_0".equals(tag)) {
                binding = new CheckJobFgBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for check_job_fg is invalid. Received: " + tag);
            }
            // check_job_item (78): 77 / 50 = 1.
            case 78: {
              if("layout/check_job_item_0".equals(tag)) {
                binding = new CheckJobItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for check_job_item is invalid. Received: " + tag);
            }
            // check_label_ly (79): 78 / 50 = 1.
            case 79: {
              if("layout/check_label_ly_0".equals(tag)) {
                binding = new CheckLabelLyBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for check_label_ly is invalid. Received: " + tag);
            }
            // check_product_item (80): 79 / 50 = 1.
            case 80: {
              if("layout/check_product_item_0".equals(tag)) {
                binding = new CheckProductItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for check_product_item is invalid. Received: " + tag);
            }
            // check_product_ly (81): 80 / 50 = 1.
            case 81: {
              if("layout/check_product_ly_0".equals(tag)) {
                binding = new CheckProductLyBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for check_product_ly is invalid. Received: " + tag);
            }
            // check_product_pk_item (82): 81 / 50 = 1. Tags for the other check_product_ names
            // fail here.
            case 82: {
              if("layout/check_product_pk_item_0".equals(tag)) {
                binding = new CheckProductPkItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for check_product_pk_item is invalid. Received: " + tag);
            }
            // check_type_item (83): 82 / 50 = 1.
            case 83: {
              if("layout/check_type_item_0".equals(tag)) {
                binding = new CheckTypeItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for check_type_item is invalid. Received: " + tag);
            }
            // check_type_ly (84): 83 / 50 = 1.
            case 84: {
              if("layout/check_type_ly_0".equals(tag)) {
                binding = new CheckTypeLyBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for check_type_ly is invalid. Received: " + tag);
            }
            // child_prod_all_fg (85): 84 / 50 = 1.
            case 85: {
              if("layout/child_prod_all_fg_0".equals(tag)) {
                binding = new ChildProdAllFgBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for child_prod_all_fg is invalid. Received: " + tag);
            }
            // child_prod_fg (86): 85 / 50 = 1. all sorts before fg, which sorts before item.
            case 86: {
              if("layout/child_prod_fg_0".equals(tag)) {
                binding = new ChildProdFgBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for child_prod_fg is invalid. Received: " + tag);
            }
            // child_prod_item (87): 86 / 50 = 1.
            case 87: {
              if("layout/child_prod_item_0".equals(tag)) {
                binding = new ChildProdItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for child_prod_item is invalid. Received: " + tag);
            }
            // collect_fg (88): 87 / 50 = 1.
            case 88: {
              if("layout/collect_fg_0".equals(tag)) {
                binding = new CollectFgBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for collect_fg is invalid. Received: " + tag);
            }
            // collect_sear (89): 88 / 50 = 1.
            case 89: {
              if("layout/collect_sear_0".equals(tag)) {
                binding = new CollectSearBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for collect_sear is invalid. Received: " + tag);
            }
            // contact_us_lay (90): 89 / 50 = 1.
            case 90: {
              if("layout/contact_us_lay_0".equals(tag)) {
                binding = new ContactUsLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for contact_us_lay is invalid. Received: " + tag);
            }
            // crop_header_ly (91): 90 / 50 = 1.
            case 91: {
              if("layout/crop_header_ly_0".equals(tag)) {
                binding = new CropHeaderLyBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for crop_header_ly is invalid. Received: " + tag);
            }
            // custom_scanner (92): 91 / 50 = 1.
            case 92: {
              if("layout/custom_scanner_0".equals(tag)) {
                binding = new CustomScannerBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for custom_scanner is invalid. Received: " + tag);
            }
            // date_string_item (93): 92 / 50 = 1.
            case 93: {
              if("layout/date_string_item_0".equals(tag)) {
                binding = new DateStringItemBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for date_string_item is invalid. Received: " + tag);
            }
            // dialog_type_list (94): 93 / 50 = 1.
            case 94: {
              if("layout/dialog_type_list_0".equals(tag)) {
                binding = new DialogTypeListBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for dialog_type_list is invalid. Received: " + tag);
            }
            // draft_ly (95): 94 / 50 = 1.
            case 95: {
              if("layout/draft_ly_0".equals(tag)) {
                binding = new DraftLyBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for draft_ly is invalid. Received: " + tag);
            }
            // edit_address_lay (96): 95 / 50 = 1.
            case 96: {
              if("layout/edit_address_lay_0".equals(tag)) {
                binding = new EditAddressLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for edit_address_lay is invalid. Received: " + tag);
            }
            // edit_info_lay (97): 96 / 50 = 1.
            case 97: {
              if("layout/edit_info_lay_0".equals(tag)) {
                binding = new EditInfoLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for edit_info_lay is invalid. Received: " + tag);
            }
            // edit_job_lay (98): 97 / 50 = 1.
            case 98: {
              if("layout/edit_job_lay_0".equals(tag)) {
                binding = new EditJobLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for edit_job_lay is invalid. Received: " + tag);
            }
            // edit_name_lay (99): 98 / 50 = 1.
            case 99: {
              if("layout/edit_name_lay_0".equals(tag)) {
                binding = new EditNameLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for edit_name_lay is invalid. Received: " + tag);
            }
            // fans_aty_lay (100): 99 / 50 = 1, the last value this block covers. fans_fg_lay (101)
            // is built in internalGetViewDataBinding2.
            case 100: {
              if("layout/fans_aty_lay_0".equals(tag)) {
                binding = new FansAtyLayBindingImpl(view, component);
                return binding;
              }
              throw new IllegalArgumentException("The tag for fans_aty_lay is invalid. Received: " + tag);
            }
          }
          return binding;
        }
        // Numbers 101 to 150. The helper receives the tag already checked for null and returns its
        // result directly.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200, delegated in the same way with the same checked tag.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Numbers 201 to 250 go to internalGetViewDataBinding4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Numbers 251 to 300, the last block; no index above 5 arises from the table as filled.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave no positive number. For the table as filled above, that means
    // layoutId is none of its 300 keys, and the method returns null rather than throwing.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array gives null. For a
   * listed layout, the first view must carry a tag or a RuntimeException is thrown. Every path
   * that passes these checks also returns null, since no case here builds a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing so that views[0] below cannot throw ArrayIndexOutOfBoundsException
    // or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: a missing id yields 0 and skips the tag check.
    int localizedLayoutId = layoutIdByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of the remaining views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged known-layout path end here with null.
    return null;
  }

  /**
   * Returns the value stored under tag in LayoutFileNames.sKeys, or 0 when tag is null or has no
   * entry. This matches the 0 that getDataBinder reads as "not found".
   */
  @Override
  public final int getLayoutId(String tag) {
    // Tested first so the map lookup never receives a null key.
    if (tag == null) {
      return 0;
    }
    // The stored value is cast to Integer; a lookup miss gives null, which the cast passes through
    // unchanged.
    Integer tmpVal = (Integer) LayoutFileNames.sKeys.get(tag);
    // A null result becomes 0 instead of being unboxed, which would throw NullPointerException; a
    // found value is auto-unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name held for a binding variable id in BindingVariableNames.variableNames, cast to
   * String. Unlike getLayoutId it substitutes no default, so whatever the lookup yields, including
   * null, is returned as is.
   */
  @Override
  public final String convertBrIdToString(int id) {
    String tmpVal = (String) BindingVariableNames.variableNames.get(id);
    return tmpVal;
  }

  /**
   * Lists the mappers this one is paired with: the androidx base-adapters mapper and the lib_base
   * mapper. Each call builds a fresh list holding two new instances, so callers may modify the
   * list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two add calls below exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx.databinding library's own mapper for its base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the lib_base module, referenced by its full package name because it has the
    // same simple name as this class.
    result.add(new com.garlator.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for numbers 101 to 150; getDataBinder calls it when (n - 1) / 50 = 2. Being
   * public and static, it takes the tag as a parameter and does not check it for null. A null tag
   * fails every equals test, so a listed number throws IllegalArgumentException with "null" in the
   * message. A number outside 101 to 150 returns null.
   */
  public static ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // fans_fg_lay (101): 100 / 50 = 2 makes it the first number this helper handles.
      case 101: {
        if("layout/fans_fg_lay_0".equals(tag)) {
          // Declared as ViewDataBinding so every case returns through the method's declared type
          // without a cast.
          ViewDataBinding tmpObj = new FansFgLayBindingImpl(view, component);
          return tmpObj;
        }
        // When this helper is called directly with a null tag, execution also ends here, and the
        // message reports "Received: null".
        throw new IllegalArgumentException("The tag for fans_fg_lay is invalid. Received: " + tag);
      }
      // feedback_ly (102): 101 / 50 = 2.
      case 102: {
        if("layout/feedback_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new FeedbackLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for feedback_ly is invalid. Received: " + tag);
      }
      // fg_search_lay (103): 102 / 50 = 2. It sorts before fgm_ because '_' precedes 'm'.
      case 103: {
        if("layout/fg_search_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new FgSearchLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fg_search_lay is invalid. Received: " + tag);
      }
      // fgm_child_lay (104): 103 / 50 = 2.
      case 104: {
        if("layout/fgm_child_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new FgmChildLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fgm_child_lay is invalid. Received: " + tag);
      }
      // fgm_product (105): 104 / 50 = 2.
      case 105: {
        if("layout/fgm_product_0".equals(tag)) {
          ViewDataBinding tmpObj = new FgmProductBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fgm_product is invalid. Received: " + tag);
      }
      // fgm_video (106): 105 / 50 = 2.
      case 106: {
        if("layout/fgm_video_0".equals(tag)) {
          ViewDataBinding tmpObj = new FgmVideoBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fgm_video is invalid. Received: " + tag);
      }
      // find_brand_ly (107): 106 / 50 = 2.
      case 107: {
        if("layout/find_brand_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new FindBrandLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for find_brand_ly is invalid. Received: " + tag);
      }
      // follow_child_lay (108): 107 / 50 = 2.
      case 108: {
        if("layout/follow_child_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new FollowChildLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for follow_child_lay is invalid. Received: " + tag);
      }
      // follow_fg_lay (109): 108 / 50 = 2.
      case 109: {
        if("layout/follow_fg_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new FollowFgLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for follow_fg_lay is invalid. Received: " + tag);
      }
      // follow_user_item (110): 109 / 50 = 2.
      case 110: {
        if("layout/follow_user_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new FollowUserItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for follow_user_item is invalid. Received: " + tag);
      }
      // fragment_album (111): 110 / 50 = 2, the first of twelve fragment_ layouts.
      case 111: {
        if("layout/fragment_album_0".equals(tag)) {
          ViewDataBinding tmpObj = new FragmentAlbumBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      }
      // fragment_comment_list (112): 111 / 50 = 2.
      case 112: {
        if("layout/fragment_comment_list_0".equals(tag)) {
          ViewDataBinding tmpObj = new FragmentCommentListBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      // fragment_find (113): 112 / 50 = 2.
      case 113: {
        if("layout/fragment_find_0".equals(tag)) {
          ViewDataBinding tmpObj = new FragmentFindBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      // fragment_home (114): 113 / 50 = 2.
      case 114: {
        if("layout/fragment_home_0".equals(tag)) {
          ViewDataBinding tmpObj = new FragmentHomeBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // fragment_image (115): 114 / 50 = 2.
      case 115: {
        if("layout/fragment_image_0".equals(tag)) {
          ViewDataBinding tmpObj = new FragmentImageBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      // fragment_media_photo (116): 115 / 50 = 2.
      case 116: {
        if("layout/fragment_media_photo_0".equals(tag)) {
          ViewDataBinding tmpObj = new FragmentMediaPhotoBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fragment_media_photo is invalid. Received: " + tag);
      }
      // fragment_media_video (117): 116 / 50 = 2. Only its own tag matches, not the media_photo
      // tag.
      case 117: {
        if("layout/fragment_media_video_0".equals(tag)) {
          ViewDataBinding tmpObj = new FragmentMediaVideoBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fragment_media_video is invalid. Received: " + tag);
      }
      // fragment_message (118): 117 / 50 = 2.
      case 118: {
        if("layout/fragment_message_0".equals(tag)) {
          ViewDataBinding tmpObj = new FragmentMessageBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // fragment_mine (119): 118 / 50 = 2.
      case 119: {
        if("layout/fragment_mine_0".equals(tag)) {
          ViewDataBinding tmpObj = new FragmentMineBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // fragment_msg (120): 119 / 50 = 2. mine sorts before msg because 'i' precedes 's'.
      case 120: {
        if("layout/fragment_msg_0".equals(tag)) {
          ViewDataBinding tmpObj = new FragmentMsgBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      // fragment_viewpager (121): 120 / 50 = 2.
      case 121: {
        if("layout/fragment_viewpager_0".equals(tag)) {
          ViewDataBinding tmpObj = new FragmentViewpagerBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      // Value 122: 121 / 50 = 2, the last of the fragment_ group, built by this helper.
      case 122: {
        if("layout/fragment_wechat_0".equals(tag)) {
          ViewDataBinding tmpObj = new FragmentWechatBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for fragment_wechat is invalid. Received: " + tag);
      }
      // header_banner (123): 122 / 50 = 2.
      case 123: {
        if("layout/header_banner_0".equals(tag)) {
          ViewDataBinding tmpObj = new HeaderBannerBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for header_banner is invalid. Received: " + tag);
      }
      // header_introduction_layout (124): 123 / 50 = 2.
      case 124: {
        if("layout/header_introduction_layout_0".equals(tag)) {
          ViewDataBinding tmpObj = new HeaderIntroductionLayoutBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for header_introduction_layout is invalid. Received: " + tag);
      }
      // header_video_introduction_layout (125): 124 / 50 = 2. It sorts before header_view_ because
      // 'd' precedes 'w'.
      case 125: {
        if("layout/header_video_introduction_layout_0".equals(tag)) {
          ViewDataBinding tmpObj = new HeaderVideoIntroductionLayoutBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for header_video_introduction_layout is invalid. Received: " + tag);
      }
      // header_view_dynamic_details (126): 125 / 50 = 2.
      case 126: {
        if("layout/header_view_dynamic_details_0".equals(tag)) {
          ViewDataBinding tmpObj = new HeaderViewDynamicDetailsBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for header_view_dynamic_details is invalid. Received: " + tag);
      }
      // history_lay (127): 126 / 50 = 2.
      case 127: {
        if("layout/history_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new HistoryLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for history_lay is invalid. Received: " + tag);
      }
      // history_search_lay (128): 127 / 50 = 2.
      case 128: {
        if("layout/history_search_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new HistorySearchLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for history_search_lay is invalid. Received: " + tag);
      }
      // history_swiperefresh_recyclerview (129): 128 / 50 = 2.
      case 129: {
        if("layout/history_swiperefresh_recyclerview_0".equals(tag)) {
          ViewDataBinding tmpObj = new HistorySwiperefreshRecyclerviewBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for history_swiperefresh_recyclerview is invalid. Received: " + tag);
      }
      // home_header_style (130): 129 / 50 = 2.
      case 130: {
        if("layout/home_header_style_0".equals(tag)) {
          ViewDataBinding tmpObj = new HomeHeaderStyleBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for home_header_style is invalid. Received: " + tag);
      }
      // home_swiperefresh_recyclerview (131): 130 / 50 = 2. Its tag differs from the history_ and
      // include_ variants.
      case 131: {
        if("layout/home_swiperefresh_recyclerview_0".equals(tag)) {
          ViewDataBinding tmpObj = new HomeSwiperefreshRecyclerviewBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for home_swiperefresh_recyclerview is invalid. Received: " + tag);
      }
      // hot_art_fg (132): 131 / 50 = 2. It sorts before hot_article_lay because '_' precedes 'i'.
      case 132: {
        if("layout/hot_art_fg_0".equals(tag)) {
          ViewDataBinding tmpObj = new HotArtFgBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for hot_art_fg is invalid. Received: " + tag);
      }
      // hot_article_lay (133): 132 / 50 = 2.
      case 133: {
        if("layout/hot_article_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new HotArticleLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for hot_article_lay is invalid. Received: " + tag);
      }
      // imge_ly (134): 133 / 50 = 2.
      case 134: {
        if("layout/imge_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new ImgeLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for imge_ly is invalid. Received: " + tag);
      }
      // imgechek_item_ly (135): 134 / 50 = 2.
      case 135: {
        if("layout/imgechek_item_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new ImgechekItemLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for imgechek_item_ly is invalid. Received: " + tag);
      }
      // include_network_swiperefresh_recyclerview (136): 135 / 50 = 2.
      case 136: {
        if("layout/include_network_swiperefresh_recyclerview_0".equals(tag)) {
          ViewDataBinding tmpObj = new IncludeNetworkSwiperefreshRecyclerviewBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for include_network_swiperefresh_recyclerview is invalid. Received: " + tag);
      }
      // include_recyclerview (137): 136 / 50 = 2, the worked example given for the block index.
      case 137: {
        if("layout/include_recyclerview_0".equals(tag)) {
          ViewDataBinding tmpObj = new IncludeRecyclerviewBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
      }
      // include_swiperefresh_recyclerview (138): 137 / 50 = 2. A tag with the trailing s of 139
      // does not match here.
      case 138: {
        if("layout/include_swiperefresh_recyclerview_0".equals(tag)) {
          ViewDataBinding tmpObj = new IncludeSwiperefreshRecyclerviewBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for include_swiperefresh_recyclerview is invalid. Received: " + tag);
      }
      // include_swiperefresh_recyclerviews (139): 138 / 50 = 2.
      case 139: {
        if("layout/include_swiperefresh_recyclerviews_0".equals(tag)) {
          ViewDataBinding tmpObj = new IncludeSwiperefreshRecyclerviewsBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for include_swiperefresh_recyclerviews is invalid. Received: " + tag);
      }
      // include_toolbar (140): 139 / 50 = 2.
      case 140: {
        if("layout/include_toolbar_0".equals(tag)) {
          ViewDataBinding tmpObj = new IncludeToolbarBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      // individuation_aty (141): 140 / 50 = 2.
      case 141: {
        if("layout/individuation_aty_0".equals(tag)) {
          ViewDataBinding tmpObj = new IndividuationAtyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for individuation_aty is invalid. Received: " + tag);
      }
      // item_assistant_adapter (142): 141 / 50 = 2, the first item_ layout.
      case 142: {
        if("layout/item_assistant_adapter_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemAssistantAdapterBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_assistant_adapter is invalid. Received: " + tag);
      }
      // item_brand_child_ly (143): 142 / 50 = 2.
      case 143: {
        if("layout/item_brand_child_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemBrandChildLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_brand_child_ly is invalid. Received: " + tag);
      }
      // item_conversation_recommend_fan (144): 143 / 50 = 2.
      case 144: {
        if("layout/item_conversation_recommend_fan_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemConversationRecommendFanBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_conversation_recommend_fan is invalid. Received: " + tag);
      }
      // item_doings (145): 144 / 50 = 2. It is distinct from activity_doings (14), which has its
      // own tag.
      case 145: {
        if("layout/item_doings_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemDoingsBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_doings is invalid. Received: " + tag);
      }
      // item_find_brand (146): 145 / 50 = 2.
      case 146: {
        if("layout/item_find_brand_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemFindBrandBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_find_brand is invalid. Received: " + tag);
      }
      // item_forward_user (147): 146 / 50 = 2.
      case 147: {
        if("layout/item_forward_user_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemForwardUserBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_forward_user is invalid. Received: " + tag);
      }
      // item_input_more_action (148): 147 / 50 = 2.
      case 148: {
        if("layout/item_input_more_action_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemInputMoreActionBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_input_more_action is invalid. Received: " + tag);
      }
      // item_pk_portrait (149): 148 / 50 = 2.
      case 149: {
        if("layout/item_pk_portrait_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemPkPortraitBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_pk_portrait is invalid. Received: " + tag);
      }
      // item_product_spec (150): 149 / 50 = 2, the last number this helper covers.
      case 150: {
        if("layout/item_product_spec_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemProductSpecBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_product_spec is invalid. Received: " + tag);
      }
    }
    // Any number outside 101 to 150 ends here with null rather than an exception.
    return null;
  }

  /**
   * Builds bindings for numbers 151 to 200, chosen when (n - 1) / 50 = 3. As in the other helpers,
   * a null tag fails every match and throws for a listed number, and an unlisted number returns
   * null.
   */
  public static ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // item_product_three_ly (151): 150 / 50 = 3 makes it the first number of this helper.
      case 151: {
        if("layout/item_product_three_ly_0".equals(tag)) {
          // Each case creates a new binding per call; nothing is cached between calls.
          ViewDataBinding tmpObj = new ItemProductThreeLyBindingImpl(view, component);
          return tmpObj;
        }
        // The thrown exception stops the lookup. No other case or helper is tried for the same
        // number.
        throw new IllegalArgumentException("The tag for item_product_three_ly is invalid. Received: " + tag);
      }
      // item_push_dialog (152): 151 / 50 = 3.
      case 152: {
        if("layout/item_push_dialog_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemPushDialogBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_push_dialog is invalid. Received: " + tag);
      }
      // item_rank_gj (153): 152 / 50 = 3.
      case 153: {
        if("layout/item_rank_gj_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemRankGjBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_rank_gj is invalid. Received: " + tag);
      }
      // item_rank_ly (154): 153 / 50 = 3.
      case 154: {
        if("layout/item_rank_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemRankLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_rank_ly is invalid. Received: " + tag);
      }
      // item_rank_more_fgm (155): 154 / 50 = 3.
      case 155: {
        if("layout/item_rank_more_fgm_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemRankMoreFgmBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_rank_more_fgm is invalid. Received: " + tag);
      }
      // item_review_portrait (156): 155 / 50 = 3.
      case 156: {
        if("layout/item_review_portrait_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemReviewPortraitBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_review_portrait is invalid. Received: " + tag);
      }
      // item_search_brand (157): 155 + 1 = 156, and 156 / 50 = 3.
      case 157: {
        if("layout/item_search_brand_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemSearchBrandBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_search_brand is invalid. Received: " + tag);
      }
      // item_search_user (158): 157 / 50 = 3.
      case 158: {
        if("layout/item_search_user_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemSearchUserBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      // item_share_user (159): 158 / 50 = 3.
      case 159: {
        if("layout/item_share_user_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemShareUserBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_share_user is invalid. Received: " + tag);
      }
      // item_spec (160): 159 / 50 = 3. It is separate from item_product_spec (150) in the previous
      // helper.
      case 160: {
        if("layout/item_spec_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemSpecBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_spec is invalid. Received: " + tag);
      }
      // item_user_reviews (161): 160 / 50 = 3.
      case 161: {
        if("layout/item_user_reviews_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemUserReviewsBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_user_reviews is invalid. Received: " + tag);
      }
      // item_user_reviews_cg (162): 161 / 50 = 3. Case 161 does not accept this tag.
      case 162: {
        if("layout/item_user_reviews_cg_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemUserReviewsCgBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_user_reviews_cg is invalid. Received: " + tag);
      }
      // item_zan_favor (163): 162 / 50 = 3, the last item_ layout.
      case 163: {
        if("layout/item_zan_favor_0".equals(tag)) {
          ViewDataBinding tmpObj = new ItemZanFavorBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for item_zan_favor is invalid. Received: " + tag);
      }
      // job_byname_item (164): 163 / 50 = 3.
      case 164: {
        if("layout/job_byname_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new JobBynameItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for job_byname_item is invalid. Received: " + tag);
      }
      // job_check_itme (165): 164 / 50 = 3. The tag must use this exact spelling.
      case 165: {
        if("layout/job_check_itme_0".equals(tag)) {
          ViewDataBinding tmpObj = new JobCheckItmeBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for job_check_itme is invalid. Received: " + tag);
      }
      // job_search_fg (166): 165 / 50 = 3.
      case 166: {
        if("layout/job_search_fg_0".equals(tag)) {
          ViewDataBinding tmpObj = new JobSearchFgBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for job_search_fg is invalid. Received: " + tag);
      }
      // label_check_item (167): 166 / 50 = 3.
      case 167: {
        if("layout/label_check_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new LabelCheckItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for label_check_item is invalid. Received: " + tag);
      }
      // label_search_item (168): 167 / 50 = 3.
      case 168: {
        if("layout/label_search_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new LabelSearchItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for label_search_item is invalid. Received: " + tag);
      }
      // layout_custom_bar_chart (169): 168 / 50 = 3, the first of seven layout_custom_ names.
      case 169: {
        if("layout/layout_custom_bar_chart_0".equals(tag)) {
          ViewDataBinding tmpObj = new LayoutCustomBarChartBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for layout_custom_bar_chart is invalid. Received: " + tag);
      }
      // layout_custom_bg_button (170): 169 / 50 = 3.
      case 170: {
        if("layout/layout_custom_bg_button_0".equals(tag)) {
          ViewDataBinding tmpObj = new LayoutCustomBgButtonBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for layout_custom_bg_button is invalid. Received: " + tag);
      }
      // layout_custom_line_chart (171): 170 / 50 = 3.
      case 171: {
        if("layout/layout_custom_line_chart_0".equals(tag)) {
          ViewDataBinding tmpObj = new LayoutCustomLineChartBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for layout_custom_line_chart is invalid. Received: " + tag);
      }
      // layout_custom_mine_item_style (172): 171 / 50 = 3.
      case 172: {
        if("layout/layout_custom_mine_item_style_0".equals(tag)) {
          ViewDataBinding tmpObj = new LayoutCustomMineItemStyleBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for layout_custom_mine_item_style is invalid. Received: " + tag);
      }
      // layout_custom_pie_chart (173): 172 / 50 = 3.
      case 173: {
        if("layout/layout_custom_pie_chart_0".equals(tag)) {
          ViewDataBinding tmpObj = new LayoutCustomPieChartBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for layout_custom_pie_chart is invalid. Received: " + tag);
      }
      // layout_custom_portrait_five_style (174): 173 / 50 = 3.
      case 174: {
        if("layout/layout_custom_portrait_five_style_0".equals(tag)) {
          ViewDataBinding tmpObj = new LayoutCustomPortraitFiveStyleBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for layout_custom_portrait_five_style is invalid. Received: " + tag);
      }
      // layout_custom_text_view (175): 174 / 50 = 3.
      case 175: {
        if("layout/layout_custom_text_view_0".equals(tag)) {
          ViewDataBinding tmpObj = new LayoutCustomTextViewBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for layout_custom_text_view is invalid. Received: " + tag);
      }
      // layout_information (176): 175 / 50 = 3.
      case 176: {
        if("layout/layout_information_0".equals(tag)) {
          ViewDataBinding tmpObj = new LayoutInformationBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for layout_information is invalid. Received: " + tag);
      }
      // layout_input (177): 176 / 50 = 3. information sorts before input because 'f' precedes 'p'.
      case 177: {
        if("layout/layout_input_0".equals(tag)) {
          ViewDataBinding tmpObj = new LayoutInputBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for layout_input is invalid. Received: " + tag);
      }
      // layout_list_title_bar (178): 177 / 50 = 3.
      case 178: {
        if("layout/layout_list_title_bar_0".equals(tag)) {
          ViewDataBinding tmpObj = new LayoutListTitleBarBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for layout_list_title_bar is invalid. Received: " + tag);
      }
      // layout_title_text (179): 178 / 50 = 3.
      case 179: {
        if("layout/layout_title_text_0".equals(tag)) {
          ViewDataBinding tmpObj = new LayoutTitleTextBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for layout_title_text is invalid. Received: " + tag);
      }
      // like_collect_fg (180): 179 / 50 = 3.
      case 180: {
        if("layout/like_collect_fg_0".equals(tag)) {
          ViewDataBinding tmpObj = new LikeCollectFgBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for like_collect_fg is invalid. Received: " + tag);
      }
      // like_collect_lay (181): 180 / 50 = 3.
      case 181: {
        if("layout/like_collect_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new LikeCollectLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for like_collect_lay is invalid. Received: " + tag);
      }
      // like_collect_sear (182): 181 / 50 = 3. It is distinct from collect_sear (89).
      case 182: {
        if("layout/like_collect_sear_0".equals(tag)) {
          ViewDataBinding tmpObj = new LikeCollectSearBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for like_collect_sear is invalid. Received: " + tag);
      }
      // list_adapter_homt_tab (183): 182 / 50 = 3. The tag must keep the homt spelling.
      case 183: {
        if("layout/list_adapter_homt_tab_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListAdapterHomtTabBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_adapter_homt_tab is invalid. Received: " + tag);
      }
      // list_adapter_label (184): 183 / 50 = 3.
      case 184: {
        if("layout/list_adapter_label_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListAdapterLabelBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_adapter_label is invalid. Received: " + tag);
      }
      // list_adapter_recommend_tag (185): 184 / 50 = 3.
      case 185: {
        if("layout/list_adapter_recommend_tag_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListAdapterRecommendTagBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_adapter_recommend_tag is invalid. Received: " + tag);
      }
      // list_article_fragment_item (186): 185 / 50 = 3.
      case 186: {
        if("layout/list_article_fragment_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListArticleFragmentItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_article_fragment_item is invalid. Received: " + tag);
      }
      // list_dynamic_fragment_item (187): 186 / 50 = 3.
      case 187: {
        if("layout/list_dynamic_fragment_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListDynamicFragmentItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_dynamic_fragment_item is invalid. Received: " + tag);
      }
      // list_evaluation_fragment_item (188): 187 / 50 = 3.
      case 188: {
        if("layout/list_evaluation_fragment_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListEvaluationFragmentItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_evaluation_fragment_item is invalid. Received: " + tag);
      }
      // list_home_product (189): 188 / 50 = 3.
      case 189: {
        if("layout/list_home_product_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListHomeProductBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_home_product is invalid. Received: " + tag);
      }
      // list_item_answers (190): 189 / 50 = 3, the first list_item_ layout.
      case 190: {
        if("layout/list_item_answers_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemAnswersBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_answers is invalid. Received: " + tag);
      }
      // list_item_article (191): 190 / 50 = 3.
      case 191: {
        if("layout/list_item_article_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemArticleBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_article is invalid. Received: " + tag);
      }
      // list_item_ask (192): 191 / 50 = 3. Tags of the longer list_item_ask names do not match
      // here.
      case 192: {
        if("layout/list_item_ask_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemAskBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_ask is invalid. Received: " + tag);
      }
      // list_item_ask_everyone (193): 192 / 50 = 3.
      case 193: {
        if("layout/list_item_ask_everyone_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemAskEveryoneBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_ask_everyone is invalid. Received: " + tag);
      }
      // list_item_askcomment (194): 193 / 50 = 3. It sorts after ask_everyone because '_' precedes
      // 'c'.
      case 194: {
        if("layout/list_item_askcomment_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemAskcommentBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_askcomment is invalid. Received: " + tag);
      }
      // list_item_askreply (195): 194 / 50 = 3.
      case 195: {
        if("layout/list_item_askreply_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemAskreplyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_askreply is invalid. Received: " + tag);
      }
      // list_item_class_medias (196): 195 / 50 = 3.
      case 196: {
        if("layout/list_item_class_medias_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemClassMediasBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_class_medias is invalid. Received: " + tag);
      }
      // list_item_collect_article (197): 196 / 50 = 3.
      case 197: {
        if("layout/list_item_collect_article_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemCollectArticleBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_collect_article is invalid. Received: " + tag);
      }
      // list_item_collect_url (198): 197 / 50 = 3.
      case 198: {
        if("layout/list_item_collect_url_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemCollectUrlBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_collect_url is invalid. Received: " + tag);
      }
      // list_item_comment (199): 198 / 50 = 3.
      case 199: {
        if("layout/list_item_comment_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemCommentBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_comment is invalid. Received: " + tag);
      }
      // list_item_food (200): 199 / 50 = 3, the last number of this helper.
      case 200: {
        if("layout/list_item_food_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemFoodBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_food is invalid. Received: " + tag);
      }
    }
    // A number outside 151 to 200 falls out of the switch and gets null.
    return null;
  }

  /**
   * Builds bindings for numbers 201 to 250, chosen when (n - 1) / 50 = 4. A listed number with a
   * wrong or null tag throws; an unlisted number returns null.
   */
  public static ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // list_item_integral (201): 200 / 50 = 4 makes it the first number of this helper.
      case 201: {
        if("layout/list_item_integral_0".equals(tag)) {
          // The same view and component passed to getDataBinder reach the constructor unchanged.
          ViewDataBinding tmpObj = new ListItemIntegralBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_integral is invalid. Received: " + tag);
      }
      // list_item_integral_record (202): 201 / 50 = 4. Case 201 rejects this tag.
      case 202: {
        if("layout/list_item_integral_record_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemIntegralRecordBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_integral_record is invalid. Received: " + tag);
      }
      // list_item_ip (203): 202 / 50 = 4. integral sorts before ip because 'n' precedes 'p'.
      case 203: {
        if("layout/list_item_ip_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemIpBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_ip is invalid. Received: " + tag);
      }
      // list_item_network_evaluation (204): 203 / 50 = 4.
      case 204: {
        if("layout/list_item_network_evaluation_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemNetworkEvaluationBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_network_evaluation is invalid. Received: " + tag);
      }
      // list_item_official_photo (205): 204 / 50 = 4.
      case 205: {
        if("layout/list_item_official_photo_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemOfficialPhotoBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_official_photo is invalid. Received: " + tag);
      }
      // list_item_official_video (206): 205 / 50 = 4.
      case 206: {
        if("layout/list_item_official_video_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemOfficialVideoBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_official_video is invalid. Received: " + tag);
      }
      // list_item_portrait_details (207): 206 / 50 = 4.
      case 207: {
        if("layout/list_item_portrait_details_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemPortraitDetailsBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_portrait_details is invalid. Received: " + tag);
      }
      // list_item_price_trend (208): 207 / 50 = 4.
      case 208: {
        if("layout/list_item_price_trend_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemPriceTrendBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_price_trend is invalid. Received: " + tag);
      }
      // list_item_product_ask (209): 208 / 50 = 4.
      case 209: {
        if("layout/list_item_product_ask_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemProductAskBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_product_ask is invalid. Received: " + tag);
      }
      // list_item_product_dynamic (210): 209 / 50 = 4.
      case 210: {
        if("layout/list_item_product_dynamic_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemProductDynamicBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_product_dynamic is invalid. Received: " + tag);
      }
      // list_item_product_sku_style (211): 210 / 50 = 4.
      case 211: {
        if("layout/list_item_product_sku_style_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemProductSkuStyleBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_product_sku_style is invalid. Received: " + tag);
      }
      // list_item_questions (212): 211 / 50 = 4.
      case 212: {
        if("layout/list_item_questions_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemQuestionsBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_questions is invalid. Received: " + tag);
      }
      // list_item_reply (213): 212 / 50 = 4.
      case 213: {
        if("layout/list_item_reply_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemReplyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_reply is invalid. Received: " + tag);
      }
      // list_item_repot_type (214): 213 / 50 = 4. The tag must keep the repot spelling.
      case 214: {
        if("layout/list_item_repot_type_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemRepotTypeBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_repot_type is invalid. Received: " + tag);
      }
      // list_item_review_child (215): 214 / 50 = 4.
      case 215: {
        if("layout/list_item_review_child_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemReviewChildBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_review_child is invalid. Received: " + tag);
      }
      // list_item_review_child_details (216): 215 / 50 = 4. Case 215 rejects this tag.
      case 216: {
        if("layout/list_item_review_child_details_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemReviewChildDetailsBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_review_child_details is invalid. Received: " + tag);
      }
      // list_item_share_article (217): 216 / 50 = 4.
      case 217: {
        if("layout/list_item_share_article_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemShareArticleBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_share_article is invalid. Received: " + tag);
      }
      // list_item_share_dialog (218): 217 / 50 = 4.
      case 218: {
        if("layout/list_item_share_dialog_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemShareDialogBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_share_dialog is invalid. Received: " + tag);
      }
      // list_item_share_portrait_details (219): 218 / 50 = 4.
      case 219: {
        if("layout/list_item_share_portrait_details_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemSharePortraitDetailsBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_share_portrait_details is invalid. Received: " + tag);
      }
      // list_item_spu_parame (220): 219 / 50 = 4.
      case 220: {
        if("layout/list_item_spu_parame_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemSpuParameBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_spu_parame is invalid. Received: " + tag);
      }
      // list_item_spu_portraits (221): 220 / 50 = 4.
      case 221: {
        if("layout/list_item_spu_portraits_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemSpuPortraitsBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_spu_portraits is invalid. Received: " + tag);
      }
      // list_item_system (222): 221 / 50 = 4.
      case 222: {
        if("layout/list_item_system_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemSystemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_system is invalid. Received: " + tag);
      }
      // list_item_tv (223): 222 / 50 = 4.
      case 223: {
        if("layout/list_item_tv_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemTvBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_tv is invalid. Received: " + tag);
      }
      // list_item_user_photo (224): 223 / 50 = 4.
      case 224: {
        if("layout/list_item_user_photo_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemUserPhotoBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_user_photo is invalid. Received: " + tag);
      }
      // list_item_user_video (225): 224 / 50 = 4, the last list_item_ layout.
      case 225: {
        if("layout/list_item_user_video_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListItemUserVideoBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_item_user_video is invalid. Received: " + tag);
      }
      // list_media (226): 225 / 50 = 4.
      case 226: {
        if("layout/list_media_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListMediaBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_media is invalid. Received: " + tag);
      }
      // list_search_product (227): 226 / 50 = 4.
      case 227: {
        if("layout/list_search_product_0".equals(tag)) {
          ViewDataBinding tmpObj = new ListSearchProductBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for list_search_product is invalid. Received: " + tag);
      }
      // locat_addr_lay (228): 227 / 50 = 4.
      case 228: {
        if("layout/locat_addr_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new LocatAddrLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for locat_addr_lay is invalid. Received: " + tag);
      }
      // more_brand_header_ly (229): 228 / 50 = 4.
      case 229: {
        if("layout/more_brand_header_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new MoreBrandHeaderLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for more_brand_header_ly is invalid. Received: " + tag);
      }
      // more_brand_ly (230): 229 / 50 = 4.
      case 230: {
        if("layout/more_brand_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new MoreBrandLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for more_brand_ly is invalid. Received: " + tag);
      }
      // network_wide_dycs (231): 230 / 50 = 4.
      case 231: {
        if("layout/network_wide_dycs_0".equals(tag)) {
          ViewDataBinding tmpObj = new NetworkWideDycsBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for network_wide_dycs is invalid. Received: " + tag);
      }
      // news_list_ly (232): 231 / 50 = 4.
      case 232: {
        if("layout/news_list_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new NewsListLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for news_list_ly is invalid. Received: " + tag);
      }
      // paramet_child_pk_item (233): 232 / 50 = 4. It sorts before parameter_ because '_' precedes
      // 'e'.
      case 233: {
        if("layout/paramet_child_pk_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new ParametChildPkItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for paramet_child_pk_item is invalid. Received: " + tag);
      }
      // parameter_fg_ly (234): 233 / 50 = 4.
      case 234: {
        if("layout/parameter_fg_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new ParameterFgLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for parameter_fg_ly is invalid. Received: " + tag);
      }
      // parameter_pk_item (235): 234 / 50 = 4.
      case 235: {
        if("layout/parameter_pk_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new ParameterPkItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for parameter_pk_item is invalid. Received: " + tag);
      }
      // pk_details_ly (236): 235 / 50 = 4.
      case 236: {
        if("layout/pk_details_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new PkDetailsLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for pk_details_ly is invalid. Received: " + tag);
      }
      // pk_product_item (237): 236 / 50 = 4.
      case 237: {
        if("layout/pk_product_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new PkProductItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for pk_product_item is invalid. Received: " + tag);
      }
      // portrait_fg_ly (238): 237 / 50 = 4.
      case 238: {
        if("layout/portrait_fg_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new PortraitFgLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for portrait_fg_ly is invalid. Received: " + tag);
      }
      // prand_story_fg (239): 238 / 50 = 4.
      case 239: {
        if("layout/prand_story_fg_0".equals(tag)) {
          ViewDataBinding tmpObj = new PrandStoryFgBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for prand_story_fg is invalid. Received: " + tag);
      }
      // prand_trends_fg (240): 239 / 50 = 4.
      case 240: {
        if("layout/prand_trends_fg_0".equals(tag)) {
          ViewDataBinding tmpObj = new PrandTrendsFgBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for prand_trends_fg is invalid. Received: " + tag);
      }
      // product_pk_lay (241): 240 / 50 = 4.
      case 241: {
        if("layout/product_pk_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new ProductPkLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for product_pk_lay is invalid. Received: " + tag);
      }
      // product_pk_ly (242): 241 / 50 = 4. A product_pk_lay tag is rejected here.
      case 242: {
        if("layout/product_pk_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new ProductPkLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for product_pk_ly is invalid. Received: " + tag);
      }
      // product_pksearch_lay (243): 242 / 50 = 4.
      case 243: {
        if("layout/product_pksearch_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new ProductPksearchLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for product_pksearch_lay is invalid. Received: " + tag);
      }
      // product_recy_item (244): 243 / 50 = 4.
      case 244: {
        if("layout/product_recy_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new ProductRecyItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for product_recy_item is invalid. Received: " + tag);
      }
      // product_review_host_item (245): 244 / 50 = 4.
      case 245: {
        if("layout/product_review_host_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new ProductReviewHostItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for product_review_host_item is invalid. Received: " + tag);
      }
      // product_search_fg (246): 245 / 50 = 4.
      case 246: {
        if("layout/product_search_fg_0".equals(tag)) {
          ViewDataBinding tmpObj = new ProductSearchFgBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for product_search_fg is invalid. Received: " + tag);
      }
      // product_search_top1 (247): 246 / 50 = 4.
      case 247: {
        if("layout/product_search_top1_0".equals(tag)) {
          ViewDataBinding tmpObj = new ProductSearchTop1BindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for product_search_top1 is invalid. Received: " + tag);
      }
      // product_search_top2 (248): 247 / 50 = 4.
      case 248: {
        if("layout/product_search_top2_0".equals(tag)) {
          ViewDataBinding tmpObj = new ProductSearchTop2BindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for product_search_top2 is invalid. Received: " + tag);
      }
      // product_search_top3 (249): 248 / 50 = 4.
      case 249: {
        if("layout/product_search_top3_0".equals(tag)) {
          ViewDataBinding tmpObj = new ProductSearchTop3BindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for product_search_top3 is invalid. Received: " + tag);
      }
      // product_search_top4 (250): 249 / 50 = 4, the last number this helper covers.
      case 250: {
        if("layout/product_search_top4_0".equals(tag)) {
          ViewDataBinding tmpObj = new ProductSearchTop4BindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for product_search_top4 is invalid. Received: " + tag);
      }
    }
    // A number outside 201 to 250 returns null from here.
    return null;
  }

  /**
   * Builds bindings for numbers 251 to 300, chosen when (n - 1) / 50 = 5. This last helper ends at
   * the highest table value; a number it does not list returns null.
   */
  public static ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // productchek_img_item_ly (251): 250 / 50 = 5 makes it the first number here.
      case 251: {
        if("layout/productchek_img_item_ly_0".equals(tag)) {
          // A matched tag always produces a fresh binding object for the given view.
          ViewDataBinding tmpObj = new ProductchekImgItemLyBindingImpl(view, component);
          return tmpObj;
        }
        // Tags are compared as whole strings, so a tag differing only in case also lands here.
        throw new IllegalArgumentException("The tag for productchek_img_item_ly is invalid. Received: " + tag);
      }
      // products_pec_lay (252): 251 / 50 = 5.
      case 252: {
        if("layout/products_pec_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new ProductsPecLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for products_pec_lay is invalid. Received: " + tag);
      }
      // protocol_layout (253): 252 / 50 = 5.
      case 253: {
        if("layout/protocol_layout_0".equals(tag)) {
          ViewDataBinding tmpObj = new ProtocolLayoutBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for protocol_layout is invalid. Received: " + tag);
      }
      // push_article_lay (254): 253 / 50 = 5. The tags of lay1, lay2 and lay3 do not match here.
      case 254: {
        if("layout/push_article_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new PushArticleLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for push_article_lay is invalid. Received: " + tag);
      }
      // push_article_lay1 (255): 254 / 50 = 5.
      case 255: {
        if("layout/push_article_lay1_0".equals(tag)) {
          ViewDataBinding tmpObj = new PushArticleLay1BindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for push_article_lay1 is invalid. Received: " + tag);
      }
      // push_article_lay2 (256): 255 / 50 = 5.
      case 256: {
        if("layout/push_article_lay2_0".equals(tag)) {
          ViewDataBinding tmpObj = new PushArticleLay2BindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for push_article_lay2 is invalid. Received: " + tag);
      }
      // push_article_lay3 (257): 256 / 50 = 5.
      case 257: {
        if("layout/push_article_lay3_0".equals(tag)) {
          ViewDataBinding tmpObj = new PushArticleLay3BindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for push_article_lay3 is invalid. Received: " + tag);
      }
      // push_article_uplay (258): 257 / 50 = 5.
      case 258: {
        if("layout/push_article_uplay_0".equals(tag)) {
          ViewDataBinding tmpObj = new PushArticleUplayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for push_article_uplay is invalid. Received: " + tag);
      }
      // push_comment_lay (259): 258 / 50 = 5.
      case 259: {
        if("layout/push_comment_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new PushCommentLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for push_comment_lay is invalid. Received: " + tag);
      }
      // push_evaluation_lay (260): 259 / 50 = 5.
      case 260: {
        if("layout/push_evaluation_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new PushEvaluationLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for push_evaluation_lay is invalid. Received: " + tag);
      }
      // push_lay (261): 260 / 50 = 5. The shorter name still sorts after push_evaluation because
      // 'l' follows 'e'.
      case 261: {
        if("layout/push_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new PushLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for push_lay is invalid. Received: " + tag);
      }
      // push_new_article_lay (262): 261 / 50 = 5.
      case 262: {
        if("layout/push_new_article_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new PushNewArticleLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for push_new_article_lay is invalid. Received: " + tag);
      }
      // push_trends_lay (263): 262 / 50 = 5.
      case 263: {
        if("layout/push_trends_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new PushTrendsLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for push_trends_lay is invalid. Received: " + tag);
      }
      // push_trends_updatelay (264): 263 / 50 = 5.
      case 264: {
        if("layout/push_trends_updatelay_0".equals(tag)) {
          ViewDataBinding tmpObj = new PushTrendsUpdatelayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for push_trends_updatelay is invalid. Received: " + tag);
      }
      // qr_code_ly (265): 264 / 50 = 5.
      case 265: {
        if("layout/qr_code_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new QrCodeLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for qr_code_ly is invalid. Received: " + tag);
      }
      // qrcode_err (266): 265 / 50 = 5.
      case 266: {
        if("layout/qrcode_err_0".equals(tag)) {
          ViewDataBinding tmpObj = new QrcodeErrBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for qrcode_err is invalid. Received: " + tag);
      }
      // rank_more_fgm_ly (267): 266 / 50 = 5.
      case 267: {
        if("layout/rank_more_fgm_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new RankMoreFgmLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for rank_more_fgm_ly is invalid. Received: " + tag);
      }
      // rank_more_ly (268): 267 / 50 = 5.
      case 268: {
        if("layout/rank_more_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new RankMoreLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for rank_more_ly is invalid. Received: " + tag);
      }
      // ranking_fgm_ly (269): 268 / 50 = 5.
      case 269: {
        if("layout/ranking_fgm_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new RankingFgmLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for ranking_fgm_ly is invalid. Received: " + tag);
      }
      // ranking_lay (270): 269 / 50 = 5.
      case 270: {
        if("layout/ranking_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new RankingLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for ranking_lay is invalid. Received: " + tag);
      }
      // report_lay (271): 270 / 50 = 5. A tag for activity_report is rejected here.
      case 271: {
        if("layout/report_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new ReportLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for report_lay is invalid. Received: " + tag);
      }
      // review_child_header_style (272): 271 / 50 = 5.
      case 272: {
        if("layout/review_child_header_style_0".equals(tag)) {
          ViewDataBinding tmpObj = new ReviewChildHeaderStyleBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for review_child_header_style is invalid. Received: " + tag);
      }
      // sear_history_item (273): 272 / 50 = 5. It sorts before search_ because '_' precedes 'c'.
      case 273: {
        if("layout/sear_history_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new SearHistoryItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for sear_history_item is invalid. Received: " + tag);
      }
      // search_all_fg_item (274): 273 / 50 = 5.
      case 274: {
        if("layout/search_all_fg_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new SearchAllFgItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for search_all_fg_item is invalid. Received: " + tag);
      }
      // search_brand_ly (275): 274 / 50 = 5.
      case 275: {
        if("layout/search_brand_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new SearchBrandLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for search_brand_ly is invalid. Received: " + tag);
      }
      // search_follow_usr_lay (276): 275 / 50 = 5.
      case 276: {
        if("layout/search_follow_usr_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new SearchFollowUsrLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for search_follow_usr_lay is invalid. Received: " + tag);
      }
      // search_list_layout (277): 276 / 50 = 5.
      case 277: {
        if("layout/search_list_layout_0".equals(tag)) {
          ViewDataBinding tmpObj = new SearchListLayoutBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for search_list_layout is invalid. Received: " + tag);
      }
      // search_product_lay (278): 277 / 50 = 5.
      case 278: {
        if("layout/search_product_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new SearchProductLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for search_product_lay is invalid. Received: " + tag);
      }
      // search_query_lay (279): 278 / 50 = 5.
      case 279: {
        if("layout/search_query_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new SearchQueryLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for search_query_lay is invalid. Received: " + tag);
      }
      // search_trend_product_ly (280): 279 / 50 = 5.
      case 280: {
        if("layout/search_trend_product_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new SearchTrendProductLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for search_trend_product_ly is invalid. Received: " + tag);
      }
      // search_type_item (281): 280 / 50 = 5.
      case 281: {
        if("layout/search_type_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new SearchTypeItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for search_type_item is invalid. Received: " + tag);
      }
      // search_type_ly (282): 281 / 50 = 5.
      case 282: {
        if("layout/search_type_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new SearchTypeLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for search_type_ly is invalid. Received: " + tag);
      }
      // share_platform_itme (283): 282 / 50 = 5. The tag must keep the itme spelling.
      case 283: {
        if("layout/share_platform_itme_0".equals(tag)) {
          ViewDataBinding tmpObj = new SharePlatformItmeBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for share_platform_itme is invalid. Received: " + tag);
      }
      // top_product_item (284): 283 / 50 = 5.
      case 284: {
        if("layout/top_product_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new TopProductItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for top_product_item is invalid. Received: " + tag);
      }
      // top_product_wh_item (285): 284 / 50 = 5.
      case 285: {
        if("layout/top_product_wh_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new TopProductWhItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for top_product_wh_item is invalid. Received: " + tag);
      }
      // trend_check_product_item (286): 285 / 50 = 5.
      case 286: {
        if("layout/trend_check_product_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new TrendCheckProductItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for trend_check_product_item is invalid. Received: " + tag);
      }
      // trend_check_product_ly (287): 286 / 50 = 5.
      case 287: {
        if("layout/trend_check_product_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new TrendCheckProductLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for trend_check_product_ly is invalid. Received: " + tag);
      }
      // trend_fgm_child_lay (288): 287 / 50 = 5.
      case 288: {
        if("layout/trend_fgm_child_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new TrendFgmChildLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for trend_fgm_child_lay is invalid. Received: " + tag);
      }
      // trend_fgm_product (289): 288 / 50 = 5.
      case 289: {
        if("layout/trend_fgm_product_0".equals(tag)) {
          ViewDataBinding tmpObj = new TrendFgmProductBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for trend_fgm_product is invalid. Received: " + tag);
      }
      // trends_child_item (290): 289 / 50 = 5. It sorts after the trend_ names because '_'
      // precedes 's'.
      case 290: {
        if("layout/trends_child_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new TrendsChildItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for trends_child_item is invalid. Received: " + tag);
      }
      // trends_details_lay (291): 290 / 50 = 5.
      case 291: {
        if("layout/trends_details_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new TrendsDetailsLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for trends_details_lay is invalid. Received: " + tag);
      }
      // trends_time_item (292): 291 / 50 = 5.
      case 292: {
        if("layout/trends_time_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new TrendsTimeItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for trends_time_item is invalid. Received: " + tag);
      }
      // tripartite_sharing_lay (293): 292 / 50 = 5.
      case 293: {
        if("layout/tripartite_sharing_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new TripartiteSharingLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for tripartite_sharing_lay is invalid. Received: " + tag);
      }
      // type_left_item (294): 293 / 50 = 5.
      case 294: {
        if("layout/type_left_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new TypeLeftItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for type_left_item is invalid. Received: " + tag);
      }
      // type_right_item (295): 294 / 50 = 5.
      case 295: {
        if("layout/type_right_item_0".equals(tag)) {
          ViewDataBinding tmpObj = new TypeRightItemBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for type_right_item is invalid. Received: " + tag);
      }
      // upload_img_item_ly (296): 295 / 50 = 5.
      case 296: {
        if("layout/upload_img_item_ly_0".equals(tag)) {
          ViewDataBinding tmpObj = new UploadImgItemLyBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for upload_img_item_ly is invalid. Received: " + tag);
      }
      // user_details_lay (297): 296 / 50 = 5.
      case 297: {
        if("layout/user_details_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new UserDetailsLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for user_details_lay is invalid. Received: " + tag);
      }
      // user_info_lay (298): 297 / 50 = 5.
      case 298: {
        if("layout/user_info_lay_0".equals(tag)) {
          ViewDataBinding tmpObj = new UserInfoLayBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for user_info_lay is invalid. Received: " + tag);
      }
      // user_information (299): 298 / 50 = 5. Case 298 rejects this tag.
      case 299: {
        if("layout/user_information_0".equals(tag)) {
          ViewDataBinding tmpObj = new UserInformationBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for user_information is invalid. Received: " + tag);
      }
      // user_search_fg (300): 299 / 50 = 5, the highest number in the table.
      case 300: {
        if("layout/user_search_fg_0".equals(tag)) {
          ViewDataBinding tmpObj = new UserSearchFgBindingImpl(view, component);
          return tmpObj;
        }
        throw new IllegalArgumentException("The tag for user_search_fg is invalid. Received: " + tag);
      }
    }
    // A number outside 251 to 300 returns null here.
    return null;
  }
}
