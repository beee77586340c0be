package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.dratarex.pingwu_android.ui.mine.setting.about.ContactUsAty;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Settings → about: check for updates against the backend's version, and contact us. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactUsTest {
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void aboutOffersANewerVersionAndContactUsDialsItsNumber() {
        Activity main = LaunchMain.startToMain();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuMine);
        LaunchMain.runLooper(2000, () -> main.findViewById(R.id.iv_setting) != null);
        main.findViewById(R.id.iv_setting).performClick();
        Activity settings = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        UserPageTest.tap(settings.findViewById(R.id.constraintLayout5));
        Activity about = LaunchMain.start(shadowOf(settings).getNextStartedActivity());

        // The backend's current version is the installed one: no dialog. A newer one is offered.
        JsonObject version = backend.server.store.config.getAsJsonObject("version");
        version.addProperty("popUp", 1);
        UserPageTest.tap(about.findViewById(R.id.cl_jcgx));
        LaunchMain.runLooper(2000, () -> false);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        version.addProperty("versionName", "1.1.0");
        UserPageTest.tap(about.findViewById(R.id.cl_jcgx));
        LaunchMain.runLooper(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("v1.1.0", ((TextView) update.findViewById(R.id.tv_update_version)).getText().toString());
        update.dismiss();

        UserPageTest.tap(about.findViewById(R.id.cl_lianx));
        Activity contact = LaunchMain.start(shadowOf(about).getNextStartedActivity());
        assertEquals(ContactUsAty.class, contact.getClass());
        UserPageTest.tap(contact.findViewById(R.id.cl_call));
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + ((TextView) contact.findViewById(R.id.textView411)).getText(), dial.getDataString());
        contact.findViewById(R.id.iv_back).performClick();
        assertTrue(contact.isFinishing());
    }
}
