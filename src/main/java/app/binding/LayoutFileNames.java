package app.binding;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps integer keys to strings of the form "layout/<name>_0". The class is abstract and has only
 * static members, so it is never instantiated. It serves as a lookup table that is filled once,
 * when the class is initialized.
 */
public abstract class LayoutFileNames {
    /**
     * This is a raw HashMap, so get returns Object and callers must cast the result to String.
     * Keys are autoboxed Integer values, so a lookup with a Long or another boxed type never
     * matches, even when the number is equal. The capacity of 300 is rounded up to a 512-bucket
     * table. With the default 0.75 load factor, the table resizes only after 384 entries, so the
     * 300 puts below never trigger a rehash. Adding more than 84 entries would cause one resize
     * during class initialization, with no other visible effect.
     */
    public static final HashMap layoutFiles = new HashMap(300);

    /** The same entries the other way round, tag to layout id: what the mapper looks tags up in. */
    public static final HashMap sKeys = new HashMap(300);

    static {
        // Entries are written in ascending key order, but HashMap does not keep insertion or key
        // order, so iteration returns them in bucket order. Each key must appear only once. A
        // repeated put silently replaces the earlier string and leaves the map smaller than the
        // number of lines here. The static initializer runs once under the JVM class
        // initialization lock, so every thread that uses the class after initialization sees all
        // entries.
        layoutFiles.put(2131558445, "layout/about_app_lay_0");
        layoutFiles.put(2131558446, "layout/account_security_lay_0");
        layoutFiles.put(2131558447, "layout/activity_add_article_0");
        layoutFiles.put(2131558448, "layout/activity_album_0");
        layoutFiles.put(2131558449, "layout/activity_article_details_0");
        layoutFiles.put(2131558450, "layout/activity_ask_details_0");
        layoutFiles.put(2131558451, "layout/activity_ask_everyone_0");
        layoutFiles.put(2131558452, "layout/activity_author_0");
        layoutFiles.put(2131558453, "layout/activity_c2c_chat_0");
        layoutFiles.put(2131558454, "layout/activity_c2c_chat_details_0");
        layoutFiles.put(2131558455, "layout/activity_change_ip_0");
        layoutFiles.put(2131558456, "layout/activity_code_login_0");
        layoutFiles.put(2131558457, "layout/activity_collect_0");
        layoutFiles.put(2131558458, "layout/activity_doings_0");
        layoutFiles.put(2131558459, "layout/activity_dynamic_details_0");
        // The key sequence skips values here and in many places below. A get for a skipped key
        // returns null, so a caller must handle a missing entry rather than assume every number in
        // the range has a name.
        layoutFiles.put(2131558461, "layout/activity_evaluation_details_0");
        layoutFiles.put(2131558462, "layout/activity_forward_chat_0");
        layoutFiles.put(2131558463, "layout/activity_forward_select_0");
        layoutFiles.put(2131558464, "layout/activity_integral_rank_0");
        layoutFiles.put(2131558465, "layout/activity_integral_record_0");
        layoutFiles.put(2131558466, "layout/activity_login_0");
        // Every value shown has the prefix "layout/" and the suffix "_0". Splitting on the first
        // '/' therefore gives the same shape for every entry. For example,
        // "layout/activity_main_0" splits into "layout" and "activity_main_0", and removing the
        // last two characters leaves "activity_main".
        layoutFiles.put(2131558467, "layout/activity_main_0");
        layoutFiles.put(2131558468, "layout/activity_mine_publish_0");
        layoutFiles.put(2131558469, "layout/activity_my_answer_0");
        layoutFiles.put(2131558470, "layout/activity_my_question_0");
        layoutFiles.put(2131558471, "layout/activity_network_review_0");
        layoutFiles.put(2131558472, "layout/activity_official_video_details_0");
        layoutFiles.put(2131558473, "layout/activity_onekey_login_0");
        layoutFiles.put(2131558474, "layout/activity_picture_preview_0");
        layoutFiles.put(2131558475, "layout/activity_portrait_details_0");
        layoutFiles.put(2131558476, "layout/activity_preview_0");
        layoutFiles.put(2131558477, "layout/activity_price_trend_0");
        layoutFiles.put(2131558478, "layout/activity_product_details_0");
        layoutFiles.put(2131558479, "layout/activity_product_media_0");
        layoutFiles.put(2131558480, "layout/activity_push_ask_aty_0");
        layoutFiles.put(2131558481, "layout/activity_questions_answers_0");
        layoutFiles.put(2131558482, "layout/activity_register_0");
        layoutFiles.put(2131558483, "layout/activity_report_0");
        layoutFiles.put(2131558484, "layout/activity_review_child_details_0");
        layoutFiles.put(2131558485, "layout/activity_setting_0");
        layoutFiles.put(2131558486, "layout/activity_setting_color_0");
        layoutFiles.put(2131558487, "layout/activity_sms_code_0");
        layoutFiles.put(2131558488, "layout/activity_splash_0");
        layoutFiles.put(2131558489, "layout/activity_swipe_refresh_layout_0");
        layoutFiles.put(2131558491, "layout/activity_text_message_details_0");
        layoutFiles.put(2131558492, "layout/activity_video_preview_0");
        layoutFiles.put(2131558493, "layout/activity_web_0");
        layoutFiles.put(2131558494, "layout/activity_zan_favor_0");
        // Values are stored exactly as written and are matched by String equality, which compares
        // every character and is case sensitive. Changing one spelling here changes which text a
        // lookup returns for that key.
        layoutFiles.put(2131558496, "layout/addres_fg_lay_0");
        layoutFiles.put(2131558497, "layout/address_item_lay_0");
        layoutFiles.put(2131558499, "layout/agreement_dialog_aty_0");
        layoutFiles.put(2131558500, "layout/all_product_fg_0");
        layoutFiles.put(2131558501, "layout/all_search_item_0");
        layoutFiles.put(2131558502, "layout/all_search_ly_0");
        layoutFiles.put(2131558503, "layout/ask_item_lay_0");
        layoutFiles.put(2131558504, "layout/ask_list_lay_0");
        layoutFiles.put(2131558506, "layout/asksearch_product_lay_0");
        layoutFiles.put(2131558507, "layout/aty_result_search_0");
        layoutFiles.put(2131558508, "layout/aty_search_0");
        layoutFiles.put(2131558512, "layout/aty_wxentry_0");
        layoutFiles.put(2131558513, "layout/atyweb_layout_0");
        layoutFiles.put(2131558519, "layout/bind_code_lay_0");
        layoutFiles.put(2131558520, "layout/bind_err_lay_0");
        layoutFiles.put(2131558521, "layout/bind_phone_lay_0");
        layoutFiles.put(2131558522, "layout/binerr_item_0");
        layoutFiles.put(2131558523, "layout/brand_all_pro_item_0");
        layoutFiles.put(2131558525, "layout/brand_home_fg_0");
        layoutFiles.put(2131558526, "layout/brand_hot_item_0");
        layoutFiles.put(2131558527, "layout/brand_info_lay_0");
        layoutFiles.put(2131558528, "layout/brand_item_0");
        layoutFiles.put(2131558529, "layout/brand_link_item_0");
        layoutFiles.put(2131558531, "layout/brand_trends_item_0");
        layoutFiles.put(2131558533, "layout/cancel_lay_0");
        layoutFiles.put(2131558534, "layout/cancel_phone_lay_0");
        layoutFiles.put(2131558543, "layout/change_phone_lay_0");
        layoutFiles.put(2131558552, "layout/check_job_cont_item_0");
        layoutFiles.put(2131558553, "layout/check_job_fg_0");
        layoutFiles.put(2131558554, "layout/check_job_item_0");
        layoutFiles.put(2131558555, "layout/check_label_ly_0");
        layoutFiles.put(2131558556, "layout/check_product_item_0");
        layoutFiles.put(2131558557, "layout/check_product_ly_0");
        layoutFiles.put(2131558558, "layout/check_product_pk_item_0");
        layoutFiles.put(2131558559, "layout/check_type_item_0");
        layoutFiles.put(2131558560, "layout/check_type_ly_0");
        layoutFiles.put(2131558561, "layout/child_prod_all_fg_0");
        layoutFiles.put(2131558562, "layout/child_prod_fg_0");
        layoutFiles.put(2131558563, "layout/child_prod_item_0");
        layoutFiles.put(2131558564, "layout/collect_fg_0");
        layoutFiles.put(2131558565, "layout/collect_sear_0");
        layoutFiles.put(2131558566, "layout/contact_us_lay_0");
        layoutFiles.put(2131558568, "layout/crop_header_ly_0");
        layoutFiles.put(2131558572, "layout/custom_scanner_0");
        layoutFiles.put(2131558574, "layout/date_string_item_0");
        // The gaps between keys vary in size, from one to more than fifty here. Nothing in the
        // table depends on dense keys. HashMap hashes each Integer on its own: Integer.hashCode is
        // the value itself, and the bucket index is (h ^ (h >>> 16)) & 511 for the 512-bucket
        // table. Near-consecutive keys usually land in separate buckets.
        layoutFiles.put(2131558626, "layout/dialog_type_list_0");
        layoutFiles.put(2131558630, "layout/draft_ly_0");
        layoutFiles.put(2131558632, "layout/edit_address_lay_0");
        layoutFiles.put(2131558633, "layout/edit_info_lay_0");
        layoutFiles.put(2131558634, "layout/edit_job_lay_0");
        layoutFiles.put(2131558635, "layout/edit_name_lay_0");
        layoutFiles.put(2131558646, "layout/fans_aty_lay_0");
        layoutFiles.put(2131558647, "layout/fans_fg_lay_0");
        layoutFiles.put(2131558648, "layout/feedback_ly_0");
        layoutFiles.put(2131558649, "layout/fg_search_lay_0");
        layoutFiles.put(2131558650, "layout/fgm_child_lay_0");
        layoutFiles.put(2131558651, "layout/fgm_product_0");
        layoutFiles.put(2131558652, "layout/fgm_video_0");
        layoutFiles.put(2131558653, "layout/find_brand_ly_0");
        layoutFiles.put(2131558655, "layout/follow_child_lay_0");
        layoutFiles.put(2131558656, "layout/follow_fg_lay_0");
        layoutFiles.put(2131558657, "layout/follow_user_item_0");
        layoutFiles.put(2131558659, "layout/fragment_album_0");
        layoutFiles.put(2131558660, "layout/fragment_comment_list_0");
        layoutFiles.put(2131558661, "layout/fragment_find_0");
        layoutFiles.put(2131558663, "layout/fragment_home_0");
        layoutFiles.put(2131558664, "layout/fragment_image_0");
        layoutFiles.put(2131558667, "layout/fragment_media_photo_0");
        layoutFiles.put(2131558668, "layout/fragment_media_video_0");
        layoutFiles.put(2131558669, "layout/fragment_message_0");
        layoutFiles.put(2131558670, "layout/fragment_mine_0");
        layoutFiles.put(2131558672, "layout/fragment_msg_0");
        layoutFiles.put(2131558674, "layout/fragment_viewpager_0");
        layoutFiles.put(2131558675, "layout/fragment_wechat_0");
        layoutFiles.put(2131558678, "layout/header_banner_0");
        layoutFiles.put(2131558679, "layout/header_introduction_layout_0");
        layoutFiles.put(2131558680, "layout/header_video_introduction_layout_0");
        layoutFiles.put(2131558682, "layout/header_view_dynamic_details_0");
        layoutFiles.put(2131558685, "layout/history_lay_0");
        layoutFiles.put(2131558686, "layout/history_search_lay_0");
        layoutFiles.put(2131558687, "layout/history_swiperefresh_recyclerview_0");
        layoutFiles.put(2131558688, "layout/home_header_style_0");
        layoutFiles.put(2131558689, "layout/home_swiperefresh_recyclerview_0");
        layoutFiles.put(2131558690, "layout/hot_art_fg_0");
        layoutFiles.put(2131558691, "layout/hot_article_lay_0");
        layoutFiles.put(2131558697, "layout/imge_ly_0");
        layoutFiles.put(2131558698, "layout/imgechek_item_ly_0");
        layoutFiles.put(2131558702, "layout/include_network_swiperefresh_recyclerview_0");
        layoutFiles.put(2131558703, "layout/include_recyclerview_0");
        layoutFiles.put(2131558704, "layout/include_swiperefresh_recyclerview_0");
        layoutFiles.put(2131558705, "layout/include_swiperefresh_recyclerviews_0");
        layoutFiles.put(2131558706, "layout/include_toolbar_0");
        layoutFiles.put(2131558707, "layout/individuation_aty_0");
        layoutFiles.put(2131558709, "layout/item_assistant_adapter_0");
        layoutFiles.put(2131558710, "layout/item_brand_child_ly_0");
        layoutFiles.put(2131558714, "layout/item_conversation_recommend_fan_0");
        layoutFiles.put(2131558716, "layout/item_doings_0");
        layoutFiles.put(2131558717, "layout/item_find_brand_0");
        layoutFiles.put(2131558721, "layout/item_forward_user_0");
        layoutFiles.put(2131558724, "layout/item_input_more_action_0");
        layoutFiles.put(2131558727, "layout/item_pk_portrait_0");
        layoutFiles.put(2131558728, "layout/item_product_spec_0");
        layoutFiles.put(2131558729, "layout/item_product_three_ly_0");
        layoutFiles.put(2131558730, "layout/item_push_dialog_0");
        layoutFiles.put(2131558731, "layout/item_rank_gj_0");
        layoutFiles.put(2131558732, "layout/item_rank_ly_0");
        layoutFiles.put(2131558733, "layout/item_rank_more_fgm_0");
        layoutFiles.put(2131558734, "layout/item_review_portrait_0");
        layoutFiles.put(2131558735, "layout/item_search_brand_0");
        layoutFiles.put(2131558736, "layout/item_search_user_0");
        layoutFiles.put(2131558737, "layout/item_share_user_0");
        layoutFiles.put(2131558738, "layout/item_spec_0");
        layoutFiles.put(2131558755, "layout/item_user_reviews_0");
        layoutFiles.put(2131558756, "layout/item_user_reviews_cg_0");
        layoutFiles.put(2131558757, "layout/item_zan_favor_0");
        layoutFiles.put(2131558758, "layout/job_byname_item_0");
        layoutFiles.put(2131558759, "layout/job_check_itme_0");
        layoutFiles.put(2131558760, "layout/job_search_fg_0");
        layoutFiles.put(2131558768, "layout/label_check_item_0");
        layoutFiles.put(2131558769, "layout/label_search_item_0");
        layoutFiles.put(2131558776, "layout/layout_custom_bar_chart_0");
        layoutFiles.put(2131558777, "layout/layout_custom_bg_button_0");
        layoutFiles.put(2131558778, "layout/layout_custom_line_chart_0");
        layoutFiles.put(2131558779, "layout/layout_custom_mine_item_style_0");
        layoutFiles.put(2131558780, "layout/layout_custom_pie_chart_0");
        layoutFiles.put(2131558781, "layout/layout_custom_portrait_five_style_0");
        layoutFiles.put(2131558782, "layout/layout_custom_text_view_0");
        layoutFiles.put(2131558788, "layout/layout_information_0");
        layoutFiles.put(2131558789, "layout/layout_input_0");
        layoutFiles.put(2131558791, "layout/layout_list_title_bar_0");
        layoutFiles.put(2131558797, "layout/layout_title_text_0");
        layoutFiles.put(2131558799, "layout/like_collect_fg_0");
        layoutFiles.put(2131558800, "layout/like_collect_lay_0");
        layoutFiles.put(2131558801, "layout/like_collect_sear_0");
        layoutFiles.put(2131558803, "layout/list_adapter_homt_tab_0");
        layoutFiles.put(2131558804, "layout/list_adapter_label_0");
        layoutFiles.put(2131558805, "layout/list_adapter_recommend_tag_0");
        layoutFiles.put(2131558806, "layout/list_article_fragment_item_0");
        layoutFiles.put(2131558808, "layout/list_dynamic_fragment_item_0");
        layoutFiles.put(2131558809, "layout/list_evaluation_fragment_item_0");
        layoutFiles.put(2131558810, "layout/list_home_product_0");
        layoutFiles.put(2131558811, "layout/list_item_answers_0");
        layoutFiles.put(2131558812, "layout/list_item_article_0");
        layoutFiles.put(2131558813, "layout/list_item_ask_0");
        layoutFiles.put(2131558814, "layout/list_item_ask_everyone_0");
        layoutFiles.put(2131558815, "layout/list_item_askcomment_0");
        layoutFiles.put(2131558816, "layout/list_item_askreply_0");
        layoutFiles.put(2131558817, "layout/list_item_class_medias_0");
        layoutFiles.put(2131558818, "layout/list_item_collect_article_0");
        layoutFiles.put(2131558819, "layout/list_item_collect_url_0");
        layoutFiles.put(2131558820, "layout/list_item_comment_0");
        layoutFiles.put(2131558825, "layout/list_item_food_0");
        layoutFiles.put(2131558826, "layout/list_item_integral_0");
        layoutFiles.put(2131558827, "layout/list_item_integral_record_0");
        layoutFiles.put(2131558828, "layout/list_item_ip_0");
        layoutFiles.put(2131558833, "layout/list_item_network_evaluation_0");
        layoutFiles.put(2131558834, "layout/list_item_official_photo_0");
        layoutFiles.put(2131558835, "layout/list_item_official_video_0");
        layoutFiles.put(2131558836, "layout/list_item_portrait_details_0");
        layoutFiles.put(2131558837, "layout/list_item_price_trend_0");
        layoutFiles.put(2131558838, "layout/list_item_product_ask_0");
        layoutFiles.put(2131558839, "layout/list_item_product_dynamic_0");
        layoutFiles.put(2131558840, "layout/list_item_product_sku_style_0");
        layoutFiles.put(2131558841, "layout/list_item_questions_0");
        layoutFiles.put(2131558842, "layout/list_item_reply_0");
        layoutFiles.put(2131558843, "layout/list_item_repot_type_0");
        layoutFiles.put(2131558844, "layout/list_item_review_child_0");
        layoutFiles.put(2131558845, "layout/list_item_review_child_details_0");
        layoutFiles.put(2131558846, "layout/list_item_share_article_0");
        layoutFiles.put(2131558847, "layout/list_item_share_dialog_0");
        layoutFiles.put(2131558848, "layout/list_item_share_portrait_details_0");
        layoutFiles.put(2131558849, "layout/list_item_spu_parame_0");
        layoutFiles.put(2131558850, "layout/list_item_spu_portraits_0");
        layoutFiles.put(2131558851, "layout/list_item_system_0");
        layoutFiles.put(2131558852, "layout/list_item_tv_0");
        layoutFiles.put(2131558853, "layout/list_item_user_photo_0");
        layoutFiles.put(2131558854, "layout/list_item_user_video_0");
        layoutFiles.put(2131558855, "layout/list_media_0");
        layoutFiles.put(2131558856, "layout/list_search_product_0");
        layoutFiles.put(2131558861, "layout/locat_addr_lay_0");
        layoutFiles.put(2131558918, "layout/more_brand_header_ly_0");
        layoutFiles.put(2131558919, "layout/more_brand_ly_0");
        layoutFiles.put(2131558968, "layout/network_wide_dycs_0");
        layoutFiles.put(2131558969, "layout/news_list_ly_0");
        layoutFiles.put(2131558994, "layout/paramet_child_pk_item_0");
        layoutFiles.put(2131558995, "layout/parameter_fg_ly_0");
        layoutFiles.put(2131558996, "layout/parameter_pk_item_0");
        layoutFiles.put(2131558999, "layout/pk_details_ly_0");
        layoutFiles.put(2131559001, "layout/pk_product_item_0");
        layoutFiles.put(2131559005, "layout/portrait_fg_ly_0");
        layoutFiles.put(2131559006, "layout/prand_story_fg_0");
        layoutFiles.put(2131559007, "layout/prand_trends_fg_0");
        layoutFiles.put(2131559011, "layout/product_pk_lay_0");
        layoutFiles.put(2131559012, "layout/product_pk_ly_0");
        layoutFiles.put(2131559013, "layout/product_pksearch_lay_0");
        layoutFiles.put(2131559014, "layout/product_recy_item_0");
        layoutFiles.put(2131559015, "layout/product_review_host_item_0");
        layoutFiles.put(2131559016, "layout/product_search_fg_0");
        layoutFiles.put(2131559017, "layout/product_search_top1_0");
        layoutFiles.put(2131559018, "layout/product_search_top2_0");
        layoutFiles.put(2131559019, "layout/product_search_top3_0");
        layoutFiles.put(2131559020, "layout/product_search_top4_0");
        layoutFiles.put(2131559022, "layout/productchek_img_item_ly_0");
        layoutFiles.put(2131559023, "layout/products_pec_lay_0");
        layoutFiles.put(2131559024, "layout/protocol_layout_0");
        layoutFiles.put(2131559025, "layout/push_article_lay_0");
        layoutFiles.put(2131559026, "layout/push_article_lay1_0");
        layoutFiles.put(2131559027, "layout/push_article_lay2_0");
        layoutFiles.put(2131559028, "layout/push_article_lay3_0");
        layoutFiles.put(2131559029, "layout/push_article_uplay_0");
        layoutFiles.put(2131559030, "layout/push_comment_lay_0");
        layoutFiles.put(2131559031, "layout/push_evaluation_lay_0");
        layoutFiles.put(2131559033, "layout/push_lay_0");
        layoutFiles.put(2131559034, "layout/push_new_article_lay_0");
        layoutFiles.put(2131559035, "layout/push_trends_lay_0");
        layoutFiles.put(2131559036, "layout/push_trends_updatelay_0");
        layoutFiles.put(2131559037, "layout/qr_code_ly_0");
        layoutFiles.put(2131559038, "layout/qrcode_err_0");
        layoutFiles.put(2131559040, "layout/rank_more_fgm_ly_0");
        layoutFiles.put(2131559041, "layout/rank_more_ly_0");
        layoutFiles.put(2131559043, "layout/ranking_fgm_ly_0");
        layoutFiles.put(2131559044, "layout/ranking_lay_0");
        layoutFiles.put(2131559046, "layout/report_lay_0");
        layoutFiles.put(2131559047, "layout/review_child_header_style_0");
        layoutFiles.put(2131559048, "layout/sear_history_item_0");
        layoutFiles.put(2131559049, "layout/search_all_fg_item_0");
        layoutFiles.put(2131559050, "layout/search_brand_ly_0");
        layoutFiles.put(2131559051, "layout/search_follow_usr_lay_0");
        layoutFiles.put(2131559053, "layout/search_list_layout_0");
        layoutFiles.put(2131559054, "layout/search_product_lay_0");
        layoutFiles.put(2131559055, "layout/search_query_lay_0");
        layoutFiles.put(2131559056, "layout/search_trend_product_ly_0");
        layoutFiles.put(2131559057, "layout/search_type_item_0");
        layoutFiles.put(2131559058, "layout/search_type_ly_0");
        layoutFiles.put(2131559072, "layout/share_platform_itme_0");
        layoutFiles.put(2131559099, "layout/top_product_item_0");
        layoutFiles.put(2131559100, "layout/top_product_wh_item_0");
        layoutFiles.put(2131559101, "layout/trend_check_product_item_0");
        layoutFiles.put(2131559102, "layout/trend_check_product_ly_0");
        layoutFiles.put(2131559104, "layout/trend_fgm_child_lay_0");
        layoutFiles.put(2131559105, "layout/trend_fgm_product_0");
        layoutFiles.put(2131559106, "layout/trends_child_item_0");
        layoutFiles.put(2131559107, "layout/trends_details_lay_0");
        layoutFiles.put(2131559108, "layout/trends_time_item_0");
        layoutFiles.put(2131559109, "layout/tripartite_sharing_lay_0");
        layoutFiles.put(2131559111, "layout/type_left_item_0");
        layoutFiles.put(2131559112, "layout/type_right_item_0");
        layoutFiles.put(2131559115, "layout/upload_img_item_ly_0");
        layoutFiles.put(2131559119, "layout/user_details_lay_0");
        layoutFiles.put(2131559120, "layout/user_info_lay_0");
        layoutFiles.put(2131559121, "layout/user_information_0");
        // This is the last of 300 entries, the same number passed as the initial capacity. The
        // table still has room for 84 more before its first resize.
        layoutFiles.put(2131559122, "layout/user_search_fg_0");
        for (Object e : layoutFiles.entrySet()) {
            sKeys.put(((Map.Entry) e).getValue(), ((Map.Entry) e).getKey());
        }
    }
}
