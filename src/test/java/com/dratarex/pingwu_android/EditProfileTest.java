package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.dratarex.pingwu_android.ui.mine.center.information.UserInformationAty;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import server.BackendServer;

/** Edit profile from the own user page: the name (3 to 15 plain characters) and the brief reach the backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileTest {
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
    public void theNameAndBriefAreChangedAndABadNameIsRefused() {
        Activity main = UserPageTest.loginFromMine("13800000001");
        UserPageTest.tap(main.findViewById(R.id.civ_user));
        Activity own = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        LaunchMain.runLooper(10000, () -> "Alice".contentEquals(((android.widget.TextView) own.findViewById(R.id.textView17)).getText()));
        UserPageTest.tap(own.findViewById(R.id.tv_bjzl));
        UserInformationAty info = (UserInformationAty) LaunchMain.start(shadowOf(own).getNextStartedActivity());

        UserPageTest.tap(info.mBinding.userName);
        Activity name = LaunchMain.start(shadowOf(info).getNextStartedActivity());
        ((EditText) name.findViewById(R.id.textView24)).setText("bad name!");
        UserPageTest.tap(name.findViewById(R.id.subtitle_text));
        LaunchMain.runLooper(1000, () -> false);
        assertEquals("Alice", backend.users().get("1").get("name").getAsString());
        ((EditText) name.findViewById(R.id.textView24)).setText("Alicia");
        UserPageTest.tap(name.findViewById(R.id.subtitle_text));
        LaunchMain.runLooper(10000, name::isFinishing);
        assertEquals("Alicia", backend.users().get("1").get("name").getAsString());

        UserPageTest.tap(info.mBinding.userBrief);
        Activity brief = LaunchMain.start(shadowOf(info).getNextStartedActivity());
        ((EditText) brief.findViewById(R.id.textView24)).setText("Tries every phone.");
        UserPageTest.tap(brief.findViewById(R.id.subtitle_text));
        LaunchMain.runLooper(10000, brief::isFinishing);
        assertEquals("Tries every phone.", backend.users().get("1").get("brief").getAsString());
    }
}
