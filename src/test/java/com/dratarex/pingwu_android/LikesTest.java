package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.dratarex.pingwu_android.entity.mine.BehaviorBean;
import com.dratarex.pingwu_android.ui.mine.like.fg.LikeFg;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import server.BackendServer;

/** Mine's likes and collections: the likes tab lists what the user liked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LikesTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        System.setProperty("pingwu.baseUrl", backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("pingwu.baseUrl");
        System.clearProperty("pingwu.onekey.phone");
    }

    @Test
    public void theLikesTabShowsTheLikedReviewAndDynamic() {
        Activity main = UserPageTest.loginFromMine("13800000001");
        UserPageTest.tap(main.findViewById(R.id.cl_zsc));
        Activity likes = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        LaunchMain.runLooper(10000, () -> ids(likes).size() == 2);
        List<String> shown = ids(likes);
        java.util.Collections.sort(shown);
        assertEquals(List.of("201", "401"), shown);
    }

    private static List<String> ids(Activity likes) {
        List<String> ids = new ArrayList<>();
        LikeFg tab = (LikeFg) FansListsTest.find(likes, LikeFg.class);
        if (tab != null) for (BehaviorBean b : tab.getMAdapter().getData()) ids.add(b.getId());
        return ids;
    }
}
