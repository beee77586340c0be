package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dratarex.pingwu_android.data.local.CommonMkv;
import com.dratarex.pingwu_android.entity.mine.BehaviorBean;
import com.dratarex.pingwu_android.ui.mine.MineFragment;
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty;
import com.dratarex.pingwu_android.ui.mine.center.fg.UserDetailFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The user page: reached from the Mine tab once logged in there, its header, its content tabs and follow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserPageTest {
    @Rule public final BackendRule backend = new BackendRule();

    /** Starts the app, opens the Mine tab and logs in through its login entry (one-key, the given number). */
    static Activity loginFromMine(String phone) {
        System.setProperty("pingwu.onekey.phone", phone);
        Activity main = LaunchMain.startToMain();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuMine);
        LaunchMain.runLooper(2000, () -> main.findViewById(R.id.tv_to_login) != null);
        tap(main.findViewById(R.id.tv_to_login));
        Intent login = shadowOf(main).getNextStartedActivity();
        LaunchMain.start(login);
        LaunchMain.runLooper(10000, () -> CommonMkv.INSTANCE.isLoginNow());
        assertTrue(CommonMkv.INSTANCE.isLoginNow());
        return main;
    }

    /** A tap after the app's 450 ms double-tap guard has passed. */
    static void tap(View v) {
        LaunchMain.runLooper(500, () -> false);
        v.performClick();
    }

    /** A tap on a view a finger can reach: laid out on the window with room, showing a word or an image. */
    static void tapShown(View v) {
        LaunchMain.runLooper(500, () -> false);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[1] + v.getHeight() <= v.getRootView().getHeight());
        if (v instanceof android.widget.ImageView) assertTrue(((android.widget.ImageView) v).getDrawable() != null);
        if (v instanceof TextView) assertTrue(((TextView) v).length() > 0);
        v.performClick();
    }

    @Test
    public void ownPageFromMineShowsTheProfileAndItsPostsAndAnotherUserIsFollowedBack() throws Exception {
        Activity main = loginFromMine("13800000001");
        tap(main.findViewById(R.id.civ_user));
        Activity own = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        LaunchMain.runLooper(10000, () -> "Alice".contentEquals(text(own, R.id.textView17)) && !rows(own).isEmpty());
        assertEquals("Alice", text(own, R.id.textView17));
        assertEquals("评物号：alice", text(own, R.id.tv_pwnum));
        // Follows: Alice follows 2 and 4; fans: 2 and 3. The first tab lists her dynamics (item 202).
        assertEquals("2", text(own, R.id.tv_gz_num));
        assertEquals("2", text(own, R.id.tv_fans_nu));
        assertEquals("202", rows(own).get(0).getId());
        // Her dynamic's row is laid out with its text, the row no higher than half the window.
        androidx.recyclerview.widget.RecyclerView list = list(own);
        LaunchMain.runLooper(5000, () -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertTrue(row.getHeight() > 0 && row.getHeight() < own.getWindow().getDecorView().getHeight() / 2);
        assertTrue(((TextView) row.findViewById(R.id.tv_content)).length() > 0 && row.findViewById(R.id.tv_content).getHeight() > 0);
        Screenshots.save(own.getWindow().getDecorView(), "user-page.png");

        // User 3 follows Alice: the button offers to follow back, and afterwards they follow each other.
        Activity other = LaunchMain.start(new Intent(main, UserDetailsAty.class).putExtra("user_id", "3"));
        LaunchMain.runLooper(10000, () -> "回关".contentEquals(text(other, R.id.tv_gzuser)));
        assertEquals("回关", text(other, R.id.tv_gzuser));
        Screenshots.save(other.getWindow().getDecorView(), "user-page-follow-back.png");
        tap(other.findViewById(R.id.tv_gzuser));
        LaunchMain.runLooper(10000, () -> "互相关注".contentEquals(text(other, R.id.tv_gzuser)));
        assertEquals("互相关注", text(other, R.id.tv_gzuser));
        assertTrue(backend.server.store.follows("1", "3"));

        // Their dynamic is liked from its row's 赞.
        androidx.recyclerview.widget.RecyclerView theirs = list(other);
        LaunchMain.runLooper(10000, () -> theirs.getChildCount() > 0 && !rows(other).isEmpty());
        BehaviorBean post = rows(other).get(0);
        assertEquals("203", post.getId());
        tapShown(theirs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_like));
        LaunchMain.runLooper(10000, () -> backend.server.store.likes.contains("1|4|203") && post.getUserLike());
        assertTrue(backend.server.store.likes.contains("1|4|203"));
    }

    @Test
    public void theHeaderOfAFollowedUsersPageShowsTheirProfileAndCounts() {
        backend.signIn("1");
        // Alice follows user 4 (Editors), who follows nobody.
        Activity page = LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), UserDetailsAty.class).putExtra("user_id", "4"));
        LaunchMain.runLooper(10000, () -> "1".contentEquals(text(page, R.id.tv_fans_nu)));
        assertEquals("Editors", text(page, R.id.textView17));
        assertEquals("Official product media.", text(page, R.id.textView18));
        assertEquals("已关注", text(page, R.id.tv_gzuser));
        assertEquals("0", text(page, R.id.tv_gz_num));
        assertEquals("1", text(page, R.id.tv_fans_nu));
    }

    private static CharSequence text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText();
    }

    private static androidx.recyclerview.widget.RecyclerView list(Activity page) {
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserDetailFragment && f.isResumed()) return ((UserDetailFragment) f).getMBinding().recyclerView;
        }
        return null;
    }

    /** Rows of the user page's visible content tab. */
    static List<BehaviorBean> rows(Activity page) {
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserDetailFragment && f.isResumed()) return ((UserDetailFragment) f).getMAdapter().getData();
        }
        return new ArrayList<>();
    }
}
