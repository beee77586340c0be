/*
 * Robolectric tests that launch the app against the BackendRule's backend and walk from the home
 * feed into the tab sheet, the shortcut entries, the product details and the screens these open,
 * the brand page, the rankings and the product comparison. Each test starts the app through
 * LaunchMain, either directly or by way of openProduct or openBrand. It taps views and then runs
 * the main looper with LaunchMain.runLooper until a condition holds before it asserts. The static
 * helpers below find fragments, lists, rows and words, follow started activities with next, and
 * check that views are laid out and that their words contrast with what lies behind them. Taps on
 * guarded views come after pause so the app's double-tap guard lets them through.
 */
package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dratarex.pingwu_android.databinding.ActivityProductDetailsBinding;
import com.dratarex.pingwu_android.databinding.ItemPkPortraitBinding;
import com.dratarex.pingwu_android.databinding.ItemRankLyBinding;
import com.dratarex.pingwu_android.databinding.ItemRankMoreFgmBinding;
import com.dratarex.pingwu_android.databinding.ListHomeProductBinding;
import com.dratarex.pingwu_android.databinding.ParameterPkItemBinding;
import com.dratarex.pingwu_android.databinding.ParametChildPkItemBinding;
import com.dratarex.pingwu_android.databinding.PortraitFgLyBinding;
import com.dratarex.pingwu_android.entity.home.HomeProductBean;
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel;
import com.dratarex.pingwu_android.entity.home.brand.Product;
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean;
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity;
import com.dratarex.pingwu_android.ui.home.HomeChildFragment;
import com.dratarex.pingwu_android.ui.home.HomeFragment;
import com.dratarex.pingwu_android.ui.home.article.HotArticleAty;
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty;
import com.dratarex.pingwu_android.ui.home.brand.fg.all.child.ChildeFg;
import com.dratarex.pingwu_android.ui.home.brand.fg.home.BrandHomeFg;
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.BrandTrendsFg;
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity;
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskListAty;
import com.dratarex.pingwu_android.ui.home.diamond.brand.FindBrandAty;
import com.dratarex.pingwu_android.ui.home.diamond.news.NewsAty;
import com.dratarex.pingwu_android.ui.home.diamond.pk.ProductPkAty;
import com.dratarex.pingwu_android.ui.home.diamond.pk.fgm.ProductPkChildFgm;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankMoreAty;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankingAty;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.fgm.RankingFgm;
import com.dratarex.pingwu_android.ui.home.diamond.trend.TrendCheckProductAty;
import com.dratarex.pingwu_android.ui.home.dynamics.NetworkWideDynamics;
import com.dratarex.pingwu_android.ui.home.evaluation.EvaluationAty;
import com.dratarex.pingwu_android.ui.home.media.ProductMediaActivity;
import com.dratarex.pingwu_android.ui.home.media.photo.OfficialPhotoFragment;
import com.dratarex.pingwu_android.ui.home.pk.PkAty;
import com.dratarex.pingwu_android.ui.home.pk.details.PkDetailsAty;
import com.dratarex.pingwu_android.ui.home.pk.details.fg.ParameterFg;
import com.dratarex.pingwu_android.ui.home.pk.details.fg.PortraitFg;
import com.dratarex.pingwu_android.ui.home.portrait.PortraitDetailsActivity;
import com.dratarex.pingwu_android.ui.home.price_trend.PriceTrendActivity;
import com.dratarex.pingwu_android.ui.home.productspec.ProductSpecAty;
import com.dratarex.pingwu_android.ui.home.review.NetworkReviewActivity;
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty;
import com.flyjingfish.openimagelib.BaseImageFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home feed's tab sheet and diamond entries, and the product details screen's jobs, from the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeProductJobsTest {
    /**
     * A fresh rule for each test. The tests stop its server, edit its store items, read its base
     * URL and call signIn to act as a given user id.
     */
    @Rule public final BackendRule backend = new BackendRule();

    /**
     * Drags the sheet's first row onto its second, closes the sheet and expects the tab titles
     * swapped the same way. Reset, tapped in a reopened sheet, must then bring back the order read
     * before any drag, and the first page must again be one without arguments.
     */
    @Test
    public void theTabSheetsOrderReachesTheTabsAndResetBringsBackTheBackendsOrder() throws Exception {
        FragmentActivity main = (FragmentActivity) LaunchMain.startToMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        TabLayout tabs = home.mBinding.tabLayout;
        // The order is read before the sheet opens, so it is what the backend gave and serves as
        // the expected result for both the drag and the reset.
        List<String> backendOrder = titles(tabs);
        home.mBinding.llMore.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.rv_view);
        // The drag needs view holders at positions 0 and 1, so the test waits until the sheet's
        // list has laid out its second row.
        LaunchMain.runLooper(2000, () -> row(rows, 1) != null);
        // ItemTouchHelper keeps its callback in a private field. Reading it by reflection lets the
        // test call onMove directly instead of faking a touch drag. The helper is the list's first
        // item decoration because attaching an ItemTouchHelper adds it as one.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(rows.getItemDecorationAt(0)))
                .onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(1));
        Screenshots.save(sheet.getWindow().getDecorView(), "home_tab_sheet.png");
        // shows fails unless the close button is laid out with content. The tab order is checked
        // only after this close and an idle of the main looper.
        shows(sheet.findViewById(R.id.im_nav_close)).performClick();
        idle();
        // The expected order is the starting order with its first two titles swapped. For example,
        // [A, B, C] becomes [B, A, C].
        List<String> dragged = new ArrayList<>(backendOrder);
        Collections.swap(dragged, 0, 1);
        assertEquals(dragged, titles(tabs));
        // The pages moved with their tabs: the first one is now a category's, and the page shown stays selected.
        assertNotNull(page(main, home, 0).getArguments());
        assertEquals(1, tabs.getSelectedTabPosition());

        home.mBinding.llMore.performClick();
        // Reset is tapped in a new sheet instance, so the latest dialog is looked up again instead
        // of reusing the first sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_reset).performClick();
        idle();
        assertEquals(backendOrder, titles(tabs));
        // After reset the first page again has null arguments, the opposite of the check made
        // after the drag.
        assertEquals(null, page(main, home, 0).getArguments());
    }

    /**
     * For each of the six shortcut entries in the first page's header, checks that the entry and
     * its first child have height, that its second child reads the expected word, and that a click
     * starts the screen at the same index.
     */
    @Test
    public void theDiamondEntriesShowTheirWordsAndOpenTheirScreens() {
        FragmentActivity main = (FragmentActivity) LaunchMain.startToMain();
        View header = firstPage(main).getView();
        // The header exists only once the feed has built it, so the test waits for the first entry
        // before reading any of them.
        LaunchMain.runLooper(3000, () -> header.findViewById(R.id.cl_kzs) != null);
        int[] entries = {R.id.cl_kzs, R.id.cl_kph, R.id.cl_zpp, R.id.cl_bcp, R.id.cl_kxp, R.id.cl_zx};
        List<String> words = Arrays.asList("看走势", "看排行", "找品牌", "比产品", "看新品", "咨询");
        List<Class<?>> screens = Arrays.asList(TrendCheckProductAty.class, RankingAty.class, FindBrandAty.class,
                ProductPkAty.class, NewsAty.class, AskListAty.class);
        // The three collections are parallel: index i pairs an entry id with its word and with the
        // activity class the entry must start.
        for (int i = 0; i < entries.length; i++) {
            ViewGroup entry = header.findViewById(entries[i]);
            assertTrue(entry.getHeight() > 0 && entry.getChildAt(0).getHeight() > 0);
            assertEquals(words.get(i), ((TextView) entry.getChildAt(1)).getText().toString());
            entry.performClick();
            // Robolectric's getNextStartedActivity takes the intent off the queue, so each pass
            // sees only the activity started by its own click.
            assertEquals(screens.get(i).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A refresh of the home feed that fails for want of network stops its spinner and leaves the feed paging. */
    @Test
    public void aFailedRefreshOfTheFeedStopsItsSpinnerAndLeavesItPaging() {
        FragmentActivity main = (FragmentActivity) LaunchMain.startToMain();
        HomeChildFragment page = firstPage(main);
        // With the backend stopped, the refresh below can only fail on the network.
        backend.server.stop();
        // a tap on the selected tab refreshes its page
        TabLayout tabs = fragment(main, HomeFragment.class).mBinding.tabLayout;
        tabs.getTabAt(tabs.getSelectedTabPosition()).view.performClick();
        // The spinner must be on right after the tap, before any looper time passes.
        assertTrue(page.mBinding.swipeRefresh.isRefreshing());
        String network = main.getString(R.string.network_error);
        // The network-error toast marks that the failed refresh has been handled. The wait allows
        // up to 10 s because the request first has to fail.
        LaunchMain.runLooper(10000, () -> network.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.mBinding.swipeRefresh.isRefreshing());
        assertTrue(((BaseQuickAdapter<?, ?>) page.mBinding.recyclerView.getAdapter()).getLoadMoreModule().isEnableLoadMore());
    }

    /**
     * Picks 256G in the details' SKU sheet, confirms it, and expects the details' model and price
     * to follow. The price trend then opens on that model, and a pick of 128G in the trend's own
     * sheet reloads the trend.
     */
    @Test
    public void aChosenModelReachesTheDetailsAndThePriceTrend() throws Exception {
        // openProduct relaunches the app and walks from the home feed to these details.
        ProductDetailsActivity details = openProduct("Apex X1");
        assertEquals("100%", details.mBinding.tvRate.getText().toString());
        // The model row shows the model within it.
        assertEquals(details.mBinding.clModel, shows(details.mBinding.tvModel).getParent().getParent());
        shows(details.mBinding.clModel).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView groups = sheet.findViewById(R.id.rvSku);
        // Row 1 is the storage group, so the wait is for that row before a value is picked in it.
        LaunchMain.runLooper(5000, () -> row(groups, 1) != null);
        // The price before the pick is kept, so the test can prove below that confirming changed
        // it.
        String before = details.mBinding.tvPrice.getText().toString();
        pick(groups, 1, "256G");
        TextView chosen = sheet.findViewById(R.id.tv_model);
        // The sheet's summary line updates after the pick, so it is polled instead of read at
        // once.
        LaunchMain.runLooper(2000, () -> "已选：Black,256G".contentEquals(chosen.getText()));
        assertEquals("已选：Black,256G", chosen.getText().toString());
        String price = ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString();
        assertEquals("确认", ((TextView) sheet.findViewById(R.id.bt_confirm)).getText().toString());
        Screenshots.save(sheet.getWindow().getDecorView(), "sku-sheet.png");
        sheet.findViewById(R.id.bt_confirm).performClick();
        // A condition that never turns true makes runLooper spend its whole 3 s, which lets the
        // confirm's work settle before the details are read.
        LaunchMain.runLooper(3000, () -> false);
        assertEquals("Black,256G", details.mBinding.tvModel.getText().toString());
        // The details price follows the confirmed model.
        assertEquals(price, details.mBinding.tvPrice.getText().toString());
        // If the price stayed the same, the check above would pass without proving anything, so
        // the old and new prices must differ.
        assertFalse(before.equals(price));

        details.mBinding.tvToPriceTrend.performClick();
        PriceTrendActivity trend = next(details);
        // Waiting for a non-empty date list makes sure row 0 of both lists exists for the layout
        // checks below.
        LaunchMain.runLooper(5000, () -> !data(trend.mBinding.rvDate).isEmpty());
        assertEquals("型号: Black,256G", trend.mBinding.tvModel.getText().toString());
        assertEquals("01-01", data(trend.mBinding.rvDate).get(0));
        // The months and the shops lie in the page's scroll view with room, the tips button shows.
        assertTrue(row(trend.mBinding.rvDate, 0).getHeight() > 0 && row(trend.mBinding.rvPriceList, 0).getHeight() > 0);
        assertTrue(trend.mBinding.btnTips.getHeight() > 0 && trend.mBinding.btnTips.getDrawable() != null);
        // The trend's own SKU sheet shows with the model, and another pick reloads the trend.
        pause();
        trend.mBinding.btnSkuSelect.performClick();
        // The details' sheet stays the latest dialog until the trend's own sheet opens, so the
        // condition excludes it and also waits for the new sheet's first SKU group row.
        LaunchMain.runLooper(3000, () -> ShadowDialog.getLatestDialog() != sheet && row(ShadowDialog.getLatestDialog().findViewById(R.id.rvSku), 0) != null);
        Dialog trendSheet = ShadowDialog.getLatestDialog();
        assertTrue(trendSheet.isShowing());
        assertEquals("已选：Black,256G", ((TextView) trendSheet.findViewById(R.id.tv_model)).getText().toString());
        // The pick must start from the confirmed Black,256G, as the assertion above shows, so
        // switching storage to 128G changes only the storage part of the model.
        pick(trendSheet.findViewById(R.id.rvSku), 1, "128G");
        LaunchMain.runLooper(2000, () -> "已选：Black,128G".contentEquals(((TextView) trendSheet.findViewById(R.id.tv_model)).getText()));
        pause();
        // The sheet's close-or-fill button applies the pick, and the trend's model line then reads
        // the new storage.
        trendSheet.findViewById(R.id.btnSkuCloseOrFill).performClick();
        LaunchMain.runLooper(3000, () -> "型号: Black,128G".contentEquals(trend.mBinding.tvModel.getText()));
        assertEquals("型号: Black,128G", trend.mBinding.tvModel.getText().toString());
    }

    /** Taps the value in the sheet's spec group (0 the colours, 1 the storage). */
    private static void pick(RecyclerView groups, int group, String value) {
        // Each group row holds a nested list of values. row scrolls and idles, so each value's
        // holder exists before its text is read.
        RecyclerView values = row(groups, group).findViewById(R.id.nrv_recycler);
        for (int i = 0; i < values.getAdapter().getItemCount(); i++) {
            View v = row(values, i);
            // Only the first match is tapped. If no value matches, nothing is tapped, and the
            // caller's later wait times out and fails its assertion.
            if (value.contentEquals(((TextView) v.findViewById(R.id.tv_item_sku_text)).getText())) { v.performClick(); return; }
        }
    }

    /**
     * Walks the details screen's entries in turn: the share card and link, a portrait row, the
     * newest article card, the spec list, reviews, evaluations and hot articles with their tab
     * contrast, official photos, and the compare flow with Brio One. Each screen is started from
     * the intent its tap left, through next.
     */
    @Test
    public void theDetailsEntriesOpenWithTheProduct() throws Exception {
        ProductDetailsActivity details = openProduct("Apex X1");
        ActivityProductDetailsBinding b = details.mBinding;
        Screenshots.save(details.getWindow().getDecorView(), "product_details.png");
        // 分享 → 图片: the product's card shows its name, and its close shuts it.
        Dialog card = shareImage(details, b.titleLayout.findViewById(com.garlator.lib_base.R.id.iv_right_menu));
        Screenshots.save(card.getWindow().getDecorView(), "share_product_image.png");
        assertEquals("Apex X1", shows((TextView) card.findViewById(R.id.share_head_name_layout_3_product)).getText().toString());
        shows(card.findViewById(R.id.iv_close)).performClick();
        assertFalse(card.isShowing());
        // and 链接 copies the product's link.
        tapShareEntry(details, b.titleLayout.findViewById(com.garlator.lib_base.R.id.iv_right_menu), "link");
        // The link entry puts its text on the system clipboard, and the wait polls until that text
        // is set.
        android.content.ClipboardManager clip = details.getSystemService(android.content.ClipboardManager.class);
        LaunchMain.runLooper(5000, () -> clip.getText() != null);
        // The expected link is the product name and a space, then the backend's base URL with
        // share/5/ and the product's id.
        assertEquals("Apex X1 " + backend.server.baseUrl() + "share/5/" + details.item.getId(), clip.getText().toString());
        // Portrait: the second portrait (not product 2) opens Apex X1's portraits.
        LaunchMain.runLooper(3000, () -> row(b.xxRecycler, 1) != null);
        row(b.xxRecycler, 1).performClick();
        PortraitDetailsActivity portrait = next(details);
        LaunchMain.runLooper(5000, () -> "Apex X1".contentEquals(portrait.mBinding.tvName.getText()));
        assertEquals("Apex X1", portrait.mBinding.tvName.getText().toString());
        // The wait is for exactly four portrait rows, and the last one must also be laid out with
        // height.
        LaunchMain.runLooper(3000, () -> portrait.mBinding.recyclerView.getChildCount() == 4);
        assertEquals(4, portrait.mBinding.recyclerView.getChildCount());
        assertTrue(row(portrait.mBinding.recyclerView, 3).getHeight() > 0);

        // The newest evaluation article shows as a card that opens it.
        LaunchMain.runLooper(5000, () -> b.tvCp.getText().length() > 0);
        assertEquals("Apex X1 after one month", shows(b.tvCp).getText().toString());
        Screenshots.save(b.clCp, "product_article_card.png");
        shows(b.clCp).performClick();
        // The card hands the article's id to the started screen as the extra_bean string extra.
        // Here the id is 101.
        assertEquals("101", shadowOf(details).getNextStartedActivity().getStringExtra("extra_bean"));

        shows(b.tvMore).performClick();
        ProductSpecAty spec = next(details);
        LaunchMain.runLooper(5000, () -> !data(spec.mBinding.listView).isEmpty());
        // Apex X1 has two specification groups in the backend data.
        assertEquals(2, data(spec.mBinding.listView).size());

        shows(b.pjLtb.findViewById(R.id.ivLike)).performClick();
        NetworkReviewActivity reviews = next(details);
        // listIn searches the whole window, so the test does not need the review screen's list id.
        LaunchMain.runLooper(5000, () -> !data(listIn(reviews.getWindow().getDecorView())).isEmpty());
        assertEquals(2, data(listIn(reviews.getWindow().getDecorView())).size());

        shows(b.hotLtb.findViewById(R.id.ivLike)).performClick();
        EvaluationAty evaluations = next(details);
        RecyclerView videos = listIn(evaluations.getWindow().getDecorView());
        LaunchMain.runLooper(5000, () -> !data(videos).isEmpty());
        // The row binds (its follow views are there) as the list binds it.
        RecyclerView.ViewHolder video = videos.getAdapter().createViewHolder(videos, videos.getAdapter().getItemViewType(0));
        videos.getAdapter().bindViewHolder(video, 0);
        assertNotNull(video.itemView.findViewById(R.id.layout_fl));
        // 相关测评's selected tab (#333333 by the code) and 热门文章's (white) read on the indicator behind them.
        selectedTabReads(evaluations.mBinding.tabLayout, "evaluation_tabs.png");
        shows(b.cpLtb.findViewById(R.id.ivLike)).performClick();
        HotArticleAty articles = next(details);
        selectedTabReads(articles.mBinding.tabLayout, "hot_article_tabs.png");

        shows(b.makeis.getBtShowMedia()).performClick();
        ProductMediaActivity media = next(details);
        // The photo fragment is nested inside the media screen, so fragment() searches child
        // managers. The first row of its list holds an inner list of photos.
        LaunchMain.runLooper(5000, () -> fragment(media, OfficialPhotoFragment.class) != null
                && row(listIn(fragment(media, OfficialPhotoFragment.class).getView()), 0) != null);
        RecyclerView photos = row(listIn(fragment(media, OfficialPhotoFragment.class).getView()), 0).findViewById(R.id.rv_list);
        assertFalse(data(photos).isEmpty());

        b.tvPk.performClick();
        PkAty pk = next(details);
        RecyclerView candidates = listIn(pk.getWindow().getDecorView());
        LaunchMain.runLooper(5000, () -> !data(candidates).isEmpty());
        // The candidate is found by name, so the test does not depend on Brio One's place in the
        // list.
        int brioOne = names(candidates).indexOf("Brio One");
        assertTrue(row(candidates, brioOne).getHeight() > 0);
        // Tapping the row's select view marks Brio One as picked, and the compare button at the
        // foot then shows.
        row(candidates, brioOne).findViewById(R.id.select_view).performClick();
        // The compare button shows with room at the page's foot.
        assertTrue(pk.mBinding.selectView.isShown() && pk.mBinding.selectView.getHeight() > 0);
        // pause keeps the double-tap guard, set by the select tap, from swallowing the compare
        // tap.
        pause();
        pk.mBinding.selectView.performClick();
        PkDetailsAty compare = next(pk);
        LaunchMain.runLooper(5000, () -> compare.getPkProductBean() != null);
        // The picked candidate must be the second of the compared products, at index 1.
        assertEquals("Brio One", compare.getPkProductBean().getProduct().get(1).getName());
    }

    /**
     * Apex X1's details must show an evaluation-video section whose first row opens the video's
     * details. Apex Lite, which has no such video, must hide the section.
     */
    @Test
    public void theDetailsListTheProductsEvaluationVideosAndARowOpensIt() {
        ProductDetailsActivity details = openProduct("Apex X1");
        LaunchMain.runLooper(5000, () -> row(details.mBinding.hotRey, 0) != null);
        View video = row(details.mBinding.hotRey, 0);
        assertEquals(View.VISIBLE, details.mBinding.clHot.getVisibility());
        assertTrue(video.getHeight() > 0);
        assertEquals("Apex X1 camera test", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        video.performClick();
        // The row starts the evaluation details and passes the video's id, 301, as the extra_bean
        // string.
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(EvaluationDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("301", opened.getStringExtra("extra_bean"));
        // Apex Lite has no evaluation video: no section.
        ProductDetailsActivity lite = (ProductDetailsActivity) LaunchMain.start(new Intent(details, ProductDetailsActivity.class).putExtra("productId", "2"));
        LaunchMain.runLooper(5000, () -> "Apex Lite".contentEquals(lite.mBinding.tvTitle.getText()));
        // An extra second of looper time after the title loads lets the section's data arrive
        // before its GONE state is trusted.
        LaunchMain.runLooper(1000, () -> false);
        assertEquals(View.GONE, lite.mBinding.clHot.getVisibility());
    }

    @Test
    public void theNewestEvaluationsAndTheReviewsRowsFollowLikeAndOpenTheAuthor() throws Exception {
        backend.signIn("4"); // Editors: Alice follows them; they and Bob don't follow each other
        ProductDetailsActivity details = openProduct("Apex X1");
        details.mBinding.hotLtb.findViewById(R.id.ivLike).performClick();
        EvaluationAty evaluations = next(details);
        // The second tab's list lives in the page fragment tagged f1, so the wait is on that
        // list's first row.
        evaluations.mBinding.tabLayout.getTabAt(1).select();
        LaunchMain.runLooper(5000, () -> row(newest(evaluations), 0) != null);
        RecyclerView videos = newest(evaluations);
        // Alice's video: follow back, like, her page.
        tapShows(videos, 0, R.id.ivAttention, R.id.tv1, "互相关注");
        tapShows(videos, 0, R.id.clLike, R.id.tf_like, "1");
        tapOpens(evaluations, row(videos, 0).findViewById(R.id.clUser), UserDetailsAty.class);

        details.mBinding.pjLtb.findViewById(R.id.ivLike).performClick();
        NetworkReviewActivity reviews = next(details);
        RecyclerView rows = listIn(reviews.getWindow().getDecorView());
        LaunchMain.runLooper(5000, () -> !data(rows).isEmpty());
        // The search starts at the first row after the header and steps forward until the review's
        // author has id 2.
        int byBob = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getHeaderLayoutCount();
        while (!"2".equals(((ProductReviewBean) data(rows).get(byBob - 1)).getUser().getId())) byBob++;
        // Bob and user 4 do not follow each other, so following him shows the followed label. His
        // review had one like and now reads 2.
        tapShows(rows, byBob, R.id.fansTv, R.id.tv_follow_text, "已关注");
        tapShows(rows, byBob, R.id.likeTv, R.id.tv_like, "2");
        // 分享 → 图片: the review's card shows its author and product, and its close shuts it.
        Dialog card = shareImage(reviews, row(rows, byBob).findViewById(R.id.shareTv));
        Screenshots.save(card.getWindow().getDecorView(), "share_review_image.png");
        // The card's name line and product line are joined with a space and compared with the
        // review's author followed by the product name.
        assertEquals(((ProductReviewBean) data(rows).get(byBob - 1)).getUser().getName() + " Apex X1", shows((TextView) card.findViewById(R.id.share_name)).getText()
                + " " + shows((TextView) card.findViewById(R.id.share_head_name_layout_2)).getText());
        shows(card.findViewById(R.id.iv_close)).performClick();
        assertFalse(card.isShowing());
        tapOpens(reviews, row(rows, byBob).findViewById(R.id.userNameTv), UserDetailsAty.class);
    }

    /**
     * Opens a ranking level's more page, checks its first row and the second level tab, then picks
     * two products in the compare picker. It checks both comparison tabs, their share cards and
     * the change action.
     */
    @Test
    public void rankingsMoreListsALevelsProductsAndPkComparesTwoPicks() throws Exception {
        FragmentActivity main = (FragmentActivity) LaunchMain.startToMain();
        View header = firstPage(main).getView();
        LaunchMain.runLooper(3000, () -> header.findViewById(R.id.cl_kph) != null);
        header.findViewById(R.id.cl_kph).performClick();
        // The ranking screen's list lives in a RankingFgm nested in it, so both the fragment and
        // its first row are awaited.
        FragmentActivity ranking = next(main);
        LaunchMain.runLooper(5000, () -> fragment(ranking, RankingFgm.class) != null
                && row(listIn(fragment(ranking, RankingFgm.class).getView()), 0) != null);
        ((ItemRankLyBinding) ((BaseDataBindingHolder<?>) holder(listIn(fragment(ranking, RankingFgm.class).getView()), 0))
                .getDataBinding()).moreButton.performClick();
        RankMoreAty more = next(ranking);
        LaunchMain.runLooper(5000, () -> row(listIn(more.getWindow().getDecorView()), 0) != null);
        RecyclerView ranked = listIn(more.getWindow().getDecorView());
        // The first product's row is laid out on screen with its name.
        assertTrue(row(ranked, 0).isShown() && row(ranked, 0).getHeight() > 0);
        // The first row's name must be the name of the first ProduLevel in the adapter data.
        assertEquals(((ProduLevel) data(ranked).get(0)).getName(),
                ((ItemRankMoreFgmBinding) ((BaseDataBindingHolder<?>) holder(ranked, 0)).getDataBinding()).nameText.getText().toString());
        // The level tabs' words stand out from the bar behind them, and a tap on the second one turns to its page.
        Screenshots.save(more.getWindow().getDecorView(), "rank_more.png");
        TabLayout levels = more.mBinding.mTabLayout;
        assertTrue(levels.getTabCount() > 1);
        // wordIn takes the tab's first text view with a word, and readable checks its colour
        // against the first opaque background up the tree at the default 1.5:1.
        TextView second = shows(wordIn(levels.getTabAt(1).view));
        readable(second, second.getCurrentTextColor());
        pause();
        levels.getTabAt(1).view.performClick();
        idle();
        // The pager follows the tapped tab to index 1.
        assertEquals(1, more.mBinding.mViewPager2.getCurrentItem());

        // The header view still belongs to the home page behind the ranking screens, so its
        // compare entry can be clicked directly.
        header.findViewById(R.id.cl_bcp).performClick();
        ProductPkAty pk = next(main);
        LaunchMain.runLooper(5000, () -> fragment(pk, ProductPkChildFgm.class) != null
                && row(listIn(fragment(pk, ProductPkChildFgm.class).getView()), 1) != null);
        RecyclerView products = listIn(fragment(pk, ProductPkChildFgm.class).getView());
        // Toggling the cart image on the first two products adds both to the picker's checked
        // list, which must then hold two.
        row(products, 0).findViewById(R.id.mCartStatusImg).performClick();
        row(products, 1).findViewById(R.id.mCartStatusImg).performClick();
        assertEquals(2, pk.getCheckProductList().size());
        pause();
        pk.mBinding.leftImage.performClick();
        PkDetailsAty compare = next(pk);
        LaunchMain.runLooper(5000, () -> compare.getPkProductBean() != null);
        List<String> picked = new ArrayList<>();
        // The compared products must come back in the same order as they were picked.
        for (ProduLevel p : pk.getCheckProductList()) picked.add(p.getName());
        List<String> compared = new ArrayList<>();
        compare.getPkProductBean().getProduct().forEach(p -> compared.add(p.getName()));
        assertEquals(picked, compared);
        // 肖像对比: the two products' ratios and reviews, one row per portrait with both scores.
        LaunchMain.runLooper(3000, () -> fragment(compare, PortraitFg.class) != null && row(fragment(compare, PortraitFg.class).mBinding.rvPortrait, 0) != null);
        PortraitFgLyBinding portraits = fragment(compare, PortraitFg.class).mBinding;
        // The left product has a 100% good ratio and a review. The right has none, so its ratio is
        // -- and its review shows the empty text.
        assertEquals("100% Fast and smooth, battery is fine. | -- 暂无综合评价", portraits.tvLeftGood.getText() + " " + portraits.tvLeftReview.getText() + " | " + portraits.tvRightGood.getText() + " " + portraits.tvRightReview.getText());
        // each side's ratios and rank show beside their words
        List<String> numbers = new ArrayList<>();
        // Each number's label is the first word inside the number's parent, and the parent must
        // itself show. For example, tvLeftGood gives the pair '好评 100%'.
        for (TextView n : Arrays.asList(portraits.tvLeftGood, portraits.tvLeftMid, portraits.tvLeftBad, portraits.tvLeftSort, portraits.tvRightGood, portraits.tvRightMid, portraits.tvRightBad, portraits.tvRightSort))
            numbers.add(wordIn(shows((ViewGroup) n.getParent())).getText() + " " + shows(n).getText());
        Screenshots.save((View) portraits.tvLeftGood.getParent().getParent(), "pk_portrait.png");
        assertEquals(Arrays.asList("好评 100%", "中评 --", "差评 --", "排名 1", "好评 --", "中评 --", "差评 --", "排名 2"), numbers);
        // The portrait list lays out one row per portrait, four in all.
        assertEquals(4, portraits.rvPortrait.getChildCount());
        ItemPkPortraitBinding first = (ItemPkPortraitBinding) ((BaseDataBindingHolder<?>) holder(portraits.rvPortrait, 0)).getDataBinding();
        // The first row reads the portrait name, then the left score and review, then the right
        // score with the empty review text.
        assertEquals("Performance 9.7 Apps open at once. | 8.7 暂无评价", first.portraitNameText.getText() + " " + first.leftScoreText.getText() + " " + first.leftReviewText.getText() + " | " + first.rightScoreText.getText() + " " + first.rightReviewText.getText());
        // 分享 → 图片 on this tab: a card with both products side by side and their ratios, shut by its close.
        backend.signIn("1");
        Dialog card = shareImage(compare, compare.mBinding.shareImage);
        Screenshots.save(card.getWindow().getDecorView(), "share_pk_portrait_image.png");
        // The card shows the left product's name, the left good ratio as read on the portrait tab,
        // and the right product's name.
        assertEquals(compared.get(0) + " " + portraits.tvLeftGood.getText() + " | " + compared.get(1), shows((TextView) card.findViewById(R.id.tv_4_product_5_1)).getText()
                + " " + shows((TextView) card.findViewById(R.id.tv_gaoping_5_1)).getText() + " | " + shows((TextView) card.findViewById(R.id.tv_4_product_name_5_1)).getText());
        shows(card.findViewById(R.id.iv_close)).performClick();
        assertFalse(card.isShowing());
        // 参数对比: each group's parameters with the left and right values.
        compare.mBinding.tabLayout.getTabAt(1).select();
        LaunchMain.runLooper(3000, () -> fragment(compare, ParameterFg.class) != null && row(fragment(compare, ParameterFg.class).mBinding.recycler, 0) != null);
        RecyclerView groups = fragment(compare, ParameterFg.class).mBinding.recycler;
        // The tab bar reads each tab's word once.
        List<String> tabWords = new ArrayList<>();
        // Only text views that show inside each tab are gathered, so each tab's word must appear
        // once and in tab order.
        for (int t = 0; t < 2; t++) for (int i = 0; i < compare.mBinding.tabLayout.getTabAt(t).view.getChildCount(); i++) {
            View word = compare.mBinding.tabLayout.getTabAt(t).view.getChildAt(i);
            if (word instanceof TextView && word.isShown()) tabWords.add(((TextView) word).getText().toString());
        }
        assertEquals(Arrays.asList("肖像对比", "参数对比"), tabWords);
        ParameterPkItemBinding group = (ParameterPkItemBinding) ((BaseDataBindingHolder<?>) holder(groups, 0)).getDataBinding();
        // The group's parameters sit in a nested list, so its first row is awaited before its
        // binding is read.
        LaunchMain.runLooper(2000, () -> row(group.listView, 0) != null);
        ParametChildPkItemBinding param = (ParametChildPkItemBinding) ((BaseDataBindingHolder<?>) holder(group.listView, 0)).getDataBinding();
        // The first group's title and first parameter's name and unit are followed by the left and
        // right values, both 4500 mAh.
        assertEquals("Battery Capacity 4500 mAh | 4500 mAh", group.titleText.getText() + " " + param.titleText.getText() + " " + param.subtitleText.getText() + " | " + param.valueText.getText());
        // and on 参数对比 the card lists the parameter groups.
        Dialog specs = shareImage(compare, compare.mBinding.shareImage);
        Screenshots.save(specs.getWindow().getDecorView(), "share_pk_parameters_image.png");
        RecyclerView cardGroups = specs.findViewById(R.id.rv_list_5_1);
        // The card's first group row must show the same title as the first parameter group on
        // screen.
        assertEquals(group.titleText.getText().toString(), shows(wordIn(row(cardGroups, 0))).getText().toString());
        shows(specs.findViewById(R.id.iv_close)).performClick();
        // 更换产品 on either side: the right one hands the right product back to the picker.
        Screenshots.save(compare.getWindow().getDecorView(), "pk_parameters.png");
        shows(fragment(compare, ParameterFg.class).mBinding.llChange);
        pause();
        // The right side's change action finishes the compare screen with a result whose pid extra
        // is the right product's id.
        shows(fragment(compare, ParameterFg.class).mBinding.llRight).performClick();
        assertTrue(compare.isFinishing());
        assertEquals(compare.getPkProductBean().getProduct().get(1).getId(), shadowOf(compare).getResultIntent().getStringExtra("pid"));
    }

    /**
     * Opens Apex X1's brand page, signed out, and checks its home tab's lists and follow label. It
     * then follows the banner's news, checks the all-products tab's first level, and checks the
     * trends tab's year popup.
     */
    @Test
    public void theBrandPageShowsItsLinksAndProductsAndFollowForANonFollower() throws Exception {
        BrandInfoAty brand = openBrand();
        BrandHomeFg home = fragment(brand, BrandHomeFg.class);
        assertEquals(1, data(home.mBinding.f).size());
        assertEquals(Arrays.asList("Apex X1", "Apex Lite"), names(home.mBinding.c));
        assertEquals("关注", home.mBinding.b.getText().toString());
        // The banner's news opens in the dynamics details; the all-products tab lists the first level's products.
        pause();
        home.mBinding.a.findViewById(R.id.cl_banner).performClick();
        Activity news = next(brand);
        // The news screen fills its title after loading, so the title is polled before it is
        // asserted.
        LaunchMain.runLooper(3000, () -> "Apex X1 launched".contentEquals(((TextView) news.findViewById(R.id.titles)).getText()));
        assertEquals("Apex X1 launched", ((TextView) news.findViewById(R.id.titles)).getText().toString());
        Screenshots.save(brand.getWindow().getDecorView(), "brand_page.png");
        // tapTab checks the bar item's icon and word before tapping it, then idles the looper.
        tapTab(brand, 1);
        LaunchMain.runLooper(4000, () -> fragment(brand, ChildeFg.class) != null && !data(listIn(fragment(brand, ChildeFg.class).getView())).isEmpty());
        // The brand has two products, but the first level of the all-products tab holds only Apex
        // X1.
        assertEquals(Arrays.asList("Apex X1"), names(listIn(fragment(brand, ChildeFg.class).getView())));
        // 品牌动态: the year label above the list opens its year list with room.
        tapTab(brand, 2);
        LaunchMain.runLooper(4000, () -> fragment(brand, BrandTrendsFg.class) != null
                && fragment(brand, BrandTrendsFg.class).mBinding.textView.getText().length() > 0);
        TextView year = fragment(brand, BrandTrendsFg.class).mBinding.textView;
        assertTrue(year.isShown() && year.getHeight() > 0);
        pause();
        year.performClick();
        idle();
        // The year list is a popup window, found through the application's shadow as the latest
        // popup.
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        LaunchMain.runLooper(2000, () -> row(listIn(popup), 0) != null);
        assertTrue(row(listIn(popup), 0).isShown() && row(listIn(popup), 0).getHeight() > 0);
    }

    @Test
    public void theReviewsSortByLikesOrByNewest() {
        ProductDetailsActivity details = openProduct("Apex X1");
        details.mBinding.pjLtb.findViewById(R.id.ivLike).performClick();
        NetworkReviewActivity reviews = next(details);
        LaunchMain.runLooper(5000, () -> data(listIn(reviews.getWindow().getDecorView())).size() == 2);
        RecyclerView rows = listIn(reviews.getWindow().getDecorView());
        // 最热 first: Alice's review has two likes, Bob's one; 最新: Bob's is the newer.
        assertEquals(Arrays.asList("Alice", "Bob"), authors(rows));
        // The sort buttons sit inside row 0, so the newest button is looked up there.
        View newest = row(rows, 0).findViewById(R.id.radio_button5);
        assertTrue(newest.isShown() && newest.getHeight() > 0);
        assertEquals("最新", ((TextView) newest).getText().toString());
        newest.performClick();
        LaunchMain.runLooper(3000, () -> authors(rows).equals(Arrays.asList("Bob", "Alice")));
        assertEquals(Arrays.asList("Bob", "Alice"), authors(rows));
        // Each row shows its review's date (Bob signed up on 2024-01-02, and reviewed on 2024-05-06).
        String date = ((TextView) row(rows, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getHeaderLayoutCount()).findViewById(R.id.tv_date_and_sku)).getText().toString();
        assertTrue(date, date.startsWith("2024-05-06"));
    }

    @Test
    public void aReviewsTappedPictureOpensInTheViewer() {
        // Bob's review's first cover has no url: the row shows only the second.
        backend.server.store.items.get("401").getAsJsonArray("medias").add("");
        backend.server.store.items.get("401").getAsJsonArray("medias").add("https://example.org/review.jpg");
        ProductDetailsActivity details = openProduct("Apex X1");
        details.mBinding.pjLtb.findViewById(R.id.ivLike).performClick();
        NetworkReviewActivity reviews = next(details);
        LaunchMain.runLooper(5000, () -> data(listIn(reviews.getWindow().getDecorView())).size() == 2);
        RecyclerView rows = listIn(reviews.getWindow().getDecorView());
        // Bob's row is his index in the author list plus the header count.
        RecyclerView pictures = row(rows, authors(rows).indexOf("Bob") + ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getHeaderLayoutCount()).findViewById(R.id.media_gridview);
        shows(row(pictures, 0)).performClick();
        FragmentActivity viewer = next(reviews);
        // The viewer's pager tags its first page f0, so the test waits for that fragment.
        LaunchMain.runLooper(2000, () -> viewer.getSupportFragmentManager().findFragmentByTag("f0") != null);
        // 1/1 shows the empty url was left out of the viewer as well as the row.
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.tv_index)).getText().toString());
        assertEquals("https://example.org/review.jpg", ((BaseImageFragment<?>) viewer.getSupportFragmentManager().findFragmentByTag("f0")).k.getImageUrl());
    }

    /** Taps the bottom bar's item at that index, which shows its icon and a word that stands out from the bar. */
    private static void tapTab(Activity brand, int index) {
        // In the bottom navigation view, the first child holds the item views, and index picks one
        // of them, which must show.
        ViewGroup tab = shows((ViewGroup) ((ViewGroup) ((ViewGroup) brand.findViewById(R.id.bottomNavigationView)).getChildAt(0)).getChildAt(index));
        shows(tab.findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view));
        TextView word = shows(wordIn(tab));
        readable(word, word.getCurrentTextColor());
        pause();
        tab.performClick();
        idle();
    }

    /** The author names of the review rows laid out under the list's header. */
    private static List<String> authors(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        int header = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getHeaderLayoutCount();
        for (int i = 0; i < data(rows).size(); i++) {
            View row = row(rows, header + i);
            // A row not laid out yet gives an empty name, so the list always has one entry per
            // data item. Comparisons then fail instead of throwing.
            names.add(row == null ? "" : ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void theYearPickerChangesTheDynamicsTimeline() {
        ProductDetailsActivity details = openProduct("Apex X1");
        details.mBinding.dtLtb.findViewById(R.id.ivLike).performClick();
        NetworkWideDynamics dynamics = next(details);
        LaunchMain.runLooper(5000, () -> !data(dynamics.mBinding.listView).isEmpty());
        assertEquals("2024", dynamics.mBinding.infoText.getText().toString());
        // The data's string form is kept, so a change after the pick can be seen without knowing
        // the items' type.
        String before = data(dynamics.mBinding.listView).toString();
        dynamics.mBinding.infoText.performClick();
        idle();
        RecyclerView years = listIn(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        LaunchMain.runLooper(2000, () -> row(years, 1) != null);
        // Row 1 of the popup is the second year listed, 2023.
        row(years, 1).performClick();
        LaunchMain.runLooper(3000, () -> !before.equals(data(dynamics.mBinding.listView).toString()));
        assertEquals("2023", dynamics.mBinding.infoText.getText().toString());
        assertTrue(data(dynamics.mBinding.listView).toString().contains("Apex X1 teased"));
    }

    /**
     * Brio One has no dynamics, so its timeline ends with an empty adapter showing its empty view.
     */
    @Test
    public void aProductWithoutDynamicsOpensAnEmptyTimeline() {
        ProductDetailsActivity details = openProduct("Brio One");
        details.mBinding.dtLtb.findViewById(R.id.ivLike).performClick();
        NetworkWideDynamics dynamics = next(details);
        BaseQuickAdapter<?, ?> timeline = (BaseQuickAdapter<?, ?>) dynamics.mBinding.listView.getAdapter();
        // The empty view is set once the empty result is handled, so hasEmptyView is the wait's
        // condition.
        LaunchMain.runLooper(5000, timeline::hasEmptyView);
        assertTrue(timeline.hasEmptyView());
        assertTrue(timeline.getData().isEmpty());
    }

    /** The 最新 tab's list (ViewPager2 tags its pages "f" + position). */
    private static RecyclerView newest(EvaluationAty evaluations) {
        // Returns null when the page or its view does not exist yet. Since row() gives null for a
        // null list, waits on newest keep polling.
        Fragment page = evaluations.getSupportFragmentManager().findFragmentByTag("f1");
        return page == null || page.getView() == null ? null : listIn(page.getView());
    }

    /** The first (selected) tab's words read at 3:1 or more on what the bar draws behind them, its full-height indicator. */
    private static void selectedTabReads(TabLayout tabs, String shot) throws Exception {
        assertEquals(0, tabs.getSelectedTabPosition()); // FansListsTest.back reads the bar's top left corner: the first tab's
        TextView word = shows((TextView) tabs.getTabAt(0).getCustomView());
        // The colour behind the tab bar must be fully opaque, because readsOn blends the word over
        // it as an opaque colour.
        int behind = FansListsTest.back(tabs);
        assertEquals(255, Color.alpha(behind));
        // The word must reach a contrast of 3:1 on that colour.
        readsOn(word.getCurrentTextColor(), behind, 3);
        Screenshots.save(tabs, shot);
    }

    /** A guarded tap on a row's action, then what the row shows. */
    private static void tapShows(RecyclerView list, int position, int action, int shown, String expected) {
        // The row is looked up anew on each read, because row scrolls and idles to reach it.
        pause();
        row(list, position).findViewById(action).performClick();
        LaunchMain.runLooper(5000, () -> expected.contentEquals(((TextView) row(list, position).findViewById(shown)).getText()));
        assertEquals(expected, ((TextView) row(list, position).findViewById(shown)).getText().toString());
    }

    /**
     * Pauses past the double-tap guard, clicks the view and asserts that the next started activity
     * is of that class, without starting it.
     */
    private static void tapOpens(Activity from, View view, Class<?> screen) {
        pause();
        view.performClick();
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the start, taps the product on the home feed and waits for its details. */
    static ProductDetailsActivity openProduct(String name) {
        FragmentActivity main = (FragmentActivity) LaunchMain.startToMain();
        RecyclerView list = firstPage(main).getView().findViewById(R.id.recyclerView);
        // The wait allows up to 10 s for the product to appear in the feed data. position returns
        // the adapter position including header rows, or -1 while it is missing.
        LaunchMain.runLooper(10000, () -> position(list, name) >= 0);
        BaseDataBindingHolder<?> holder = (BaseDataBindingHolder<?>) holder(list, position(list, name));
        View row = ((ListHomeProductBinding) holder.getDataBinding()).layoutContainer;
        // The container must be laid out with height, so the click lands on a row that shows.
        assertTrue(row.isShown() && row.getHeight() > 0);
        row.performClick();
        ProductDetailsActivity details = next(main);
        // The details fill their title after loading, so the helper returns only once the title
        // reads the product's name.
        LaunchMain.runLooper(5000, () -> name.contentEquals(details.mBinding.tvTitle.getText()));
        return details;
    }

    /**
     * Returns the data index plus the header count, or -1 when no item has that name. For example,
     * with one header the item at data index 2 is at position 3.
     */
    private static int position(RecyclerView list, String name) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (name.equals(((HomeProductBean) adapter.getData().get(i)).getName())) return i + adapter.getHeaderLayoutCount();
        }
        return -1;
    }

    /**
     * Returns the resumed home page, the one shown in the pager, and fails when none is resumed.
     */
    static HomeChildFragment firstPage(FragmentActivity main) {
        // the home tab holds its pages in its child manager
        for (Fragment f : fragment(main, HomeFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof HomeChildFragment && f.isResumed()) return (HomeChildFragment) f;
        }
        throw new AssertionError("no home page shows");
    }

    /**
     * FragmentStateAdapter tags its fragments 'f' plus the item id, so the id for that position
     * finds the page even after the tabs reorder.
     */
    private static Fragment page(FragmentActivity main, HomeFragment home, int position) {
        long id = ((FragmentStateAdapter) home.mBinding.viewPager2.getAdapter()).getItemId(position);
        return home.getChildFragmentManager().findFragmentByTag("f" + id);
    }

    /**
     * String.valueOf turns a tab without text into 'null' instead of failing.
     */
    private static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    /** The added fragment of that type, searched through nested managers. */
    static <T> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Searches depth first. A fragment matches only when it is added and has a view, and an added
     * fragment's child manager is searched next. Returns null when nothing matches.
     */
    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
            T nested = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (nested != null) return nested;
        }
        return null;
    }

    /** The first list under root with an adapter of the list library. */
    static RecyclerView listIn(View root) {
        // Searches depth first over children, so the first matching list in layout order wins. A
        // RecyclerView with another adapter is searched inside like any view group.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof BaseQuickAdapter) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView list = listIn(((ViewGroup) root).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /**
     * Gives an empty list for a null list or another kind of adapter, so waits that test isEmpty
     * keep polling instead of throwing.
     */
    static List<?> data(RecyclerView list) {
        return list == null || !(list.getAdapter() instanceof BaseQuickAdapter)
                ? Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Items are either Product or ProduLevel, and any other type fails the cast.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object o : data(list)) names.add(o instanceof Product ? ((Product) o).getName() : ((ProduLevel) o).getName());
        return names;
    }

    /**
     * Scrolls the position into view and idles the main looper so its holder gets laid out.
     * Returns null for a null list, a negative position, or a holder still missing.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        if (list == null || position < 0) return null;
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = holder(list, position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Launches the intent the activity started last through LaunchMain and casts it to the
     * caller's type. A wrong type fails with a ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        return (T) LaunchMain.start(shadowOf(from).getNextStartedActivity());
    }

    /** Fails unless the view lies on the window with room and shows a word or an image, itself or within it. */
    static <T extends View> T shows(T view) {
        assertTrue((view == null ? "no view" : view.getResources().getResourceEntryName(view.getId() == View.NO_ID ? android.R.id.empty : view.getId()))
                + " shows no word or image", view != null && MineTabTest.seen(view));
        return view;
    }

    /** The first text view with a word, within the view. */
    static TextView wordIn(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView word = wordIn(((ViewGroup) view).getChildAt(i));
                if (word != null) return word;
            }
        }
        return null;
    }

    /** Opens Apex X1's brand page from its details' brand arrow and waits for the brand's home tab. */
    static BrandInfoAty openBrand() throws Exception {
        ProductDetailsActivity details = openProduct("Apex X1");
        shows(details.mBinding.ivBrandDetails).performClick();
        BrandInfoAty brand = next(details);
        // The brand home fragment's item is set once the brand has loaded, so the helper returns
        // only after that.
        LaunchMain.runLooper(5000, () -> fragment(brand, BrandHomeFg.class).getItem() != null);
        return brand;
    }

    /** Fails when a word in that colour can't be told from the first opaque background behind the view (contrast under 1.5:1). */
    static void readable(View view, int colour) {
        readable(view, colour, 1.5);
    }

    /** Fails when a word in that colour reads on the first opaque background behind the view at under that contrast. */
    static void readable(View view, int colour, double least) {
        int behind = Color.WHITE; // the window's
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            Drawable d = at.getBackground();
            // Only plain colour drawables and material shape drawables with a fill colour are
            // read. Any other background counts as transparent, and the walk goes on to the
            // parent.
            int c = d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : d instanceof MaterialShapeDrawable
                    && ((MaterialShapeDrawable) d).getFillColor() != null ? ((MaterialShapeDrawable) d).getFillColor().getDefaultColor() : 0;
            // The first fully opaque colour stops the walk. If none is found, the white assumed
            // for the window stays.
            if (Color.alpha(c) == 255) { behind = c; break; }
        }
        readsOn(colour, behind, least);
    }

    /** Fails when a word in that colour, laid over that opaque colour, reads on it at under that contrast. */
    static void readsOn(int colour, int behind, double least) {
        float a = Color.alpha(colour) / 255f;
        int seen = Color.rgb(Math.round(Color.red(colour) * a + Color.red(behind) * (1 - a)),
                Math.round(Color.green(colour) * a + Color.green(behind) * (1 - a)), Math.round(Color.blue(colour) * a + Color.blue(behind) * (1 - a)));
        double ratio = FansListsTest.contrast(seen, behind);
        // The message shows both colours as eight-digit hex with alpha and the measured ratio to
        // two places.
        assertTrue(String.format("#%08X on #%08X: %.2f", colour, behind, ratio), ratio >= least);
    }

    /** Opens the share sheet by that view, taps its 图片 and gives the dialog showing the image to share. */
    private static Dialog shareImage(Activity from, View open) {
        tapShareEntry(from, open, "image");
        // The image dialog is recognised by its shareView. The idle after the wait lets it finish
        // laying out before screenshots and checks.
        LaunchMain.runLooper(5000, () -> ShadowDialog.getLatestDialog().findViewById(R.id.shareView) != null);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the share sheet by that view and taps its entry of that code. */
    private static void tapShareEntry(Activity from, View open, String code) {
        // The image, video and storage permissions are granted to the shadow application before
        // the share is opened.
        shadowOf(from.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pause();
        shows(open).performClick();
        // The share sheet is a bottom sheet dialog, and the wait holds until one is showing.
        LaunchMain.runLooper(5000, () -> ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView targets = ShadowDialog.getLatestDialog().findViewById(R.id.rv_share);
        // When the first list has no adapter, the targets are read from the second list id
        // instead.
        if (targets.getAdapter() == null) targets = ShadowDialog.getLatestDialog().findViewById(R.id.share_pz_mRecycler); // product details' sheet
        int entry = 0;
        while (!code.equals(((com.dratarex.pingwu_android.entity.share.ShareModel) data(targets).get(entry)).getCode())) entry++;
        pause();
        row(targets, entry).performClick();
    }

    /** Lets the app's 450 ms double-tap guard pass before the next guarded tap. */
    static void pause() {
        LaunchMain.runLooper(500, () -> false);
    }

    static void idle() {
        // Runs the main looper's tasks that are due now, without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDetailsShareSheetShowsAllItsTargetsAndEachBarsArrowStandsAtItsTitle() throws Exception {
        ProductDetailsActivity details = openProduct("Apex X1");
        // 问大家's arrow stands beside its title, in its own bar.
        View bar = details.mBinding.wdjLtb, title = bar.findViewById(R.id.tvTitleText), arrow = bar.findViewById(R.id.ivLike);
        FindTest.Companion.show(bar);
        Screenshots.save(details.getWindow().getDecorView(), "product_details_bars.png");
        int[] t = new int[2], a = new int[2];
        title.getLocationInWindow(t);
        arrow.getLocationInWindow(a);
        // The arrow's vertical centre must fall within the title's height, and its left edge must
        // lie right of the title's end.
        assertTrue(shows(arrow).isShown() && a[1] + arrow.getHeight() / 2 > t[1] && a[1] + arrow.getHeight() / 2 < t[1] + title.getHeight() && a[0] > t[0] + title.getWidth());
        // The share sheet shows its five targets; QQ好友 sends the product to QQ, 微信好友 to WeChat.
        pause();
        shows(details.mBinding.titleLayout.findViewById(com.garlator.lib_base.R.id.iv_right_menu)).performClick();
        LaunchMain.runLooper(5000, () -> ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView targets = sheet.findViewById(R.id.share_mRecycler);
        idle();
        Screenshots.save(sheet.getWindow().getDecorView(), "share_product_sheet.png");
        assertEquals(Arrays.asList("分享好友", "微信好友", "朋友圈", "QQ好友", "QQ空间"), DetailsTest.targetsOnWindow(targets));
        pause();
        // Child 3 is the fourth target in the order asserted above, and child 1 the second.
        targets.getChildAt(3).performClick();
        LaunchMain.runLooper(3000, () -> "分享成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("分享成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        pause();
        targets.getChildAt(1).performClick();
        LaunchMain.runLooper(5000, () -> "未检测到微信".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("未检测到微信", org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // the WeChat SDK finds no WeChat on this phone
    }

    @Test
    public void theBrandPagesProductsAndTrendsTabsShowTheirWordsOnALightPage() throws Exception {
        BrandInfoAty brand = openBrand();
        tapTab(brand, 1);
        LaunchMain.runLooper(4000, () -> fragment(brand, ChildeFg.class) != null && row(listIn(fragment(brand, ChildeFg.class).getView()), 0) != null);
        Screenshots.save(brand.getWindow().getDecorView(), "brand_all_products.png");
        TextView name = shows(wordIn(row(listIn(fragment(brand, ChildeFg.class).getView()), 0)));
        // The product name must reach 3:1 here, above readable's default of 1.5.
        readable(name, name.getCurrentTextColor(), 3);
        tapTab(brand, 2);
        LaunchMain.runLooper(4000, () -> fragment(brand, BrandTrendsFg.class) != null
                && fragment(brand, BrandTrendsFg.class).mBinding.textView.getText().length() > 0);
        Screenshots.save(brand.getWindow().getDecorView(), "brand_trends.png");
        TextView title = shows(brand.findViewById(R.id.tv_titleText));
        assertEquals("品牌动态", title.getText().toString());
        readable(title, title.getCurrentTextColor(), 3);
    }

    @Test
    public void aBrandNewsRowShowsTheHourAndMinuteItWasPublishedAt() throws Exception {
        // Apex's newest news, published at 09:30:15
        backend.server.store.items.put("791", server.Store.obj("id", "791", "groupKey", "8", "userId", "4", "title", "Apex X1 update",
                "content", "An update.", "publishTime", "2024-05-20 09:30:15", "status", 1, "brandId", "1", "productId", "1", "threeId", "1"));
        BrandInfoAty brand = openBrand();
        tapTab(brand, 2);
        LaunchMain.runLooper(4000, () -> fragment(brand, BrandTrendsFg.class) != null
                && fragment(brand, BrandTrendsFg.class).getView().findViewById(R.id.trends_time) != null);
        TextView time = shows((TextView) fragment(brand, BrandTrendsFg.class).getView().findViewById(R.id.trends_time));
        assertEquals("09:30", time.getText().toString());
    }

    @Test
    public void thePriceTrendsBoxesShowTheirWordsAndPricesOnTheirColouredBacks() throws Exception {
        ProductDetailsActivity details = openProduct("Apex X1");
        details.mBinding.tvToPriceTrend.performClick();
        PriceTrendActivity trend = next(details);
        // A price starting with ¥ in the highest-price box shows that the prices have loaded.
        LaunchMain.runLooper(5000, () -> ((TextView) trend.mBinding.topPrice.findViewById(R.id.tv_content)).getText().toString().startsWith("¥"));
        Screenshots.save(trend.getWindow().getDecorView(), "price_trend.png");
        // Black,128G's highest and lowest monthly prices, each under its word.
        List<String> words = Arrays.asList("最高价", "最低价"), prices = Arrays.asList("¥4979", "¥4879");
        for (View button : Arrays.asList(trend.mBinding.topPrice, trend.mBinding.lowPrice)) {
            TextView price = shows(button.findViewById(R.id.tv_content));
            View back = shows(button.findViewById(R.id.iv_state));
            int[] p = new int[2], b = new int[2];
            price.getLocationInWindow(p);
            back.getLocationInWindow(b);
            // The price lies within its back.
            assertTrue(price.getText() + " lies outside its back", p[0] >= b[0] && p[1] >= b[1]
                    && p[0] + price.getWidth() <= b[0] + back.getWidth() && p[1] + price.getHeight() <= b[1] + back.getHeight());
            // The button's identity picks its index into the two parallel lists of words and
            // prices.
            int i = button == trend.mBinding.topPrice ? 0 : 1;
            assertEquals(prices.get(i), price.getText().toString());
            // Its word stands above the price on the same back and reads on what the back draws under it at 3:1.
            TextView word = shows(button.findViewById(R.id.tv_title));
            assertEquals(words.get(i), word.getText().toString());
            int[] w = new int[2];
            word.getLocationInWindow(w);
            assertTrue(word.getText() + " lies outside its back or under its price", w[0] >= b[0] && w[1] >= b[1]
                    && w[0] + word.getWidth() <= b[0] + back.getWidth() && w[1] + word.getHeight() <= p[1]);
            // The back is sampled at the word's centre, measured from the back view's top left, so
            // the contrast uses the colour right under the word.
            readsOn(word.getCurrentTextColor(), FansListsTest.back(back, w[0] - b[0] + word.getWidth() / 2, w[1] - b[1] + word.getHeight() / 2), 3);
        }
    }
}
