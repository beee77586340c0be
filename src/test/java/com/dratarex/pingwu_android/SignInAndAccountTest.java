/*
 * Walks sign-in and account-settings screens under Robolectric against the BackendRule server,
 * reading SMS codes from the server's store instead of a phone. The tests press views with
 * MineTabTest.press, launch the intent each screen queued with LaunchMain.start, and wait on
 * conditions with LaunchMain.runLooper. Each step therefore depends on the screen before it having
 * queued its next activity. The private type helper fills the code field's EditTexts. Checks end
 * on state: CommonMkv's login flag and user, or the user record the server holds.
 */
package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.dratarex.pingwu_android.databinding.ActivitySettingBinding;
import com.dratarex.pingwu_android.ui.MainActivity;
import android.widget.EditText;
import com.dratarex.pingwu_android.data.local.CommonMkv;
import com.dratarex.pingwu_android.ui.login.codelogin.AgreementToDialogAty;
import com.dratarex.pingwu_android.ui.login.codelogin.CodeLoginActivity;
import com.dratarex.pingwu_android.ui.login.codelogin.code.SmsCodeActivity;
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.AccountSecurityAty;
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindCodeAty;
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty;
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel.CancelAty;
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel.CancelPhoneAty;
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.changphone.ChangePhoneAty;
import com.dratarex.pingwu_android.widget.PhoneEditText;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in by SMS code where one-key login has no number; settings' account security: cancel-account reasons and a phone changed; then sign-out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInAndAccountTest {
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void withoutASimNumberTheUserSignsInWithAnSmsCode() throws Exception {
        // The empty value is what this test relies on to reach code login. System properties are
        // shared by the whole JVM, and this one is not reset here.
        System.setProperty("pingwu.onekey.phone", "");
        Activity main = LaunchMain.startToMain();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuMine);
        LaunchMain.runLooper(2000, () -> main.findViewById(R.id.tv_to_login) != null);
        MineTabTest.press(main.findViewById(R.id.tv_to_login));
        // The login link starts the one-key screen. The test then waits up to 5 s for that screen
        // to start another activity, which must be CodeLoginActivity.
        Activity oneKey = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        LaunchMain.runLooper(5000, () -> shadowOf(oneKey).peekNextStartedActivity() != null);
        Activity codeLogin = LaunchMain.start(shadowOf(oneKey).getNextStartedActivity());
        assertEquals(CodeLoginActivity.class, codeLogin.getClass());

        ((PhoneEditText) codeLogin.findViewById(R.id.et_phone)).setText("139");
        assertFalse(codeLogin.findViewById(R.id.btn_send_code).isEnabled()); // a part of a number leaves 获取验证码 off
        Screenshots.save(codeLogin.getWindow().getDecorView(), "code-login-off.png");
        ((PhoneEditText) codeLogin.findViewById(R.id.et_phone)).setText("13900000031");
        Screenshots.save(codeLogin.getWindow().getDecorView(), "code-login.png");
        assertEquals("《用户协议》", MineTabTest.words(codeLogin.findViewById(R.id.tv_user_xy)));
        assertEquals("《隐私政策》", MineTabTest.words(codeLogin.findViewById(R.id.tv_peor_xy)));
        // Unticked, 获取验证码 asks for the agreement in a sheet whose links open their pages and whose × closes it.
        MineTabTest.press(codeLogin.findViewById(R.id.btn_send_code));
        // The sheet is taken as the most recent dialog. The test waits for its decor view to have
        // height because Screenshots.save throws on a zero-sized view.
        Dialog sheet = ShadowDialog.getLatestDialog();
        LaunchMain.runLooper(2000, () -> sheet.getWindow().getDecorView().getHeight() > 0);
        Screenshots.save(sheet.getWindow().getDecorView(), "login-agreement.png");
        assertEquals("同意", MineTabTest.words(sheet.findViewById(R.id.btn_dialog_next)));
        MineTabTest.press(sheet.findViewById(R.id.tv_base_privacy_policy));
        // getNextStartedActivity removes that intent from the queue, so later reads see only newer
        // starts.
        assertEquals("评物隐私政策", shadowOf(codeLogin).getNextStartedActivity().getStringExtra("title"));
        MineTabTest.press(sheet.findViewById(R.id.btn_close));
        assertTrue(!sheet.isShowing());
        // Ticking the agreement box lets the same button send the code instead of showing the
        // sheet.
        MineTabTest.press(codeLogin.findViewById(R.id.iv_check));
        assertEquals("获取验证码", MineTabTest.words(codeLogin.findViewById(R.id.btn_send_code)));
        MineTabTest.press(codeLogin.findViewById(R.id.btn_send_code));
        LaunchMain.runLooper(5000, () -> shadowOf(codeLogin).peekNextStartedActivity() != null);
        Intent sms = shadowOf(codeLogin).getNextStartedActivity();
        assertEquals(SmsCodeActivity.class.getName(), sms.getComponent().getClassName());
        Activity code = LaunchMain.start(sms);
        // The code boxes show, each drawn, and take the digits typed.
        ViewGroup boxes = (ViewGroup) ((ViewGroup) code.findViewById(R.id.et_code_sms)).getChildAt(0);
        // The server records each code it sends under the phone number, and the test types that
        // code back.
        String sent = backend.server.store.smsCodes.get("13900000031");
        type(code, sent);
        // Every box must be drawn with height and have a background, and together their words must
        // equal the code sent.
        for (int i = 0; i < boxes.getChildCount(); i++) assertTrue(boxes.getChildAt(i).getHeight() > 0 && boxes.getChildAt(i).getBackground() != null);
        assertEquals(sent, MineTabTest.words(boxes));
        Screenshots.save(code.getWindow().getDecorView(), "sms-code.png");
        // Sign-in finishes after the code is entered; the test waits up to 10 s for CommonMkv to
        // report a login.
        LaunchMain.runLooper(10000, () -> CommonMkv.INSTANCE.isLoginNow());
        assertTrue(CommonMkv.INSTANCE.isLoginNow());
        assertEquals("13900000031", CommonMkv.INSTANCE.getUser().getPhone());
    }

    /** The one-key page's agreement page (opened when its box is unticked): a link opens its page, × closes, 同意 accepts. */
    @Test
    public void theOneKeyAgreementPageOpensItsLinksClosesAndAccepts() throws Exception {
        Activity main = LaunchMain.startToMain();
        Activity page = LaunchMain.start(new Intent(main, AgreementToDialogAty.class));
        Screenshots.save(page.getWindow().getDecorView(), "onekey-agreement.png");
        assertEquals("用户协议与隐私政策请阅读并同意《用户服务协议》和《隐私政策》同意", MineTabTest.words(page.findViewById(R.id.cilt)));
        MineTabTest.press(page.findViewById(R.id.tv_dg_user_xy));
        assertEquals("用户协议", shadowOf(page).getNextStartedActivity().getStringExtra("title"));
        MineTabTest.press(page.findViewById(R.id.iv_close_dg));
        assertTrue(page.isFinishing());
        Activity again = LaunchMain.start(new Intent(main, AgreementToDialogAty.class));
        MineTabTest.press(again.findViewById(R.id.btn_next));
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    @Test
    public void accountSecurityChangesThePhoneWithCodesSentToTheOldAndTheNewNumber() throws Exception {
        // The server holds the user signed in here under id 1, which is the record whose phone is
        // read at the end.
        Activity main = UserPageTest.loginFromMine("13800000001");
        MineTabTest.press(main.findViewById(R.id.iv_setting));
        Activity settings = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        assertEquals("账号与安全", MineTabTest.words(settings.findViewById(R.id.constraintLayout2)));
        MineTabTest.press(settings.findViewById(R.id.constraintLayout2));
        Activity security = LaunchMain.start(shadowOf(settings).getNextStartedActivity());
        assertEquals(AccountSecurityAty.class, security.getClass());
        // The phone text fills in after the screen opens, so the test polls until it contains the
        // 138 prefix.
        LaunchMain.runLooper(5000, () -> MineTabTest.words(security.findViewById(R.id.tv_phone)).contains("138"));
        Screenshots.save(security.getWindow().getDecorView(), "account-security.png");
        assertTrue(MineTabTest.words(security.findViewById(R.id.constraintLayout2)).startsWith("手机号138"));
        assertEquals("注销账号", MineTabTest.words(security.findViewById(R.id.constraintLayout5)));
        MineTabTest.press(security.findViewById(R.id.constraintLayout5));
        Activity cancel = LaunchMain.start(shadowOf(security).getNextStartedActivity());
        assertEquals(CancelAty.class, cancel.getClass());
        // The cancel flow ticks the notice box, moves to the reasons, picks the second one, and
        // its final next must start CancelPhoneAty. Finishing the activity then leaves the test on
        // the security screen.
        MineTabTest.press(cancel.findViewById(R.id.img_check));
        MineTabTest.press(cancel.findViewById(R.id.tv_next));
        MineTabTest.press(cancel.findViewById(R.id.radio2));
        Screenshots.save(cancel.getWindow().getDecorView(), "cancel-account.png");
        MineTabTest.press(cancel.findViewById(R.id.tv_nexts));
        assertEquals(CancelPhoneAty.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        cancel.finish();

        MineTabTest.press(security.findViewById(R.id.constraintLayout2));
        // Pressing the phone row opens a confirmation dialog whose tv_qd leads to the change
        // screen.
        Dialog confirm = ShadowDialog.getLatestDialog();
        MineTabTest.press(confirm.findViewById(R.id.tv_qd));
        Activity change = LaunchMain.start(shadowOf(security).getNextStartedActivity());
        assertEquals(ChangePhoneAty.class, change.getClass());
        // Opening the change screen sends a code to the old number, and the test waits until the
        // server has stored it.
        LaunchMain.runLooper(5000, () -> backend.server.store.smsCodes.get("13800000001") != null);
        type(change, backend.server.store.smsCodes.get("13800000001"));
        assertEquals("下一步", MineTabTest.words(change.findViewById(R.id.btn_go_login)));
        MineTabTest.press(change.findViewById(R.id.btn_go_login));
        LaunchMain.runLooper(5000, () -> shadowOf(change).peekNextStartedActivity() != null);
        Activity bind = LaunchMain.start(shadowOf(change).getNextStartedActivity());
        assertEquals(BindPhoneAty.class, bind.getClass());

        ((PhoneEditText) bind.findViewById(R.id.et_phone)).setText("13900000032");
        Screenshots.save(bind.getWindow().getDecorView(), "bind-phone.png");
        assertEquals("获取验证码", MineTabTest.words(bind.findViewById(R.id.btn_send_code)));
        MineTabTest.press(bind.findViewById(R.id.btn_send_code));
        LaunchMain.runLooper(5000, () -> shadowOf(bind).peekNextStartedActivity() != null);
        Activity bindCode = LaunchMain.start(shadowOf(bind).getNextStartedActivity());
        assertEquals(BindCodeAty.class, bindCode.getClass());
        type(bindCode, backend.server.store.smsCodes.get("13900000032"));
        // Completion is judged by the server's user record rather than the app's cache, polling up
        // to 10 s.
        LaunchMain.runLooper(10000, () -> "13900000032".equals(backend.server.users().get("1").get("phone").getAsString()));
        assertEquals("13900000032", backend.server.users().get("1").get("phone").getAsString());

        // Binding a first phone asks for the agreement in the same sheet: its 同意 agrees and sends the code.
        Activity first = LaunchMain.start(new Intent(settings, BindPhoneAty.class).putExtra("old_phone", "").putExtra("is_change", false));
        ((PhoneEditText) first.findViewById(R.id.et_phone)).setText("13900000033");
        MineTabTest.press(first.findViewById(R.id.btn_send_code));
        Dialog agree = ShadowDialog.getLatestDialog();
        // The loop reads started intents until none is left, so the next read returns the one the
        // link starts.
        while (shadowOf(first).getNextStartedActivity() != null) { } // what the screens before started
        MineTabTest.press(agree.findViewById(R.id.agreement_link));
        assertEquals("用户协议", shadowOf(first).getNextStartedActivity().getStringExtra("title"));
        // 同意 must close the sheet, and the code for the new number must then appear in the
        // server's store.
        MineTabTest.press(agree.findViewById(R.id.agree_button));
        assertTrue(!agree.isShowing());
        LaunchMain.runLooper(5000, () -> backend.server.store.smsCodes.get("13900000033") != null);
        assertTrue(backend.server.store.smsCodes.get("13900000033") != null);

        // 退出登录 at the foot of settings signs out after its confirmation and returns to the main screen.
        View logout = ((ActivitySettingBinding) DataBindingUtil.findBinding(settings.findViewById(R.id.titleLayout))).logoutBtn;
        assertEquals("退出登录", MineTabTest.words(logout));
        MineTabTest.press(logout);
        Dialog out = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", MineTabTest.words(out.findViewById(R.id.dialog_title)));
        MineTabTest.press(out.findViewById(R.id.tv_qd));
        // The sign-out is checked right after the confirm press, with no looper wait between them.
        assertTrue(!CommonMkv.INSTANCE.isLoginNow());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** Types the code into the screen's code boxes. */
    private static void type(Activity screen, String code) {
        ViewGroup boxes = screen.findViewById(R.id.et_code_sms);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) ((EditText) boxes.getChildAt(i)).setText(code);
        }
        LaunchMain.runLooper(500, () -> false);
    }
}
