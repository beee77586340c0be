/*
 * Holds integer IDs of color resources, all under package byte 0x7f and type byte 0x06. An ID here
 * is not itself a color. It must be resolved to an ARGB int through Resources or
 * ContextCompat.getColor, or passed to code that accepts a color resource ID. Each constant stands
 * alone, with no shared state or call order, and the private constructor keeps the class a static
 * holder.
 */
package com.dratarex.pingwu_android;

public final class R$color {
  /**
   * _0076ff is entry 0x0000 of type 0x06. Entry indices climb with the ASCII order of the names.
   * Names starting with '_' and a digit come first, then '_' with uppercase, as with _FAFAFA at
   * 0x0043, then '_' with lowercase, like _a1d5a6 at 0x0045.
   */
  public static final int _0076ff=0x7f060000;

  /**
   * The index jumps from 0x0000 to 0x0002 between _0076ff and _00a7a7a7. IDs here cannot be
   * computed from a neighbour by adding one, so refer to each by its constant.
   */
  public static final int _00a7a7a7=0x7f060002;

  public static final int _00ffffff=0x7f060003;

  public static final int _0e0e0e=0x7f060004;

  public static final int _10399be3=0x7f060005;

  public static final int _103a97e4=0x7f060006;

  public static final int _105d5d5d=0x7f060007;

  public static final int _1066cc66=0x7f060008;

  public static final int _10989898=0x7f060009;

  public static final int _10e84d3e=0x7f06000a;

  public static final int _10ffa028=0x7f06000b;

  public static final int _10ffffff=0x7f06000c;

  public static final int _1763e7=0x7f06000d;

  public static final int _1c1c1c=0x7f06000f;

  public static final int _1c1c1f=0x7f060010;

  public static final int _1e8448=0x7f060011;

  public static final int _20000000=0x7f060012;

  public static final int _225a88=0x7f060013;

  public static final int _293c3c43=0x7f060014;

  public static final int _30000000=0x7f060015;

  public static final int _3066cc66=0x7f060016;

  public static final int _333333=0x7f060017;

  public static final int _3382ffca=0x7f060018;

  public static final int _3686fc=0x7f060019;

  public static final int _3a97e4=0x7f06001b;

  public static final int _40000000=0x7f06001c;

  public static final int _40333333=0x7f06001d;

  public static final int _40ffffff=0x7f06001e;

  public static final int _45000000=0x7f06001f;

  public static final int _4db556=0x7f060021;

  public static final int _4db557=0x7f060022;

  public static final int _50333333=0x7f060023;

  public static final int _504db556=0x7f060024;

  public static final int _54b85e=0x7f060025;

  public static final int _556a96=0x7f060026;

  public static final int _5d6179=0x7f060027;

  public static final int _5d99b0=0x7f060028;

  public static final int _60000000=0x7f060029;

  public static final int _6066cc66=0x7f06002a;

  public static final int _60ffffff=0x7f06002b;

  public static final int _66333333=0x7f06002d;

  public static final int _666666=0x7f06002e;

  public static final int _668895=0x7f06002f;

  public static final int _66cc66=0x7f060031;

  public static final int _67a3fb=0x7f060032;

  public static final int _6988bb=0x7f060033;

  public static final int _6f7da4=0x7f060034;

  public static final int _777777=0x7f060037;

  public static final int _804db556=0x7f060039;

  public static final int _85202020=0x7f06003c;

  public static final int _8ccf94=0x7f06003d;

  public static final int _90e0e0e0=0x7f06003e;

  public static final int _989898=0x7f06003f;

  public static final int _993c3c43=0x7f060040;

  public static final int _999999=0x7f060041;

  public static final int _FAFAFA=0x7f060043;

  public static final int _a1d5a6=0x7f060045;

  public static final int _aaaaaa=0x7f060046;

  public static final int _afdbb4=0x7f060047;

  public static final int _b1b1b1=0x7f060048;

  public static final int _b6b6b6=0x7f060049;

  public static final int _cacaca=0x7f06004b;

  public static final int _cfcfcf=0x7f06004d;

  public static final int _d0e5ff=0x7f06004e;

  public static final int _d20000=0x7f06004f;

  public static final int _d3d3d3=0x7f060050;

  public static final int _d6e6fe=0x7f060051;

  public static final int _d6ebd8=0x7f060052;

  public static final int _d85151=0x7f060053;

  public static final int _dddddd=0x7f060055;

  public static final int _e0e0e0=0x7f060056;

  public static final int _e4f4e6=0x7f060057;

  public static final int _e6e6e6=0x7f060058;

  public static final int _ea3131=0x7f06005a;

  public static final int _ee854b=0x7f06005b;

  public static final int _eebd4b=0x7f06005c;

  public static final int _eeeeee=0x7f06005d;

  public static final int _efefef=0x7f06005e;

  public static final int _f26868=0x7f060060;

  public static final int _f2f2f2=0x7f060061;

  public static final int _f2f7f2=0x7f060062;

  public static final int _f6f6f6=0x7f060064;

  public static final int _f7f7f7=0x7f060065;

  public static final int _faa83c=0x7f060066;

  public static final int _fc5e5b=0x7f060067;

  public static final int _feffff=0x7f060068;

  public static final int _ff9900=0x7f06006b;

  public static final int _ffbbbbbb=0x7f06006c;

  /**
   * The '_' names end with _ffbbbbbb at 0x006c, and plain lowercase names begin with a77878 at
   * 0x0075, since '_' (0x5f) sorts before 'a' (0x61).
   */
  public static final int a77878=0x7f060075;

  public static final int a88b77=0x7f060076;

  public static final int acacac=0x7f060090;

  public static final int adadad=0x7f060093;

  public static final int bg_1E=0x7f0600a0;

  public static final int bg_bb=0x7f0600a1;

  public static final int bg_e6=0x7f0600a2;

  public static final int bg_e7=0x7f0600a3;

  public static final int bg_ee=0x7f0600a4;

  public static final int bg_f6=0x7f0600a5;

  public static final int bg_f7=0x7f0600a6;

  /**
   * Using black's ID where a color int is expected, for example in a setTextColor(int) call, would
   * apply 0x7f0600a7 itself as the ARGB value instead of the resolved color. Resolve it first.
   */
  public static final int black=0x7f0600a7;

  public static final int c7f5d6=0x7f0600b1;

  public static final int chat_message_bubble_high_light_dark_color=0x7f0600cb;

  public static final int chat_message_bubble_high_light_light_color=0x7f0600cc;

  public static final int color_0099CC=0x7f0600cd;

  public static final int color_066fff=0x7f0600ce;

  public static final int color_0F77F0=0x7f0600cf;

  public static final int color_2686F6=0x7f0600d0;

  public static final int color_33=0x7f0600d1;

  public static final int color_332686F6=0x7f0600d2;

  public static final int color_338BFF=0x7f0600d3;

  public static final int color_4C4C4C=0x7f0600d4;

  public static final int color_5B92E1=0x7f0600d5;

  public static final int color_99=0x7f0600d6;

  public static final int color_FFAFE1F4=0x7f0600d7;

  /**
   * The default_..._color entries run consecutively from 0x00e4 to 0x00ed, ten IDs in all.
   */
  public static final int default_circle_indicator_fill_color=0x7f0600e4;

  public static final int default_circle_indicator_page_color=0x7f0600e5;

  public static final int default_circle_indicator_stroke_color=0x7f0600e6;

  public static final int default_line_indicator_selected_color=0x7f0600e7;

  public static final int default_line_indicator_unselected_color=0x7f0600e8;

  public static final int default_my_cicle_indicator_selected_color=0x7f0600e9;

  public static final int default_title_indicator_footer_color=0x7f0600ea;

  public static final int default_title_indicator_selected_color=0x7f0600eb;

  public static final int default_title_indicator_text_color=0x7f0600ec;

  public static final int default_underline_indicator_selected_color=0x7f0600ed;

  public static final int e3f8ef=0x7f060118;

  public static final int e84d3e=0x7f060119;

  public static final int e8e8e8=0x7f06011a;

  public static final int ebebeb=0x7f06011b;

  public static final int exo_edit_mode_background_color=0x7f060124;

  public static final int f3f3f3=0x7f060128;

  public static final int f8f8f8=0x7f060129;

  public static final int fcecec=0x7f06012a;

  /**
   * Names such as ff007aff are used exactly as resource names. The int beside each is its ID,
   * 0x7f06012b here, not a color value.
   */
  public static final int ff007aff=0x7f06012b;

  public static final int ff3a97e4=0x7f06012c;

  public static final int ff989898=0x7f06012d;

  public static final int ffacacac=0x7f06012e;

  public static final int ffc1c1c1=0x7f06012f;

  public static final int ffd9d9d9=0x7f060130;

  public static final int ffe84d3e=0x7f060131;

  public static final int fff9fffb=0x7f060132;

  public static final int ffff0000=0x7f060133;

  public static final int ffff9900=0x7f060134;

  public static final int ffffa028=0x7f060135;

  /**
   * gray (0x0138) and purple_500 (0x0369) are neighbours by name among these constants yet far
   * apart in index. This is another reason not to derive one ID from another.
   */
  public static final int gray=0x7f060138;

  public static final int purple_500=0x7f060369;

  public static final int purple_700=0x7f06036a;

  /**
   * pw_green, pw_red and pw_yellow hold consecutive IDs 0x036b to 0x036d.
   */
  public static final int pw_green=0x7f06036b;

  public static final int pw_red=0x7f06036c;

  public static final int pw_yellow=0x7f06036d;

  public static final int teal_200=0x7f06037d;

  public static final int teal_700=0x7f06037e;

  /**
   * The text_ names form a consecutive run of 13 IDs, 0x0386 to 0x0392.
   */
  public static final int text_1A=0x7f060386;

  public static final int text_1e8448=0x7f060387;

  public static final int text_33=0x7f060388;

  public static final int text_34=0x7f060389;

  public static final int text_3a97e4=0x7f06038a;

  public static final int text_4db556=0x7f06038b;

  public static final int text_5a87d9=0x7f06038c;

  public static final int text_98=0x7f06038d;

  public static final int text_99=0x7f06038e;

  public static final int text_b3=0x7f06038f;

  public static final int text_da0c07=0x7f060390;

  public static final int text_e85b5a=0x7f060391;

  public static final int text_ff9900=0x7f060392;

  /**
   * These static final int constants with literal values are inlined into referencing classes at
   * compile time and can serve as switch labels. A class compiled against older values keeps those
   * old numbers until it is rebuilt.
   */
  public static final int transparent=0x7f060395;

  public static final int transparent20=0x7f060396;

  /**
   * white has the highest index here, 0x0399, and is the last name in ASCII order.
   */
  public static final int white=0x7f060399;

  /**
   * The private constructor stops instantiation; nothing in the class needs an instance.
   */
  private R$color() {}
}
