/*
 * Robolectric tests that sign in from the Mine tab, open the fans, follows, follows-search and
 * new-fans screens against the backend that BackendRule holds, tap rows' follow buttons and check
 * both the backend's store and what the lists show. Each test polls the looper until a condition
 * holds and only then asserts. The helpers chain together: find locates a fragment by type through
 * nested fragment managers, findList takes the first RecyclerView in its view, and row picks a
 * laid-out row's follow button by its label. back and contrast draw a view to a bitmap and rate
 * its text colour against the colour behind it.
 */
package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dratarex.pingwu_android.ui.message.FansListActivity;
import com.dratarex.pingwu_android.ui.mine.fans.FansActivity;
import com.dratarex.pingwu_android.ui.mine.fans.FansFg;
import com.dratarex.pingwu_android.ui.mine.fans.SearchFollowUsr;
import com.dratarex.pingwu_android.ui.mine.fans.fg.FollowBrandFg;
import com.dratarex.pingwu_android.ui.mine.fans.fg.FollowFg;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Mine's fans and follows lists: following a fan back, the followed brands tab, and the search of follows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FansListsTest {
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void aFanIsFollowedBackFromTheFansListAndFollowedBrandsAreListed() throws Exception {
        Activity main = UserPageTest.loginFromMine("13800000001");
        backend.server.store.collects.add("1|26|2");
        // Fans of Alice: Bob (each follows the other) and user 3, whom she follows back from the row's button.
        UserPageTest.tap(main.findViewById(R.id.cl_fs));
        Activity fans = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        // Polls for up to 10000 ms; until the fans fragment has a view, list returns null and row
        // returns null with it, so the wait simply continues.
        LaunchMain.runLooper(10000, () -> row(list(fans, FansFg.class), "回关") != null);
        UserPageTest.tap(row(list(fans, FansFg.class), "回关"));
        // Waits for both the store's new follow and the row's relabelling, so the screenshot and
        // the count below see the updated list.
        LaunchMain.runLooper(10000, () -> backend.server.store.follows("1", "3") && row(list(fans, FansFg.class), "回关") == null);
        assertTrue(backend.server.store.follows("1", "3"));
        Screenshots.save(fans.getWindow().getDecorView(), "fans.png");
        // Following back relabels the row but keeps it, so the list still holds both fans.
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(fans, FansFg.class).getAdapter()).getData().size());

        UserPageTest.tap(main.findViewById(R.id.cl_gz));
        Activity follows = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        LaunchMain.runLooper(3000, () -> find(follows, FollowFg.class) != null);
        ((ViewPager2) find(follows, FollowFg.class).getView().findViewById(R.id.page2)).setCurrentItem(1, false);
        LaunchMain.runLooper(10000, () -> row(list(follows, FollowBrandFg.class), "已关注") != null);
        RecyclerView brands = list(follows, FollowBrandFg.class);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) brands.getAdapter()).getData().size());
        assertEquals("Brio", ((TextView) brands.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theFollowsSearchFindsAFollowedUserByNameAndNoOneElse() throws Exception {
        Activity main = UserPageTest.loginFromMine("13800000001");
        UserPageTest.tap(main.findViewById(R.id.cl_gz));
        FansActivity follows = (FansActivity) LaunchMain.start(shadowOf(main).getNextStartedActivity());
        UserPageTest.tapShown(follows.getMBinding().imgSearch);
        SearchFollowUsr search = (SearchFollowUsr) LaunchMain.start(shadowOf(follows).getNextStartedActivity());
        RecyclerView list = search.getMBinding().rvList;
        search.getMBinding().etSea.setText("edit");
        // Typing into etSea starts the search; the row must also show 已关注 before its name is read.
        LaunchMain.runLooper(10000, () -> list.getChildCount() > 0 && row(list, "已关注") != null);
        assertEquals("Editors", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        Screenshots.save(search.getWindow().getDecorView(), "follows-search.png");
        // Carol follows Alice, but Alice does not follow her back: not in the results.
        search.getMBinding().etSea.setText("carol");
        // Polls the adapter's data rather than the child views, so the wait ends on the emptied
        // result itself.
        LaunchMain.runLooper(10000, () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** 新增关注: the follow-back button and the mutual one each read at 3:1 on their own, different backs. */
    @Test
    public void theNewFansFollowButtonReadsInBothStates() throws Exception {
        Activity main = UserPageTest.loginFromMine("13800000001");
        // Adds a fans event from user 3 to user 1, which gives the new-fans list a row still
        // waiting to be followed back (回关).
        backend.server.store.event("fans", "3", "1", "", "", "");
        Activity fans = LaunchMain.start(new android.content.Intent(main, FansListActivity.class));
        RecyclerView list = fans.findViewById(R.id.recycler_view);
        LaunchMain.runLooper(10000, () -> list.getChildCount() > 0);
        TextView button = list.getChildAt(0).findViewById(R.id.conversation_fan_status);
        assertEquals("回关", button.getText().toString());
        // Kept so the mutual state's back can be compared against it after the tap.
        int followBack = back(button);
        assertTrue(contrast(button.getCurrentTextColor(), followBack) >= 3);
        Screenshots.save(fans.getWindow().getDecorView(), "new-fans-follow-back.png");
        UserPageTest.tap(button);
        LaunchMain.runLooper(10000, () -> "互相关注".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.conversation_fan_status)).getText()));
        button = list.getChildAt(0).findViewById(R.id.conversation_fan_status);
        // The mutual label must read at 3:1 on its own back, and that back must also differ from
        // the follow-back one by at least 3:1.
        assertTrue(contrast(button.getCurrentTextColor(), back(button)) >= 3 && contrast(followBack, back(button)) >= 3);
        Screenshots.save(fans.getWindow().getDecorView(), "new-fans-mutual.png");
    }

    /** The colour the window draws behind the view's words, at its top left corner. */
    static int back(View v) {
        // Samples one pixel in from the top-left corner of the view.
        return back(v, 1, 1);
    }

    /** The colour the view draws at that point of it. */
    static int back(View v, int x, int y) {
        // Only the view and its children are painted into the bitmap, not its parents.
        // createBitmap rejects a width or height of zero, so the view must already be laid out.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(b));
        return b.getPixel(x, y);
    }

    /** The WCAG contrast ratio of two colours. */
    static double contrast(int a, int b) {
        // Taking the larger over the smaller makes the argument order irrelevant and the result at
        // least 1. For example, white (luminance 1) on black (luminance 0) gives 1.05 / 0.05 = 21,
        // and two equal colours give 1.
        double x = android.graphics.Color.luminance(a) + .05, y = android.graphics.Color.luminance(b) + .05;
        return Math.max(x, y) / Math.min(x, y);
    }

    static Fragment find(Activity a, Class<?> type) {
        return find(((FragmentActivity) a).getSupportFragmentManager(), type);
    }

    /** A page's own pages sit in its child manager. */
    private static Fragment find(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            // A fragment counts only once its view exists, so callers that poll before its view is
            // created get null and keep waiting.
            if (type.isInstance(f) && f.getView() != null) return f;
            // The search is depth-first and the first match wins. It only descends into added
            // fragments.
            Fragment nested = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (nested != null) return nested;
        }
        return null;
    }

    private static RecyclerView list(Activity a, Class<?> type) {
        Fragment f = find(a, type);
        // Returns null when no fragment matches; row treats a null list as having no such row.
        return f == null ? null : findList(f.getView());
    }

    private static RecyclerView findList(View v) {
        // Walks children in order, depth-first, so a fragment holding several lists yields the
        // first one.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The follow button of the list's row that shows this label, or null. */
    private static View row(RecyclerView list, String label) {
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently laid out as children are checked; rows without a tv_gzs view are
            // skipped.
            TextView button = list.getChildAt(i).findViewById(R.id.tv_gzs);
            if (button != null && label.contentEquals(button.getText())) return button;
        }
        return null;
    }
}
