package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.entity.home.HomeProductBean;
import com.dratarex.pingwu_android.ui.MainActivity;
import com.dratarex.pingwu_android.ui.find.FindFragment;
import com.dratarex.pingwu_android.ui.home.HomeChildFragment;
import com.dratarex.pingwu_android.ui.home.HomeProductAdapter;
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity;
import com.dratarex.pingwu_android.ui.mine.MineFragment;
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
        LaunchMain.runLooper(10000, () -> !shownProducts(main).isEmpty());
        List<String> expected = new ArrayList<>();
        for (JsonElement e : get("api/index/getProductPage?currentPage=1&id=&score=").getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("list")) {
            expected.add(e.getAsJsonObject().get("name").getAsString());
        }
        assertFalse(expected.isEmpty());
        assertEquals(expected, shownProducts(main));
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
        assertEquals(R.id.menuMine, nav.getSelectedItemId());
        assertEquals(OneKeyLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        nav.setSelectedItemId(R.id.menuHome);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shows(main, com.dratarex.pingwu_android.ui.home.HomeFragment.class));
    }

    /** The tab fragment showing (HomeFragment's pages sit in the same manager, so tabs are looked for by class). */
    private static boolean shows(Activity main, Class<?> tab) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.isAdded() && !f.isHidden()) return true;
        }
        return false;
    }

    private static List<String> shownProducts(Activity main) {
        List<String> names = new ArrayList<>();
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeChildFragment && page.isResumed() && page.getView() != null) {
                RecyclerView list = page.getView().findViewById(R.id.recyclerView);
                for (HomeProductBean p : ((HomeProductAdapter) list.getAdapter()).getData()) names.add(p.getName());
            }
        }
        return names;
    }

    private JsonElement get(String path) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(backend.server.baseUrl() + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }

    private static String getString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
