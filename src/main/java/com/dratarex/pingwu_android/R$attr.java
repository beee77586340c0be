/*
 * Holds the integer IDs of attribute resources, each sharing package byte 0x7f and type byte 0x04.
 * An attribute ID is the key Android resolves against a layout, style or theme, for instance as an
 * element of the int array given to obtainStyledAttributes. The constants are independent of one
 * another, with no shared state or required call order. The private constructor leaves the class
 * as a static holder only.
 */
package com.dratarex.pingwu_android;

public final class R$attr {
  /**
   * ColumnSpacing takes entry index 0x0000. Entry indices here rise with the ASCII order of the
   * names, so capitalised names come before the first lowercase name, barPadding (0x0097). The
   * capitalised names are ColumnSpacing, GridGroupColumn (0x0021), GridGroupRow (0x0022) and
   * RowSpacing (0x0023).
   */
  public static final int ColumnSpacing=0x7f040000;

  public static final int GridGroupColumn=0x7f040021;

  public static final int GridGroupRow=0x7f040022;

  public static final int RowSpacing=0x7f040023;

  /**
   * Indices skip values, jumping from 0x0023 to 0x0097 here. An attribute's ID therefore cannot be
   * derived by adding an offset to a neighbour's, so refer to each constant by name.
   */
  public static final int barPadding=0x7f040097;

  public static final int barWidth=0x7f040098;

  public static final int bgColor=0x7f0400aa;

  public static final int centered=0x7f04010a;

  public static final int clckIsOk=0x7f040138;

  public static final int clipBorderWidth=0x7f04013a;

  public static final int clipPadding=0x7f04013b;

  public static final int clipType=0x7f04013c;

  /**
   * The cmis-prefixed attributes take five consecutive indices, 0x0149 to 0x014d. That run follows
   * from name order alone; nothing in the class groups them.
   */
  public static final int cmisRightIcon=0x7f040149;

  public static final int cmisTitleColor=0x7f04014a;

  public static final int cmisTitleIcon=0x7f04014b;

  public static final int cmisTitleSize=0x7f04014c;

  public static final int cmisTitleText=0x7f04014d;

  public static final int contentPadding=0x7f040194;

  public static final int contentTextColor=0x7f04019c;

  public static final int contentTextSize=0x7f04019d;

  public static final int contentTextValue=0x7f04019e;

  public static final int ctvDrawablePadding=0x7f0401b6;

  public static final int ctvIcon=0x7f0401b7;

  public static final int ctvLocation=0x7f0401b8;

  public static final int ctvTextColor=0x7f0401b9;

  public static final int ctvTextSize=0x7f0401ba;

  public static final int ctvTextTitle=0x7f0401bb;

  /**
   * Splitting the full value 0x7f0401bc: value >> 24 gives the package 0x7f, (value >> 16) & 0xff
   * gives the type 0x04, and value & 0xffff gives the entry 0x01bc, which is 444.
   */
  public static final int currentItemPosition=0x7f0401bc;

  public static final int default_expand_status=0x7f0401d2;

  public static final int default_show_row=0x7f0401d3;

  public static final int duration_max=0x7f040200;

  public static final int element_divider_horizontal=0x7f040205;

  public static final int element_divider_vertical=0x7f040206;

  /**
   * endYear (0x0215) and startYear (0x0580) are separate entries far apart in index, and nothing
   * in the IDs links them.
   */
  public static final int endYear=0x7f040215;

  public static final int fadeDelay=0x7f040241;

  public static final int fadeLength=0x7f040242;

  public static final int fades=0x7f040243;

  public static final int flAngleSize=0x7f04024b;

  public static final int flBackgroundColor=0x7f04024c;

  public static final int flMarginLeftAndRight=0x7f04024d;

  public static final int flMarginTopAndBottom=0x7f04024e;

  public static final int flPaddingLeftAndRight=0x7f04024f;

  public static final int flPaddingTopAndBottom=0x7f040250;

  public static final int flTextColor=0x7f040251;

  public static final int footerColor=0x7f040282;

  public static final int footerIndicatorHeight=0x7f040283;

  public static final int footerIndicatorStyle=0x7f040284;

  public static final int footerIndicatorUnderlinePadding=0x7f040285;

  public static final int footerLineHeight=0x7f040286;

  public static final int footerPadding=0x7f040287;

  public static final int gapWidth=0x7f04028f;

  public static final int halfVisibleItemCount=0x7f040293;

  public static final int hintTextColor=0x7f0402a6;

  public static final int hintTextSize=0x7f0402a7;

  public static final int horizontalPadding=0x7f0402ac;

  public static final int iconLeft=0x7f0402b1;

  public static final int iconLogo=0x7f0402b2;

  public static final int iconMargin=0x7f0402b3;

  public static final int iconRight=0x7f0402b5;

  public static final int iconSize=0x7f0402b6;

  public static final int iconSrc=0x7f0402b7;

  public static final int indicatorEndColor=0x7f0402c5;

  public static final int indicatorMarginBottom=0x7f0402c7;

  public static final int indicatorMarginEnd=0x7f0402c8;

  public static final int indicatorMarginStart=0x7f0402c9;

  public static final int indicatorStartColor=0x7f0402cb;

  public static final int indicatorText=0x7f0402cc;

  public static final int indicatorTextColor=0x7f0402cd;

  public static final int indicatorTextSize=0x7f0402ce;

  /**
   * indicator_bg_height (0x02cf) comes right after indicatorTextSize (0x02ce). That matches the
   * ASCII ordering of indices, since '_' (0x5f) sorts after the uppercase 'T' (0x54).
   */
  public static final int indicator_bg_height=0x7f0402cf;

  public static final int indicator_drawable_selected=0x7f0402d0;

  public static final int indicator_drawable_unselected=0x7f0402d1;

  public static final int indicator_gravity=0x7f0402d2;

  public static final int indicator_inside_banner=0x7f0402d3;

  public static final int indicator_margin=0x7f0402d4;

  public static final int indicator_radius=0x7f0402d5;

  public static final int indicator_w_h_ratio=0x7f0402d6;

  public static final int is_auto_play=0x7f0402df;

  public static final int itemHeight=0x7f0402e3;

  public static final int itemHeightSpace=0x7f0402e4;

  public static final int itemMaximumWidthText=0x7f0402eb;

  public static final int itemTextColor=0x7f0402fe;

  public static final int itemTextSize=0x7f0402ff;

  public static final int itemWidthSpace=0x7f040301;

  public static final int keyTextValue=0x7f040305;

  /**
   * The ksw-prefixed attributes take 22 consecutive indices, 0x0308 through 0x031d, with no gap
   * between them.
   */
  public static final int kswAnimationDuration=0x7f040308;

  public static final int kswBackColor=0x7f040309;

  public static final int kswBackDrawable=0x7f04030a;

  public static final int kswBackRadius=0x7f04030b;

  public static final int kswFadeBack=0x7f04030c;

  public static final int kswTextAdjust=0x7f04030d;

  public static final int kswTextExtra=0x7f04030e;

  public static final int kswTextOff=0x7f04030f;

  public static final int kswTextOn=0x7f040310;

  public static final int kswTextThumbInset=0x7f040311;

  public static final int kswThumbColor=0x7f040312;

  public static final int kswThumbDrawable=0x7f040313;

  public static final int kswThumbHeight=0x7f040314;

  public static final int kswThumbMargin=0x7f040315;

  public static final int kswThumbMarginBottom=0x7f040316;

  public static final int kswThumbMarginLeft=0x7f040317;

  public static final int kswThumbMarginRight=0x7f040318;

  public static final int kswThumbMarginTop=0x7f040319;

  public static final int kswThumbRadius=0x7f04031a;

  public static final int kswThumbRangeRatio=0x7f04031b;

  public static final int kswThumbWidth=0x7f04031c;

  public static final int kswTintColor=0x7f04031d;

  public static final int lineHight=0x7f04037c;

  public static final int linePosition=0x7f04037d;

  public static final int lineWidth=0x7f04037f;

  /**
   * The ll-prefixed attributes form a consecutive run of 12 IDs, 0x0390 to 0x039b.
   */
  public static final int llButtonBackground=0x7f040390;

  public static final int llButtonTextColor=0x7f040391;

  public static final int llButtonTextSize=0x7f040392;

  public static final int llEmptyImage=0x7f040393;

  public static final int llEmptyResId=0x7f040394;

  public static final int llEmptyText=0x7f040395;

  public static final int llErrorImage=0x7f040396;

  public static final int llErrorResId=0x7f040397;

  public static final int llLoadingResId=0x7f040398;

  public static final int llRetryText=0x7f040399;

  public static final int llTextColor=0x7f04039a;

  public static final int llTextSize=0x7f04039b;

  public static final int mainBgColor=0x7f0403a0;

  public static final int mainColor=0x7f0403a1;

  public static final int msTitleText=0x7f040434;

  /**
   * The rb_ attributes are seven consecutive IDs, 0x04ea to 0x04f0.
   */
  public static final int rb_color=0x7f0404ea;

  public static final int rb_duration=0x7f0404eb;

  public static final int rb_radius=0x7f0404ec;

  public static final int rb_rippleAmount=0x7f0404ed;

  public static final int rb_scale=0x7f0404ee;

  public static final int rb_strokeWidth=0x7f0404ef;

  public static final int rb_type=0x7f0404f0;

  /**
   * The riv_ attributes are five consecutive IDs, 0x04ff to 0x0503.
   */
  public static final int riv_leftBottomRadius=0x7f0404ff;

  public static final int riv_leftTopRadius=0x7f040500;

  public static final int riv_radius=0x7f040501;

  public static final int riv_rightBottomRadius=0x7f040502;

  public static final int riv_rightTopRadius=0x7f040503;

  public static final int saveText=0x7f040507;

  public static final int scroll_time=0x7f04050c;

  public static final int selectCircleColor=0x7f040517;

  public static final int selectCircleRadius=0x7f040518;

  public static final int selectLeftMargin=0x7f040519;

  public static final int selectTextColor=0x7f04051a;

  public static final int selectTextLeftMargin=0x7f04051b;

  public static final int selectTextSize=0x7f04051c;

  public static final int selectedBold=0x7f04051f;

  public static final int selectedColor=0x7f040520;

  public static final int selectedTextColor=0x7f040521;

  public static final int selectedTextSize=0x7f040522;

  /**
   * The sidebar attributes are seven consecutive IDs, 0x0554 to 0x055a.
   */
  public static final int sidebarSelectTextColor=0x7f040554;

  public static final int sidebarSelectTextSize=0x7f040555;

  public static final int sidebarUnSelectTextColor=0x7f040556;

  public static final int sidebarUnSelectTextSize=0x7f040557;

  public static final int sidebarWordBackground=0x7f040558;

  public static final int sidebarWordTextColor=0x7f040559;

  public static final int sidebarWordTextSize=0x7f04055a;

  public static final int startYear=0x7f040580;

  public static final int strokeWidth=0x7f04058f;

  public static final int styleLoadingLayout=0x7f040590;

  public static final int synthesized_default_image=0x7f0405a8;

  public static final int synthesized_image_bg=0x7f0405a9;

  public static final int synthesized_image_gap=0x7f0405aa;

  public static final int synthesized_image_size=0x7f0405ab;

  public static final int textClickColor=0x7f0405f3;

  public static final int textColor=0x7f0405f4;

  public static final int textGradual=0x7f0405f8;

  /**
   * Each field is static final with a constant initialiser, so Java treats it as a compile-time
   * constant. Its value is copied into every class that references it, and it may appear as a
   * switch case label. A changed value therefore only reaches callers after they are recompiled.
   */
  public static final int textSize=0x7f040602;

  public static final int titleKeyName=0x7f040622;

  public static final int titlePadding=0x7f040629;

  public static final int titleText=0x7f04062b;

  public static final int titleTextColor=0x7f04062d;

  public static final int titleTextSize=0x7f04062f;

  public static final int titleValueName=0x7f040631;

  public static final int topPadding=0x7f04063c;

  public static final int tsTitleText=0x7f040655;

  public static final int unselectedColor=0x7f040658;

  /**
   * The v-prefixed attributes form a consecutive run of 12 IDs, 0x065e to 0x0669.
   */
  public static final int vAutoShowInputBoard=0x7f04065e;

  public static final int vBackgroundColor=0x7f04065f;

  public static final int vBackgroundResource=0x7f040660;

  public static final int vCursorDrawable=0x7f040661;

  public static final int vImeOptions=0x7f040662;

  public static final int vLineColor=0x7f040663;

  public static final int vLineHeight=0x7f040664;

  public static final int vTextColor=0x7f040665;

  public static final int vTextCount=0x7f040666;

  public static final int vTextSize=0x7f040667;

  public static final int vWidth=0x7f040668;

  public static final int vWidthPercent=0x7f040669;

  /**
   * The six vpi attributes ending in Style sit at consecutive IDs 0x0670 to 0x0675.
   */
  public static final int vpiCirclePageIndicatorStyle=0x7f040670;

  public static final int vpiIconPageIndicatorStyle=0x7f040671;

  public static final int vpiLinePageIndicatorStyle=0x7f040672;

  public static final int vpiTabPageIndicatorStyle=0x7f040673;

  public static final int vpiTitlePageIndicatorStyle=0x7f040674;

  public static final int vpiUnderlinePageIndicatorStyle=0x7f040675;

  /**
   * The wheel attributes are five consecutive IDs, 0x067d to 0x0681.
   */
  public static final int wheelCurtain=0x7f04067d;

  public static final int wheelCurtainBorder=0x7f04067e;

  public static final int wheelCurtainBorderColor=0x7f04067f;

  public static final int wheelCurtainColor=0x7f040680;

  public static final int wheelCyclic=0x7f040681;

  /**
   * zoomInSelectedItem has the highest index in this class, 0x0690, consistent with it being last
   * by ASCII name order.
   */
  public static final int zoomInSelectedItem=0x7f040690;

  /**
   * The private constructor means the class is never instantiated; callers read the constants
   * statically.
   */
  private R$attr() {}
}
