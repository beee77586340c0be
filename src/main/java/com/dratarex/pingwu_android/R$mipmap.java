/*
 * Maps each mipmap resource name to the integer ID that Android's resource table assigns it. Other
 * code can then pass a name such as R$mipmap.close to APIs that take a resource ID, for example
 * ImageView.setImageResource or Context.getDrawable, instead of a bare number. The class has no
 * methods and no mutable state; it only holds static final int constants. The numbers must match
 * the packaged resource table exactly, because a wrong value makes a lookup throw
 * Resources.NotFoundException or quietly load a different image.
 */
package com.dratarex.pingwu_android;

/**
 * Every field is a static final int initialized with a literal, so each one is a compile-time
 * constant. javac copies the number into every class that reads it and allows it in switch case
 * labels. Changing a value here therefore has no effect on classes compiled earlier until they are
 * rebuilt too.
 */
public final class R$mipmap {
  /**
   * Each ID splits into three parts under Android's resource ID layout. In 0x7f100000 the top byte
   * 0x7f is the application package, the next byte 0x10 is the resource type shared by every field
   * in this class, and the low 16 bits 0x0000 are the entry index. The last field, wait_loading at
   * 0x7f100190, therefore has entry index 0x190, which is 400.
   */
  public static final int ag_btn_movie_suspend = 0x7f100000;
  public static final int close = 0x7f100001;
  public static final int home_bcp = 0x7f100002;
  public static final int home_fb = 0x7f100003;
  public static final int home_kpx = 0x7f100004;
  public static final int home_kxp = 0x7f100005;
  public static final int home_kzs = 0x7f100006;
  public static final int home_more = 0x7f100007;
  public static final int home_zpp = 0x7f100008;
  /**
   * Entry indices follow the names in ascending character order rather than any grouping. home_zx
   * gets 0x7f100009 and ic_about_ion the next value, 0x7f10000a, because 'h' sorts before 'i'.
   */
  public static final int home_zx = 0x7f100009;
  public static final int ic_about_ion = 0x7f10000a;
  public static final int ic_ack_top = 0x7f10000b;
  public static final int ic_activity = 0x7f10000c;
  public static final int ic_add_img = 0x7f10000d;
  public static final int ic_add_me = 0x7f10000e;
  /**
   * ic_algin1 to ic_algin4 take 0x7f10000f to 0x7f100012, and their _check counterparts take
   * 0x7f100013 to 0x7f100016, since the digit '1' (0x31) sorts before '_' (0x5F). The gap between
   * a plain icon and its check variant is therefore 4 here, but only as a side effect of sorting.
   * Adding a name between them shifts it, so pick a variant by its name, never by adding an
   * offset.
   */
  public static final int ic_algin1 = 0x7f10000f;
  public static final int ic_algin2 = 0x7f100010;
  public static final int ic_algin3 = 0x7f100011;
  public static final int ic_algin4 = 0x7f100012;
  public static final int ic_algin_check1 = 0x7f100013;
  public static final int ic_algin_check2 = 0x7f100014;
  public static final int ic_algin_check3 = 0x7f100015;
  public static final int ic_algin_check4 = 0x7f100016;
  public static final int ic_anqzx = 0x7f100017;
  public static final int ic_app_logo = 0x7f100018;
  /**
   * The nine numbered ic_article entries are consecutive, 0x7f100019 to 0x7f100021. ic_article_xxx
   * follows at 0x7f100022 because '_' sorts after every digit.
   */
  public static final int ic_article1 = 0x7f100019;
  public static final int ic_article2 = 0x7f10001a;
  public static final int ic_article3 = 0x7f10001b;
  public static final int ic_article4 = 0x7f10001c;
  public static final int ic_article5 = 0x7f10001d;
  public static final int ic_article6 = 0x7f10001e;
  public static final int ic_article7 = 0x7f10001f;
  public static final int ic_article8 = 0x7f100020;
  public static final int ic_article9 = 0x7f100021;
  public static final int ic_article_xxx = 0x7f100022;
  public static final int ic_ask = 0x7f100023;
  public static final int ic_ask_right = 0x7f100024;
  public static final int ic_ask_xx = 0x7f100025;
  public static final int ic_back_left = 0x7f100026;
  public static final int ic_bg_sse = 0x7f100027;
  /**
   * ic_brand_all at 0x7f100028 comes before ic_brand_all1 at 0x7f100029 because a name that is a
   * prefix of another sorts first. The same holds for each brand name and its 1-suffixed partner
   * below.
   */
  public static final int ic_brand_all = 0x7f100028;
  public static final int ic_brand_all1 = 0x7f100029;
  public static final int ic_brand_gs = 0x7f10002a;
  public static final int ic_brand_gs1 = 0x7f10002b;
  public static final int ic_brand_home = 0x7f10002c;
  public static final int ic_brand_home1 = 0x7f10002d;
  /**
   * Numeric suffixes sort as text, not as numbers. ic_brand_hot_1 is 0x7f10002e, ic_brand_hot_11
   * is 0x7f10002f and ic_brand_hot_2 is 0x7f100030, so the single-digit and double-digit names
   * interleave.
   */
  public static final int ic_brand_hot_1 = 0x7f10002e;
  public static final int ic_brand_hot_11 = 0x7f10002f;
  public static final int ic_brand_hot_2 = 0x7f100030;
  public static final int ic_brand_hot_22 = 0x7f100031;
  public static final int ic_brand_hot_3 = 0x7f100032;
  public static final int ic_brand_hot_33 = 0x7f100033;
  public static final int ic_brand_hot_4 = 0x7f100034;
  public static final int ic_brand_hot_44 = 0x7f100035;
  public static final int ic_brand_hot_5 = 0x7f100036;
  public static final int ic_brand_hot_55 = 0x7f100037;
  public static final int ic_brand_link = 0x7f100038;
  public static final int ic_brand_td = 0x7f100039;
  public static final int ic_brand_td1 = 0x7f10003a;
  public static final int ic_camera = 0x7f10003b;
  public static final int ic_cameras = 0x7f10003c;
  public static final int ic_cancel = 0x7f10003d;
  public static final int ic_cancel_jg = 0x7f10003e;
  /**
   * ic_caogao (0x7f10003f) and ic_caogo (0x7f100040) differ by one letter but are separate
   * resources with separate IDs. The compiler accepts either name, so choosing the wrong one shows
   * a different image without any error.
   */
  public static final int ic_caogao = 0x7f10003f;
  public static final int ic_caogo = 0x7f100040;
  public static final int ic_cekowe = 0x7f100041;
  public static final int ic_cg_save = 0x7f100042;
  public static final int ic_cha = 0x7f100043;
  public static final int ic_check_bs = 0x7f100044;
  public static final int ic_check_dg = 0x7f100045;
  public static final int ic_check_hs = 0x7f100046;
  public static final int ic_check_yuan = 0x7f100047;
  public static final int ic_check_yuan1 = 0x7f100048;
  public static final int ic_circle = 0x7f100049;
  public static final int ic_clis = 0x7f10004a;
  public static final int ic_cljsw = 0x7f10004b;
  public static final int ic_close_delet = 0x7f10004c;
  public static final int ic_closes = 0x7f10004d;
  public static final int ic_codelogin_clear = 0x7f10004e;
  public static final int ic_collect = 0x7f10004f;
  public static final int ic_collect1 = 0x7f100050;
  public static final int ic_cont_dz_on = 0x7f100051;
  public static final int ic_czzx = 0x7f100052;
  public static final int ic_delet_conten = 0x7f100053;
  public static final int ic_delete = 0x7f100054;
  public static final int ic_delete_lj = 0x7f100055;
  public static final int ic_dengji = 0x7f100056;
  public static final int ic_dhua = 0x7f100057;
  public static final int ic_downlod = 0x7f100058;
  /**
   * ic_dz_off and ic_dz_on are adjacent only because 'f' sorts before 'n'. icon_dz_off further
   * down, at 0x7f100172, is a separate entry with its own ID.
   */
  public static final int ic_dz_off = 0x7f100059;
  public static final int ic_dz_on = 0x7f10005a;
  public static final int ic_erm = 0x7f10005b;
  public static final int ic_erm_bottom = 0x7f10005c;
  public static final int ic_erm_top = 0x7f10005d;
  public static final int ic_err_bin = 0x7f10005e;
  public static final int ic_erwm = 0x7f10005f;
  public static final int ic_fenxiang = 0x7f100060;
  public static final int ic_find_close = 0x7f100061;
  public static final int ic_find_cpcp = 0x7f100062;
  public static final int ic_find_cpdp = 0x7f100063;
  public static final int ic_find_fdt = 0x7f100064;
  public static final int ic_find_search = 0x7f100065;
  public static final int ic_find_wdj = 0x7f100066;
  public static final int ic_find_xwz = 0x7f100067;
  /**
   * The three ic_font icons occupy 0x7f100068 to 0x7f10006a and their ic_font_check versions
   * 0x7f10006b to 0x7f10006d. That is a spacing of 3 here against 4 for the ic_algin set, so the
   * distance between related IDs is not fixed.
   */
  public static final int ic_font1 = 0x7f100068;
  public static final int ic_font2 = 0x7f100069;
  public static final int ic_font3 = 0x7f10006a;
  public static final int ic_font_check1 = 0x7f10006b;
  public static final int ic_font_check2 = 0x7f10006c;
  public static final int ic_font_check3 = 0x7f10006d;
  public static final int ic_fx = 0x7f10006e;
  public static final int ic_gli_wx = 0x7f10006f;
  public static final int ic_gli_yx = 0x7f100070;
  public static final int ic_gren_sj = 0x7f100071;
  public static final int ic_gzhonghao = 0x7f100072;
  public static final int ic_hfs = 0x7f100073;
  public static final int ic_high = 0x7f100074;
  public static final int ic_hot_bg = 0x7f100075;
  public static final int ic_hs_sj = 0x7f100076;
  public static final int ic_imge_erro = 0x7f100077;
  public static final int ic_imge_sd = 0x7f100078;
  public static final int ic_imgtislw = 0x7f100079;
  public static final int ic_iphone = 0x7f10007a;
  public static final int ic_jd = 0x7f10007b;
  public static final int ic_jgzs = 0x7f10007c;
  public static final int ic_jifen = 0x7f10007d;
  public static final int ic_job_delet = 0x7f10007e;
  public static final int ic_kefuzhx = 0x7f10007f;
  /**
   * The ic_key_ names sort together into one contiguous run from 0x7f100080 to 0x7f100091. Within
   * it a base name precedes its _check and _zh forms, as with ic_key_img, ic_key_img_check and
   * ic_key_img_zh at 0x7f100088 to 0x7f10008a.
   */
  public static final int ic_key_back1 = 0x7f100080;
  public static final int ic_key_font = 0x7f100081;
  public static final int ic_key_font_check = 0x7f100082;
  public static final int ic_key_font_zh = 0x7f100083;
  public static final int ic_key_go1 = 0x7f100084;
  public static final int ic_key_hind = 0x7f100085;
  public static final int ic_key_hind1 = 0x7f100086;
  public static final int ic_key_hs = 0x7f100087;
  public static final int ic_key_img = 0x7f100088;
  public static final int ic_key_img_check = 0x7f100089;
  public static final int ic_key_img_zh = 0x7f10008a;
  public static final int ic_key_lj = 0x7f10008b;
  public static final int ic_key_lj_check = 0x7f10008c;
  public static final int ic_key_lj_zh = 0x7f10008d;
  public static final int ic_key_qx = 0x7f10008e;
  public static final int ic_key_setting = 0x7f10008f;
  public static final int ic_key_setting1 = 0x7f100090;
  public static final int ic_key_setting_zh = 0x7f100091;
  public static final int ic_kph = 0x7f100092;
  public static final int ic_kzs = 0x7f100093;
  public static final int ic_lgin_log = 0x7f100094;
  public static final int ic_like_sc = 0x7f100095;
  public static final int ic_lisese = 0x7f100096;
  public static final int ic_liuyan = 0x7f100097;
  public static final int ic_load_more = 0x7f100098;
  public static final int ic_location = 0x7f100099;
  /**
   * Because 'i' sorts before 'o', the three ic_login_ entries (0x7f10009a to 0x7f10009c) come
   * before the six ic_logo_ entries (0x7f10009d to 0x7f1000a2).
   */
  public static final int ic_login_phone = 0x7f10009a;
  public static final int ic_login_qq = 0x7f10009b;
  public static final int ic_login_wx = 0x7f10009c;
  public static final int ic_logo_delete = 0x7f10009d;
  public static final int ic_logo_normal = 0x7f10009e;
  public static final int ic_logo_phone = 0x7f10009f;
  public static final int ic_logo_plach = 0x7f1000a0;
  public static final int ic_logo_qq = 0x7f1000a1;
  public static final int ic_logo_wx = 0x7f1000a2;
  public static final int ic_logs_zw = 0x7f1000a3;
  public static final int ic_low = 0x7f1000a4;
  public static final int ic_ly = 0x7f1000a5;
  public static final int ic_me_bg = 0x7f1000a6;
  public static final int ic_meids_see = 0x7f1000a7;
  public static final int ic_mine_cg = 0x7f1000a8;
  public static final int ic_mine_ls = 0x7f1000a9;
  public static final int ic_mine_right = 0x7f1000aa;
  public static final int ic_mine_yj = 0x7f1000ab;
  public static final int ic_mine_yq = 0x7f1000ac;
  public static final int ic_mine_zy = 0x7f1000ad;
  public static final int ic_moer_produc = 0x7f1000ae;
  public static final int ic_moer_produc1 = 0x7f1000af;
  public static final int ic_moress = 0x7f1000b0;
  public static final int ic_nan = 0x7f1000b1;
  public static final int ic_not_data = 0x7f1000b2;
  public static final int ic_not_net = 0x7f1000b3;
  public static final int ic_nv = 0x7f1000b4;
  public static final int ic_ois = 0x7f1000b5;
  public static final int ic_onekey_bg = 0x7f1000b6;
  public static final int ic_oneloging_x = 0x7f1000b7;
  public static final int ic_open = 0x7f1000b8;
  public static final int ic_pdd = 0x7f1000b9;
  public static final int ic_pj_bg = 0x7f1000ba;
  public static final int ic_pk = 0x7f1000bb;
  public static final int ic_pk_line_left = 0x7f1000bc;
  public static final int ic_pk_line_lsx = 0x7f1000bd;
  public static final int ic_pk_line_right = 0x7f1000be;
  public static final int ic_pk_pop_xx = 0x7f1000bf;
  public static final int ic_pk_xj = 0x7f1000c0;
  public static final int ic_play = 0x7f1000c1;
  public static final int ic_pliw = 0x7f1000c2;
  public static final int ic_price = 0x7f1000c3;
  public static final int ic_price_trend = 0x7f1000c4;
  public static final int ic_product_dp_tisp = 0x7f1000c5;
  public static final int ic_product_portrait = 0x7f1000c6;
  public static final int ic_product_right = 0x7f1000c7;
  public static final int ic_product_type = 0x7f1000c8;
  public static final int ic_product_vp = 0x7f1000c9;
  public static final int ic_proud_pk = 0x7f1000ca;
  /**
   * ic_push1 to ic_push8 are consecutive, 0x7f1000cb to 0x7f1000d2, so for this set alone ic_push1
   * plus k minus 1 equals the ID of ic_push with suffix k, for k from 1 to 8. Code relying on that
   * breaks as soon as a name that sorts between them is added.
   */
  public static final int ic_push1 = 0x7f1000cb;
  public static final int ic_push2 = 0x7f1000cc;
  public static final int ic_push3 = 0x7f1000cd;
  public static final int ic_push4 = 0x7f1000ce;
  public static final int ic_push5 = 0x7f1000cf;
  public static final int ic_push6 = 0x7f1000d0;
  public static final int ic_push7 = 0x7f1000d1;
  public static final int ic_push8 = 0x7f1000d2;
  public static final int ic_push_add = 0x7f1000d3;
  public static final int ic_push_comm_nm = 0x7f1000d4;
  public static final int ic_push_comm_nm1 = 0x7f1000d5;
  /**
   * Here the text ordering of suffixes makes arithmetic wrong. ic_push_new1 is 0x7f1000d6, and
   * ic_push_new10 to ic_push_new13 follow at 0x7f1000d7 to 0x7f1000da. ic_push_new2 therefore
   * lands at 0x7f1000db rather than 0x7f1000d7, and ic_push_new9 ends the run at 0x7f1000e2.
   */
  public static final int ic_push_new1 = 0x7f1000d6;
  public static final int ic_push_new10 = 0x7f1000d7;
  public static final int ic_push_new11 = 0x7f1000d8;
  public static final int ic_push_new12 = 0x7f1000d9;
  public static final int ic_push_new13 = 0x7f1000da;
  public static final int ic_push_new2 = 0x7f1000db;
  public static final int ic_push_new3 = 0x7f1000dc;
  public static final int ic_push_new4 = 0x7f1000dd;
  public static final int ic_push_new5 = 0x7f1000de;
  public static final int ic_push_new6 = 0x7f1000df;
  public static final int ic_push_new7 = 0x7f1000e0;
  public static final int ic_push_new8 = 0x7f1000e1;
  public static final int ic_push_new9 = 0x7f1000e2;
  /**
   * ic_push_new_tkxx and ic_push_new_xx follow all the numbered ic_push_new names because '_'
   * sorts after the digits.
   */
  public static final int ic_push_new_tkxx = 0x7f1000e3;
  public static final int ic_push_new_xx = 0x7f1000e4;
  public static final int ic_push_tis = 0x7f1000e5;
  public static final int ic_push_tis_num = 0x7f1000e6;
  public static final int ic_push_video = 0x7f1000e7;
  public static final int ic_pwgy = 0x7f1000e8;
  public static final int ic_px1 = 0x7f1000e9;
  public static final int ic_px2 = 0x7f1000ea;
  public static final int ic_px_check1 = 0x7f1000eb;
  public static final int ic_px_check2 = 0x7f1000ec;
  public static final int ic_qb = 0x7f1000ed;
  public static final int ic_qdds = 0x7f1000ee;
  public static final int ic_qr_bg = 0x7f1000ef;
  public static final int ic_qr_kk = 0x7f1000f0;
  public static final int ic_qr_smx = 0x7f1000f1;
  public static final int ic_question = 0x7f1000f2;
  public static final int ic_qwpj1 = 0x7f1000f3;
  public static final int ic_qwpj2 = 0x7f1000f4;
  public static final int ic_qwpj3 = 0x7f1000f5;
  public static final int ic_rank_right = 0x7f1000f6;
  /**
   * ic_rating_bar_off (0x7f1000f7) and ic_rating_bar_on (0x7f1000f8) are two separate IDs.
   * Switching state means passing the other constant, since neither value is derived from the
   * other.
   */
  public static final int ic_rating_bar_off = 0x7f1000f7;
  public static final int ic_rating_bar_on = 0x7f1000f8;
  public static final int ic_review_xx = 0x7f1000f9;
  public static final int ic_review_xx1 = 0x7f1000fa;
  public static final int ic_right = 0x7f1000fb;
  public static final int ic_rmtjs = 0x7f1000fc;
  public static final int ic_save_cg = 0x7f1000fd;
  public static final int ic_sc = 0x7f1000fe;
  public static final int ic_sear_bb = 0x7f1000ff;
  public static final int ic_search = 0x7f100100;
  public static final int ic_select_type = 0x7f100101;
  public static final int ic_send_comment = 0x7f100102;
  public static final int ic_setting = 0x7f100103;
  public static final int ic_shanchu_img = 0x7f100104;
  public static final int ic_shar_not_msg = 0x7f100105;
  /**
   * ic_share1 to ic_share7 run from 0x7f100106 to 0x7f10010c. ic_share_img1 to ic_share_img7 sit
   * later, at 0x7f100111 to 0x7f100117, because other ic_share_ names such as ic_share_bottom and
   * ic_share_check fall between them alphabetically.
   */
  public static final int ic_share1 = 0x7f100106;
  public static final int ic_share2 = 0x7f100107;
  public static final int ic_share3 = 0x7f100108;
  public static final int ic_share4 = 0x7f100109;
  public static final int ic_share5 = 0x7f10010a;
  public static final int ic_share6 = 0x7f10010b;
  public static final int ic_share7 = 0x7f10010c;
  public static final int ic_share_bottom = 0x7f10010d;
  public static final int ic_share_check = 0x7f10010e;
  public static final int ic_share_check1 = 0x7f10010f;
  public static final int ic_share_dp_line = 0x7f100110;
  public static final int ic_share_img1 = 0x7f100111;
  public static final int ic_share_img2 = 0x7f100112;
  public static final int ic_share_img3 = 0x7f100113;
  public static final int ic_share_img4 = 0x7f100114;
  public static final int ic_share_img5 = 0x7f100115;
  public static final int ic_share_img6 = 0x7f100116;
  public static final int ic_share_img7 = 0x7f100117;
  public static final int ic_share_img_bottom = 0x7f100118;
  public static final int ic_share_img_top = 0x7f100119;
  public static final int ic_share_log = 0x7f10011a;
  public static final int ic_share_me = 0x7f10011b;
  public static final int ic_share_more = 0x7f10011c;
  public static final int ic_share_other_user = 0x7f10011d;
  public static final int ic_share_pk = 0x7f10011e;
  public static final int ic_share_saveimg = 0x7f10011f;
  public static final int ic_share_top = 0x7f100120;
  public static final int ic_share_vide = 0x7f100121;
  public static final int ic_share_white = 0x7f100122;
  public static final int ic_slice = 0x7f100123;
  public static final int ic_slice_blu = 0x7f100124;
  public static final int ic_slice_read = 0x7f100125;
  /**
   * The IDs are not contiguous across the whole class. ic_slice_read is 0x7f100125 and
   * ic_stop_play is 0x7f100128, so no field here holds 0x7f100126 or 0x7f100127, and code must not
   * step from one constant to the next by adding 1.
   */
  public static final int ic_stop_play = 0x7f100128;
  public static final int ic_sweep = 0x7f100129;
  public static final int ic_swhz = 0x7f10012a;
  public static final int ic_tag_add = 0x7f10012b;
  public static final int ic_tag_cancel = 0x7f10012c;
  public static final int ic_tag_flag = 0x7f10012d;
  public static final int ic_tb = 0x7f10012e;
  public static final int ic_tb_brand = 0x7f10012f;
  public static final int ic_text_sq = 0x7f100130;
  public static final int ic_text_zk = 0x7f100131;
  public static final int ic_tips = 0x7f100132;
  public static final int ic_tips_big = 0x7f100133;
  public static final int ic_title_chge = 0x7f100134;
  public static final int ic_tm = 0x7f100135;
  public static final int ic_to_pl = 0x7f100136;
  public static final int ic_to_play = 0x7f100137;
  public static final int ic_to_xiao_xiang = 0x7f100138;
  public static final int ic_toggle = 0x7f100139;
  public static final int ic_top_x = 0x7f10013a;
  public static final int ic_toux_ks = 0x7f10013b;
  public static final int ic_touyin = 0x7f10013c;
  public static final int ic_type_gj = 0x7f10013d;
  public static final int ic_type_gj1 = 0x7f10013e;
  public static final int ic_update = 0x7f10013f;
  public static final int ic_update_close = 0x7f100140;
  public static final int ic_us_cen_fanhui = 0x7f100141;
  public static final int ic_us_dt_dian = 0x7f100142;
  public static final int ic_us_dt_left = 0x7f100143;
  public static final int ic_us_dt_search = 0x7f100144;
  public static final int ic_user = 0x7f100145;
  public static final int ic_user_center_ser = 0x7f100146;
  public static final int ic_user_center_ser1 = 0x7f100147;
  public static final int ic_user_delet = 0x7f100148;
  public static final int ic_user_detail_bg = 0x7f100149;
  /**
   * The ic_video group runs from 0x7f10014a to 0x7f100150. ic_video_play and ic_video_stop are
   * different entries from ic_play (0x7f1000c1) and ic_stop_play (0x7f100128) earlier in the
   * class.
   */
  public static final int ic_video = 0x7f10014a;
  public static final int ic_video_full = 0x7f10014b;
  public static final int ic_video_palyer = 0x7f10014c;
  public static final int ic_video_play = 0x7f10014d;
  public static final int ic_video_pre_white_play = 0x7f10014e;
  public static final int ic_video_pre_white_stop = 0x7f10014f;
  public static final int ic_video_stop = 0x7f100150;
  public static final int ic_wdj_hd = 0x7f100151;
  public static final int ic_wdj_ss = 0x7f100152;
  public static final int ic_wdj_to_right = 0x7f100153;
  public static final int ic_wezsc = 0x7f100154;
  public static final int ic_white_fx = 0x7f100155;
  public static final int ic_xhongshu = 0x7f100156;
  public static final int ic_xialan = 0x7f100157;
  public static final int ic_xiangces = 0x7f100158;
  public static final int ic_xlang = 0x7f100159;
  public static final int ic_xx_bg = 0x7f10015a;
  public static final int ic_xxzwt = 0x7f10015b;
  public static final int ic_yjfk = 0x7f10015c;
  public static final int ic_yl_close = 0x7f10015d;
  public static final int ic_yl_opne = 0x7f10015e;
  public static final int ic_yqhy = 0x7f10015f;
  public static final int ic_ystiow = 0x7f100160;
  public static final int ic_yxiang = 0x7f100161;
  public static final int ic_zan = 0x7f100162;
  public static final int ic_zenhd = 0x7f100163;
  public static final int ic_zt = 0x7f100164;
  public static final int ic_zuji = 0x7f100165;
  public static final int ic_zx_logo = 0x7f100166;
  /**
   * Prefixes are ordered character by character. Every ic_ name comes before every ico_ name ('_'
   * is 0x5F, 'o' is 0x6F), and every ico_ name comes before every icon_ name ('_' sorts before
   * 'n'). So ic_zx_logo at 0x7f100166 is followed directly by ico_code_et at 0x7f100167.
   */
  public static final int ico_code_et = 0x7f100167;
  public static final int ico_jgetisp = 0x7f100168;
  public static final int ico_login_log = 0x7f100169;
  public static final int ico_qd = 0x7f10016a;
  public static final int ico_right_tk = 0x7f10016b;
  public static final int ico_share_xx = 0x7f10016c;
  public static final int ico_shhsb = 0x7f10016d;
  public static final int ico_shhz = 0x7f10016e;
  public static final int icon_ca = 0x7f10016f;
  public static final int icon_chass = 0x7f100170;
  public static final int icon_default_img = 0x7f100171;
  public static final int icon_dz_off = 0x7f100172;
  public static final int icon_enlarge = 0x7f100173;
  public static final int icon_ff_back = 0x7f100174;
  public static final int icon_ff_fx = 0x7f100175;
  public static final int icon_ff_start = 0x7f100176;
  public static final int icon_img_video_gou = 0x7f100177;
  public static final int icon_jqqd = 0x7f100178;
  public static final int icon_lock = 0x7f100179;
  public static final int icon_ly = 0x7f10017a;
  public static final int icon_media_play = 0x7f10017b;
  public static final int icon_message_clean = 0x7f10017c;
  public static final int icon_sc_off = 0x7f10017d;
  public static final int icon_select_find = 0x7f10017e;
  public static final int icon_select_find1 = 0x7f10017f;
  /**
   * The icon_select_ entries come in pairs, a base name followed by its 1-suffixed form, such as
   * icon_select_home at 0x7f100180 and icon_select_home1 at 0x7f100181. Each member of a pair is a
   * separate resource.
   */
  public static final int icon_select_home = 0x7f100180;
  public static final int icon_select_home1 = 0x7f100181;
  public static final int icon_select_me = 0x7f100182;
  public static final int icon_select_me1 = 0x7f100183;
  public static final int icon_select_msg = 0x7f100184;
  public static final int icon_select_msg1 = 0x7f100185;
  public static final int icon_shanchu = 0x7f100186;
  public static final int icon_tianjia = 0x7f100187;
  public static final int icon_unlock = 0x7f100188;
  /**
   * The iv_ names follow all the icon_ names because 'v' sorts after 'c'.
   */
  public static final int iv_qr_code = 0x7f100189;
  public static final int iv_question = 0x7f10018a;
  public static final int jz_restart_normal = 0x7f10018b;
  public static final int loding = 0x7f10018c;
  public static final int more = 0x7f10018d;
  /**
   * wait_loading is the highest ID here, at 0x7f100190. more, at 0x7f10018d, comes just before it,
   * and no field in this class uses 0x7f10018e or 0x7f10018f.
   */
  public static final int wait_loading = 0x7f100190;

  /**
   * Private and empty, so no instance can be created and the class is used only through its static
   * constants.
   */
  private R$mipmap() {}
}
