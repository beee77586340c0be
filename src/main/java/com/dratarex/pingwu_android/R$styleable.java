/*
 * Pairs each custom view attribute set with an int array of attribute resource ids and with named
 * index constants that give each attribute's position in that array. A constant named Prefix_attr
 * is a slot in the array named Prefix, and every such constant here lies between 0 and that
 * array's length minus one. In Android code such an array is passed to obtainStyledAttributes, and
 * the returned TypedArray is read with these indices. Only static data is held, so there is no
 * call order to respect; the indices stay correct only while each array keeps its current entry
 * order.
 */
package com.dratarex.pingwu_android;

/**
 * Final with a private constructor, so it serves purely as a namespace for static constants.
 */
public final class R$styleable {
    /**
     * Slots 0 to 13 of the 14-entry AZWaveSideBarView array; for example, textSize at index 13
     * reads the last value, 2130970114.
     */
    public static final int AZWaveSideBarView_barPadding = 0;
    public static final int AZWaveSideBarView_barWidth = 1;
    public static final int AZWaveSideBarView_contentPadding = 2;
    public static final int AZWaveSideBarView_hintTextColor = 3;
    public static final int AZWaveSideBarView_hintTextSize = 4;
    public static final int AZWaveSideBarView_itemHeight = 5;
    public static final int AZWaveSideBarView_selectCircleColor = 6;
    public static final int AZWaveSideBarView_selectCircleRadius = 7;
    public static final int AZWaveSideBarView_selectLeftMargin = 8;
    public static final int AZWaveSideBarView_selectTextColor = 9;
    public static final int AZWaveSideBarView_selectTextLeftMargin = 10;
    public static final int AZWaveSideBarView_selectTextSize = 11;
    public static final int AZWaveSideBarView_textColor = 12;
    public static final int AZWaveSideBarView_textSize = 13;
    /**
     * Slots 0 to 5 of the six-entry CameraView array; iconSrc at index 5 matches its final value,
     * 2130969271.
     */
    public static final int CameraView_duration_max = 0;
    public static final int CameraView_iconLeft = 1;
    public static final int CameraView_iconMargin = 2;
    public static final int CameraView_iconRight = 3;
    public static final int CameraView_iconSize = 4;
    public static final int CameraView_iconSrc = 5;
    /**
     * Slots 0 to 3 of the four-entry ChangeTitleLayout array; the constant names are used as
     * spelled.
     */
    public static final int ChangeTitleLayout_clckIsOk = 0;
    public static final int ChangeTitleLayout_saveText = 1;
    public static final int ChangeTitleLayout_textClickColor = 2;
    public static final int ChangeTitleLayout_titleText = 3;
    /**
     * Slots 0 to 2 of the three-entry ClipViewLayout array.
     */
    public static final int ClipViewLayout_clipBorderWidth = 0;
    public static final int ClipViewLayout_clipType = 1;
    public static final int ClipViewLayout_horizontalPadding = 2;
    /**
     * Slots 0 to 4 of the five-entry CustomBgButton array.
     */
    public static final int CustomBgButton_contentTextColor = 0;
    public static final int CustomBgButton_contentTextSize = 1;
    public static final int CustomBgButton_contentTextValue = 2;
    public static final int CustomBgButton_iconLogo = 3;
    public static final int CustomBgButton_keyTextValue = 4;
    /**
     * Slots 0 to 4 of the five-entry CustomMineItemStyle array, whose five values are consecutive,
     * so index i holds 2130968905 plus i.
     */
    public static final int CustomMineItemStyle_cmisRightIcon = 0;
    public static final int CustomMineItemStyle_cmisTitleColor = 1;
    public static final int CustomMineItemStyle_cmisTitleIcon = 2;
    public static final int CustomMineItemStyle_cmisTitleSize = 3;
    public static final int CustomMineItemStyle_cmisTitleText = 4;
    /**
     * Slots 0 to 5 of the six-entry CustomTextView array, whose values are also consecutive from
     * 2130969014.
     */
    public static final int CustomTextView_ctvDrawablePadding = 0;
    public static final int CustomTextView_ctvIcon = 1;
    public static final int CustomTextView_ctvLocation = 2;
    public static final int CustomTextView_ctvTextColor = 3;
    public static final int CustomTextView_ctvTextSize = 4;
    public static final int CustomTextView_ctvTextTitle = 5;
    /**
     * Slots 0 to 13 of the DatePicker array. These names and positions match the
     * HourAndMinutePicker constants one for one, because both arrays list the same 14 values in
     * the same order.
     */
    public static final int DatePicker_halfVisibleItemCount = 0;
    public static final int DatePicker_itemHeightSpace = 1;
    public static final int DatePicker_itemTextColor = 2;
    public static final int DatePicker_itemTextSize = 3;
    public static final int DatePicker_itemWidthSpace = 4;
    public static final int DatePicker_selectedTextColor = 5;
    public static final int DatePicker_selectedTextSize = 6;
    public static final int DatePicker_textGradual = 7;
    public static final int DatePicker_wheelCurtain = 8;
    public static final int DatePicker_wheelCurtainBorder = 9;
    public static final int DatePicker_wheelCurtainBorderColor = 10;
    public static final int DatePicker_wheelCurtainColor = 11;
    public static final int DatePicker_wheelCyclic = 12;
    public static final int DatePicker_zoomInSelectedItem = 13;
    /**
     * Declared among the index constants rather than with the other arrays; placement has no
     * effect, since no field here refers to another.
     */
    public static final int[] DatePicker = {2130969235, 2130969316, 2130969342, 2130969343, 2130969345, 2130969889, 2130969890, 2130970104, 2130970237, 2130970238, 2130970239, 2130970240, 2130970241, 2130970256};
    /**
     * Slots 0 to 3 of the four-entry ExpandableFlowLayout array.
     */
    public static final int ExpandableFlowLayout_default_expand_status = 0;
    public static final int ExpandableFlowLayout_default_show_row = 1;
    public static final int ExpandableFlowLayout_element_divider_horizontal = 2;
    public static final int ExpandableFlowLayout_element_divider_vertical = 3;
    /**
     * Slots 0 to 6 of the seven-entry FlowLayoutStyle array, whose values run consecutively from
     * 2130969163 to 2130969169.
     */
    public static final int FlowLayoutStyle_flAngleSize = 0;
    public static final int FlowLayoutStyle_flBackgroundColor = 1;
    public static final int FlowLayoutStyle_flMarginLeftAndRight = 2;
    public static final int FlowLayoutStyle_flMarginTopAndBottom = 3;
    public static final int FlowLayoutStyle_flPaddingLeftAndRight = 4;
    public static final int FlowLayoutStyle_flPaddingTopAndBottom = 5;
    public static final int FlowLayoutStyle_flTextColor = 6;
    /**
     * Slots 0 and 1 of the two-entry Grid_Group array.
     */
    public static final int Grid_Group_GridGroupColumn = 0;
    public static final int Grid_Group_GridGroupRow = 1;
    /**
     * Same positions as the DatePicker constants. A TypedArray read with either set returns the
     * same attribute for the same index, because the two arrays hold identical values.
     */
    public static final int HourAndMinutePicker_halfVisibleItemCount = 0;
    public static final int HourAndMinutePicker_itemHeightSpace = 1;
    public static final int HourAndMinutePicker_itemTextColor = 2;
    public static final int HourAndMinutePicker_itemTextSize = 3;
    public static final int HourAndMinutePicker_itemWidthSpace = 4;
    public static final int HourAndMinutePicker_selectedTextColor = 5;
    public static final int HourAndMinutePicker_selectedTextSize = 6;
    public static final int HourAndMinutePicker_textGradual = 7;
    public static final int HourAndMinutePicker_wheelCurtain = 8;
    public static final int HourAndMinutePicker_wheelCurtainBorder = 9;
    public static final int HourAndMinutePicker_wheelCurtainBorderColor = 10;
    public static final int HourAndMinutePicker_wheelCurtainColor = 11;
    public static final int HourAndMinutePicker_wheelCyclic = 12;
    public static final int HourAndMinutePicker_zoomInSelectedItem = 13;
    /**
     * Index 0 of LinePageIndicator holds 16842964, a value that also sits at index 2 of
     * TitlePageIndicator and index 0 of UnderlinePageIndicator. An index constant is therefore
     * valid only for its own array.
     */
    public static final int LinePageIndicator_android_background = 0;
    public static final int LinePageIndicator_centered = 1;
    public static final int LinePageIndicator_gapWidth = 2;
    public static final int LinePageIndicator_lineHight = 3;
    public static final int LinePageIndicator_lineWidth = 4;
    /**
     * Index 5 here holds 2130969888, the same value found at TitlePageIndicator index 12 and
     * UnderlinePageIndicator index 4. The same attribute name thus maps to a different slot in
     * each array.
     */
    public static final int LinePageIndicator_selectedColor = 5;
    public static final int LinePageIndicator_strokeWidth = 6;
    public static final int LinePageIndicator_unselectedColor = 7;
    /**
     * Slots 0 to 3 of the four-entry ListTitleBar array.
     */
    public static final int ListTitleBar_titleKeyName = 0;
    public static final int ListTitleBar_titleTextColor = 1;
    public static final int ListTitleBar_titleTextSize = 2;
    public static final int ListTitleBar_titleValueName = 3;
    /**
     * Slots 0 to 11 of the twelve-entry LoadingLayout array, whose values are consecutive, so
     * llTextSize at 11 reads 2130969488 plus 11, which is 2130969499.
     */
    public static final int LoadingLayout_llButtonBackground = 0;
    public static final int LoadingLayout_llButtonTextColor = 1;
    public static final int LoadingLayout_llButtonTextSize = 2;
    public static final int LoadingLayout_llEmptyImage = 3;
    public static final int LoadingLayout_llEmptyResId = 4;
    public static final int LoadingLayout_llEmptyText = 5;
    public static final int LoadingLayout_llErrorImage = 6;
    public static final int LoadingLayout_llErrorResId = 7;
    public static final int LoadingLayout_llLoadingResId = 8;
    public static final int LoadingLayout_llRetryText = 9;
    public static final int LoadingLayout_llTextColor = 10;
    public static final int LoadingLayout_llTextSize = 11;
    /**
     * Slots 0 to 7 of the eight-entry MVPager2 array, whose values are consecutive from
     * 2130969295.
     */
    public static final int MVPager2_indicator_bg_height = 0;
    public static final int MVPager2_indicator_drawable_selected = 1;
    public static final int MVPager2_indicator_drawable_unselected = 2;
    public static final int MVPager2_indicator_gravity = 3;
    public static final int MVPager2_indicator_inside_banner = 4;
    public static final int MVPager2_indicator_margin = 5;
    public static final int MVPager2_indicator_radius = 6;
    public static final int MVPager2_indicator_w_h_ratio = 7;
    /**
     * Eight values in ascending order; the constants above depend on this order.
     */
    public static final int[] MVPager2 = {2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302};
    /**
     * Zero-length array with no index constants. Obtaining attributes with it gives a TypedArray
     * with no slots, and any index read against the array itself is out of range.
     */
    public static final int[] MonthPicker = new int[0];
    /**
     * Slots 0 to 6 of the seven-entry RippleBackground array, whose values are consecutive from
     * 2130969834.
     */
    public static final int RippleBackground_rb_color = 0;
    public static final int RippleBackground_rb_duration = 1;
    public static final int RippleBackground_rb_radius = 2;
    public static final int RippleBackground_rb_rippleAmount = 3;
    public static final int RippleBackground_rb_scale = 4;
    public static final int RippleBackground_rb_strokeWidth = 5;
    public static final int RippleBackground_rb_type = 6;
    /**
     * Slots 0 to 4 of the five-entry RoundImageView array, whose values are consecutive from
     * 2130969855.
     */
    public static final int RoundImageView_riv_leftBottomRadius = 0;
    public static final int RoundImageView_riv_leftTopRadius = 1;
    public static final int RoundImageView_riv_radius = 2;
    public static final int RoundImageView_riv_rightBottomRadius = 3;
    public static final int RoundImageView_riv_rightTopRadius = 4;
    /**
     * Slots 0 to 8 of the nine-entry SideBarView array. Only indices 2 to 8 hold consecutive
     * values, so index 0 holds 2130969311 and index 1 holds 2130969868.
     */
    public static final int SideBarView_is_auto_play = 0;
    public static final int SideBarView_scroll_time = 1;
    public static final int SideBarView_sidebarSelectTextColor = 2;
    public static final int SideBarView_sidebarSelectTextSize = 3;
    public static final int SideBarView_sidebarUnSelectTextColor = 4;
    public static final int SideBarView_sidebarUnSelectTextSize = 5;
    public static final int SideBarView_sidebarWordBackground = 6;
    public static final int SideBarView_sidebarWordTextColor = 7;
    public static final int SideBarView_sidebarWordTextSize = 8;
    /**
     * Slots 0 to 21 of the 22-entry SwitchButton array. Its values are consecutive, so index i
     * holds 2130969352 plus i; for example, kswTintColor at 21 gives 2130969373, the last entry.
     */
    public static final int SwitchButton_kswAnimationDuration = 0;
    public static final int SwitchButton_kswBackColor = 1;
    public static final int SwitchButton_kswBackDrawable = 2;
    public static final int SwitchButton_kswBackRadius = 3;
    public static final int SwitchButton_kswFadeBack = 4;
    public static final int SwitchButton_kswTextAdjust = 5;
    public static final int SwitchButton_kswTextExtra = 6;
    public static final int SwitchButton_kswTextOff = 7;
    public static final int SwitchButton_kswTextOn = 8;
    public static final int SwitchButton_kswTextThumbInset = 9;
    public static final int SwitchButton_kswThumbColor = 10;
    public static final int SwitchButton_kswThumbDrawable = 11;
    public static final int SwitchButton_kswThumbHeight = 12;
    public static final int SwitchButton_kswThumbMargin = 13;
    public static final int SwitchButton_kswThumbMarginBottom = 14;
    public static final int SwitchButton_kswThumbMarginLeft = 15;
    public static final int SwitchButton_kswThumbMarginRight = 16;
    public static final int SwitchButton_kswThumbMarginTop = 17;
    public static final int SwitchButton_kswThumbRadius = 18;
    public static final int SwitchButton_kswThumbRangeRatio = 19;
    public static final int SwitchButton_kswThumbWidth = 20;
    public static final int SwitchButton_kswTintColor = 21;
    /**
     * Slots 0 to 3 of the four-entry SynthesizedImageView array.
     */
    public static final int SynthesizedImageView_synthesized_default_image = 0;
    public static final int SynthesizedImageView_synthesized_image_bg = 1;
    public static final int SynthesizedImageView_synthesized_image_gap = 2;
    public static final int SynthesizedImageView_synthesized_image_size = 3;
    /**
     * Four consecutive values, declared mid-list like DatePicker and MVPager2.
     */
    public static final int[] SynthesizedImageView = {2130970024, 2130970025, 2130970026, 2130970027};
    /**
     * Slots 0 to 31 of the 32-entry TabLayout array. Its values have gaps, so there is no index
     * arithmetic: tabBackground at 5 holds 2130970028, while tabSelectedTextAppearance at 27 holds
     * 2130970051 and skips 2130970050.
     */
    public static final int TabLayout_indicatorEndColor = 0;
    public static final int TabLayout_indicatorMarginBottom = 1;
    public static final int TabLayout_indicatorMarginEnd = 2;
    public static final int TabLayout_indicatorMarginStart = 3;
    public static final int TabLayout_indicatorStartColor = 4;
    public static final int TabLayout_tabBackground = 5;
    public static final int TabLayout_tabContentStart = 6;
    public static final int TabLayout_tabGravity = 7;
    public static final int TabLayout_tabIconTint = 8;
    public static final int TabLayout_tabIconTintMode = 9;
    public static final int TabLayout_tabIndicator = 10;
    public static final int TabLayout_tabIndicatorAnimationDuration = 11;
    public static final int TabLayout_tabIndicatorAnimationMode = 12;
    public static final int TabLayout_tabIndicatorColor = 13;
    public static final int TabLayout_tabIndicatorFullWidth = 14;
    public static final int TabLayout_tabIndicatorGravity = 15;
    public static final int TabLayout_tabIndicatorHeight = 16;
    public static final int TabLayout_tabInlineLabel = 17;
    public static final int TabLayout_tabMaxWidth = 18;
    public static final int TabLayout_tabMinWidth = 19;
    public static final int TabLayout_tabMode = 20;
    public static final int TabLayout_tabPadding = 21;
    public static final int TabLayout_tabPaddingBottom = 22;
    public static final int TabLayout_tabPaddingEnd = 23;
    public static final int TabLayout_tabPaddingStart = 24;
    public static final int TabLayout_tabPaddingTop = 25;
    public static final int TabLayout_tabRippleColor = 26;
    public static final int TabLayout_tabSelectedTextAppearance = 27;
    public static final int TabLayout_tabSelectedTextColor = 28;
    public static final int TabLayout_tabTextAppearance = 29;
    public static final int TabLayout_tabTextColor = 30;
    public static final int TabLayout_tabUnboundedRipple = 31;
    /**
     * Positions follow the array's value order rather than the alphabet, which is why textSize,
     * textColor and background take slots 0 to 2 ahead of clipPadding.
     */
    public static final int TitlePageIndicator_android_textSize = 0;
    public static final int TitlePageIndicator_android_textColor = 1;
    public static final int TitlePageIndicator_android_background = 2;
    public static final int TitlePageIndicator_clipPadding = 3;
    public static final int TitlePageIndicator_footerColor = 4;
    public static final int TitlePageIndicator_footerIndicatorHeight = 5;
    public static final int TitlePageIndicator_footerIndicatorStyle = 6;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
    public static final int TitlePageIndicator_footerLineHeight = 8;
    public static final int TitlePageIndicator_footerPadding = 9;
    public static final int TitlePageIndicator_linePosition = 10;
    public static final int TitlePageIndicator_selectedBold = 11;
    public static final int TitlePageIndicator_selectedColor = 12;
    public static final int TitlePageIndicator_titlePadding = 13;
    public static final int TitlePageIndicator_topPadding = 14;
    /**
     * Slots 0 to 4 of the five-entry UnderlinePageIndicator array; here background is index 0,
     * unlike TitlePageIndicator's index 2.
     */
    public static final int UnderlinePageIndicator_android_background = 0;
    public static final int UnderlinePageIndicator_fadeDelay = 1;
    public static final int UnderlinePageIndicator_fadeLength = 2;
    public static final int UnderlinePageIndicator_fades = 3;
    public static final int UnderlinePageIndicator_selectedColor = 4;
    /**
     * Five ascending values; slot 4 repeats the selectedColor value used by the two other page
     * indicators.
     */
    public static final int[] UnderlinePageIndicator = {16842964, 2130969153, 2130969154, 2130969155, 2130969888};
    /**
     * Slots 0 and 1 of the two-entry UserInforLayout array.
     */
    public static final int UserInforLayout_msTitleText = 0;
    public static final int UserInforLayout_tsTitleText = 1;
    /**
     * Slots 0 to 11 of the twelve-entry VerificationView array, whose values are consecutive from
     * 2130970206.
     */
    public static final int VerificationView_vAutoShowInputBoard = 0;
    public static final int VerificationView_vBackgroundColor = 1;
    public static final int VerificationView_vBackgroundResource = 2;
    public static final int VerificationView_vCursorDrawable = 3;
    public static final int VerificationView_vImeOptions = 4;
    public static final int VerificationView_vLineColor = 5;
    public static final int VerificationView_vLineHeight = 6;
    public static final int VerificationView_vTextColor = 7;
    public static final int VerificationView_vTextCount = 8;
    public static final int VerificationView_vTextSize = 9;
    public static final int VerificationView_vWidth = 10;
    public static final int VerificationView_vWidthPercent = 11;
    /**
     * Slots 0 to 5 of the six-entry ViewPagerIndicator array, whose values are consecutive from
     * 2130970224.
     */
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    /**
     * Slots 0 to 18 of the WheelPicker array, which holds all 14 DatePicker values plus five more.
     * Shared names shift as a result: halfVisibleItemCount is 1 here but 0 in DatePicker, and
     * zoomInSelectedItem is 18 here but 13 there, though both read 2130970256.
     */
    public static final int WheelPicker_currentItemPosition = 0;
    public static final int WheelPicker_halfVisibleItemCount = 1;
    public static final int WheelPicker_indicatorText = 2;
    public static final int WheelPicker_indicatorTextColor = 3;
    public static final int WheelPicker_indicatorTextSize = 4;
    public static final int WheelPicker_itemHeightSpace = 5;
    public static final int WheelPicker_itemMaximumWidthText = 6;
    public static final int WheelPicker_itemTextColor = 7;
    public static final int WheelPicker_itemTextSize = 8;
    public static final int WheelPicker_itemWidthSpace = 9;
    public static final int WheelPicker_selectedTextColor = 10;
    public static final int WheelPicker_selectedTextSize = 11;
    public static final int WheelPicker_textGradual = 12;
    public static final int WheelPicker_wheelCurtain = 13;
    public static final int WheelPicker_wheelCurtainBorder = 14;
    public static final int WheelPicker_wheelCurtainBorderColor = 15;
    public static final int WheelPicker_wheelCurtainColor = 16;
    public static final int WheelPicker_wheelCyclic = 17;
    public static final int WheelPicker_zoomInSelectedItem = 18;
    /**
     * Slots 0 and 1 of the two-entry YearPicker array.
     */
    public static final int YearPicker_endYear = 0;
    public static final int YearPicker_startYear = 1;
    /**
     * Slots 0 and 1 of the two-entry flowContentLayout array; the lowercase prefix is matched
     * exactly by the array name.
     */
    public static final int flowContentLayout_ColumnSpacing = 0;
    public static final int flowContentLayout_RowSpacing = 1;
    /**
     * Fourteen ascending values; index constants AZWaveSideBarView_barPadding through textSize
     * address them in this order.
     */
    public static final int[] AZWaveSideBarView = {2130968727, 2130968728, 2130968980, 2130969254, 2130969255, 2130969315, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130970100, 2130970114};
    public static final int[] CameraView = {2130969088, 2130969265, 2130969267, 2130969269, 2130969270, 2130969271};
    public static final int[] ChangeTitleLayout = {2130968888, 2130969863, 2130970099, 2130970155};
    public static final int[] ClipViewLayout = {2130968890, 2130968892, 2130969260};
    public static final int[] CustomBgButton = {2130968988, 2130968989, 2130968990, 2130969266, 2130969349};
    public static final int[] CustomMineItemStyle = {2130968905, 2130968906, 2130968907, 2130968908, 2130968909};
    public static final int[] CustomTextView = {2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019};
    public static final int[] ExpandableFlowLayout = {2130969042, 2130969043, 2130969093, 2130969094};
    public static final int[] FlowLayoutStyle = {2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169};
    /**
     * Two consecutive values, read with Grid_Group_GridGroupColumn and GridGroupRow.
     */
    public static final int[] Grid_Group = {2130968609, 2130968610};
    /**
     * Same contents as the DatePicker array but a separate array object.
     */
    public static final int[] HourAndMinutePicker = {2130969235, 2130969316, 2130969342, 2130969343, 2130969345, 2130969889, 2130969890, 2130970104, 2130970237, 2130970238, 2130970239, 2130970240, 2130970241, 2130970256};
    /**
     * Eight values led by the shared 16842964 entry at slot 0.
     */
    public static final int[] LinePageIndicator = {16842964, 2130968842, 2130969231, 2130969468, 2130969471, 2130969888, 2130969999, 2130970200};
    public static final int[] ListTitleBar = {2130970146, 2130970157, 2130970159, 2130970161};
    public static final int[] LoadingLayout = {2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499};
    public static final int[] RippleBackground = {2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840};
    public static final int[] RoundImageView = {2130969855, 2130969856, 2130969857, 2130969858, 2130969859};
    public static final int[] SideBarView = {2130969311, 2130969868, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945, 2130969946};
    /**
     * Twenty-two consecutive values, which keeps the index-to-value arithmetic noted above exact.
     */
    public static final int[] SwitchButton = {2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373};
    /**
     * Thirty-two ascending values; the five indicator entries come before the tab entries, which
     * is why indicatorEndColor is slot 0.
     */
    public static final int[] TabLayout = {2130969285, 2130969287, 2130969288, 2130969289, 2130969291, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970051, 2130970052, 2130970054, 2130970055, 2130970056};
    /**
     * Fifteen values; slot 2 holds the shared 16842964 entry and slot 12 holds 2130969888.
     */
    public static final int[] TitlePageIndicator = {16842901, 16842904, 16842964, 2130968891, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969469, 2130969887, 2130969888, 2130970153, 2130970172};
    public static final int[] UserInforLayout = {2130969652, 2130970197};
    public static final int[] VerificationView = {2130970206, 2130970207, 2130970208, 2130970209, 2130970210, 2130970211, 2130970212, 2130970213, 2130970214, 2130970215, 2130970216, 2130970217};
    public static final int[] ViewPagerIndicator = {2130970224, 2130970225, 2130970226, 2130970227, 2130970228, 2130970229};
    /**
     * Nineteen ascending values; the entries missing from DatePicker sit at slots 0, 2, 3, 4 and
     * 6.
     */
    public static final int[] WheelPicker = {2130969020, 2130969235, 2130969292, 2130969293, 2130969294, 2130969316, 2130969323, 2130969342, 2130969343, 2130969345, 2130969889, 2130969890, 2130970104, 2130970237, 2130970238, 2130970239, 2130970240, 2130970241, 2130970256};
    public static final int[] YearPicker = {2130969109, 2130969984};
    /**
     * Two values read with flowContentLayout_ColumnSpacing and RowSpacing.
     */
    public static final int[] flowContentLayout = {2130968576, 2130968611};

    /**
     * Private so that no instances are made; every member is static.
     */
    private R$styleable() {
    }
}
