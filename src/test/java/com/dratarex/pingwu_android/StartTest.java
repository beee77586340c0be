/*
 * Checks the app's first screens under Robolectric against the BackendRule server: reaching
 * MainActivity, the home feed, the bottom tabs, back on the splash and the server-address screen.
 * The feed test fetches the first product page from the backend over HTTP and compares its names,
 * in order, with those bound in the resumed home child pages. One shows helper walks a view tree
 * for a visible word and image; the other walks the fragment manager for a visible tab. get and
 * getString read the backend and the app's resources.
 */
package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.data.local.CommonMkv;
import com.dratarex.pingwu_android.entity.home.HomeProductBean;
import com.dratarex.pingwu_android.ui.MainActivity;
import com.dratarex.pingwu_android.ui.ip.ChangeIpActivity;
import com.garlator.lib_base.data.local.IpManager;
import com.dratarex.pingwu_android.ui.find.FindFragment;
import com.dratarex.pingwu_android.ui.home.HomeChildFragment;
import com.dratarex.pingwu_android.ui.home.HomeFragment;
import com.dratarex.pingwu_android.ui.home.HomeProductAdapter;
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity;
import com.dratarex.pingwu_android.ui.mine.MineFragment;
import com.dratarex.pingwu_android.ui.splash.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The start: consent, MainActivity, the home feed from the backend replacement, and each tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void afterConsentTheHomeFeedShowsTheBackendsProducts() throws Exception {
        Activity main = LaunchMain.startToMain();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(getString(R.string.main_tab_home), LaunchMain.selectedTab(main));
        // Waits up to 10 s for any product to be bound in a resumed home page.
        LaunchMain.runLooper(10000, () -> !shownProducts(main).isEmpty());
        List<String> expected = new ArrayList<>();
        // The first product page is requested from the server directly with empty id and score,
        // and names are taken from data.list in order.
        for (JsonElement e : get("api/index/getProductPage?currentPage=1&id=&score=").getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("list")) {
            expected.add(e.getAsJsonObject().get("name").getAsString());
        }
        // An empty server list would let the comparison pass with nothing shown, so it is ruled
        // out first.
        assertFalse(expected.isEmpty());
        assertEquals(expected, shownProducts(main));
        // The bottom bar shows each tab's icon and word; the home bar's search box, publish and more buttons have room.
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            // Each menu item's view is found by its item id inside the bar. shows must find the
            // item's title and a drawable among its visible, sized descendants.
            View item = nav.findViewById(nav.getMenu().getItem(i).getItemId());
            assertTrue(shows(item, String.valueOf(nav.getMenu().getItem(i).getTitle())));
        }
        // The fragment in fl_container is cast to HomeFragment, so the home tab must still be the
        // one selected.
        HomeFragment home = (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(home.mBinding.etSearch.isShown() && home.mBinding.etSearch.getHint().length() > 0);
        assertTrue(home.mBinding.ivPublish.getHeight() > 0 && home.mBinding.ivPublish.getDrawable() != null);
        assertTrue(home.mBinding.llMore.getHeight() > 0);
    }

    /** A returning user who leaves the splash with back within its two seconds gets no main screen after it. */
    @Test
    public void backOnTheSplashStartsNoMainScreenLater() {
        // Stored before the splash is built, so the splash reads it during setup.
        CommonMkv.INSTANCE.saveFirst(false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        // The splash is taken through pause, stop and destroy. The looper then advances 3 s, past
        // the two-second wait, so any delayed start would already have run.
        splash.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /** Whether the view shows the word and an image, each with room. */
    private static boolean shows(View view, String word) {
        // found[0] marks the word and found[1] an image; an array lets the recursive find set
        // both.
        boolean[] found = new boolean[2];
        find(view, word, found);
        return found[0] && found[1];
    }

    private static void find(View v, String word, boolean[] found) {
        // A hidden or zero-sized view is skipped along with all its children, so content under a
        // collapsed parent does not count.
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return;
        // contentEquals compares with any CharSequence, so styled text still matches the word.
        if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) found[0] = true;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) found[1] = true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), word, found);
    }

    @Test
    public void eachTabOpensAndMessagesAskForALogin() {
        Activity main = LaunchMain.startToMain();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(R.id.menuFind);
        LaunchMain.runLooper(2000, () -> shows(main, FindFragment.class));
        assertTrue(shows(main, FindFragment.class));
        nav.setSelectedItemId(R.id.menuMine);
        LaunchMain.runLooper(2000, () -> shows(main, MineFragment.class));
        assertTrue(shows(main, MineFragment.class));
        // Signed out, the message tab keeps the current tab and opens the login screen.
        nav.setSelectedItemId(R.id.menuMessage);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The selection stays on menuMine; the message tab did not take it.
        assertEquals(R.id.menuMine, nav.getSelectedItemId());
        assertEquals(OneKeyLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        nav.setSelectedItemId(R.id.menuHome);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shows(main, com.dratarex.pingwu_android.ui.home.HomeFragment.class));
    }

    /** The tab fragment showing. */
    private static boolean shows(Activity main, Class<?> tab) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // A tab counts only when added and not hidden, so a fragment kept in the manager
            // behind another tab is ignored.
            if (tab.isInstance(f) && f.isAdded() && !f.isHidden()) return true;
        }
        return false;
    }

    /**
     * Collects names in adapter order from every home child page that is resumed and has a view.
     * The list stays empty until some page's data is bound.
     */
    private static List<String> shownProducts(Activity main) {
        List<String> names = new ArrayList<>();
        for (Fragment home : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!(home instanceof com.dratarex.pingwu_android.ui.home.HomeFragment)) continue;
            // the home tab holds its pages in its child manager
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                if (page instanceof HomeChildFragment && page.isResumed() && page.getView() != null) {
                    RecyclerView list = page.getView().findViewById(R.id.recyclerView);
                    for (HomeProductBean p : ((HomeProductAdapter) list.getAdapter()).getData()) names.add(p.getName());
                }
            }
        }
        return names;
    }

    /** The server screen: the row of the current address, tapped, puts it in the address field. */
    @Test
    public void theServerListsRowFillsTheAddressField() throws Exception {
        ChangeIpActivity screen = org.robolectric.Robolectric.buildActivity(ChangeIpActivity.class).setup().get();
        RecyclerView list = screen.mBinding.recyclerView;
        LaunchMain.runLooper(2000, () -> list.getChildCount() > 0);
        Screenshots.save(screen.getWindow().getDecorView(), "change-ip.png");
        // The field is emptied first, so any value after the tap can only have come from the row.
        screen.mBinding.ipEditText.setText("");
        MineTabTest.press(list.getChildAt(0));
        LaunchMain.runLooper(500, () -> false);
        // The field must now hold the base address IpManager reports.
        assertEquals(IpManager.INSTANCE.getBaseUrl(), screen.mBinding.ipEditText.getText().toString());
    }

    private JsonElement get(String path) throws Exception {
        // path has no leading slash, so baseUrl must end with one for the URL to be right. The
        // body is read as UTF-8 and parsed as JSON, and the stream closes on return.
        try (InputStreamReader in = new InputStreamReader(new URL(backend.server.baseUrl() + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }

    private static String getString(int id) {
        // Resolves strings through the Robolectric application, the same resources the activities
        // use.
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
