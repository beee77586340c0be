/*
 * Maps each style and theme resource name to its integer ID, so code can pass R$style.<name> where
 * Android expects a style resource. Examples are Context.setTheme or a Dialog constructor that
 * takes a theme ID. Like the mipmap table it holds only static final int constants, here with type
 * byte 0x13, giving the range 0x7f13xxxx.
 */
package com.dratarex.pingwu_android;

public final class R$style {
  /**
   * Fields are in character order, so uppercase names such as AlertDialogTheme come before
   * lowercase ones such as animation_translucent_translate.
   */
  public static final int AlertDialogTheme = 0x7f130004;
  public static final int AnimBottom = 0x7f130005;
  public static final int Animation_BottomSheetDialog = 0x7f130009;
  /**
   * Entry indices jump from 0x0009 for Animation_BottomSheetDialog to 0x011e for BaseAppTheme, so
   * no arithmetic between these IDs is valid.
   */
  public static final int BaseAppTheme = 0x7f13011e;
  public static final int BottomDialog2 = 0x7f130120;
  public static final int BottomNavigationView = 0x7f130121;
  public static final int BottomSheetDialog = 0x7f130122;
  public static final int BottomShowAnimation = 0x7f130123;
  public static final int CoreActivityTranslucent = 0x7f13012b;
  public static final int ExpandedTitleStyle = 0x7f13014e;
  public static final int KuaishouPhotosTheme = 0x7f13014f;
  public static final int LoadingDialog = 0x7f130150;
  public static final int LoadingLayout = 0x7f130151;
  public static final int LoadingLayout_Style = 0x7f130152;
  public static final int MyDialogStyleBottom = 0x7f130179;
  public static final int MyTabLayout = 0x7f13017a;
  public static final int OverflowMenuTheme = 0x7f13017b;
  public static final int PopShowAnimation = 0x7f13018a;
  public static final int RadioButtonWithoutCircle = 0x7f13018b;
  public static final int SplashStyle = 0x7f1301d2;
  public static final int TabLayoutMedia2TextStyle = 0x7f1301d3;
  public static final int TabLayoutMediaTextStyle = 0x7f1301d4;
  public static final int TabLayoutReviewTextStyle = 0x7f1301d5;
  public static final int TabLayoutTextStyle = 0x7f1301d6;
  public static final int Theme_OpenImageTheme = 0x7f1302d0;
  public static final int Theme_TranslateActivityTheme = 0x7f1302d1;
  public static final int Theme_phon = 0x7f1302d2;
  public static final int Theme_phon1 = 0x7f1302d3;
  public static final int Theme_pwApp = 0x7f1302d4;
  public static final int ToolbarPopTheme = 0x7f130346;
  public static final int TransTheme = 0x7f130347;
  public static final int TransparentTheme = 0x7f130348;
  public static final int WXTransparent = 0x7f130349;
  public static final int animation_translucent_translate = 0x7f1304c2;
  public static final int animation_translucent_translate1 = 0x7f1304c3;
  public static final int bottomDialogs = 0x7f1304c9;
  public static final int bottomSheetStyleWrapper = 0x7f1304ca;
  public static final int custom_dialog = 0x7f1304cb;
  public static final int dialog = 0x7f1304cc;
  public static final int fade = 0x7f1304cd;
  public static final int searchAppTheme = 0x7f1304d1;
  public static final int tab_normal_style = 0x7f1304d2;
  public static final int tab_select_style = 0x7f1304d3;

  /**
   * Private and empty, so the class cannot be instantiated.
   */
  private R$style() {}
}
