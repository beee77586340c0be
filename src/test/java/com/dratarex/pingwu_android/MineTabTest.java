/*
 * Drives the Mine tab of the main screen under Robolectric against the backend held by
 * BackendRule. The first test signs in through the one-key login screen. It then presses each
 * entry, checking the entry's text and either the activity its click starts or the dialog it
 * shows. The second test signs in through the rule and pulls the tab down once its counters have
 * loaded. The package-visible helpers press, words, seen and dp model what a user sees and does,
 * and other test classes in the package can call them. Robolectric does not start activities, so
 * each press is paired with a read of the intent from the activity's shadow.
 */
package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dratarex.pingwu_android.data.local.CommonMkv;
import com.dratarex.pingwu_android.ui.MainActivity;
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity;
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty;
import com.dratarex.pingwu_android.ui.mine.doings.DoingsActivity;
import com.dratarex.pingwu_android.ui.mine.draft.DraftAty;
import com.dratarex.pingwu_android.ui.mine.fans.FansActivity;
import com.dratarex.pingwu_android.ui.mine.feedback.FeedbackAty;
import com.dratarex.pingwu_android.ui.mine.history.HistoryAty;
import com.dratarex.pingwu_android.ui.mine.like.LikeAndCollect;
import com.dratarex.pingwu_android.ui.mine.qrcode.QrCodeAty;
import com.dratarex.pingwu_android.ui.mine.setting.SettingActivity;
import com.dratarex.pingwu_android.ui.web.ProtocolWbeAty;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The 我的 tab on a phone: one-key sign-in from its login entry, its counters, and each entry with its word opening its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTabTest {
    /**
     * A new backend for each test; the second test signs user 1 in through it directly and so
     * never opens the login screen.
     */
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void afterOneKeySignInEachEntryShowsItsWordAndOpensItsScreen() throws Exception {
        // Set before the app starts, as the test's input to the one-key sign-in that follows.
        System.setProperty("pingwu.onekey.phone", "13800000001");
        Activity start = LaunchMain.startToMain();
        ((BottomNavigationView) start.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuMine);
        // The tab's views appear only after the selection has been handled, so the login entry is
        // waited for before it is read.
        LaunchMain.runLooper(2000, () -> start.findViewById(R.id.tv_to_login) != null);
        assertEquals("登录/注册", words(start.findViewById(R.id.tv_to_login)));
        press(start.findViewById(R.id.tv_to_login));
        // The press only records an intent on the shadow; the test reads it here and launches it
        // itself on the next lines.
        Intent login = shadowOf(start).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());
        LaunchMain.start(login);
        // Sign-in finishes asynchronously, so CommonMkv's login flag is polled with a 10000 ms
        // budget, and the assert after it fails the test if the budget ran out.
        LaunchMain.runLooper(10000, () -> CommonMkv.INSTANCE.isLoginNow());
        assertTrue(CommonMkv.INSTANCE.isLoginNow());

        // Signed in, the user comes back to the Mine tab.
        Activity main = LaunchMain.start(new Intent(start, MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuMine);
        // The name and the follower count are awaited together, so the screenshot and asserts
        // below do not read a half-filled tab; tv_name is null-checked first because it may not
        // exist yet.
        LaunchMain.runLooper(10000, () -> main.findViewById(R.id.tv_name) != null && "Alice".contentEquals(((TextView) main.findViewById(R.id.tv_name)).getText())
                && "2".contentEquals(((TextView) main.findViewById(R.id.tv_fs_number)).getText()));
        // A condition that is never true turns this into a plain 500 ms pass of looper work before
        // the screenshot.
        LaunchMain.runLooper(500, () -> false);
        Screenshots.save(main.getWindow().getDecorView(), "mine-tab.png");

        // Alice follows users 2 and 4 and is followed by 2 and 3; the counters sit in their entries.
        assertEquals("Alice", words(main.findViewById(R.id.tv_name)));
        assertEquals("评物号：alice", words(main.findViewById(R.id.tv_info)));
        // words joins the texts of an entry's shown children in layout order with no separator, so
        // a count of 2 and its label read as 2关注.
        assertEquals("2关注", words(main.findViewById(R.id.cl_gz)));
        assertEquals("2粉丝", words(main.findViewById(R.id.cl_fs)));
        // Only the suffix is checked for this entry, so its count can be any number.
        assertTrue(words(main.findViewById(R.id.cl_fb)).endsWith("发布"));
        // The expected height goes through dp's rounding, so at density 2 the avatar must be
        // exactly 128 px tall.
        assertEquals(dp(main, 64), main.findViewById(R.id.civ_user1).getHeight());

        // Each pair is a view id and the activity class its click must start; cl_gz and cl_fs both
        // start FansActivity, and cmis_ls and cmis_zy both start HistoryAty.
        Object[][] screens = {
                {R.id.civ_user, UserDetailsAty.class}, {R.id.iv_setting, SettingActivity.class},
                {R.id.iv_qr_code, QrCodeAty.class}, {R.id.cl_zsc, LikeAndCollect.class},
                {R.id.cl_gz, FansActivity.class}, {R.id.cl_fs, FansActivity.class},
                {R.id.ll_cg, DraftAty.class}, {R.id.cmis_ls, HistoryAty.class}, {R.id.ll_hd, DoingsActivity.class},
                {R.id.ll_yjfk, FeedbackAty.class}, {R.id.ll_pwgy, ProtocolWbeAty.class}, {R.id.cmis_zy, HistoryAty.class},
        };
        // Matched to screens by index; a null skips the text check for the first three entries,
        // though press still requires them to show a word or an image.
        String[] words = {null, null, null, "4获赞与收藏", "2关注", "2粉丝", "草稿", "浏览历史", "活动", "意见反馈", "评物公约", "我的发布"};
        for (int i = 0; i < screens.length; i++) {
            View entry = main.findViewById((int) screens[i][0]);
            if (words[i] != null) assertEquals(words[i], words(entry));
            press(entry);
            Intent opened = shadowOf(main).getNextStartedActivity();
            // words[i] is also the failure message, so a failure names the entry; for the first
            // three the message is null and JUnit prints none.
            assertEquals(words[i], ((Class<?>) screens[i][1]).getName(), opened.getComponent().getClassName());
            // Only the activities screen is launched and checked further; the other screens are
            // matched by class name alone.
            if (screens[i][1] == DoingsActivity.class) activities(opened);
        }

        // Entries whose screens are yet to come answer with the coming-soon dialog.
        int[] soon = {R.id.ll_qds, R.id.ll_qb, R.id.ll_zysc, R.id.ll_jf, R.id.ll_czzx, R.id.ll_dj, R.id.ll_kf,
                R.id.ll_anqzx, R.id.ll_swhz, R.id.cmis_yq};
        // Matched to soon by index; each word is also the message when no dialog shows.
        String[] soonWords = {"签到", "钱包", "自营商城", "积分", "创作中心", "等级", "客服", "安全中心", "商务合作", "邀请好友"};
        for (int i = 0; i < soon.length; i++) {
            assertEquals(soonWords[i], words(main.findViewById(soon[i])));
            press(main.findViewById(soon[i]));
            // getLatestDialog returns the last dialog shown. If a press opened no dialog, this
            // would be the previous dialog, already dismissed, and the isShowing assert would
            // fail.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(soonWords[i], dialog.isShowing());
            // Each dialog is closed through confirm_tx before the next entry, and the assert after
            // it checks that this button dismisses it.
            press(dialog.findViewById(R.id.confirm_tx));
            assertTrue(!dialog.isShowing());
        }
    }

    /** Signed in, the tab still takes a pull down after its counters have loaded: the pull shows the refresh spinner. */
    @Test
    public void aPullDownAfterTheCountersLoadShowsTheRefreshSpinner() {
        // The user is signed in through the backend rule, so the tab opens signed in without the
        // login screen.
        backend.signIn("1");
        Activity main = LaunchMain.startToMain();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuMine);
        // The pull is made only after the count has loaded, so the refresh it starts is not the
        // tab's first load.
        LaunchMain.runLooper(10000, () -> main.findViewById(R.id.cl_fs) != null && "2粉丝".equals(words(main.findViewById(R.id.cl_fs))));
        assertEquals("2粉丝", words(main.findViewById(R.id.cl_fs)));

        // The loop below climbs from the follower entry to its nearest SwipeRefreshLayout
        // ancestor; with none, the climb throws once it passes the root view.
        View tab = main.findViewById(R.id.cl_fs);
        while (!(tab instanceof SwipeRefreshLayout)) tab = (View) tab.getParent();
        pullDown(tab);
        // SwipeRefreshLayout draws its spinner in an ImageView child; the loop keeps the last
        // ImageView it finds among the children.
        View spinner = null;
        for (int i = 0; i < ((ViewGroup) tab).getChildCount(); i++) {
            if (((ViewGroup) tab).getChildAt(i) instanceof ImageView) spinner = ((ViewGroup) tab).getChildAt(i);
        }
        assertTrue("the pull shows the refresh spinner", spinner != null && spinner.isShown());
    }

    /** A finger's drag from the top of the view 400 dp down. */
    private static void pullDown(View v) {
        // Lets pending layout run, so the location and width read below are settled.
        LaunchMain.runLooper(500, () -> false);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The finger lands halfway across, 24 dp below the top: at density 2, a view at window x 0
        // that is 720 px wide is touched at (360, top + 48).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + dp(v.getContext(), 24);
        long t = SystemClock.uptimeMillis();
        // Events go to the root, so normal touch dispatch, including the refresh layout's
        // interception, picks the receiver.
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves, 16 ms apart and 20 dp each, carry the finger 400 dp down.
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * dp(v.getContext(), 20), 0));
        }
        // The up comes 16 ms after the last move, at the same spot, so the release adds no
        // movement.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 21 * 16, MotionEvent.ACTION_UP, x, y + 20 * dp(v.getContext(), 20), 0));
    }

    /** The activities page lays out the backend's activities as rows under its title, and its back closes it. */
    private static void activities(Intent opened) throws Exception {
        Activity doings = LaunchMain.start(opened);
        RecyclerView list = doings.findViewById(R.id.recylcer_aty);
        // Rows arrive from the backend asynchronously, so the test waits until the list has laid
        // out a child.
        LaunchMain.runLooper(5000, () -> list.getChildCount() > 0);
        Screenshots.save(doings.getWindow().getDecorView(), "activities.png");
        assertEquals("活动", words(doings.findViewById(R.id.tv_titleText)));
        View row = list.getChildAt(0);
        assertTrue(words(row).startsWith("Review contest"));
        Rect r = new Rect();
        // A visible rect as tall as the row means the first row is not clipped at the top or
        // bottom.
        assertTrue(row.getGlobalVisibleRect(r) && r.height() == row.getHeight());
        press(doings.findViewById(R.id.iv_back));
        // isFinishing turns true as soon as finish is called, so the back icon is checked without
        // waiting for the activity to be destroyed.
        assertTrue(doings.isFinishing());
    }

    /**
     * A finger's tap after the app's 450 ms double-tap guard: the view must show something (a word or an image)
     * and lie on the window at least 24 dp each way; a view below the fold is scrolled to first, as a user would.
     */
    static void press(View v) {
        // Waiting 500 ms, more than the 450 ms guard, before each click keeps presses in a row
        // from being taken as a double tap.
        LaunchMain.runLooper(500, () -> false);
        // A view with no id is named by its toString in the failure messages.
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is shown", v.isShown());
        assertTrue(name + " shows a word or an image", seen(v));
        Rect r = new Rect();
        // A missing or shorter visible rect means the view is off screen or clipped.
        // requestRectangleOnScreen with immediate true asks its scrolling ancestors to bring the
        // whole view in, and idling the looper lets that scroll and layout finish.
        if (!v.getGlobalVisibleRect(r) || r.height() < v.getHeight()) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(name + " lies on the window", v.getGlobalVisibleRect(r));
        View root = v.getRootView();
        // The visible rect is in window coordinates, so it is compared with the root view's size.
        assertTrue(name + " within the window " + r, r.left >= 0 && r.top >= 0 && r.right <= root.getWidth() && r.bottom <= root.getHeight());
        // At density 3, 24 dp is 72 px, so a visible rect of 72 by 60 px fails.
        assertTrue(name + " has room to tap " + r, r.width() >= dp(v.getContext(), 24) && r.height() >= dp(v.getContext(), 24));
        // performClick calls the click listener directly; no touch events are sent.
        v.performClick();
    }

    /** The words the view and its shown children show, in order. */
    static String words(View v) {
        // A hidden view and everything under it add no text.
        if (!v.isShown()) return "";
        // TextView subclasses such as buttons and edit fields also return their text here.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(words(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Whether the view lies out with room and shows a word or an image, itself or within it. */
    static boolean seen(View v) {
        // A view with zero width or height counts as unseen even when it holds text or a drawable.
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return false;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return true;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (seen(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    static int dp(android.content.Context c, int dp) {
        // Rounds rather than truncates: 24 dp at density 1.5 is 36 px, and 7 dp at 1.5 is 10.5,
        // which becomes 11.
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }
}
