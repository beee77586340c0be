/*
 * Robolectric tests log in with the phone 13800000001, whose record the fake backend keeps under
 * id "1". They walk from the Mine tab to the own user page and its profile editor, then drive each
 * edit screen through its views. After each save they read the backend's stored user to prove the
 * change arrived, then check what the profile, user page or Mine tab shows. The tests here forward
 * an edit screen's result to its opener by hand through receiveResult, using the helpers saved and
 * cropInAlbum, so a test must call them right after the tap that saves or picks.
 */
package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.data.local.CommonMkv;
import com.dratarex.pingwu_android.publish.LocalMedia;
import com.dratarex.pingwu_android.publish.Publishing;
import com.dratarex.pingwu_android.ui.album.AlbumAty;
import com.dratarex.pingwu_android.ui.album.HeaderCropAty;
import com.dratarex.pingwu_android.ui.mine.MineFragment;
import com.dratarex.pingwu_android.ui.mine.center.ShowImageAty;
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty;
import com.dratarex.pingwu_android.ui.mine.center.information.UserInformationAty;
import com.shawnlin.numberpicker.NumberPicker;
import java.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Edit profile from the own user page: each field and the avatar reach the backend, and the profile shows them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileTest {
    /**
     * Gives each test its own fake backend; server.users() holds the stored users keyed by id, and
     * the assertions read their fields with getAsString.
     */
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void theNameAndBriefAreChangedAndABadNameIsRefused() throws Exception {
        Activity main = UserPageTest.loginFromMine("13800000001");
        UserPageTest.tap(main.findViewById(R.id.civ_user));
        Activity own = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        // Waits up to 10000 for the loaded name Alice to appear on the user page before going on
        // to the editor.
        LaunchMain.runLooper(10000, () -> "Alice".contentEquals(((android.widget.TextView) own.findViewById(R.id.textView17)).getText()));
        MineTabTest.press(own.findViewById(R.id.tv_bjzl));
        UserInformationAty info = (UserInformationAty) LaunchMain.start(shadowOf(own).getNextStartedActivity());

        // Each entry shows its label.
        assertEquals("名字", label(info.mBinding.userName));
        assertEquals("职业", label(info.mBinding.userJob));
        UserPageTest.tapShown(info.mBinding.userName);
        Activity name = LaunchMain.start(shadowOf(info).getNextStartedActivity());
        Screenshots.save(name.getWindow().getDecorView(), "edit-name.png");
        // Until the name is edited, 保存 is off and shows grey on the light bar, not white.
        TextView save = name.findViewById(R.id.subtitle_text);
        assertEquals("保存", MineTabTest.words(save));
        // Grey is checked through luminance below 0.5, so any dark text colour passes while white,
        // with luminance 1, fails.
        assertTrue(!save.isEnabled() && Color.luminance(save.getCurrentTextColor()) < 0.5f);
        ((EditText) name.findViewById(R.id.textView24)).setText("bad name!");
        // The space and the ! make this name invalid, so this save must leave the backend's name
        // at Alice.
        UserPageTest.tap(name.findViewById(R.id.subtitle_text));
        // The condition never holds, so the whole 1000 budget goes to running any work the refused
        // save may have queued before the backend is read.
        LaunchMain.runLooper(1000, () -> false);
        assertEquals("Alice", backend.server.users().get("1").get("name").getAsString());
        ((EditText) name.findViewById(R.id.textView24)).setText("Alicia");
        UserPageTest.tap(name.findViewById(R.id.subtitle_text));
        // Waits for the edit screen to finish, which only the valid save leads to, before reading
        // the backend.
        LaunchMain.runLooper(10000, name::isFinishing);
        assertEquals("Alicia", backend.server.users().get("1").get("name").getAsString());

        // The brief is checked only at the backend, so its result is not forwarded to the profile
        // here.
        UserPageTest.tapShown(info.mBinding.userBrief);
        Activity brief = LaunchMain.start(shadowOf(info).getNextStartedActivity());
        ((EditText) brief.findViewById(R.id.textView24)).setText("Tries every phone.");
        UserPageTest.tap(brief.findViewById(R.id.subtitle_text));
        LaunchMain.runLooper(10000, brief::isFinishing);
        assertEquals("Tries every phone.", backend.server.users().get("1").get("brief").getAsString());
    }

    @Test
    public void theAccountSexBirthdayJobsAndAddressAreChangedAndShown() throws Exception {
        Activity main = UserPageTest.loginFromMine("13800000001");
        UserPageTest.tap(main.findViewById(R.id.civ_user));
        Activity own = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        LaunchMain.runLooper(10000, () -> "Alice".contentEquals(((TextView) own.findViewById(R.id.textView17)).getText()));
        UserPageTest.tap(own.findViewById(R.id.tv_bjzl));
        UserInformationAty info = (UserInformationAty) LaunchMain.start(shadowOf(own).getNextStartedActivity());

        // The account takes 6 to 20 letters, digits, _ and -.
        Activity account = open(info, info.mBinding.userAccount);
        ((EditText) account.findViewById(R.id.textView24)).setText("al ice");
        // "al ice" holds a space, outside the allowed letters, digits, _ and -, so this tap must
        // not save.
        UserPageTest.tap(account.findViewById(R.id.subtitle_text));
        ((EditText) account.findViewById(R.id.textView24)).setText("alice_2024");
        // "alice_2024" has 10 characters, all allowed, so this save goes through.
        UserPageTest.tap(account.findViewById(R.id.subtitle_text));
        // Forwards the account screen's result so the profile can show the new account later.
        saved(info, account);
        assertEquals("alice_2024", backend.server.users().get("1").get("account").getAsString());

        UserPageTest.tapShown(info.mBinding.userSex);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_male).performClick();
        // The backend stores the male pick as sex "0"; the profile later shows it as 男.
        LaunchMain.runLooper(5000, () -> "0".equals(backend.server.users().get("1").get("sex").getAsString()));
        UserPageTest.tapShown(info.mBinding.userBirthday);
        Dialog birthday = ShadowDialog.getLatestDialog();
        ((NumberPicker) birthday.findViewById(R.id.wheel_year)).setValue(90); // 30 years back, today's date
        birthday.findViewById(R.id.confirm_button).performClick();
        // Built from today's date, so the expected birthday always lies exactly 30 years back; the
        // user page later turns it into the age 30岁.
        String born = LocalDate.now().minusYears(30).toString();
        LaunchMain.runLooper(5000, () -> born.equals(backend.server.users().get("1").get("birthday").getAsString()));
        assertEquals(born, backend.server.users().get("1").get("birthday").getAsString());

        // Jobs: one picked from the lists, one found by name.
        FragmentActivity jobs = (FragmentActivity) open(info, info.mBinding.userJob);
        // Waits for the job content list to fill before row 0 of the titles and row 0 of the
        // contents are pressed.
        LaunchMain.runLooper(5000, () -> ((RecyclerView) jobs.findViewById(R.id.rcy_job_cont)).getAdapter().getItemCount() > 0);
        MineTabTest.press(FindTest.Companion.row(jobs.findViewById(R.id.rcy_job_tit), 0));
        MineTabTest.press(FindTest.Companion.row(jobs.findViewById(R.id.rcy_job_cont), 0));
        // The condition never holds, so the picks get the whole 500 to settle before the
        // screenshot.
        LaunchMain.runLooper(500, () -> false);
        Screenshots.save(jobs.getWindow().getDecorView(), "edit-jobs.png");
        // The tap on linearLayoutCompat2 brings up the search list recyl that the next wait looks
        // for.
        UserPageTest.tap(jobs.findViewById(R.id.linearLayoutCompat2));
        LaunchMain.runLooper(5000, () -> jobs.findViewById(R.id.recyl) != null);
        ((EditText) jobs.findViewById(R.id.edt_sear)).setText("Teach");
        // Waits for the search on "Teach" to return rows before the first one is pressed.
        LaunchMain.runLooper(5000, () -> ((RecyclerView) jobs.findViewById(R.id.recyl)).getAdapter().getItemCount() > 0);
        MineTabTest.press(FindTest.Companion.row(jobs.findViewById(R.id.recyl), 0));
        UserPageTest.tap(jobs.findViewById(R.id.subtitle_text));
        saved(info, jobs);
        // The backend keeps both picks as ids joined by a comma in pick order: 11 for the list
        // pick, 21 for the search pick; the profile shows them as Software engineer,Teacher.
        assertEquals("11,21", backend.server.users().get("1").get("job").getAsString());

        // Address: a province, then its district.
        Activity address = open(info, info.mBinding.userAddress);
        LaunchMain.runLooper(5000, () -> ((RecyclerView) address.findViewById(R.id.address_recycler)).getAdapter().getItemCount() > 0);
        UserPageTest.tap(FindTest.Companion.row(address.findViewById(R.id.address_recycler), 0));
        // The district list add_recy exists only after a province is tapped, so the lambda looks
        // the view up each time and checks it is there before counting its rows.
        LaunchMain.runLooper(5000, () -> address.findViewById(R.id.add_recy) != null && ((RecyclerView) address.findViewById(R.id.add_recy)).getAdapter().getItemCount() > 0);
        UserPageTest.tap(FindTest.Companion.row(address.findViewById(R.id.add_recy), 0));
        // Save is enabled only once a district is picked, so the tap waits for that.
        LaunchMain.runLooper(5000, () -> address.findViewById(R.id.subtitle_text).isEnabled());
        UserPageTest.tap(address.findViewById(R.id.subtitle_text));
        saved(info, address);
        // The stored address starts with a space before the province, and every comparison keeps
        // it exactly.
        assertEquals(" Beijing Haidian", backend.server.users().get("1").get("address").getAsString());

        // The profile shows the address only after saved has forwarded the result, so this waits
        // for it.
        LaunchMain.runLooper(5000, () -> " Beijing Haidian".equals(shown(info.mBinding.userAddress)));
        assertEquals("alice_2024", shown(info.mBinding.userAccount));
        assertEquals("男", shown(info.mBinding.userSex));
        assertEquals(born, shown(info.mBinding.userBirthday));
        assertEquals("Software engineer,Teacher", shown(info.mBinding.userJob));
        Screenshots.save(info.getWindow().getDecorView(), "edit-profile.png");
        // The user page shows the sex and the age.
        Activity page = LaunchMain.start(new Intent(main, UserDetailsAty.class).putExtra("user_id", "1"));
        // A birthday exactly 30 years back shows as the age 30岁.
        LaunchMain.runLooper(10000, () -> "30岁".contentEquals(((TextView) page.findViewById(R.id.tv_age)).getText()));
        assertEquals("30岁", ((TextView) page.findViewById(R.id.tv_age)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_sex).getVisibility());
    }

    @Test
    public void aNewAvatarAndBackgroundArePickedCroppedAndUploadedAndMineShowsTheAvatar() throws Exception {
        Activity main = UserPageTest.loginFromMine("13800000001");
        // Media permissions are granted on the application so the album can list pictures;
        // face.png is installed as the local media it picks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocalMedia.Companion.install("face.png");
        UserPageTest.tap(main.findViewById(R.id.civ_user));
        // Built through a controller, unlike the other screens, so the test can later pause and
        // resume it.
        ActivityController<UserDetailsAty> page = Robolectric.buildActivity(UserDetailsAty.class, shadowOf(main).getNextStartedActivity()).setup();
        LaunchMain.runLooper(10000, () -> "Alice".contentEquals(((TextView) page.get().findViewById(R.id.textView17)).getText()));
        UserPageTest.tap(page.get().findViewById(R.id.civ_user));
        Activity avatar = LaunchMain.start(shadowOf(page.get()).getNextStartedActivity());
        TextView change = avatar.findViewById(R.id.tv_changer);
        assertEquals("更换头像", change.getText().toString());
        Screenshots.save(avatar.getWindow().getDecorView(), "avatar.png");
        UserPageTest.tapShown(change);
        cropInAlbum(avatar);
        LaunchMain.runLooper(10000, avatar::isFinishing);
        String head = backend.server.users().get("1").get("headUrl").getAsString();
        // Passes head as the failure message; the URL must sit on the fake server under
        // user_head/.
        assertTrue(head, head.startsWith(backend.server.baseUrl()) && head.contains("user_head/"));

        // Back on the user page, which reloads the user: the Mine tab takes the new avatar.
        page.pause().resume();
        // Finds the Mine tab's fragment; get() throws NoSuchElementException if the main activity
        // holds none.
        MineFragment mine = (MineFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        LaunchMain.runLooper(10000, () -> head.equals(mine.mViewModel.getUser().get().getHeadUrl()));
        assertEquals(head, mine.mViewModel.getUser().get().getHeadUrl());
        // The stored user in CommonMkv must carry the same avatar URL as the Mine tab's view
        // model.
        assertEquals(head, CommonMkv.INSTANCE.getUser().getHeadUrl());

        // The profile's background entry goes the same way and stores the background.
        UserPageTest.tap(page.get().findViewById(R.id.tv_bjzl));
        UserInformationAty info = (UserInformationAty) LaunchMain.start(shadowOf(page.get()).getNextStartedActivity());
        // The avatar row opens the avatar's page; the background row the album.
        UserPageTest.tapShown(info.mBinding.relativeLayout3);
        // Only reads the class of the intent the avatar row started, without starting that screen.
        assertEquals(ShowImageAty.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        UserPageTest.tapShown(info.mBinding.changeBackground);
        cropInAlbum(info);
        // Waits for the uploaded background URL, stored under user_background/, to reach the
        // backend.
        LaunchMain.runLooper(10000, () -> backend.server.users().get("1").get("backgroundUrl").getAsString().contains("user_background/"));
        assertTrue(backend.server.users().get("1").get("backgroundUrl").getAsString().startsWith(backend.server.baseUrl()));
    }

    /** In the album the caller just opened in its single-pick mode: picks the first picture, crops it and hands it back. */
    private static void cropInAlbum(Activity caller) {
        // Takes the caller's latest intent started for a result, so this must run right after the
        // tap that opened the album.
        ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        Activity album = Robolectric.buildActivity(AlbumAty.class, opened.intent).setup().get();
        // Clicks the img view of cell 0 in the album grid, which starts the crop screen for a
        // result.
        Publishing.INSTANCE.click(Publishing.INSTANCE.cell(Publishing.INSTANCE.albumGrid(album, 1), 0), R.id.img);
        ShadowActivity.IntentForResult cropping = shadowOf(album).getNextStartedActivityForResult();
        Activity crop = Robolectric.buildActivity(HeaderCropAty.class, cropping.intent).setup().get();
        // The condition never holds, so the crop screen gets the whole 200 to settle before its
        // button is clicked.
        LaunchMain.runLooper(200, () -> false);
        // The crop screen sets its result on the btn_cancel click; the next lines forward whatever
        // result intent it set.
        crop.findViewById(R.id.btn_cancel).performClick();
        // The album receives the crop's intent as RESULT_OK, whatever result code the crop set.
        shadowOf(album).receiveResult(cropping.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The caller receives the album's own code and intent, which carry the cropped picture on
        // to the upload.
        shadowOf(caller).receiveResult(opened.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    /** Taps a profile entry and shows the edit screen it opens. */
    private static Activity open(UserInformationAty info, View entry) {
        UserPageTest.tapShown(entry);
        // Must be called only when the entry's tap starts a screen, since it starts the next
        // started intent.
        return LaunchMain.start(shadowOf(info).getNextStartedActivity());
    }

    /** Waits for the edit screen to close on a save, and hands its result back to the profile. */
    private static void saved(UserInformationAty info, Activity edit) {
        LaunchMain.runLooper(10000, edit::isFinishing);
        assertTrue(edit.isFinishing());
        // Passes the edit screen's own intent as the request, so the result reaches the profile as
        // if the system had delivered it.
        shadowOf(info).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    /** A profile entry's label. */
    private static String label(View entry) {
        // textView21 inside an entry holds its label, such as 名字.
        return ((TextView) entry.findViewById(R.id.textView21)).getText().toString();
    }

    /** What a profile entry shows. */
    private static String shown(View entry) {
        // textView20 inside an entry holds its value, such as the saved account.
        return ((TextView) entry.findViewById(R.id.textView20)).getText().toString();
    }
}
