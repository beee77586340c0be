/*
 * Robolectric tests for the media viewers. Before each test a user signs in through FindTest's
 * helper, and after each test CommonMkv logs out. A test first edits the media lists of items in
 * BackendRule's store, then drives the Find feed, a user page or a product's media screen. It
 * checks which activity a tap starts and what that activity shows. feedMedia finds the feed row
 * whose item has a given id and returns its media grid, and the tests tap cells in that grid.
 */
package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import cn.jzvd.Jzvd;
import com.dratarex.pingwu_android.entity.home.MediasBean;
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicFragmentAdapter;
import com.dratarex.pingwu_android.ui.home.media.ProductMediaActivity;
import com.dratarex.pingwu_android.ui.home.media.video.MediaVideoFragment;
import com.dratarex.pingwu_android.ui.home.media.video.UserVideoFragment;
import com.dratarex.pingwu_android.ui.mine.center.ShowImageAty;
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty;
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg;
import com.flyjingfish.openimagelib.BaseImageFragment;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The media viewers: a feed's pictures and videos, a user page's avatar, a product's user video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest {
    /**
     * Each test gets its own BackendRule, so the item edits below stay inside one test.
     */
    @Rule public final BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        // Every test needs a signed-in user because the screens opened below ask the backend as
        // that user.
        FindTest.Companion.signIn("13800000001", "alice123");
    }

    @After
    public void tearDown() {
        // CommonMkv is a shared INSTANCE, so without this logout the login state would carry into
        // the next test.
        com.dratarex.pingwu_android.data.local.CommonMkv.INSTANCE.logout();
    }

    /** A feed row's first cover has no url: the one picture shown opens the viewer on itself, one of one. */
    @Test
    public void aFeedsPictureOpensTheViewerOnThePicturesShown() {
        // Item 203's first media entry is replaced with an empty string, matching the "no url"
        // cover in the test's description.
        backend.server.store.items.get("203").getAsJsonArray("medias").set(0, new com.google.gson.JsonPrimitive(""));
        // Item 203 now has a cover with no url and then one real picture url, which is the case
        // the viewer must count as a single picture.
        backend.server.store.items.get("203").getAsJsonArray("medias").add("https://example.org/img/coffee.jpg");
        Activity main = LaunchMain.startToMain();
        RecyclerView media = feedMedia(main, "203");
        FindTest.Companion.tap(FindTest.Companion.row(media, 0));
        // The started intent carries a bundle under "mediesDates", and its "imgeNum" must be 1:
        // only the picture actually shown goes to the viewer, not both media entries.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getBundleExtra("mediesDates").getInt("imgeNum"));
    }

    @Test
    public void aFeedsMediaAnAvatarAndAUserVideoOpenInTheirViewers() throws Exception {
        // Item 202 gets a video appended. The later "2/2" shows it held one medium before, so grid
        // position 1 is this video.
        backend.server.store.items.get("202").getAsJsonArray("medias").add("https://example.org/video/night.mp4");
        Activity main = LaunchMain.startToMain();
        RecyclerView media = feedMedia(main, "202");
        // Row 1 is the appended video, so the viewer must open on its second page.
        FindTest.Companion.tap(FindTest.Companion.row(media, 1));
        FragmentActivity viewer = (FragmentActivity) LaunchMain.start(shadowOf(main).getNextStartedActivity());
        assertTrue(viewer instanceof ShowVideoAndImg);
        // ViewPager2's fragment adapter tags its pages "f" plus the item id, so "f1" appears once
        // page 1 is created.
        LaunchMain.runLooper(2000, () -> viewer.getSupportFragmentManager().findFragmentByTag("f1") != null);
        // Opening on position 1 of 2 media gives the index text "2/2".
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_index)).getText().toString());
        Screenshots.save(viewer.getWindow().getDecorView(), "viewer.png");
        BaseImageFragment<?> page = (BaseImageFragment<?>) viewer.getSupportFragmentManager().findFragmentByTag("f1");
        // The second page's fragment must hold the appended video url, which shows the tapped
        // position and the page line up.
        assertEquals("https://example.org/video/night.mp4", page.k.getVideoUrl());
        ((ViewPager2) viewer.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        // After jumping to page 0 without animation, the index follows at once as "1/2".
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.tv_index)).getText().toString());
        viewer.onBackPressed();
        // Back on the viewer only finishes it, and the test goes on from the main activity.
        assertTrue(viewer.isFinishing());

        // Carol's avatar opens full size with a save button; saving writes the picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // User 3's page is loaded from the backend; the wait is on the name Carol appearing in the
        // header.
        Activity carol = LaunchMain.start(new Intent(main, UserDetailsAty.class).putExtra("user_id", "3"));
        LaunchMain.runLooper(10000, () -> "Carol".contentEquals(((TextView) carol.findViewById(R.id.textView17)).getText()));
        // UserPageTest.tap waits past the 450 ms double-tap guard first, so the avatar tap is not
        // swallowed.
        UserPageTest.tap(carol.findViewById(R.id.civ_user));
        Activity avatar = LaunchMain.start(shadowOf(carol).getNextStartedActivity());
        assertTrue(avatar instanceof ShowImageAty);
        TextView save = avatar.findViewById(R.id.tv_changer);
        assertEquals("保存头像", save.getText().toString());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // If the public Pictures folder does not exist yet, the count starts at 0.
        int before = pictures.exists() ? pictures.list().length : 0;
        UserPageTest.tap(save);
        // Exactly one new file must appear after the save tap, which is why write permission is
        // granted before it.
        assertEquals(before + 1, pictures.list().length);

        // A user video of the product opens in the preview player.
        FragmentActivity videos = (FragmentActivity) LaunchMain.start(new Intent(main, ProductMediaActivity.class).putExtra("mProductId", "1"));
        // its 视频 tab, then 用户视频 inside it
        FindTest.Companion.tap(((TabLayout) videos.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // Tab 1 of the product screen is 视频. Its fragment is created only after the tap, hence the
        // wait.
        LaunchMain.runLooper(5000, () -> HomeProductJobsTest.fragment(videos, MediaVideoFragment.class) != null);
        // The inner TabLayout shares the id R.id.tabLayout with the outer one, so it is looked up
        // inside MediaVideoFragment's view. The activity's findViewById would return the outer
        // one.
        FindTest.Companion.tap(((TabLayout) HomeProductJobsTest.fragment(videos, MediaVideoFragment.class).getView().findViewById(R.id.tabLayout)).getTabAt(1).view);
        // The list's data arrives from the backend after the fragment exists, so both conditions
        // are awaited before reading rows.
        LaunchMain.runLooper(5000, () -> HomeProductJobsTest.fragment(videos, UserVideoFragment.class) != null
                && !HomeProductJobsTest.data(HomeProductJobsTest.listIn(HomeProductJobsTest.fragment(videos, UserVideoFragment.class).getView())).isEmpty());
        RecyclerView list = HomeProductJobsTest.listIn(HomeProductJobsTest.fragment(videos, UserVideoFragment.class).getView());
        // This is a linear scan for the medium with id 301. It stops at the first match, and its
        // position is the row tapped.
        int camera = 0;
        while (!"301".equals(((MediasBean) HomeProductJobsTest.data(list).get(camera)).getId())) camera++;
        FindTest.Companion.tap(FindTest.Companion.row(list, camera));
        Activity preview = LaunchMain.start(shadowOf(videos).getNextStartedActivity());
        Screenshots.save(preview.getWindow().getDecorView(), "video-preview.png");
        assertTrue(FindTest.Companion.onScreen(preview.findViewById(R.id.jz_video)));
        // The preview shows that medium's text and its video url, which ties the opened player to
        // row "301".
        assertEquals("Apex X1 camera test", ((TextView) preview.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("https://example.org/video/x1-camera.mp4", ((Jzvd) preview.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl());
    }

    /** The picture grid of that dynamic's row in the Find tab's feed. */
    private static RecyclerView feedMedia(Activity main, String id) {
        // Switching to the Find tab first makes its feed fragment exist before the adapter is
        // looked up.
        FindTest.Companion.tap(main.findViewById(R.id.menuFind));
        DynamicFragmentAdapter dynamics = FindTest.Companion.feed(main, DynamicFragmentAdapter.class);
        int row = 0;
        while (!id.equals(dynamics.getItem(row).getId())) row++;
        // The row's view must be bound before its inner picture grid can be read.
        return FindTest.Companion.row(dynamics.getRecyclerView(), row).findViewById(R.id.recycleView_moment_images);
    }
}
