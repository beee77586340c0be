/*
 * Checks under Robolectric that the app's generated resource ids still match numbers written into
 * code as literals. The first test pins two ids by value and by name, and checks that the lib_base
 * module's layout_title resolves to the app's id. The second walks LITERALS, looks each number up
 * in the application's resource table, and collects every mismatch before asserting once.
 */
package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's resource table keeps the numbers that the first commit's code and bindings use as literals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceTableTest {

    @Test
    public void pinnedIdsResolveToTheirNames() {
        Context context = RuntimeEnvironment.getApplication();
        // Both the generated constant and the table entry are checked, so a renumbering fails here
        // even if the names still resolve.
        assertEquals(0x7f0a001d, R.id.abl_app_bar);
        assertEquals(2131558445, R.layout.about_app_lay);
        // The library's R and the app's R must give layout_title the same number, so code in
        // either module reaches the one merged layout.
        assertEquals(R.layout.layout_title, com.garlator.lib_base.R.layout.layout_title);
        assertEquals("abl_app_bar", context.getResources().getResourceEntryName(0x7f0a001d));
        // getResourceName returns package:type/entry; only the part after the colon is compared,
        // so the package name does not matter.
        assertEquals("layout/about_app_lay", context.getResources().getResourceName(2131558445).split(":")[1]);
    }

    /** Numbers the code uses literally (../shared/inventory/resource-numbers.md), each with the type/name pinned at it. */
    private static final Object[][] LITERALS = {
            {2131230858, "drawable/banner_indicator_selected"}, // BrandHomeFg indicator
            {2131230859, "drawable/banner_indicator_normal"},
            {2131230905, "drawable/btn_login_code_disabled"}, // CodeLoginActivity 获取验证码
            {2131230906, "drawable/chip_type_normal"}, // TypeGridViewAdapter
            {2131230907, "drawable/btn_primary_disabled"}, // BindPhoneAty, BindCodeAty
            {2131230908, "drawable/sku_confirm_btn_bg"}, // ProductSkuDialogCallback
            {2131230912, "drawable/chip_type_selected"},
            {2131230913, "drawable/btn_primary_enabled"}, // bind screens, UserDetailsAty, article publish
            {2131230915, "drawable/sku_confirm_btn_enable_bg"},
            {2131230916, "drawable/btn_login_code_enabled"},
            {2131231135, "drawable/icon_collect"}, // ListItemArticleBindingImpl
            {2131231374, "drawable/icon_uncollect"},
            {2131231396, "drawable/ic_assistant_empty"}, // AssistantActivity
            {2131231755, "drawable/bg_time_tab_selected"}, // PushNewArticleAty, PushArticleAty1
            {2131231803, "drawable/bg_draft_time_tab_normal"}, // PushDraftArticleAty
            {2131231897, "drawable/bg_draft_time_tab_selected"},
            {2131230868, "drawable/chat_bubble_self"}, // MessageContentHolder, MessageReplyHolder
            {2131230869, "drawable/chat_merge_bg_in_record"}, // MessageMergeHolder
            {2131230870, "drawable/chat_merge_bg"},
            {2131230871, "drawable/chat_bubble_other"},
            {2131230873, "drawable/chat_record_button"}, // ChatViewUpdater
            {2131230876, "drawable/chat_record_button_cancel"},
            {2131230982, "drawable/chat_pop_divider"}, // GridPopup
            {2131231114, "drawable/chat_unread_icon"}, // ChatViewController
            {2131231381, "drawable/chat_record_icon_off"}, // ChatViewUpdater
            {2131231383, "drawable/chat_record_icon"},
            {2131231665, "drawable/chat_record_cancel_active"},
            {2131231666, "drawable/chat_record_cancel"},
            {2131231667, "drawable/chat_voice_playing_other"}, // MessageSoundHolder
            {2131231668, "drawable/chat_voice_playing_self"},
            {2131231953, "drawable/chat_voice_other"}, // MessageSoundHolder, VoiceManager
            {2131231956, "drawable/chat_voice_self"},
            {2131886490, "string/chat_unread_new"}, // ChatViewController
            {2131886779, "string/hold_say"}, // MediaTaskCallback
            {2131886950, "string/no_support_msg"}, // MessageTextHolder
            {2131886966, "string/play_error_tip"}, // MessageSoundHolder
            {2131886978, "string/release_end"}, // MediaTaskCallback
            {2131887036, "string/ui_at_all"}, // ConversationRepository
            {2131887037, "string/ui_at_all_me"},
            {2131887038, "string/ui_at_me"},
    };

    @Test
    public void literalNumbersHoldTheResourceTheirCallWants() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> wrong = new ArrayList<>();
        // Each row is an Integer id and its expected type/name; row[0] is cast, so an entry that
        // is not an Integer would throw here.
        for (Object[] row : LITERALS) {
            String name;
            try {
                // An id missing from the table makes getResourceName throw
                // Resources.NotFoundException, a RuntimeException; it is recorded as nothing so
                // the loop goes on and reports every row.
                name = context.getResources().getResourceName((Integer) row[0]).split(":")[1];
            } catch (RuntimeException e) {
                name = "nothing";
            }
            // For example, an id absent from the table adds "2131887038 is nothing, not
            // string/ui_at_me".
            if (!name.equals(row[1])) wrong.add(row[0] + " is " + name + ", not " + row[1]);
        }
        // Comparing with an empty list, rather than asserting a size, makes the failure message
        // show every wrong row at once.
        assertEquals(new ArrayList<String>(), wrong);
    }
}
