package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dratarex.pingwu_android.ui.mine.like.fg.CollectChildFragment;
import com.dratarex.pingwu_android.ui.mine.like.fg.LikeFg;
import com.dratarex.pingwu_android.ui.mine.like.sear.SearchCollectAty;
import com.dratarex.pingwu_android.ui.mine.like.sear.SearchLikeAty;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Mine's likes and collections: each tab shows what the user liked or collected, and its search finds one by title. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LikesTest {
    private static final String COFFEE = "Five coffee makers compared";
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void theLikesTabShowsTheLikedItemsAndItsSearchFindsOneByTitle() throws Exception {
        backend.server.store.likes.add("1|3|102");
        Activity main = UserPageTest.loginFromMine("13800000001");
        UserPageTest.tap(main.findViewById(R.id.cl_zsc));
        Activity likes = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        LikeFg tab = (LikeFg) FansListsTest.find(likes, LikeFg.class);
        LaunchMain.runLooper(10000, () -> tab.getMAdapter().getData().size() == 3);
        // The liked review (401) and dynamic (201) show their text, the liked article (102) its title.
        List<String> shown = shown(tab.getMBinding().recyclerView);
        java.util.Collections.sort(shown);
        assertEquals(List.of("Fast and smooth, battery is fine.", COFFEE, "Just got the Brio Buds, the case is tiny."), shown);

        UserPageTest.tapShown(likes.findViewById(R.id.img_searchse));
        SearchLikeAty search = (SearchLikeAty) LaunchMain.start(shadowOf(likes).getNextStartedActivity());
        search.getMBinding().etContent.setText("coffee");
        LaunchMain.runLooper(10000, () -> shown(search.getMBinding().recyclerView).size() == 1);
        assertEquals(List.of(COFFEE), shown(search.getMBinding().recyclerView));
        Screenshots.save(likes.getWindow().getDecorView(), "likes.png");
        Screenshots.save(search.getWindow().getDecorView(), "likes-search.png");
        // The article row's 赞 (back on the likes tab) takes the like back: the backend drops it and the row is no longer liked.
        RecyclerView list = tab.getMBinding().recyclerView;
        int at = 0;
        while (!COFFEE.equals(tab.getMAdapter().getData().get(at).getTitle())) at++;
        int article = at;
        list.scrollToPosition(article);
        LaunchMain.runLooper(500, () -> list.findViewHolderForAdapterPosition(article) != null);
        UserPageTest.tapShown(list.findViewHolderForAdapterPosition(article).itemView.findViewById(R.id.like));
        LaunchMain.runLooper(10000, () -> !backend.server.store.likes.contains("1|3|102") && !tab.getMAdapter().getData().get(article).getUserLike());
        assertFalse(backend.server.store.likes.contains("1|3|102"));
        assertFalse(tab.getMAdapter().getData().get(article).getUserLike());
    }

    @Test
    public void theCollectionsTabShowsEachKindOnItsPageAndItsSearchFindsOneByTitle() throws Exception {
        backend.server.store.collects.add("1|3|102");
        backend.server.store.collects.add("1|2|302");
        backend.server.store.collects.add("1|5|2");
        Activity main = UserPageTest.loginFromMine("13800000001");
        UserPageTest.tap(main.findViewById(R.id.cl_zsc));
        Activity likes = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        ((ViewPager2) likes.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The first page lists collected articles, the second collected evaluations, the fourth products.
        LaunchMain.runLooper(10000, () -> shown(page(likes)).size() == 1);
        assertEquals(List.of(COFFEE), shown(page(likes)));
        ((ViewPager2) likes.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        LaunchMain.runLooper(10000, () -> shown(page(likes)).contains("Brio One vs Apex X1"));
        assertEquals(List.of("Brio One vs Apex X1"), shown(page(likes)));
        ((ViewPager2) likes.findViewById(R.id.viewPager2)).setCurrentItem(3, false);
        LaunchMain.runLooper(10000, () -> shown(page(likes)).contains("Apex Lite"));
        assertEquals(List.of("Apex Lite"), shown(page(likes)));

        UserPageTest.tapShown(likes.findViewById(R.id.img_searchse));
        SearchCollectAty search = (SearchCollectAty) LaunchMain.start(shadowOf(likes).getNextStartedActivity());
        search(search, "coffee");
        LaunchMain.runLooper(10000, () -> shown(page(search)).size() == 1);
        assertEquals(List.of(COFFEE), shown(page(search)));
        // A second query gets pages of its own: its evaluation page lists the one that matches.
        search(search, "Apex");
        ((ViewPager2) search.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        LaunchMain.runLooper(10000, () -> shown(page(search)).contains("Brio One vs Apex X1"));
        assertEquals(List.of("Brio One vs Apex X1"), shown(page(search)));
        Screenshots.save(search.getWindow().getDecorView(), "collections-search.png");
    }

    private static void search(SearchCollectAty search, String query) {
        search.getMBinding().etSear.setText(query);
        search.getMBinding().etSear.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LaunchMain.runLooper(500, () -> false);
    }

    /** The list of the collections page on show (the fragment shown in the innermost pager). */
    private static RecyclerView page(Activity a) {
        ViewPager2 pager = a.findViewById(R.id.viewPager2);
        if (pager.getVisibility() != android.view.View.VISIBLE) return null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectChildFragment && f.isResumed()) return ((CollectChildFragment) f).getMBinding().recyclerView;
            // the collections tab holds its pages in its child manager
            for (androidx.fragment.app.Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.List.<androidx.fragment.app.Fragment>of()) {
                if (c instanceof CollectChildFragment && c.isResumed()) return ((CollectChildFragment) c).getMBinding().recyclerView;
            }
        }
        return null;
    }

    /** What the list's rows show (a row's title, or its text where it has none), scrolled through as a user would. */
    static List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            int at = i;
            list.scrollToPosition(at);
            LaunchMain.runLooper(500, () -> list.findViewHolderForAdapterPosition(at) != null);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(at);
            TextView title = row == null ? null : row.itemView.findViewById(R.id.tv_title);
            // A row a user can read: laid out, and no higher than half the window.
            if (title == null || row.itemView.getHeight() == 0 || row.itemView.getHeight() > list.getRootView().getHeight() / 2) continue;
            texts.add((title.length() > 0 ? title : (TextView) row.itemView.findViewById(R.id.tv_content)).getText().toString());
        }
        return texts;
    }
}
