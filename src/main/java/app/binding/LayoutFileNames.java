/*
 * Builds two lookup tables in one static block. layoutFiles maps each layout resource id to a tag
 * made of "layout/", the layout name and "_0", and sKeys maps each tag back to its id. The forward
 * table is filled first, one put per layout. The loop at the end then walks its entries and
 * inserts each pair reversed, so sKeys holds exactly what layoutFiles held when the loop ran. Both
 * maps are raw HashMaps, so readers get Object back and must cast: Integer for ids, String for
 * tags.
 */
package app.binding;

import java.util.HashMap;
import java.util.Map;
import com.dratarex.pingwu_android.R;

/**
 * The class is abstract and has only static members, so it is used through its fields. Class
 * initialization runs the field initializers and then the static block in textual order. That
 * order is why both maps already exist when the first put runs.
 */
public abstract class LayoutFileNames {
    /**
     * The initial capacity of 300 matches the 300 puts below. HashMap rounds 300 up to a 512-slot
     * table, and at the default load factor of 0.75 it resizes only past 384 entries, so filling
     * it never rehashes. Keys are int layout ids autoboxed to Integer. A get with an int finds
     * them, but a get with a long or with the id as a String returns null.
     */
    public static final HashMap layoutFiles = new HashMap(300);

    /** The same entries the other way round, tag to layout id: what the mapper looks tags up in. */
    public static final HashMap sKeys = new HashMap(300);

    static {
        // Each put stores one id-to-tag pair. If two lines named the same id, the later put would
        // replace the earlier value, and the loop would pass only the surviving tag to sKeys.
        // Every line here names a different layout resource, and each resource has its own id, so
        // no put replaces another.
        layoutFiles.put(R.layout.about_app_lay, "layout/about_app_lay_0");
        layoutFiles.put(R.layout.account_security_lay, "layout/account_security_lay_0");
        layoutFiles.put(R.layout.activity_add_article, "layout/activity_add_article_0");
        layoutFiles.put(R.layout.activity_album, "layout/activity_album_0");
        layoutFiles.put(R.layout.activity_article_details, "layout/activity_article_details_0");
        layoutFiles.put(R.layout.activity_ask_details, "layout/activity_ask_details_0");
        layoutFiles.put(R.layout.activity_ask_everyone, "layout/activity_ask_everyone_0");
        layoutFiles.put(R.layout.activity_author, "layout/activity_author_0");
        layoutFiles.put(R.layout.activity_c2c_chat, "layout/activity_c2c_chat_0");
        layoutFiles.put(R.layout.activity_c2c_chat_details, "layout/activity_c2c_chat_details_0");
        layoutFiles.put(R.layout.activity_change_ip, "layout/activity_change_ip_0");
        layoutFiles.put(R.layout.activity_code_login, "layout/activity_code_login_0");
        layoutFiles.put(R.layout.activity_collect, "layout/activity_collect_0");
        layoutFiles.put(R.layout.activity_doings, "layout/activity_doings_0");
        layoutFiles.put(R.layout.activity_dynamic_details, "layout/activity_dynamic_details_0");
        layoutFiles.put(R.layout.activity_evaluation_details, "layout/activity_evaluation_details_0");
        layoutFiles.put(R.layout.activity_forward_chat, "layout/activity_forward_chat_0");
        layoutFiles.put(R.layout.activity_forward_select, "layout/activity_forward_select_0");
        layoutFiles.put(R.layout.activity_integral_rank, "layout/activity_integral_rank_0");
        layoutFiles.put(R.layout.activity_integral_record, "layout/activity_integral_record_0");
        layoutFiles.put(R.layout.activity_login, "layout/activity_login_0");
        // Round trip example: layoutFiles.get(R.layout.activity_main) gives
        // "layout/activity_main_0", and sKeys.get("layout/activity_main_0") gives
        // R.layout.activity_main back as an Integer. A tag not in the table, such as
        // "layout/activity_main_1", returns null from sKeys. A caller that unboxes that result
        // without a null check gets a NullPointerException.
        layoutFiles.put(R.layout.activity_main, "layout/activity_main_0");
        layoutFiles.put(R.layout.activity_mine_publish, "layout/activity_mine_publish_0");
        layoutFiles.put(R.layout.activity_my_answer, "layout/activity_my_answer_0");
        layoutFiles.put(R.layout.activity_my_question, "layout/activity_my_question_0");
        layoutFiles.put(R.layout.activity_network_review, "layout/activity_network_review_0");
        layoutFiles.put(R.layout.activity_official_video_details, "layout/activity_official_video_details_0");
        layoutFiles.put(R.layout.activity_onekey_login, "layout/activity_onekey_login_0");
        layoutFiles.put(R.layout.activity_picture_preview, "layout/activity_picture_preview_0");
        layoutFiles.put(R.layout.activity_portrait_details, "layout/activity_portrait_details_0");
        layoutFiles.put(R.layout.activity_preview, "layout/activity_preview_0");
        layoutFiles.put(R.layout.activity_price_trend, "layout/activity_price_trend_0");
        layoutFiles.put(R.layout.activity_product_details, "layout/activity_product_details_0");
        layoutFiles.put(R.layout.activity_product_media, "layout/activity_product_media_0");
        layoutFiles.put(R.layout.activity_push_ask_aty, "layout/activity_push_ask_aty_0");
        layoutFiles.put(R.layout.activity_questions_answers, "layout/activity_questions_answers_0");
        layoutFiles.put(R.layout.activity_register, "layout/activity_register_0");
        layoutFiles.put(R.layout.activity_report, "layout/activity_report_0");
        layoutFiles.put(R.layout.activity_review_child_details, "layout/activity_review_child_details_0");
        layoutFiles.put(R.layout.activity_setting, "layout/activity_setting_0");
        layoutFiles.put(R.layout.activity_setting_color, "layout/activity_setting_color_0");
        layoutFiles.put(R.layout.activity_sms_code, "layout/activity_sms_code_0");
        layoutFiles.put(R.layout.activity_splash, "layout/activity_splash_0");
        layoutFiles.put(R.layout.activity_swipe_refresh_layout, "layout/activity_swipe_refresh_layout_0");
        layoutFiles.put(R.layout.activity_text_message_details, "layout/activity_text_message_details_0");
        layoutFiles.put(R.layout.activity_video_preview, "layout/activity_video_preview_0");
        layoutFiles.put(R.layout.activity_web, "layout/activity_web_0");
        layoutFiles.put(R.layout.activity_zan_favor, "layout/activity_zan_favor_0");
        // Tags copy the layout name character for character, so addres_fg_lay gives
        // "layout/addres_fg_lay_0", next to "layout/address_item_lay_0" on the following line. A
        // caller that builds a tag from a name must use the resource name exactly as spelled here,
        // or sKeys returns null.
        layoutFiles.put(R.layout.addres_fg_lay, "layout/addres_fg_lay_0");
        layoutFiles.put(R.layout.address_item_lay, "layout/address_item_lay_0");
        layoutFiles.put(R.layout.agreement_dialog_aty, "layout/agreement_dialog_aty_0");
        layoutFiles.put(R.layout.all_product_fg, "layout/all_product_fg_0");
        layoutFiles.put(R.layout.all_search_item, "layout/all_search_item_0");
        layoutFiles.put(R.layout.all_search_ly, "layout/all_search_ly_0");
        layoutFiles.put(R.layout.ask_item_lay, "layout/ask_item_lay_0");
        layoutFiles.put(R.layout.ask_list_lay, "layout/ask_list_lay_0");
        layoutFiles.put(R.layout.asksearch_product_lay, "layout/asksearch_product_lay_0");
        layoutFiles.put(R.layout.aty_result_search, "layout/aty_result_search_0");
        layoutFiles.put(R.layout.aty_search, "layout/aty_search_0");
        layoutFiles.put(R.layout.aty_wxentry, "layout/aty_wxentry_0");
        layoutFiles.put(R.layout.atyweb_layout, "layout/atyweb_layout_0");
        layoutFiles.put(R.layout.bind_code_lay, "layout/bind_code_lay_0");
        layoutFiles.put(R.layout.bind_err_lay, "layout/bind_err_lay_0");
        layoutFiles.put(R.layout.bind_phone_lay, "layout/bind_phone_lay_0");
        layoutFiles.put(R.layout.binerr_item, "layout/binerr_item_0");
        layoutFiles.put(R.layout.brand_all_pro_item, "layout/brand_all_pro_item_0");
        layoutFiles.put(R.layout.brand_home_fg, "layout/brand_home_fg_0");
        layoutFiles.put(R.layout.brand_hot_item, "layout/brand_hot_item_0");
        layoutFiles.put(R.layout.brand_info_lay, "layout/brand_info_lay_0");
        layoutFiles.put(R.layout.brand_item, "layout/brand_item_0");
        layoutFiles.put(R.layout.brand_link_item, "layout/brand_link_item_0");
        layoutFiles.put(R.layout.brand_trends_item, "layout/brand_trends_item_0");
        layoutFiles.put(R.layout.cancel_lay, "layout/cancel_lay_0");
        layoutFiles.put(R.layout.cancel_phone_lay, "layout/cancel_phone_lay_0");
        layoutFiles.put(R.layout.change_phone_lay, "layout/change_phone_lay_0");
        layoutFiles.put(R.layout.check_job_cont_item, "layout/check_job_cont_item_0");
        layoutFiles.put(R.layout.check_job_fg, "layout/check_job_fg_0");
        layoutFiles.put(R.layout.check_job_item, "layout/check_job_item_0");
        layoutFiles.put(R.layout.check_label_ly, "layout/check_label_ly_0");
        layoutFiles.put(R.layout.check_product_item, "layout/check_product_item_0");
        layoutFiles.put(R.layout.check_product_ly, "layout/check_product_ly_0");
        layoutFiles.put(R.layout.check_product_pk_item, "layout/check_product_pk_item_0");
        layoutFiles.put(R.layout.check_type_item, "layout/check_type_item_0");
        layoutFiles.put(R.layout.check_type_ly, "layout/check_type_ly_0");
        layoutFiles.put(R.layout.child_prod_all_fg, "layout/child_prod_all_fg_0");
        layoutFiles.put(R.layout.child_prod_fg, "layout/child_prod_fg_0");
        layoutFiles.put(R.layout.child_prod_item, "layout/child_prod_item_0");
        // The lines run in alphabetical order of layout name, which makes a new entry easy to
        // place. A HashMap keeps no order, though, so neither map nor the final loop depends on
        // this ordering. Only the set of pairs matters.
        layoutFiles.put(R.layout.collect_fg, "layout/collect_fg_0");
        layoutFiles.put(R.layout.collect_sear, "layout/collect_sear_0");
        layoutFiles.put(R.layout.contact_us_lay, "layout/contact_us_lay_0");
        layoutFiles.put(R.layout.crop_header_ly, "layout/crop_header_ly_0");
        layoutFiles.put(R.layout.custom_scanner, "layout/custom_scanner_0");
        layoutFiles.put(R.layout.date_string_item, "layout/date_string_item_0");
        layoutFiles.put(R.layout.dialog_type_list, "layout/dialog_type_list_0");
        layoutFiles.put(R.layout.draft_ly, "layout/draft_ly_0");
        layoutFiles.put(R.layout.edit_address_lay, "layout/edit_address_lay_0");
        layoutFiles.put(R.layout.edit_info_lay, "layout/edit_info_lay_0");
        layoutFiles.put(R.layout.edit_job_lay, "layout/edit_job_lay_0");
        layoutFiles.put(R.layout.edit_name_lay, "layout/edit_name_lay_0");
        layoutFiles.put(R.layout.fans_aty_lay, "layout/fans_aty_lay_0");
        layoutFiles.put(R.layout.fans_fg_lay, "layout/fans_fg_lay_0");
        layoutFiles.put(R.layout.feedback_ly, "layout/feedback_ly_0");
        layoutFiles.put(R.layout.fg_search_lay, "layout/fg_search_lay_0");
        layoutFiles.put(R.layout.fgm_child_lay, "layout/fgm_child_lay_0");
        layoutFiles.put(R.layout.fgm_product, "layout/fgm_product_0");
        layoutFiles.put(R.layout.fgm_video, "layout/fgm_video_0");
        layoutFiles.put(R.layout.find_brand_ly, "layout/find_brand_ly_0");
        layoutFiles.put(R.layout.follow_child_lay, "layout/follow_child_lay_0");
        layoutFiles.put(R.layout.follow_fg_lay, "layout/follow_fg_lay_0");
        layoutFiles.put(R.layout.follow_user_item, "layout/follow_user_item_0");
        // Reading from layoutFiles returns Object, so the caller casts the result to String. A
        // lookup with an id that has no entry returns null rather than throwing. Such ids include
        // 0 and the id of a drawable or string resource, because every key comes from R.layout.
        layoutFiles.put(R.layout.fragment_album, "layout/fragment_album_0");
        layoutFiles.put(R.layout.fragment_comment_list, "layout/fragment_comment_list_0");
        layoutFiles.put(R.layout.fragment_find, "layout/fragment_find_0");
        layoutFiles.put(R.layout.fragment_home, "layout/fragment_home_0");
        layoutFiles.put(R.layout.fragment_image, "layout/fragment_image_0");
        layoutFiles.put(R.layout.fragment_media_photo, "layout/fragment_media_photo_0");
        layoutFiles.put(R.layout.fragment_media_video, "layout/fragment_media_video_0");
        layoutFiles.put(R.layout.fragment_message, "layout/fragment_message_0");
        layoutFiles.put(R.layout.fragment_mine, "layout/fragment_mine_0");
        layoutFiles.put(R.layout.fragment_msg, "layout/fragment_msg_0");
        layoutFiles.put(R.layout.fragment_viewpager, "layout/fragment_viewpager_0");
        layoutFiles.put(R.layout.fragment_wechat, "layout/fragment_wechat_0");
        layoutFiles.put(R.layout.header_banner, "layout/header_banner_0");
        layoutFiles.put(R.layout.header_introduction_layout, "layout/header_introduction_layout_0");
        layoutFiles.put(R.layout.header_video_introduction_layout, "layout/header_video_introduction_layout_0");
        layoutFiles.put(R.layout.header_view_dynamic_details, "layout/header_view_dynamic_details_0");
        layoutFiles.put(R.layout.history_lay, "layout/history_lay_0");
        layoutFiles.put(R.layout.history_search_lay, "layout/history_search_lay_0");
        layoutFiles.put(R.layout.history_swiperefresh_recyclerview, "layout/history_swiperefresh_recyclerview_0");
        layoutFiles.put(R.layout.home_header_style, "layout/home_header_style_0");
        layoutFiles.put(R.layout.home_swiperefresh_recyclerview, "layout/home_swiperefresh_recyclerview_0");
        layoutFiles.put(R.layout.hot_art_fg, "layout/hot_art_fg_0");
        layoutFiles.put(R.layout.hot_article_lay, "layout/hot_article_lay_0");
        layoutFiles.put(R.layout.imge_ly, "layout/imge_ly_0");
        layoutFiles.put(R.layout.imgechek_item_ly, "layout/imgechek_item_ly_0");
        layoutFiles.put(R.layout.include_network_swiperefresh_recyclerview, "layout/include_network_swiperefresh_recyclerview_0");
        layoutFiles.put(R.layout.include_recyclerview, "layout/include_recyclerview_0");
        layoutFiles.put(R.layout.include_swiperefresh_recyclerview, "layout/include_swiperefresh_recyclerview_0");
        // include_swiperefresh_recyclerview and include_swiperefresh_recyclerviews differ only in
        // the final letter. Their tags differ the same way, so they are separate keys in
        // layoutFiles and separate keys in sKeys. HashMap compares the String keys by full
        // equality and never merges the two.
        layoutFiles.put(R.layout.include_swiperefresh_recyclerviews, "layout/include_swiperefresh_recyclerviews_0");
        layoutFiles.put(R.layout.include_toolbar, "layout/include_toolbar_0");
        layoutFiles.put(R.layout.individuation_aty, "layout/individuation_aty_0");
        layoutFiles.put(R.layout.item_assistant_adapter, "layout/item_assistant_adapter_0");
        layoutFiles.put(R.layout.item_brand_child_ly, "layout/item_brand_child_ly_0");
        layoutFiles.put(R.layout.item_conversation_recommend_fan, "layout/item_conversation_recommend_fan_0");
        layoutFiles.put(R.layout.item_doings, "layout/item_doings_0");
        layoutFiles.put(R.layout.item_find_brand, "layout/item_find_brand_0");
        layoutFiles.put(R.layout.item_forward_user, "layout/item_forward_user_0");
        layoutFiles.put(R.layout.item_input_more_action, "layout/item_input_more_action_0");
        layoutFiles.put(R.layout.item_pk_portrait, "layout/item_pk_portrait_0");
        layoutFiles.put(R.layout.item_product_spec, "layout/item_product_spec_0");
        layoutFiles.put(R.layout.item_product_three_ly, "layout/item_product_three_ly_0");
        layoutFiles.put(R.layout.item_push_dialog, "layout/item_push_dialog_0");
        layoutFiles.put(R.layout.item_rank_gj, "layout/item_rank_gj_0");
        layoutFiles.put(R.layout.item_rank_ly, "layout/item_rank_ly_0");
        layoutFiles.put(R.layout.item_rank_more_fgm, "layout/item_rank_more_fgm_0");
        layoutFiles.put(R.layout.item_review_portrait, "layout/item_review_portrait_0");
        layoutFiles.put(R.layout.item_search_brand, "layout/item_search_brand_0");
        layoutFiles.put(R.layout.item_search_user, "layout/item_search_user_0");
        layoutFiles.put(R.layout.item_share_user, "layout/item_share_user_0");
        layoutFiles.put(R.layout.item_spec, "layout/item_spec_0");
        layoutFiles.put(R.layout.item_user_reviews, "layout/item_user_reviews_0");
        layoutFiles.put(R.layout.item_user_reviews_cg, "layout/item_user_reviews_cg_0");
        layoutFiles.put(R.layout.item_zan_favor, "layout/item_zan_favor_0");
        layoutFiles.put(R.layout.job_byname_item, "layout/job_byname_item_0");
        layoutFiles.put(R.layout.job_check_itme, "layout/job_check_itme_0");
        layoutFiles.put(R.layout.job_search_fg, "layout/job_search_fg_0");
        layoutFiles.put(R.layout.label_check_item, "layout/label_check_item_0");
        layoutFiles.put(R.layout.label_search_item, "layout/label_search_item_0");
        layoutFiles.put(R.layout.layout_custom_bar_chart, "layout/layout_custom_bar_chart_0");
        layoutFiles.put(R.layout.layout_custom_bg_button, "layout/layout_custom_bg_button_0");
        layoutFiles.put(R.layout.layout_custom_line_chart, "layout/layout_custom_line_chart_0");
        layoutFiles.put(R.layout.layout_custom_mine_item_style, "layout/layout_custom_mine_item_style_0");
        layoutFiles.put(R.layout.layout_custom_pie_chart, "layout/layout_custom_pie_chart_0");
        layoutFiles.put(R.layout.layout_custom_portrait_five_style, "layout/layout_custom_portrait_five_style_0");
        layoutFiles.put(R.layout.layout_custom_text_view, "layout/layout_custom_text_view_0");
        layoutFiles.put(R.layout.layout_information, "layout/layout_information_0");
        layoutFiles.put(R.layout.layout_input, "layout/layout_input_0");
        layoutFiles.put(R.layout.layout_list_title_bar, "layout/layout_list_title_bar_0");
        layoutFiles.put(R.layout.layout_title_text, "layout/layout_title_text_0");
        layoutFiles.put(R.layout.like_collect_fg, "layout/like_collect_fg_0");
        layoutFiles.put(R.layout.like_collect_lay, "layout/like_collect_lay_0");
        layoutFiles.put(R.layout.like_collect_sear, "layout/like_collect_sear_0");
        layoutFiles.put(R.layout.list_adapter_homt_tab, "layout/list_adapter_homt_tab_0");
        layoutFiles.put(R.layout.list_adapter_label, "layout/list_adapter_label_0");
        layoutFiles.put(R.layout.list_adapter_recommend_tag, "layout/list_adapter_recommend_tag_0");
        layoutFiles.put(R.layout.list_article_fragment_item, "layout/list_article_fragment_item_0");
        layoutFiles.put(R.layout.list_dynamic_fragment_item, "layout/list_dynamic_fragment_item_0");
        layoutFiles.put(R.layout.list_evaluation_fragment_item, "layout/list_evaluation_fragment_item_0");
        layoutFiles.put(R.layout.list_home_product, "layout/list_home_product_0");
        layoutFiles.put(R.layout.list_item_answers, "layout/list_item_answers_0");
        layoutFiles.put(R.layout.list_item_article, "layout/list_item_article_0");
        layoutFiles.put(R.layout.list_item_ask, "layout/list_item_ask_0");
        layoutFiles.put(R.layout.list_item_ask_everyone, "layout/list_item_ask_everyone_0");
        layoutFiles.put(R.layout.list_item_askcomment, "layout/list_item_askcomment_0");
        layoutFiles.put(R.layout.list_item_askreply, "layout/list_item_askreply_0");
        layoutFiles.put(R.layout.list_item_class_medias, "layout/list_item_class_medias_0");
        layoutFiles.put(R.layout.list_item_collect_article, "layout/list_item_collect_article_0");
        layoutFiles.put(R.layout.list_item_collect_url, "layout/list_item_collect_url_0");
        layoutFiles.put(R.layout.list_item_comment, "layout/list_item_comment_0");
        layoutFiles.put(R.layout.list_item_food, "layout/list_item_food_0");
        // To add a layout, put its id with a tag built the same way anywhere above the loop. A put
        // placed after the loop would reach layoutFiles only. sKeys would then be one entry short,
        // and the two tables would disagree.
        layoutFiles.put(R.layout.list_item_integral, "layout/list_item_integral_0");
        layoutFiles.put(R.layout.list_item_integral_record, "layout/list_item_integral_record_0");
        layoutFiles.put(R.layout.list_item_ip, "layout/list_item_ip_0");
        layoutFiles.put(R.layout.list_item_network_evaluation, "layout/list_item_network_evaluation_0");
        layoutFiles.put(R.layout.list_item_official_photo, "layout/list_item_official_photo_0");
        layoutFiles.put(R.layout.list_item_official_video, "layout/list_item_official_video_0");
        layoutFiles.put(R.layout.list_item_portrait_details, "layout/list_item_portrait_details_0");
        layoutFiles.put(R.layout.list_item_price_trend, "layout/list_item_price_trend_0");
        layoutFiles.put(R.layout.list_item_product_ask, "layout/list_item_product_ask_0");
        layoutFiles.put(R.layout.list_item_product_dynamic, "layout/list_item_product_dynamic_0");
        layoutFiles.put(R.layout.list_item_product_sku_style, "layout/list_item_product_sku_style_0");
        layoutFiles.put(R.layout.list_item_questions, "layout/list_item_questions_0");
        layoutFiles.put(R.layout.list_item_reply, "layout/list_item_reply_0");
        layoutFiles.put(R.layout.list_item_repot_type, "layout/list_item_repot_type_0");
        layoutFiles.put(R.layout.list_item_review_child, "layout/list_item_review_child_0");
        layoutFiles.put(R.layout.list_item_review_child_details, "layout/list_item_review_child_details_0");
        layoutFiles.put(R.layout.list_item_share_article, "layout/list_item_share_article_0");
        layoutFiles.put(R.layout.list_item_share_dialog, "layout/list_item_share_dialog_0");
        layoutFiles.put(R.layout.list_item_share_portrait_details, "layout/list_item_share_portrait_details_0");
        layoutFiles.put(R.layout.list_item_spu_parame, "layout/list_item_spu_parame_0");
        layoutFiles.put(R.layout.list_item_spu_portraits, "layout/list_item_spu_portraits_0");
        // The tag is built from the layout name, not the id. When a rebuild gives a layout a new
        // id, the tag text stays the same. Only the key side of layoutFiles and the value side of
        // sKeys change, and both are read from R.layout when the class initializes.
        layoutFiles.put(R.layout.list_item_system, "layout/list_item_system_0");
        layoutFiles.put(R.layout.list_item_tv, "layout/list_item_tv_0");
        layoutFiles.put(R.layout.list_item_user_photo, "layout/list_item_user_photo_0");
        layoutFiles.put(R.layout.list_item_user_video, "layout/list_item_user_video_0");
        layoutFiles.put(R.layout.list_media, "layout/list_media_0");
        layoutFiles.put(R.layout.list_search_product, "layout/list_search_product_0");
        layoutFiles.put(R.layout.locat_addr_lay, "layout/locat_addr_lay_0");
        layoutFiles.put(R.layout.more_brand_header_ly, "layout/more_brand_header_ly_0");
        layoutFiles.put(R.layout.more_brand_ly, "layout/more_brand_ly_0");
        layoutFiles.put(R.layout.network_wide_dycs, "layout/network_wide_dycs_0");
        layoutFiles.put(R.layout.news_list_ly, "layout/news_list_ly_0");
        layoutFiles.put(R.layout.paramet_child_pk_item, "layout/paramet_child_pk_item_0");
        layoutFiles.put(R.layout.parameter_fg_ly, "layout/parameter_fg_ly_0");
        layoutFiles.put(R.layout.parameter_pk_item, "layout/parameter_pk_item_0");
        layoutFiles.put(R.layout.pk_details_ly, "layout/pk_details_ly_0");
        layoutFiles.put(R.layout.pk_product_item, "layout/pk_product_item_0");
        layoutFiles.put(R.layout.portrait_fg_ly, "layout/portrait_fg_ly_0");
        layoutFiles.put(R.layout.prand_story_fg, "layout/prand_story_fg_0");
        layoutFiles.put(R.layout.prand_trends_fg, "layout/prand_trends_fg_0");
        layoutFiles.put(R.layout.product_pk_lay, "layout/product_pk_lay_0");
        // product_pk_lay and product_pk_ly are two resources whose names differ by one letter.
        // They give "layout/product_pk_lay_0" and "layout/product_pk_ly_0", two distinct tags, so
        // both survive inversion into sKeys.
        layoutFiles.put(R.layout.product_pk_ly, "layout/product_pk_ly_0");
        layoutFiles.put(R.layout.product_pksearch_lay, "layout/product_pksearch_lay_0");
        layoutFiles.put(R.layout.product_recy_item, "layout/product_recy_item_0");
        layoutFiles.put(R.layout.product_review_host_item, "layout/product_review_host_item_0");
        layoutFiles.put(R.layout.product_search_fg, "layout/product_search_fg_0");
        // Names that end in a digit keep it: R.layout.product_search_top1 maps to
        // "layout/product_search_top1_0". The "_0" is added after the whole name and never
        // replaces the trailing number. These four lines give four distinct tags, top1_0 through
        // top4_0.
        layoutFiles.put(R.layout.product_search_top1, "layout/product_search_top1_0");
        layoutFiles.put(R.layout.product_search_top2, "layout/product_search_top2_0");
        layoutFiles.put(R.layout.product_search_top3, "layout/product_search_top3_0");
        layoutFiles.put(R.layout.product_search_top4, "layout/product_search_top4_0");
        layoutFiles.put(R.layout.productchek_img_item_ly, "layout/productchek_img_item_ly_0");
        layoutFiles.put(R.layout.products_pec_lay, "layout/products_pec_lay_0");
        layoutFiles.put(R.layout.protocol_layout, "layout/protocol_layout_0");
        layoutFiles.put(R.layout.push_article_lay, "layout/push_article_lay_0");
        // push_article_lay and push_article_lay1 to push_article_lay3 are four different
        // resources. Their tags, such as "layout/push_article_lay_0" and
        // "layout/push_article_lay1_0", stay distinct because each name is kept whole before the
        // suffix. None of them collides in sKeys.
        layoutFiles.put(R.layout.push_article_lay1, "layout/push_article_lay1_0");
        layoutFiles.put(R.layout.push_article_lay2, "layout/push_article_lay2_0");
        layoutFiles.put(R.layout.push_article_lay3, "layout/push_article_lay3_0");
        layoutFiles.put(R.layout.push_article_uplay, "layout/push_article_uplay_0");
        layoutFiles.put(R.layout.push_comment_lay, "layout/push_comment_lay_0");
        layoutFiles.put(R.layout.push_evaluation_lay, "layout/push_evaluation_lay_0");
        layoutFiles.put(R.layout.push_lay, "layout/push_lay_0");
        layoutFiles.put(R.layout.push_new_article_lay, "layout/push_new_article_lay_0");
        layoutFiles.put(R.layout.push_trends_lay, "layout/push_trends_lay_0");
        layoutFiles.put(R.layout.push_trends_updatelay, "layout/push_trends_updatelay_0");
        layoutFiles.put(R.layout.qr_code_ly, "layout/qr_code_ly_0");
        layoutFiles.put(R.layout.qrcode_err, "layout/qrcode_err_0");
        layoutFiles.put(R.layout.rank_more_fgm_ly, "layout/rank_more_fgm_ly_0");
        layoutFiles.put(R.layout.rank_more_ly, "layout/rank_more_ly_0");
        layoutFiles.put(R.layout.ranking_fgm_ly, "layout/ranking_fgm_ly_0");
        layoutFiles.put(R.layout.ranking_lay, "layout/ranking_lay_0");
        layoutFiles.put(R.layout.report_lay, "layout/report_lay_0");
        layoutFiles.put(R.layout.review_child_header_style, "layout/review_child_header_style_0");
        layoutFiles.put(R.layout.sear_history_item, "layout/sear_history_item_0");
        layoutFiles.put(R.layout.search_all_fg_item, "layout/search_all_fg_item_0");
        layoutFiles.put(R.layout.search_brand_ly, "layout/search_brand_ly_0");
        layoutFiles.put(R.layout.search_follow_usr_lay, "layout/search_follow_usr_lay_0");
        layoutFiles.put(R.layout.search_list_layout, "layout/search_list_layout_0");
        layoutFiles.put(R.layout.search_product_lay, "layout/search_product_lay_0");
        layoutFiles.put(R.layout.search_query_lay, "layout/search_query_lay_0");
        layoutFiles.put(R.layout.search_trend_product_ly, "layout/search_trend_product_ly_0");
        layoutFiles.put(R.layout.search_type_item, "layout/search_type_item_0");
        layoutFiles.put(R.layout.search_type_ly, "layout/search_type_ly_0");
        layoutFiles.put(R.layout.share_platform_itme, "layout/share_platform_itme_0");
        // A layout with no line in this table gets no tag and no reverse entry. Both maps answer
        // null for it, the same as for an unknown id or tag.
        layoutFiles.put(R.layout.top_product_item, "layout/top_product_item_0");
        layoutFiles.put(R.layout.top_product_wh_item, "layout/top_product_wh_item_0");
        layoutFiles.put(R.layout.trend_check_product_item, "layout/trend_check_product_item_0");
        layoutFiles.put(R.layout.trend_check_product_ly, "layout/trend_check_product_ly_0");
        layoutFiles.put(R.layout.trend_fgm_child_lay, "layout/trend_fgm_child_lay_0");
        layoutFiles.put(R.layout.trend_fgm_product, "layout/trend_fgm_product_0");
        layoutFiles.put(R.layout.trends_child_item, "layout/trends_child_item_0");
        layoutFiles.put(R.layout.trends_details_lay, "layout/trends_details_lay_0");
        layoutFiles.put(R.layout.trends_time_item, "layout/trends_time_item_0");
        layoutFiles.put(R.layout.tripartite_sharing_lay, "layout/tripartite_sharing_lay_0");
        layoutFiles.put(R.layout.type_left_item, "layout/type_left_item_0");
        layoutFiles.put(R.layout.type_right_item, "layout/type_right_item_0");
        layoutFiles.put(R.layout.upload_img_item_ly, "layout/upload_img_item_ly_0");
        layoutFiles.put(R.layout.user_details_lay, "layout/user_details_lay_0");
        layoutFiles.put(R.layout.user_info_lay, "layout/user_info_lay_0");
        layoutFiles.put(R.layout.user_information, "layout/user_information_0");
        // This is the 300th and last put, so layoutFiles is complete here, and the loop below
        // relies on that because it copies whatever the map holds at that moment. Class
        // initialization runs this block once. The JVM makes other threads that touch the class
        // wait until the block finishes, so none of them sees a half-filled map from this block.
        layoutFiles.put(R.layout.user_search_fg, "layout/user_search_fg_0");
        // The loop walks entrySet of a raw map, so each element arrives as Object and is cast to
        // Map.Entry. It only reads layoutFiles and only writes sKeys, so it never modifies the map
        // it iterates and raises no ConcurrentModificationException. Iteration order would matter
        // only if two ids shared a tag, in which case the pair visited last would win in sKeys.
        for (Object e : layoutFiles.entrySet()) {
            // Key and value swap places here: the tag String becomes the key and the boxed Integer
            // id becomes the value, so sKeys.get on a tag yields the id. With 300 distinct tags,
            // sKeys ends with 300 entries, the same count as layoutFiles. A smaller count would
            // mean two ids had shared a tag.
            sKeys.put(((Map.Entry) e).getValue(), ((Map.Entry) e).getKey());
        }
    }
}
