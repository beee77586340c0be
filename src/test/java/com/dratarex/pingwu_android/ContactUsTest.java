/*
 * Robolectric tests of the settings and about screens against the local backend. The first test
 * goes from the Mine tab into settings and checks each row's title and the screen it starts. It
 * then clears the cache through a confirm dialog, opens both agreements, edits the backend's
 * version config to see when an update is offered, and dials the contact number. Robolectric only
 * records a started intent, so each screen is started by hand from that intent with
 * LaunchMain.start. The second test removes the dialer so the call row has to fall back to a
 * toast.
 */
package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.dratarex.pingwu_android.databinding.ActivitySettingBinding;
import android.widget.TextView;
import com.dratarex.pingwu_android.ui.mine.setting.about.ContactUsAty;
import com.dratarex.pingwu_android.ui.mine.setting.individuation.IndividuationAty;
import com.dratarex.pingwu_android.ui.mine.setting.info.TripartiteSharingAty;
import com.dratarex.pingwu_android.ui.mine.setting.info.UserInfoAty;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings from the Mine tab: its rows, then about: the agreements, check for updates against the backend's version, and contact us. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactUsTest {
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void settingsRowsOpenTheirScreensAndAboutOffersANewerVersionAndContactUsDialsItsNumber() throws Exception {
        // startToMain launches the app up to its main screen; the Mine tab is then selected and
        // the test waits for its settings icon.
        Activity main = LaunchMain.startToMain();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuMine);
        // runLooper runs posted work until the condition holds or 2000 ms pass.
        LaunchMain.runLooper(2000, () -> main.findViewById(R.id.iv_setting) != null);
        MineTabTest.press(main.findViewById(R.id.iv_setting));
        // The press only records the intent, and LaunchMain.start builds the settings screen from
        // it.
        Activity settings = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        Screenshots.save(settings.getWindow().getDecorView(), "settings.png");
        // Signed out, settings offers no logout; each row shows its word and opens its screen.
        ActivitySettingBinding binding = DataBindingUtil.findBinding(settings.findViewById(R.id.titleLayout));
        // Nobody is signed in in this test, so the logout button stays hidden.
        assertEquals(View.GONE, binding.logoutBtn.getVisibility());
        // Each row holds a view id, the title it shows, and the activity it must start.
        Object[][] rows = {{R.id.constraintLayout3, "个人信息", UserInfoAty.class},
                {R.id.thred_cl, "第三方信息共享", TripartiteSharingAty.class},
                {R.id.clt_gxhsz, "个性化设置", IndividuationAty.class}};
        for (Object[] row : rows) {
            assertEquals(row[1], MineTabTest.words(settings.findViewById((int) row[0])));
            MineTabTest.press(settings.findViewById((int) row[0]));
            Intent opened = shadowOf(settings).getNextStartedActivity();
            // Compared by the intent's component class name, since the activity is not started yet
            // at this point.
            assertEquals(((Class<?>) row[2]).getName(), opened.getComponent().getClassName());
            // The started screen's title bar repeats the row's words.
            assertEquals(row[1], MineTabTest.words(LaunchMain.start(opened).findViewById(R.id.tv_titleText)));
        }
        assertTrue(MineTabTest.words(settings.findViewById(R.id.clear_all)).startsWith("清除缓存"));
        MineTabTest.press(settings.findViewById(R.id.clear_all));
        Dialog clear = ShadowDialog.getLatestDialog();
        assertEquals("确定清除缓存？", ((TextView) clear.findViewById(R.id.dialog_title)).getText().toString());
        // Confirming must also close the dialog.
        MineTabTest.press(clear.findViewById(R.id.tv_qd));
        assertTrue(!clear.isShowing());

        assertEquals("关于评物", MineTabTest.words(settings.findViewById(R.id.constraintLayout5)));
        MineTabTest.press(settings.findViewById(R.id.constraintLayout5));
        Activity about = LaunchMain.start(shadowOf(settings).getNextStartedActivity());
        Screenshots.save(about.getWindow().getDecorView(), "about.png");
        // Each pair is the row's words and the title extra the started screen gets; the privacy
        // row's title differs from its label.
        String[][] agreements = {{"用户协议", "用户协议"}, {"隐私政策", "评物隐私政策"}};
        // Row ids in the same order as the pairs above.
        int[] agreementRows = {R.id.cl_yhxy, R.id.cl_yszc};
        for (int i = 0; i < 2; i++) {
            assertEquals(agreements[i][0], MineTabTest.words(about.findViewById(agreementRows[i])));
            MineTabTest.press(about.findViewById(agreementRows[i]));
            assertEquals(agreements[i][1], shadowOf(about).getNextStartedActivity().getStringExtra("title"));
        }

        // The backend's current version is the installed one: no dialog. A newer one is offered.
        JsonObject version = backend.server.store.config.getAsJsonObject("version");
        version.addProperty("popUp", 1);
        assertEquals("检查更新", MineTabTest.words(about.findViewById(R.id.cl_jcgx)));
        MineTabTest.press(about.findViewById(R.id.cl_jcgx));
        // A condition that never holds makes runLooper run the full 2000 ms, which gives the
        // version request time to answer.
        LaunchMain.runLooper(2000, () -> false);
        // Passes if no dialog was ever shown or if the latest one is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // With versionName set to 1.1.0, the same press must now show the update dialog.
        version.addProperty("versionName", "1.1.0");
        MineTabTest.press(about.findViewById(R.id.cl_jcgx));
        // Waits up to 5000 ms for a dialog that is showing.
        LaunchMain.runLooper(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        // The dialog shows the version name with a v in front.
        assertEquals("v1.1.0", ((TextView) update.findViewById(R.id.tv_update_version)).getText().toString());
        Screenshots.save(update.getWindow().getDecorView(), "update-dialog.png");
        MineTabTest.press(update.findViewById(R.id.tv_immediately_update));
        assertTrue(!update.isShowing());
        // Updating opens the store page for this package through a market: uri.
        assertEquals("market://details?id=" + about.getPackageName(), shadowOf(about).getNextStartedActivity().getDataString());

        assertEquals("联系我们", MineTabTest.words(about.findViewById(R.id.cl_lianx)));
        MineTabTest.press(about.findViewById(R.id.cl_lianx));
        Activity contact = LaunchMain.start(shadowOf(about).getNextStartedActivity());
        assertEquals(ContactUsAty.class, contact.getClass());
        assertEquals("联系我们", MineTabTest.words(contact.findViewById(R.id.tv_titleText)));
        MineTabTest.press(contact.findViewById(R.id.cl_call));
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial uri carries the number exactly as the screen shows it.
        assertEquals("tel:" + ((TextView) contact.findViewById(R.id.textView411)).getText(), dial.getDataString());
        MineTabTest.press(contact.findViewById(R.id.iv_back));
        // Back finishes the contact screen.
        assertTrue(contact.isFinishing());
    }

    @Test
    public void onADeviceWithoutADialerThePhoneRowSaysSoInsteadOfCrashing() {
        Activity contact = LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), ContactUsAty.class));
        // Removing the dialer's ACTION_DIAL activity leaves no app to take the dial intent.
        shadowOf(contact.getPackageManager()).removeActivity(new ComponentName("com.android.dialer", Intent.ACTION_DIAL));
        MineTabTest.press(contact.findViewById(R.id.cl_call));
        // The expected result is this toast rather than an ActivityNotFoundException.
        assertEquals("未找到可打开的应用", ShadowToast.getTextOfLatestToast());
    }
}
