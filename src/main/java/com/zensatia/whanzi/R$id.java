/*
 * Declares a final holder of int constants that pairs each name with its own number and has no
 * methods, state or required call order. Down the list the values start at 0x7f0a0000 and each is
 * exactly one greater than the one before it, ending at 0x7f0a076f. Because the values strictly
 * rise, no two fields share a value. The order follows the names' character codes.
 * Uppercase-initial names come first, an underscore (95) sorts after every uppercase letter
 * (65–90) but before every lowercase one (97–122), and digits sort as text rather than as numbers.
 * A private constructor means the fields are reached only through the class name.
 */
package com.zensatia.whanzi;

/**
 * The class is final and holds only static final int fields, so nothing can extend it and no
 * instance state exists to share. Every field is a constant variable in Java's sense, so a class
 * that reads one takes in the number when that class is compiled. Editing a value here without
 * recompiling every reader leaves those readers with the old number. Since all fields are plain
 * int, passing one name where another was meant still compiles with no warning.
 */
public final class R$id {
  /**
   * This field sits at offset zero, and any other field's offset is its value minus 0x7f0a0000;
   * printed as a decimal int this base reads 2131361792. The top byte is below 0x80, so the sign
   * bit is clear, and every value up to 0x7f0a076f is a positive int far below Integer.MAX_VALUE.
   * ALT leads the list because 'A' (65) is the lowest first character of any name, and 'L' (76)
   * puts it ahead of AdLayout, whose second character is 'd' (100).
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * Java names are case-sensitive, so AdLayout and adLayout are two separate fields with two
   * values: 0x7f0a0001 here and 0x7f0a005d for the lowercase one, 0x5c (92) places apart. Reading
   * one when the other was meant yields a different number with no error. AdLayout sorts near the
   * top only because 'A' (65) is below every lowercase first letter.
   */
  public static final int AdLayout = 0x7f0a0001;

  /**
   * The names share the prefix "BOTTOM_" and split on 'E' (69) against 'S' (83), so the END form
   * takes 0x7f0a0002 and the START form 0x7f0a0003. TOP_END and TOP_START further down split the
   * same way at 0x7f0a001b and 0x7f0a001c, again with END one below START.
   */
  public static final int BOTTOM_END = 0x7f0a0002;

  public static final int BOTTOM_START = 0x7f0a0003;

  /**
   * CTRL at 0x7f0a0004 comes before ChasingDots, Circle and CubeGrid because its second character
   * 'T' (84) is uppercase, while theirs ('h' 104, 'i' 105, 'u' 117) are lowercase. A case-blind
   * order would move CTRL after ChasingDots and Circle, so the values here depend on exact
   * character codes, not on dictionary order.
   */
  public static final int CTRL = 0x7f0a0004;

  public static final int ChasingDots = 0x7f0a0005;

  public static final int Circle = 0x7f0a0006;

  public static final int CubeGrid = 0x7f0a0007;

  public static final int DoubleBounce = 0x7f0a0008;

  /**
   * FUNCTION at 0x7f0a0009 precedes FadingCircle at 0x7f0a000a and FoldingCube at 0x7f0a000b
   * because its second character 'U' (85) is below both 'a' (97) and 'o' (111). An all-caps name
   * therefore sorts ahead of mixed-case names that share its first letter.
   */
  public static final int FUNCTION = 0x7f0a0009;

  public static final int FadingCircle = 0x7f0a000a;

  public static final int FoldingCube = 0x7f0a000b;

  public static final int LearnMore = 0x7f0a000c;

  public static final int META = 0x7f0a000d;

  /**
   * A name that is a whole prefix of another sorts first, so MultiplePulse takes 0x7f0a000e and
   * MultiplePulseRing 0x7f0a000f. Pulse and PulseRing repeat the rule at 0x7f0a0012 and
   * 0x7f0a0013. META sits just before them at 0x7f0a000d because 'E' (69) is below 'u' (117).
   */
  public static final int MultiplePulse = 0x7f0a000e;

  public static final int MultiplePulseRing = 0x7f0a000f;

  /**
   * NO_DEBUG sits at offset 0x10 (16), halfway through the 32 uppercase-initial names at offsets
   * 0x00 to 0x1f. Its underscore plays no part here, since 'N' alone separates it from
   * MultiplePulseRing before it and Progress after it.
   */
  public static final int NO_DEBUG = 0x7f0a0010;

  /**
   * Progress at 0x7f0a0011 and the lowercase progress at 0x7f0a04b1 are distinct fields 0x4a0
   * (1184) places apart. Progress precedes Pulse because 'r' (114) is below 'u' (117) at the
   * second character.
   */
  public static final int Progress = 0x7f0a0011;

  public static final int Pulse = 0x7f0a0012;

  public static final int PulseRing = 0x7f0a0013;

  public static final int RotatingCircle = 0x7f0a0014;

  public static final int RotatingPlane = 0x7f0a0015;

  /**
   * SHIFT at offset 0x16 comes before the SHOW_ names because 'I' (73) is below 'O' (79). Within
   * SHOW_, ALL precedes PATH on 'A' against 'P', and PATH precedes PROGRESS on 'A' (65) against
   * 'R' (82), giving 0x17, 0x18 and 0x19. SYM follows at 0x1a because 'H' is below 'Y'.
   */
  public static final int SHIFT = 0x7f0a0016;

  public static final int SHOW_ALL = 0x7f0a0017;

  public static final int SHOW_PATH = 0x7f0a0018;

  public static final int SHOW_PROGRESS = 0x7f0a0019;

  public static final int SYM = 0x7f0a001a;

  public static final int TOP_END = 0x7f0a001b;

  /**
   * TOP_START at 0x7f0a001c comes directly before ThreeBounce at 0x7f0a001d because the uppercase
   * 'O' (79) sorts below the lowercase 'h' (104). An all-caps name again lands ahead of a
   * mixed-case name that shares its first letter.
   */
  public static final int TOP_START = 0x7f0a001c;

  public static final int ThreeBounce = 0x7f0a001d;

  public static final int WanderingCubes = 0x7f0a001e;

  /**
   * Wave at 0x7f0a001f is the last uppercase-initial name; WanderingCubes sits just before it
   * because 'n' (110) is below 'v' (118). The lowercase wave1 to wave5 at 0x7f0a073c–0x7f0a0740
   * are different fields and hold different values.
   */
  public static final int Wave = 0x7f0a001f;

  /**
   * The lowercase-initial names begin here at offset 0x20, so exactly 32 names, offsets 0x00
   * through 0x1f, start with an uppercase letter. As a decimal int this value reads 2131361824,
   * which is the base 2131361792 plus 32.
   */
  public static final int accelerate = 0x7f0a0020;

  /**
   * After the shared prefix "accessibility_", the 'a' (97) of "action" is below the 'c' (99) of
   * "custom", so this name takes 0x7f0a0021, one place before the numbered run that follows.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0021;

  /**
   * The numbered names with suffixes 0 to 31 fill 0x7f0a0022 through 0x7f0a0041, 32 values, but in
   * text order: _0, _1, then _10 to _19, then _2. Worked case: _2 has twelve names ahead of it in
   * the run, so its value is 0x7f0a0022 + 12 = 0x7f0a002e. Adding k to the _0 value therefore
   * gives the right field only for k of 0 or 1.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0022;

  public static final int accessibility_custom_action_1 = 0x7f0a0023;

  /**
   * "1" is a prefix of "10", so _10 takes 0x7f0a0024 right after _1 at 0x7f0a0023, and _11 to _19
   * fill 0x25 through 0x2d before _2 appears.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0024;

  public static final int accessibility_custom_action_11 = 0x7f0a0025;

  public static final int accessibility_custom_action_12 = 0x7f0a0026;

  public static final int accessibility_custom_action_13 = 0x7f0a0027;

  public static final int accessibility_custom_action_14 = 0x7f0a0028;

  public static final int accessibility_custom_action_15 = 0x7f0a0029;

  public static final int accessibility_custom_action_16 = 0x7f0a002a;

  public static final int accessibility_custom_action_17 = 0x7f0a002b;

  public static final int accessibility_custom_action_18 = 0x7f0a002c;

  public static final int accessibility_custom_action_19 = 0x7f0a002d;

  /**
   * _2 at 0x7f0a002e follows _19 at 0x7f0a002d, and _20 at 0x7f0a002f follows it in turn. The
   * block of the twenties, _20 to _29, ends at 0x38.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a002e;

  public static final int accessibility_custom_action_20 = 0x7f0a002f;

  public static final int accessibility_custom_action_21 = 0x7f0a0030;

  public static final int accessibility_custom_action_22 = 0x7f0a0031;

  public static final int accessibility_custom_action_23 = 0x7f0a0032;

  public static final int accessibility_custom_action_24 = 0x7f0a0033;

  public static final int accessibility_custom_action_25 = 0x7f0a0034;

  public static final int accessibility_custom_action_26 = 0x7f0a0035;

  public static final int accessibility_custom_action_27 = 0x7f0a0036;

  public static final int accessibility_custom_action_28 = 0x7f0a0037;

  public static final int accessibility_custom_action_29 = 0x7f0a0038;

  /**
   * _3 at 0x7f0a0039 comes right after _29 at 0x38, and only _30 and _31 (0x3a and 0x3b) follow
   * it, because no suffix above 31 exists in this run.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0039;

  public static final int accessibility_custom_action_30 = 0x7f0a003a;

  public static final int accessibility_custom_action_31 = 0x7f0a003b;

  /**
   * From _4 on, each name is a single digit with no two-digit names sharing its lead, so values
   * rise with the suffix: _4 is 0x3c and _9 is 0x41. _9 thus holds the highest value of the run
   * even though 31 is the highest suffix.
   */
  public static final int accessibility_custom_action_4 = 0x7f0a003c;

  public static final int accessibility_custom_action_5 = 0x7f0a003d;

  public static final int accessibility_custom_action_6 = 0x7f0a003e;

  public static final int accessibility_custom_action_7 = 0x7f0a003f;

  public static final int accessibility_custom_action_8 = 0x7f0a0040;

  public static final int accessibility_custom_action_9 = 0x7f0a0041;

  /**
   * action0 at 0x7f0a0042 follows the accessibility names because "acc" sorts before "act" on 'c'
   * (99) against 't' (116). It precedes action_bar because the digit '0' (48) is below '_' (95),
   * and action_bar through action_text then fill 0x43 to 0x56.
   */
  public static final int action0 = 0x7f0a0042;

  public static final int action_bar = 0x7f0a0043;

  public static final int action_bar_activity_content = 0x7f0a0044;

  public static final int action_bar_container = 0x7f0a0045;

  public static final int action_bar_root = 0x7f0a0046;

  public static final int action_bar_spinner = 0x7f0a0047;

  public static final int action_bar_subtitle = 0x7f0a0048;

  public static final int action_bar_title = 0x7f0a0049;

  public static final int action_container = 0x7f0a004a;

  public static final int action_context_bar = 0x7f0a004b;

  public static final int action_divider = 0x7f0a004c;

  public static final int action_export = 0x7f0a004d;

  public static final int action_image = 0x7f0a004e;

  public static final int action_menu_divider = 0x7f0a004f;

  public static final int action_menu_presenter = 0x7f0a0050;

  public static final int action_mode_bar = 0x7f0a0051;

  public static final int action_mode_bar_stub = 0x7f0a0052;

  public static final int action_mode_close_button = 0x7f0a0053;

  public static final int action_sengine = 0x7f0a0054;

  public static final int action_share = 0x7f0a0055;

  public static final int action_text = 0x7f0a0056;

  /**
   * actions at 0x7f0a0057 sorts after every action_ name because, at the seventh character, '_'
   * (95) is below 's' (115). action_text at 0x56 sits directly before it.
   */
  public static final int actions = 0x7f0a0057;

  public static final int activity_chooser_view_content = 0x7f0a0058;

  public static final int ad = 0x7f0a0059;

  /**
   * adDataLayout, adIndicatorIV, adIndicatorRL, adLayout and adProfileView take 0x5a through 0x5e,
   * ahead of every ad_ name. Their third characters are uppercase letters, and those codes (65–90)
   * are below '_' (95).
   */
  public static final int adDataLayout = 0x7f0a005a;

  public static final int adIndicatorIV = 0x7f0a005b;

  /**
   * adIndicatorIV at 0x5b and adIndicatorRL at 0x5c split only on their last two letters, 'I' (73)
   * against 'R' (82). They are one apart, so an off-by-one read between them is silent.
   */
  public static final int adIndicatorRL = 0x7f0a005c;

  public static final int adLayout = 0x7f0a005d;

  public static final int adProfileView = 0x7f0a005e;

  /**
   * The ad_ names run from here at 0x7f0a005f to ad_view_container at 0x7f0a0077, 0x18 + 1 = 25
   * values in one unbroken block. ad_choices_container inside the run at 0x63 is a different field
   * from adchoice at 0x78.
   */
  public static final int ad_app_icon = 0x7f0a005f;

  public static final int ad_body = 0x7f0a0060;

  /**
   * ad_call_to_action is a prefix of ad_call_to_action_area, so it takes 0x61 and the longer name
   * 0x62. The separate call_to_action_area at 0x141 and ll_call_to_action at 0x35b hold yet other
   * values.
   */
  public static final int ad_call_to_action = 0x7f0a0061;

  public static final int ad_call_to_action_area = 0x7f0a0062;

  public static final int ad_choices_container = 0x7f0a0063;

  public static final int ad_close_text = 0x7f0a0064;

  /**
   * ad_control_button at 0x65 precedes ad_controls_view at 0x66 because, after "ad_control", '_'
   * (95) is below 's' (115).
   */
  public static final int ad_control_button = 0x7f0a0065;

  public static final int ad_controls_view = 0x7f0a0066;

  public static final int ad_cta_view = 0x7f0a0067;

  public static final int ad_description_text = 0x7f0a0068;

  public static final int ad_external_link = 0x7f0a0069;

  public static final int ad_headline = 0x7f0a006a;

  public static final int ad_icon_image = 0x7f0a006b;

  public static final int ad_launch = 0x7f0a006c;

  public static final int ad_media = 0x7f0a006d;

  public static final int ad_media_view = 0x7f0a006e;

  public static final int ad_more = 0x7f0a006f;

  public static final int ad_presenter_view = 0x7f0a0070;

  public static final int ad_remaining = 0x7f0a0071;

  public static final int ad_skip_time = 0x7f0a0072;

  public static final int ad_text = 0x7f0a0073;

  public static final int ad_ticker_view = 0x7f0a0074;

  public static final int ad_title_layout = 0x7f0a0075;

  public static final int ad_title_text = 0x7f0a0076;

  public static final int ad_view_container = 0x7f0a0077;

  /**
   * adchoice at 0x78 follows the whole ad_ run because '_' (95) is below 'c' (99) at the third
   * character. add at 0x79 then follows adchoice because 'c' is below 'd'.
   */
  public static final int adchoice = 0x7f0a0078;

  public static final int add = 0x7f0a0079;

  public static final int adfit_binder = 0x7f0a007a;

  public static final int adfit_dev_arg1 = 0x7f0a007b;

  public static final int adfit_dev_arg2 = 0x7f0a007c;

  public static final int adfit_private = 0x7f0a007d;

  /**
   * adjacent at 0x7e precedes adjust_height at 0x7f on 'a' (97) against 'u' (117) at the fourth
   * character. adjust_height and adjust_width then split on 'h' against 'w', taking 0x7f and 0x80.
   */
  public static final int adjacent = 0x7f0a007e;

  public static final int adjust_height = 0x7f0a007f;

  public static final int adjust_width = 0x7f0a0080;

  public static final int ads = 0x7f0a0081;

  public static final int adweb = 0x7f0a0082;

  public static final int album = 0x7f0a0083;

  public static final int alertTitle = 0x7f0a0084;

  public static final int aligned = 0x7f0a0085;

  public static final int all = 0x7f0a0086;

  public static final int allowPermissionSwitch = 0x7f0a0087;

  public static final int always = 0x7f0a0088;

  public static final int ani_memorization = 0x7f0a0089;

  public static final int animateToEnd = 0x7f0a008a;

  public static final int animateToStart = 0x7f0a008b;

  public static final int appInstall = 0x7f0a008c;

  public static final int app_cont_bar = 0x7f0a008d;

  public static final int appbar = 0x7f0a008e;

  public static final int appname = 0x7f0a008f;

  public static final int arc = 0x7f0a0090;

  public static final int artist = 0x7f0a0091;

  public static final int asConfigured = 0x7f0a0092;

  public static final int async = 0x7f0a0093;

  public static final int authProviderIcon = 0x7f0a0094;

  public static final int authProviderName = 0x7f0a0095;

  public static final int authProvidersView = 0x7f0a0096;

  public static final int auto = 0x7f0a0097;

  public static final int autoComplete = 0x7f0a0098;

  public static final int autoCompleteToEnd = 0x7f0a0099;

  public static final int autoCompleteToStart = 0x7f0a009a;

  public static final int automatic = 0x7f0a009b;

  public static final int back = 0x7f0a009c;

  public static final int backButton = 0x7f0a009d;

  public static final int backgroundLayout = 0x7f0a009e;

  public static final int bacon_bg = 0x7f0a009f;

  public static final int bacon_check = 0x7f0a00a0;

  public static final int banner_ad_view_container = 0x7f0a00a1;

  public static final int banner_control_button = 0x7f0a00a2;

  public static final int banner_control_view = 0x7f0a00a3;

  public static final int banner_label = 0x7f0a00a4;

  /**
   * The five names from bar at 0xa5 to barrier at 0xa9 show every tier of the order in a row. The
   * bare prefix comes first, then uppercase 'C' in barChartMonth and barChartWeek, then '_' in
   * bar_layout, and last the lowercase 'r' in barrier.
   */
  public static final int bar = 0x7f0a00a5;

  public static final int barChartMonth = 0x7f0a00a6;

  public static final int barChartWeek = 0x7f0a00a7;

  public static final int bar_layout = 0x7f0a00a8;

  public static final int barrier = 0x7f0a00a9;

  public static final int baseline = 0x7f0a00aa;

  public static final int basic_controls = 0x7f0a00ab;

  public static final int beginOnFirstDraw = 0x7f0a00ac;

  public static final int beginning = 0x7f0a00ad;

  public static final int bg = 0x7f0a00ae;

  public static final int bg_img = 0x7f0a00af;

  /**
   * birthYear is a prefix of the two names after it, so it takes 0xb0. birthYearDivider and
   * birthYearGuide then split on 'D' (68) against 'G' (71), taking 0xb1 and 0xb2.
   */
  public static final int birthYear = 0x7f0a00b0;

  public static final int birthYearDivider = 0x7f0a00b1;

  public static final int birthYearGuide = 0x7f0a00b2;

  /**
   * bl_tr here at 0xb3, br_tl at 0xd2, tl_br at 0x5f9 and tr_bl at 0x60d are four separate fields.
   * Reordering the letters of such a name moves it far through the list, so their values bear no
   * fixed relation to each other.
   */
  public static final int bl_tr = 0x7f0a00b3;

  public static final int blocking = 0x7f0a00b4;

  public static final int blur_img = 0x7f0a00b5;

  public static final int body = 0x7f0a00b6;

  public static final int boosu_bg = 0x7f0a00b7;

  public static final int boosu_char = 0x7f0a00b8;

  public static final int boosu_form_1 = 0x7f0a00b9;

  public static final int boosu_form_2 = 0x7f0a00ba;

  public static final int boosu_icon_1 = 0x7f0a00bb;

  public static final int boosu_info_layout = 0x7f0a00bc;

  public static final int boosu_jawon_txt = 0x7f0a00bd;

  public static final int boosu_list_layout = 0x7f0a00be;

  public static final int boosu_list_pager = 0x7f0a00bf;

  public static final int boosu_mean_layout = 0x7f0a00c0;

  public static final int boosu_mean_txt = 0x7f0a00c1;

  public static final int boosu_scroll_view = 0x7f0a00c2;

  public static final int boosu_strokes = 0x7f0a00c3;

  /**
   * bottom at 0xc4 is a prefix of a camel-case run (bottomBarrier to bottomSheetLayout, 0xc5–0xc8)
   * and an underscore run (bottom_area to bottom_top, 0xc9–0xcf). The camel-case run comes first
   * because uppercase letters are below '_'.
   */
  public static final int bottom = 0x7f0a00c4;

  public static final int bottomBarrier = 0x7f0a00c5;

  public static final int bottomSheetBackground = 0x7f0a00c6;

  public static final int bottomSheetCardView = 0x7f0a00c7;

  /**
   * bottomSheetLayout at 0xc8 and bottom_sheet_layout at 0xce differ only in how their words are
   * joined, yet sit six places apart as two distinct fields. bottomSheetBackground at 0xc6 and
   * bottom_sheet_background_layout at 0xcd are likewise separate.
   */
  public static final int bottomSheetLayout = 0x7f0a00c8;

  public static final int bottom_area = 0x7f0a00c9;

  public static final int bottom_bar_background = 0x7f0a00ca;

  public static final int bottom_bar_left = 0x7f0a00cb;

  public static final int bottom_padding = 0x7f0a00cc;

  public static final int bottom_sheet_background_layout = 0x7f0a00cd;

  public static final int bottom_sheet_layout = 0x7f0a00ce;

  /**
   * bottom_top at 0xcf and top_bottom at 0x604 are separate fields, 0x535 (1333) places apart.
   */
  public static final int bottom_top = 0x7f0a00cf;

  public static final int bounce = 0x7f0a00d0;

  public static final int box_count = 0x7f0a00d1;

  public static final int br_tl = 0x7f0a00d2;

  public static final int bridgePointCloseButton = 0x7f0a00d3;

  public static final int bridgePointDescription = 0x7f0a00d4;

  public static final int bridgePointLayout = 0x7f0a00d5;

  public static final int bridgePointTitle = 0x7f0a00d6;

  public static final int bridgePointTopImage = 0x7f0a00d7;

  public static final int browserLayout = 0x7f0a00d8;

  public static final int browserProgressBar = 0x7f0a00d9;

  public static final int browser_actions_header_text = 0x7f0a00da;

  public static final int browser_actions_menu_item_icon = 0x7f0a00db;

  public static final int browser_actions_menu_item_text = 0x7f0a00dc;

  public static final int browser_actions_menu_items = 0x7f0a00dd;

  public static final int browser_actions_menu_view = 0x7f0a00de;

  public static final int browser_back = 0x7f0a00df;

  public static final int browser_forward = 0x7f0a00e0;

  public static final int browser_refresh = 0x7f0a00e1;

  /**
   * btnArea through btnRefresh fill 0xe2–0xe9 and all precede the btn_ names because their fourth
   * characters are uppercase. btnClose at 0xe4 and btn_close at 0xed are therefore different
   * values.
   */
  public static final int btnArea = 0x7f0a00e2;

  public static final int btnBackward = 0x7f0a00e3;

  public static final int btnClose = 0x7f0a00e4;

  public static final int btnForward = 0x7f0a00e5;

  public static final int btnLayoutBottom = 0x7f0a00e6;

  public static final int btnLayoutTop = 0x7f0a00e7;

  public static final int btnOpenExternal = 0x7f0a00e8;

  public static final int btnRefresh = 0x7f0a00e9;

  /**
   * The btn_ names run unbroken from here at 0xea to btn_write at 0x111, 0x27 + 1 = 40 values.
   * Within the run, the order follows the text after "btn_".
   */
  public static final int btn_approval = 0x7f0a00ea;

  public static final int btn_bible = 0x7f0a00eb;

  public static final int btn_cancel = 0x7f0a00ec;

  public static final int btn_close = 0x7f0a00ed;

  public static final int btn_delete = 0x7f0a00ee;

  public static final int btn_dictionary = 0x7f0a00ef;

  public static final int btn_erase = 0x7f0a00f0;

  public static final int btn_event = 0x7f0a00f1;

  public static final int btn_favorite = 0x7f0a00f2;

  public static final int btn_goto_ahanzi = 0x7f0a00f3;

  public static final int btn_goto_ahanzi_layout = 0x7f0a00f4;

  public static final int btn_hanzi_animation = 0x7f0a00f5;

  public static final int btn_hanzi_strokes = 0x7f0a00f6;

  /**
   * btn_hidden at 0xf7 precedes btn_hiding_guide at 0xf8 because, after "btn_hid", 'd' (100) is
   * below 'i' (105).
   */
  public static final int btn_hidden = 0x7f0a00f7;

  public static final int btn_hiding_guide = 0x7f0a00f8;

  public static final int btn_imgfix = 0x7f0a00f9;

  public static final int btn_imgpick = 0x7f0a00fa;

  public static final int btn_layout = 0x7f0a00fb;

  public static final int btn_lock = 0x7f0a00fc;

  /**
   * btn_next at 0xfd and lbtn_next at 0x341 are distinct fields. The same split holds for btn_prev
   * (0x100) against lbtn_prev (0x342) and btn_favorite (0xf2) against lbtn_favorite (0x340).
   */
  public static final int btn_next = 0x7f0a00fd;

  public static final int btn_pin = 0x7f0a00fe;

  public static final int btn_play = 0x7f0a00ff;

  public static final int btn_prev = 0x7f0a0100;

  public static final int btn_search_keyword = 0x7f0a0101;

  public static final int btn_settings = 0x7f0a0102;

  public static final int btn_sound = 0x7f0a0103;

  public static final int btn_speak = 0x7f0a0104;

  public static final int btn_temporary_char_display = 0x7f0a0105;

  public static final int btn_temporary_mean_display = 0x7f0a0106;

  public static final int btn_temporary_word_display = 0x7f0a0107;

  public static final int btn_toggle = 0x7f0a0108;

  public static final int btn_toggle_bg = 0x7f0a0109;

  public static final int btn_toggle_switch = 0x7f0a010a;

  /**
   * After "btn_u", the second letters 'k' (107), 'n' (110) and 's' (115) order btn_uk,
   * btn_unlock_icon and btn_us as 0x10b, 0x10c and 0x10d. The unlock name thus sits between the
   * two shorter names.
   */
  public static final int btn_uk = 0x7f0a010b;

  public static final int btn_unlock_icon = 0x7f0a010c;

  public static final int btn_us = 0x7f0a010d;

  public static final int btn_watch_again = 0x7f0a010e;

  /**
   * btn_wordbook at 0x10f and btn_wordlist at 0x110 split on 'b' against 'l'. btn_write at 0x111
   * follows both because 'o' (111) is below 'r' (114).
   */
  public static final int btn_wordbook = 0x7f0a010f;

  public static final int btn_wordlist = 0x7f0a0110;

  public static final int btn_write = 0x7f0a0111;

  public static final int bubble_bg = 0x7f0a0112;

  /**
   * With single-digit suffixes, the value of bubble_dotk is 0x7f0a0113 + k for k = 0, 1, 2. For
   * example, bubble_dot2 is 0x115.
   */
  public static final int bubble_dot0 = 0x7f0a0113;

  public static final int bubble_dot1 = 0x7f0a0114;

  public static final int bubble_dot2 = 0x7f0a0115;

  public static final int bubble_install_layout = 0x7f0a0116;

  public static final int button = 0x7f0a0117;

  public static final int buttonLayout = 0x7f0a0118;

  public static final int buttonPanel = 0x7f0a0119;

  public static final int button_area = 0x7f0a011a;

  public static final int button_dock = 0x7f0a011b;

  public static final int button_dock_lock = 0x7f0a011c;

  public static final int buzzCircleProgressView = 0x7f0a011d;

  public static final int buzzCircleProgressViewIcon = 0x7f0a011e;

  public static final int buzz_exo_controller_goto_button = 0x7f0a011f;

  public static final int buzz_exo_controller_goto_layout = 0x7f0a0120;

  public static final int buzz_exo_controller_goto_text_view = 0x7f0a0121;

  public static final int buzz_exo_controller_incentive_check = 0x7f0a0122;

  public static final int buzz_exo_controller_layout = 0x7f0a0123;

  public static final int buzz_exo_controller_play_end_layout = 0x7f0a0124;

  public static final int buzz_exo_controller_playcontrol_button_layout = 0x7f0a0125;

  public static final int buzz_exo_controller_replay_button = 0x7f0a0126;

  public static final int buzz_exo_controller_replay_layout = 0x7f0a0127;

  public static final int buzz_exo_controller_replay_text_view = 0x7f0a0128;

  public static final int buzz_exo_controller_reward_progressbar = 0x7f0a0129;

  public static final int buzz_exo_controller_time_left_for_reward_text = 0x7f0a012a;

  public static final int buzz_exo_player_back_button = 0x7f0a012b;

  public static final int buzz_exo_player_fullscreen_button = 0x7f0a012c;

  public static final int buzz_exo_player_landing_button = 0x7f0a012d;

  public static final int buzz_exo_player_loading_progressbar = 0x7f0a012e;

  public static final int buzz_exo_player_overlay_time_left = 0x7f0a012f;

  public static final int buzz_exo_player_sound_button = 0x7f0a0130;

  public static final int buzz_exo_player_thumbnail = 0x7f0a0131;

  public static final int buzzvilGridItemBackground = 0x7f0a0132;

  public static final int buzzvilGridItemIcon = 0x7f0a0133;

  public static final int buzzvilGridItemTitle = 0x7f0a0134;

  public static final int bzBrowserHowToConfirmButton = 0x7f0a0135;

  public static final int bzBrowserHowToDescription = 0x7f0a0136;

  public static final int bzBrowserHowToLayout = 0x7f0a0137;

  public static final int bzBrowserHowToTitle = 0x7f0a0138;

  public static final int bzBrowserLandingRewardPointCheck = 0x7f0a0139;

  public static final int bzBrowserLandingRewardPointText = 0x7f0a013a;

  public static final int bzBrowserLandingRewardProgressBar = 0x7f0a013b;

  public static final int bzBrowserLandingRewardProgressLayout = 0x7f0a013c;

  public static final int bzPopMessageNativeArticle = 0x7f0a013d;

  public static final int cache_measures = 0x7f0a013e;

  public static final int callToAction = 0x7f0a013f;

  public static final int callToActionOnProgressLandscape = 0x7f0a0140;

  public static final int call_to_action_area = 0x7f0a0141;

  /**
   * cancel is at 0x142, and cancelButton, cancel_action, cancel_btn and cancel_button follow at
   * 0x143–0x146. cancelButton, cancel_btn and cancel_button are three separate fields, and
   * choosing the wrong spelling compiles while giving a different number.
   */
  public static final int cancel = 0x7f0a0142;

  public static final int cancelButton = 0x7f0a0143;

  public static final int cancel_action = 0x7f0a0144;

  public static final int cancel_btn = 0x7f0a0145;

  public static final int cancel_button = 0x7f0a0146;

  public static final int card_view = 0x7f0a0147;

  public static final int cauly_custom_optout_img = 0x7f0a0148;

  public static final int cauly_custom_webview = 0x7f0a0149;

  public static final int cauly_custom_webview_layout = 0x7f0a014a;

  public static final int center = 0x7f0a014b;

  public static final int center_horizontal = 0x7f0a014c;

  public static final int center_vertical = 0x7f0a014d;

  public static final int center_view = 0x7f0a014e;

  public static final int center_view_background = 0x7f0a014f;

  public static final int chain = 0x7f0a0150;

  public static final int chains = 0x7f0a0151;

  public static final int char_base = 0x7f0a0152;

  public static final int char_click_area = 0x7f0a0153;

  public static final int char_exam_kor = 0x7f0a0154;

  public static final int char_exam_kor_wrap = 0x7f0a0155;

  public static final int char_exam_linear = 0x7f0a0156;

  public static final int char_exam_list = 0x7f0a0157;

  public static final int char_info_wrap = 0x7f0a0158;

  public static final int char_unit = 0x7f0a0159;

  public static final int character = 0x7f0a015a;

  public static final int character_layout = 0x7f0a015b;

  /**
   * check at 0x15c is a prefix of the rest. checkbox at 0x15d and its extension
   * checkboxNotiPlusAll at 0x15e come before checked at 0x15f because, after "check", 'b' (98) is
   * below 'e' (101).
   */
  public static final int check = 0x7f0a015c;

  public static final int checkbox = 0x7f0a015d;

  public static final int checkboxNotiPlusAll = 0x7f0a015e;

  public static final int checked = 0x7f0a015f;

  /**
   * chip at 0x160 comes first, then chip1–chip3 at 0x161–0x163, then chip_group at 0x164, because
   * digits (48–57) sort below '_' (95).
   */
  public static final int chip = 0x7f0a0160;

  public static final int chip1 = 0x7f0a0161;

  public static final int chip2 = 0x7f0a0162;

  public static final int chip3 = 0x7f0a0163;

  public static final int chip_group = 0x7f0a0164;

  public static final int chronometer = 0x7f0a0165;

  public static final int circleProgressView = 0x7f0a0166;

  public static final int circleProgressViewCompleted = 0x7f0a0167;

  public static final int circle_center = 0x7f0a0168;

  public static final int clear_selected = 0x7f0a0169;

  public static final int clear_text = 0x7f0a016a;

  public static final int clearcanvas = 0x7f0a016b;

  public static final int click_iv = 0x7f0a016c;

  public static final int clip_horizontal = 0x7f0a016d;

  public static final int clip_vertical = 0x7f0a016e;

  public static final int clock = 0x7f0a016f;

  public static final int clock_cont = 0x7f0a0170;

  public static final int clockwise = 0x7f0a0171;

  /**
   * close at 0x172 leads. closeBtn at 0x173 beats closeButton at 0x174 because, after "closeB",
   * 't' (116) is below 'u' (117). closeButtonSpace, closeIcon and closeView follow, and close_btn
   * lands at 0x178. btnClose (0xe4), btn_close (0xed) and close_btn are three distinct fields.
   */
  public static final int close = 0x7f0a0172;

  public static final int closeBtn = 0x7f0a0173;

  public static final int closeButton = 0x7f0a0174;

  public static final int closeButtonSpace = 0x7f0a0175;

  public static final int closeIcon = 0x7f0a0176;

  public static final int closeView = 0x7f0a0177;

  public static final int close_btn = 0x7f0a0178;

  public static final int collapseActionView = 0x7f0a0179;

  /**
   * column and column_reverse take 0x17a and 0x17b. The row group at 0x4f5–0x4f7 is split by
   * row_index_key, because 'i' (105) sorts before 'r' (114).
   */
  public static final int column = 0x7f0a017a;

  public static final int column_reverse = 0x7f0a017b;

  public static final int com_facebook_body_frame = 0x7f0a017c;

  public static final int com_facebook_button_xout = 0x7f0a017d;

  public static final int com_facebook_device_auth_instructions = 0x7f0a017e;

  public static final int com_facebook_fragment_container = 0x7f0a017f;

  public static final int com_facebook_login_fragment_progress_bar = 0x7f0a0180;

  public static final int com_facebook_smart_instructions_0 = 0x7f0a0181;

  public static final int com_facebook_smart_instructions_or = 0x7f0a0182;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a0183;

  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a0184;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a0185;

  public static final int comparePriceButton = 0x7f0a0186;

  public static final int comparePriceIcon = 0x7f0a0187;

  public static final int comparePriceText = 0x7f0a0188;

  /**
   * confirmButton at 0x189 and confirm_button at 0x18a are adjacent distinct fields, one apart. A
   * mix-up between them shifts the number by one with no compile error.
   */
  public static final int confirmButton = 0x7f0a0189;

  public static final int confirm_button = 0x7f0a018a;

  public static final int confirm_txt_cancel = 0x7f0a018b;

  public static final int confirm_txt_ok = 0x7f0a018c;

  public static final int confirmation_code = 0x7f0a018d;

  public static final int constraintLayout = 0x7f0a018e;

  public static final int cont = 0x7f0a018f;

  public static final int container = 0x7f0a0190;

  public static final int containerView = 0x7f0a0191;

  public static final int content = 0x7f0a0192;

  public static final int contentPanel = 0x7f0a0193;

  public static final int content_bg = 0x7f0a0194;

  public static final int content_body = 0x7f0a0195;

  public static final int content_container = 0x7f0a0196;

  public static final int content_frame = 0x7f0a0197;

  public static final int content_layout = 0x7f0a0198;

  public static final int content_line = 0x7f0a0199;

  public static final int content_txt = 0x7f0a019a;

  public static final int contiguous = 0x7f0a019b;

  public static final int controller = 0x7f0a019c;

  public static final int controllerBtnBottomBarrier = 0x7f0a019d;

  public static final int controllerPauseBtn = 0x7f0a019e;

  public static final int controllerPlayBtn = 0x7f0a019f;

  public static final int coordinator = 0x7f0a01a0;

  public static final int cos = 0x7f0a01a1;

  public static final int count = 0x7f0a01a2;

  public static final int countNotificationBadge = 0x7f0a01a3;

  public static final int countNotificationBadgeLayout = 0x7f0a01a4;

  public static final int countNotificationBadgeNinePlus = 0x7f0a01a5;

  public static final int count_down = 0x7f0a01a6;

  public static final int counterclockwise = 0x7f0a01a7;

  public static final int cpsDescription = 0x7f0a01a8;

  public static final int cpsLayout = 0x7f0a01a9;

  public static final int cta = 0x7f0a01aa;

  public static final int ctaLinkSpace = 0x7f0a01ab;

  public static final int ctaTextView = 0x7f0a01ac;

  public static final int ctaTopSpace = 0x7f0a01ad;

  public static final int ctaView = 0x7f0a01ae;

  public static final int ctaViewContainer = 0x7f0a01af;

  public static final int ctitle = 0x7f0a01b0;

  public static final int currency = 0x7f0a01b1;

  public static final int custom = 0x7f0a01b2;

  public static final int customContentContainer = 0x7f0a01b3;

  public static final int customPanel = 0x7f0a01b4;

  public static final int customPreviewMessageLayout = 0x7f0a01b5;

  public static final int cut = 0x7f0a01b6;

  public static final int dailyStatusItemsContainer = 0x7f0a01b7;

  public static final int dark = 0x7f0a01b8;

  public static final int date = 0x7f0a01b9;

  public static final int date_picker_actions = 0x7f0a01ba;

  public static final int datetime = 0x7f0a01bb;

  /**
   * day_digit01 at 0x1bc stands alone. hour_digit01 and hour_digit02 (0x2af and 0x2b0) precede
   * hours1 and hours2 (0x2b1 and 0x2b2) because, after "hour", '_' (95) is below 's' (115).
   */
  public static final int day_digit01 = 0x7f0a01bc;

  public static final int decelerate = 0x7f0a01bd;

  public static final int decelerateAndComplete = 0x7f0a01be;

  public static final int decor_content_parent = 0x7f0a01bf;

  public static final int def_list = 0x7f0a01c0;

  public static final int default_activity_button = 0x7f0a01c1;

  public static final int defs = 0x7f0a01c2;

  public static final int deltaRelative = 0x7f0a01c3;

  public static final int dependency_ordering = 0x7f0a01c4;

  public static final int desc = 0x7f0a01c5;

  public static final int desc_area = 0x7f0a01c6;

  public static final int desc_layout2 = 0x7f0a01c7;

  public static final int desc_mobon_layout = 0x7f0a01c8;

  public static final int description = 0x7f0a01c9;

  public static final int descriptionTextView = 0x7f0a01ca;

  public static final int descriptionView = 0x7f0a01cb;

  public static final int design_bottom_sheet = 0x7f0a01cc;

  public static final int design_menu_item_action_area = 0x7f0a01cd;

  public static final int design_menu_item_action_area_stub = 0x7f0a01ce;

  public static final int design_menu_item_text = 0x7f0a01cf;

  public static final int design_navigation_view = 0x7f0a01d0;

  public static final int detailImageView = 0x7f0a01d1;

  public static final int detail_coordinator = 0x7f0a01d2;

  public static final int dialog_button = 0x7f0a01d3;

  public static final int dialog_button_menu = 0x7f0a01d4;

  public static final int dialog_close_button = 0x7f0a01d5;

  public static final int dialog_desc = 0x7f0a01d6;

  public static final int dialog_display = 0x7f0a01d7;

  public static final int dialog_display_background = 0x7f0a01d8;

  public static final int dialog_display_content = 0x7f0a01d9;

  public static final int dialog_display_divider = 0x7f0a01da;

  public static final int dialog_display_header = 0x7f0a01db;

  public static final int dialog_display_title = 0x7f0a01dc;

  public static final int dialog_id = 0x7f0a01dd;

  public static final int dialog_title = 0x7f0a01de;

  public static final int dialog_title_icon = 0x7f0a01df;

  public static final int dialog_title_layout = 0x7f0a01e0;

  public static final int dialog_txt = 0x7f0a01e1;

  public static final int dic = 0x7f0a01e2;

  public static final int dic_recycler_view = 0x7f0a01e3;

  public static final int dimensions = 0x7f0a01e4;

  public static final int direct = 0x7f0a01e5;

  public static final int disableHome = 0x7f0a01e6;

  public static final int disablePostScroll = 0x7f0a01e7;

  public static final int disableScroll = 0x7f0a01e8;

  public static final int discountPercentageText = 0x7f0a01e9;

  public static final int discount_icon = 0x7f0a01ea;

  public static final int discountedPriceText = 0x7f0a01eb;

  public static final int disjoint = 0x7f0a01ec;

  public static final int display_always = 0x7f0a01ed;

  public static final int display_dialog_close = 0x7f0a01ee;

  public static final int dock2 = 0x7f0a01ef;

  public static final int done_count = 0x7f0a01f0;

  public static final int down = 0x7f0a01f1;

  public static final int down_cont = 0x7f0a01f2;

  public static final int down_divider = 0x7f0a01f3;

  public static final int dragDown = 0x7f0a01f4;

  public static final int dragEnd = 0x7f0a01f5;

  public static final int dragLeft = 0x7f0a01f6;

  public static final int dragRight = 0x7f0a01f7;

  public static final int dragStart = 0x7f0a01f8;

  public static final int dragUp = 0x7f0a01f9;

  /**
   * draw_view at 0x1fa precedes drawing_search_layout at 0x1fb because, after "draw", '_' (95) is
   * below 'i' (105).
   */
  public static final int draw_view = 0x7f0a01fa;

  public static final int drawing_search_layout = 0x7f0a01fb;

  public static final int dropdown_menu = 0x7f0a01fc;

  public static final int easeIn = 0x7f0a01fd;

  public static final int easeInOut = 0x7f0a01fe;

  public static final int easeOut = 0x7f0a01ff;

  public static final int edit_info = 0x7f0a0200;

  public static final int edit_info_cont = 0x7f0a0201;

  public static final int edit_query = 0x7f0a0202;

  public static final int elastic = 0x7f0a0203;

  public static final int embedded_transport_controls = 0x7f0a0204;

  public static final int empty_viewer = 0x7f0a0205;

  /**
   * end at 0x206 leads endCardLayout, endCardView, endToStart and end_padder, which run to 0x20a.
   * endToStart at 0x209 and startToEnd at 0x561 are separate fields.
   */
  public static final int end = 0x7f0a0206;

  public static final int endCardLayout = 0x7f0a0207;

  public static final int endCardView = 0x7f0a0208;

  public static final int endToStart = 0x7f0a0209;

  public static final int end_padder = 0x7f0a020a;

  public static final int enterAlways = 0x7f0a020b;

  public static final int enterAlwaysCollapsed = 0x7f0a020c;

  public static final int errorLayout = 0x7f0a020d;

  public static final int errorMessageView = 0x7f0a020e;

  public static final int error_console = 0x7f0a020f;

  public static final int eventinfo = 0x7f0a0210;

  public static final int exitContainer = 0x7f0a0211;

  public static final int exitDescriptionTextView = 0x7f0a0212;

  public static final int exitUntilCollapsed = 0x7f0a0213;

  /**
   * The exo_ names run unbroken from here at 0x214 to exo_vr at 0x245, 0x31 + 1 = 50 values. The
   * separately named basic_controls (0xab), extra_controls (0x248), ffwd (0x25c) and rew (0x4cd)
   * lie outside this run.
   */
  public static final int exo_ad_overlay = 0x7f0a0214;

  public static final int exo_artwork = 0x7f0a0215;

  public static final int exo_audio_track = 0x7f0a0216;

  public static final int exo_basic_controls = 0x7f0a0217;

  public static final int exo_bottom_bar = 0x7f0a0218;

  public static final int exo_buffering = 0x7f0a0219;

  public static final int exo_center_controls = 0x7f0a021a;

  public static final int exo_check = 0x7f0a021b;

  public static final int exo_content_frame = 0x7f0a021c;

  /**
   * exo_controller and exo_controller_placeholder at 0x21d and 0x21e come before
   * exo_controls_background at 0x21f because, after "exo_control", 'l' (108) is below 's' (115).
   */
  public static final int exo_controller = 0x7f0a021d;

  public static final int exo_controller_placeholder = 0x7f0a021e;

  public static final int exo_controls_background = 0x7f0a021f;

  public static final int exo_duration = 0x7f0a0220;

  public static final int exo_error_message = 0x7f0a0221;

  public static final int exo_extra_controls = 0x7f0a0222;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0223;

  public static final int exo_ffwd = 0x7f0a0224;

  public static final int exo_ffwd_with_amount = 0x7f0a0225;

  public static final int exo_fullscreen = 0x7f0a0226;

  public static final int exo_icon = 0x7f0a0227;

  public static final int exo_main_text = 0x7f0a0228;

  public static final int exo_minimal_controls = 0x7f0a0229;

  public static final int exo_minimal_fullscreen = 0x7f0a022a;

  public static final int exo_next = 0x7f0a022b;

  public static final int exo_overflow_hide = 0x7f0a022c;

  public static final int exo_overflow_show = 0x7f0a022d;

  public static final int exo_overlay = 0x7f0a022e;

  public static final int exo_pause = 0x7f0a022f;

  /**
   * exo_play at 0x230 leads exo_play_layout and exo_play_pause at 0x231 and 0x232.
   * exo_playback_speed follows at 0x233 because '_' (95) is below 'b' (98).
   */
  public static final int exo_play = 0x7f0a0230;

  public static final int exo_play_layout = 0x7f0a0231;

  public static final int exo_play_pause = 0x7f0a0232;

  public static final int exo_playback_speed = 0x7f0a0233;

  public static final int exo_position = 0x7f0a0234;

  public static final int exo_prev = 0x7f0a0235;

  public static final int exo_progress = 0x7f0a0236;

  public static final int exo_progress_placeholder = 0x7f0a0237;

  public static final int exo_repeat_toggle = 0x7f0a0238;

  public static final int exo_rew = 0x7f0a0239;

  public static final int exo_rew_with_amount = 0x7f0a023a;

  public static final int exo_settings = 0x7f0a023b;

  public static final int exo_settings_listview = 0x7f0a023c;

  public static final int exo_shuffle = 0x7f0a023d;

  public static final int exo_shutter = 0x7f0a023e;

  /**
   * exo_sub_text at 0x23f precedes exo_subtitle at 0x240 because '_' (95) is below 't' (116).
   * exo_subtitle, a prefix of exo_subtitles, precedes it at 0x241.
   */
  public static final int exo_sub_text = 0x7f0a023f;

  public static final int exo_subtitle = 0x7f0a0240;

  public static final int exo_subtitles = 0x7f0a0241;

  public static final int exo_text = 0x7f0a0242;

  public static final int exo_time = 0x7f0a0243;

  public static final int exo_track_selection_view = 0x7f0a0244;

  /**
   * exo_vr closes the run at 0x245. expand_activities_button follows at 0x246 because "exo" sorts
   * before "exp" on 'o' (111) against 'p' (112).
   */
  public static final int exo_vr = 0x7f0a0245;

  public static final int expand_activities_button = 0x7f0a0246;

  public static final int expanded_menu = 0x7f0a0247;

  public static final int extra_controls = 0x7f0a0248;

  public static final int fade = 0x7f0a0249;

  public static final int fast_scroller_bar = 0x7f0a024a;

  public static final int fast_scroller_bubble = 0x7f0a024b;

  public static final int fast_scroller_handle = 0x7f0a024c;

  public static final int feedAppBarLayout = 0x7f0a024d;

  public static final int feedContainer = 0x7f0a024e;

  public static final int feedErrorDescription = 0x7f0a024f;

  public static final int feedErrorImageView = 0x7f0a0250;

  public static final int feedErrorTitle = 0x7f0a0251;

  public static final int feedErrorViewFrame = 0x7f0a0252;

  public static final int feedFirstHeaderLayout = 0x7f0a0253;

  public static final int feedFragment = 0x7f0a0254;

  public static final int feedFragmentContainer = 0x7f0a0255;

  public static final int feedListView = 0x7f0a0256;

  public static final int feedLoadingView = 0x7f0a0257;

  public static final int feedNotificationLayout = 0x7f0a0258;

  public static final int feedSecondHeaderLayout = 0x7f0a0259;

  public static final int feedTabLayout = 0x7f0a025a;

  public static final int feedViewPager = 0x7f0a025b;

  public static final int ffwd = 0x7f0a025c;

  public static final int fgelv_tag_changed_visibility = 0x7f0a025d;

  public static final int fill = 0x7f0a025e;

  public static final int fill_horizontal = 0x7f0a025f;

  public static final int fill_vertical = 0x7f0a0260;

  public static final int filled = 0x7f0a0261;

  public static final int filter_dock = 0x7f0a0262;

  public static final int finish = 0x7f0a0263;

  public static final int finishedPanel = 0x7f0a0264;

  public static final int finishedPanelAlertButton = 0x7f0a0265;

  public static final int finishedPanelGotoButton = 0x7f0a0266;

  public static final int finishedPanelReplayButton = 0x7f0a0267;

  /**
   * fit at 0x268 and fitToContents at 0x269 precede fixed at 0x26a because 't' (116) is below 'x'
   * (120). fixed_height and fixed_width follow at 0x26b and 0x26c.
   */
  public static final int fit = 0x7f0a0268;

  public static final int fitToContents = 0x7f0a0269;

  public static final int fixed = 0x7f0a026a;

  public static final int fixed_height = 0x7f0a026b;

  public static final int fixed_width = 0x7f0a026c;

  /**
   * flex_end at 0x26d precedes flex_start at 0x26e on 'e' against 's'. flip follows at 0x26f
   * because "fle" sorts before "fli".
   */
  public static final int flex_end = 0x7f0a026d;

  public static final int flex_start = 0x7f0a026e;

  public static final int flip = 0x7f0a026f;

  public static final int floating = 0x7f0a0270;

  public static final int folder_btn = 0x7f0a0271;

  public static final int forever = 0x7f0a0272;

  public static final int form_layout1 = 0x7f0a0273;

  public static final int form_layout2 = 0x7f0a0274;

  public static final int fragmentContainer = 0x7f0a0275;

  public static final int fragment_container_view_tag = 0x7f0a0276;

  public static final int full_transport_controls = 0x7f0a0277;

  public static final int fullimg_layout = 0x7f0a0278;

  public static final int fullscreen = 0x7f0a0279;

  public static final int fullscreen_custom_content = 0x7f0a027a;

  public static final int fullscreen_view = 0x7f0a027b;

  public static final int game_info_view = 0x7f0a027c;

  public static final int gender = 0x7f0a027d;

  public static final int genderDivider = 0x7f0a027e;

  public static final int genderGuide = 0x7f0a027f;

  public static final int ghost_view = 0x7f0a0280;

  public static final int ghost_view_holder = 0x7f0a0281;

  public static final int give_us_a_review_landmine_button = 0x7f0a0282;

  public static final int give_us_a_review_landmine_main_layout = 0x7f0a0283;

  public static final int give_us_a_review_landmine_text_1 = 0x7f0a0284;

  public static final int give_us_a_review_landmine_text_2 = 0x7f0a0285;

  public static final int glide_custom_view_target_tag = 0x7f0a0286;

  /**
   * gone at 0x287, invisible at 0x31d and visible at 0x739 are three unrelated values. Nothing in
   * their numbers ties them to each other beyond where their names sort.
   */
  public static final int gone = 0x7f0a0287;

  public static final int graph = 0x7f0a0288;

  public static final int graph_wrap = 0x7f0a0289;

  public static final int grid = 0x7f0a028a;

  public static final int group_divider = 0x7f0a028b;

  public static final int grouping = 0x7f0a028c;

  public static final int groups = 0x7f0a028d;

  public static final int guide = 0x7f0a028e;

  public static final int guideCancelButton = 0x7f0a028f;

  public static final int guideConfirmButton = 0x7f0a0290;

  public static final int guideMessage = 0x7f0a0291;

  public static final int guidePointProgressExample = 0x7f0a0292;

  public static final int guideTitle = 0x7f0a0293;

  public static final int guideline = 0x7f0a0294;

  public static final int guidelineIconBottom = 0x7f0a0295;

  public static final int guidelineIconLeft = 0x7f0a0296;

  public static final int guidelineIconRight = 0x7f0a0297;

  public static final int guidelineIconTop = 0x7f0a0298;

  public static final int guidelineTextBottom = 0x7f0a0299;

  public static final int guidelineTextLeft = 0x7f0a029a;

  public static final int guidelineTextRight = 0x7f0a029b;

  public static final int guidelineTextTop = 0x7f0a029c;

  public static final int hanzi_list_layout = 0x7f0a029d;

  public static final int hanzi_recycler_view = 0x7f0a029e;

  public static final int hanzi_select_area = 0x7f0a029f;

  public static final int hanzi_txt = 0x7f0a02a0;

  public static final int hanzi_writer_viewgroup = 0x7f0a02a1;

  public static final int hanziview = 0x7f0a02a2;

  public static final int head_line = 0x7f0a02a3;

  public static final int header_title = 0x7f0a02a4;

  /**
   * The four height_ names sort as text, so the order is 250, 280, 50, 90 and they take 0x2a5,
   * 0x2a6, 0x2a7 and 0x2a8. height_50 therefore holds a larger value than height_280, and the
   * suffix cannot be read back from the value.
   */
  public static final int height_250 = 0x7f0a02a5;

  public static final int height_280 = 0x7f0a02a6;

  public static final int height_50 = 0x7f0a02a7;

  public static final int height_90 = 0x7f0a02a8;

  public static final int hideable = 0x7f0a02a9;

  public static final int history = 0x7f0a02aa;

  public static final int home = 0x7f0a02ab;

  public static final int homeAsUp = 0x7f0a02ac;

  public static final int honorRequest = 0x7f0a02ad;

  public static final int horizon_line = 0x7f0a02ae;

  public static final int hour_digit01 = 0x7f0a02af;

  public static final int hour_digit02 = 0x7f0a02b0;

  public static final int hours1 = 0x7f0a02b1;

  public static final int hours2 = 0x7f0a02b2;

  public static final int hover_drag_view = 0x7f0a02b3;

  public static final int htmlView = 0x7f0a02b4;

  public static final int ic_context_icon = 0x7f0a02b5;

  /**
   * icon at 0x2b6 leads icon0–icon3 (0x2b7–0x2ba), then iconChevronInquiry,
   * iconChevronPointHistory and iconView (0x2bb–0x2bd), then icon_frame (0x2be). Digits come
   * first, then uppercase letters, then '_'.
   */
  public static final int icon = 0x7f0a02b6;

  public static final int icon0 = 0x7f0a02b7;

  public static final int icon1 = 0x7f0a02b8;

  public static final int icon2 = 0x7f0a02b9;

  public static final int icon3 = 0x7f0a02ba;

  public static final int iconChevronInquiry = 0x7f0a02bb;

  public static final int iconChevronPointHistory = 0x7f0a02bc;

  public static final int iconView = 0x7f0a02bd;

  public static final int icon_frame = 0x7f0a02be;

  public static final int icon_group = 0x7f0a02bf;

  public static final int icon_memorization = 0x7f0a02c0;

  public static final int icon_only = 0x7f0a02c1;

  public static final int icon_selection = 0x7f0a02c2;

  public static final int ifRoom = 0x7f0a02c3;

  public static final int igawBanner = 0x7f0a02c4;

  public static final int igawNativeAdCtaPlaceholder = 0x7f0a02c5;

  public static final int igawNativeAdCtaView = 0x7f0a02c6;

  public static final int igawNativeAdDescription = 0x7f0a02c7;

  public static final int igawNativeAdIcon = 0x7f0a02c8;

  public static final int igawNativeAdMainImage = 0x7f0a02c9;

  public static final int igawNativeAdTitle = 0x7f0a02ca;

  public static final int igawNativeAdView = 0x7f0a02cb;

  public static final int ignore = 0x7f0a02cc;

  public static final int ignoreRequest = 0x7f0a02cd;

  /**
   * image at 0x2ce is followed by 20 digit-suffixed names spanning 0x2cf to 0x2e2, in text order.
   * Worked case: image12 has image0, image1, image10 and image11 ahead of it, so it is 0x2cf + 4 =
   * 0x2d3, while image2 is 0x2db and image9 is 0x2e2.
   */
  public static final int image = 0x7f0a02ce;

  public static final int image0 = 0x7f0a02cf;

  public static final int image1 = 0x7f0a02d0;

  public static final int image10 = 0x7f0a02d1;

  public static final int image11 = 0x7f0a02d2;

  public static final int image12 = 0x7f0a02d3;

  public static final int image13 = 0x7f0a02d4;

  public static final int image14 = 0x7f0a02d5;

  public static final int image15 = 0x7f0a02d6;

  public static final int image16 = 0x7f0a02d7;

  public static final int image17 = 0x7f0a02d8;

  public static final int image18 = 0x7f0a02d9;

  public static final int image19 = 0x7f0a02da;

  public static final int image2 = 0x7f0a02db;

  public static final int image3 = 0x7f0a02dc;

  public static final int image4 = 0x7f0a02dd;

  public static final int image5 = 0x7f0a02de;

  public static final int image6 = 0x7f0a02df;

  public static final int image7 = 0x7f0a02e0;

  public static final int image8 = 0x7f0a02e1;

  public static final int image9 = 0x7f0a02e2;

  public static final int imageCustomPreviewMessageIcon = 0x7f0a02e3;

  public static final int imageIcon = 0x7f0a02e4;

  public static final int imageMenu = 0x7f0a02e5;

  public static final int imageMenuItem = 0x7f0a02e6;

  public static final int imagePedometerIntro = 0x7f0a02e7;

  public static final int imagePedometerReward = 0x7f0a02e8;

  public static final int imageReward = 0x7f0a02e9;

  public static final int imageTitleSpace = 0x7f0a02ea;

  /**
   * imageView at 0x2eb, image_view at 0x2f5 and the imageview_ pair at 0x2f7–0x2f8 are separate
   * fields. The capital 'V' (86) sorts well before the lowercase 'v' (118), so names differing
   * only in case or separator can sit apart.
   */
  public static final int imageView = 0x7f0a02eb;

  public static final int imageViewCompleted = 0x7f0a02ec;

  public static final int imageViewLogo = 0x7f0a02ed;

  public static final int imageViewPointAvailable = 0x7f0a02ee;

  public static final int image_confirm_area = 0x7f0a02ef;

  public static final int image_group = 0x7f0a02f0;

  public static final int image_layout = 0x7f0a02f1;

  public static final int image_layout2 = 0x7f0a02f2;

  public static final int image_opacitor = 0x7f0a02f3;

  public static final int image_vcontainer = 0x7f0a02f4;

  /**
   * image_view at 0x2f5 precedes imagemodule_custom_view_target_tag at 0x2f6 because '_' (95) is
   * below 'm' (109) at the sixth character.
   */
  public static final int image_view = 0x7f0a02f5;

  public static final int imagemodule_custom_view_target_tag = 0x7f0a02f6;

  public static final int imageview_front = 0x7f0a02f7;

  public static final int imageview_rear = 0x7f0a02f8;

  public static final int imageword = 0x7f0a02f9;

  public static final int img = 0x7f0a02fa;

  public static final int indicator_cont = 0x7f0a02fb;

  public static final int indicator_layout = 0x7f0a02fc;

  public static final int industry_icon_one = 0x7f0a02fd;

  public static final int info = 0x7f0a02fe;

  public static final int infoBarrier = 0x7f0a02ff;

  public static final int init_word = 0x7f0a0300;

  public static final int inline = 0x7f0a0301;

  public static final int inner_circle = 0x7f0a0302;

  public static final int inner_parent_layout = 0x7f0a0303;

  public static final int inquiryButton = 0x7f0a0304;

  public static final int inquiryProgressBar = 0x7f0a0305;

  public static final int inquiryTopPadding = 0x7f0a0306;

  public static final int inquiryWebView = 0x7f0a0307;

  public static final int install = 0x7f0a0308;

  public static final int install_target_image = 0x7f0a0309;

  public static final int install_target_subimage = 0x7f0a030a;

  public static final int inter_container = 0x7f0a030b;

  public static final int interstitialAdLayout = 0x7f0a030c;

  public static final int interstitialCardView = 0x7f0a030d;

  public static final int interstitial_ad_close_button = 0x7f0a030e;

  public static final int interstitial_ad_inquiry_button = 0x7f0a030f;

  public static final int interstitial_ad_layout = 0x7f0a0310;

  public static final int interstitial_control_button = 0x7f0a0311;

  public static final int interstitial_control_view = 0x7f0a0312;

  public static final int intro_btn_finish = 0x7f0a0313;

  public static final int intro_btn_next = 0x7f0a0314;

  /**
   * These indicator names use single digits 0–7, so the value of intro_indicator_k is 0x315 + k.
   * For example, intro_indicator_5 is 0x31a. Both intro_btn_ names sort ahead at 0x313 and 0x314
   * because 'b' is below 'i'.
   */
  public static final int intro_indicator_0 = 0x7f0a0315;

  public static final int intro_indicator_1 = 0x7f0a0316;

  public static final int intro_indicator_2 = 0x7f0a0317;

  public static final int intro_indicator_3 = 0x7f0a0318;

  public static final int intro_indicator_4 = 0x7f0a0319;

  public static final int intro_indicator_5 = 0x7f0a031a;

  public static final int intro_indicator_6 = 0x7f0a031b;

  public static final int intro_indicator_7 = 0x7f0a031c;

  public static final int invisible = 0x7f0a031d;

  public static final int inward = 0x7f0a031e;

  public static final int italic = 0x7f0a031f;

  public static final int itemInquiry = 0x7f0a0320;

  public static final int itemKeepIcon = 0x7f0a0321;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0322;

  public static final int iv_close_interstitial = 0x7f0a0323;

  public static final int jumpToEnd = 0x7f0a0324;

  public static final int jumpToStart = 0x7f0a0325;

  public static final int keyword = 0x7f0a0326;

  public static final int ko_txt = 0x7f0a0327;

  public static final int labeled = 0x7f0a0328;

  public static final int landing = 0x7f0a0329;

  public static final int landingProgressLayout = 0x7f0a032a;

  public static final int large = 0x7f0a032b;

  public static final int layout = 0x7f0a032c;

  public static final int layoutButton = 0x7f0a032d;

  public static final int layoutCircleProgressView = 0x7f0a032e;

  public static final int layoutCompleted = 0x7f0a032f;

  public static final int layoutExtAuth = 0x7f0a0330;

  public static final int layoutInquiry = 0x7f0a0331;

  public static final int layoutMilestone = 0x7f0a0332;

  public static final int layoutNotiPlusCheckbox = 0x7f0a0333;

  public static final int layoutPedometerDashboard = 0x7f0a0334;

  public static final int layoutPedometerDescription = 0x7f0a0335;

  public static final int layoutPedometerProgress = 0x7f0a0336;

  public static final int layoutPointHistory = 0x7f0a0337;

  public static final int layoutRecent30Days = 0x7f0a0338;

  public static final int layoutRecent7Days = 0x7f0a0339;

  public static final int layoutStepHistory = 0x7f0a033a;

  public static final int layoutSteps = 0x7f0a033b;

  public static final int layoutTickerMessage = 0x7f0a033c;

  public static final int layoutToolbar = 0x7f0a033d;

  public static final int layoutUtilityLayout = 0x7f0a033e;

  public static final int lblCountdown = 0x7f0a033f;

  /**
   * The lbtn_ names fill 0x340–0x346 as one block. Each lbtn_ name is a distinct field from the
   * btn_ name with the same ending; for example, btn_unlock_icon at 0x10c differs from
   * lbtn_unlock_icon at 0x344.
   */
  public static final int lbtn_favorite = 0x7f0a0340;

  public static final int lbtn_next = 0x7f0a0341;

  public static final int lbtn_prev = 0x7f0a0342;

  public static final int lbtn_unlock = 0x7f0a0343;

  public static final int lbtn_unlock_icon = 0x7f0a0344;

  public static final int lbtn_unlock_text = 0x7f0a0345;

  public static final int lbtn_write = 0x7f0a0346;

  /**
   * learn_more_btn at 0x347 and LearnMore at 0x0c are different fields with different values,
   * despite their similar wording.
   */
  public static final int learn_more_btn = 0x7f0a0347;

  public static final int left = 0x7f0a0348;

  public static final int leftToRight = 0x7f0a0349;

  public static final int left_btn = 0x7f0a034a;

  public static final int left_margin = 0x7f0a034b;

  public static final int left_padding = 0x7f0a034c;

  public static final int left_right = 0x7f0a034d;

  public static final int light = 0x7f0a034e;

  public static final int line = 0x7f0a034f;

  public static final int line1 = 0x7f0a0350;

  public static final int line3 = 0x7f0a0351;

  public static final int linear = 0x7f0a0352;

  public static final int linear_count_down = 0x7f0a0353;

  public static final int linkViewContainer = 0x7f0a0354;

  public static final int list = 0x7f0a0355;

  public static final int listMode = 0x7f0a0356;

  public static final int listView = 0x7f0a0357;

  public static final int list_item = 0x7f0a0358;

  public static final int list_scroll = 0x7f0a0359;

  public static final int ll = 0x7f0a035a;

  public static final int ll_call_to_action = 0x7f0a035b;

  public static final int loadfirst = 0x7f0a035c;

  public static final int loading = 0x7f0a035d;

  public static final int loadingSpinner = 0x7f0a035e;

  public static final int loadnext = 0x7f0a035f;

  public static final int loginButton = 0x7f0a0360;

  public static final int logo1_img = 0x7f0a0361;

  public static final int logo2_img = 0x7f0a0362;

  public static final int logoImage = 0x7f0a0363;

  public static final int logo_layout = 0x7f0a0364;

  public static final int lotteryNumber = 0x7f0a0365;

  public static final int lowestPriceDescription = 0x7f0a0366;

  public static final int lowestPriceTitle = 0x7f0a0367;

  public static final int lytCallToAction = 0x7f0a0368;

  public static final int lytCountdown = 0x7f0a0369;

  /**
   * main0 through main19 repeat the text-order pattern over 0x36a–0x37d. main10 at 0x36c directly
   * follows main1, and main2 lands at 0x376 only after main19 at 0x375.
   */
  public static final int main0 = 0x7f0a036a;

  public static final int main1 = 0x7f0a036b;

  public static final int main10 = 0x7f0a036c;

  public static final int main11 = 0x7f0a036d;

  public static final int main12 = 0x7f0a036e;

  public static final int main13 = 0x7f0a036f;

  public static final int main14 = 0x7f0a0370;

  public static final int main15 = 0x7f0a0371;

  public static final int main16 = 0x7f0a0372;

  public static final int main17 = 0x7f0a0373;

  public static final int main18 = 0x7f0a0374;

  public static final int main19 = 0x7f0a0375;

  public static final int main2 = 0x7f0a0376;

  public static final int main3 = 0x7f0a0377;

  public static final int main4 = 0x7f0a0378;

  public static final int main5 = 0x7f0a0379;

  public static final int main6 = 0x7f0a037a;

  public static final int main7 = 0x7f0a037b;

  public static final int main8 = 0x7f0a037c;

  public static final int main9 = 0x7f0a037d;

  /**
   * main_conent at 0x37e and main_content at 0x37f are two fields one apart. After "main_con", 'e'
   * (101) sorts below 't' (116), so a one-letter slip in the name gives the neighbouring number.
   */
  public static final int main_conent = 0x7f0a037e;

  public static final int main_content = 0x7f0a037f;

  public static final int main_text = 0x7f0a0380;

  public static final int main_toolbar = 0x7f0a0381;

  public static final int mandatory = 0x7f0a0382;

  public static final int mark_img = 0x7f0a0383;

  public static final int mark_layout = 0x7f0a0384;

  public static final int mark_layout2 = 0x7f0a0385;

  public static final int masked = 0x7f0a0386;

  public static final int match_view = 0x7f0a0387;

  public static final int material_clock_display = 0x7f0a0388;

  public static final int material_clock_face = 0x7f0a0389;

  public static final int material_clock_hand = 0x7f0a038a;

  public static final int material_clock_period_am_button = 0x7f0a038b;

  public static final int material_clock_period_pm_button = 0x7f0a038c;

  public static final int material_clock_period_toggle = 0x7f0a038d;

  public static final int material_hour_text_input = 0x7f0a038e;

  public static final int material_hour_tv = 0x7f0a038f;

  public static final int material_label = 0x7f0a0390;

  public static final int material_minute_text_input = 0x7f0a0391;

  public static final int material_minute_tv = 0x7f0a0392;

  public static final int material_textinput_timepicker = 0x7f0a0393;

  public static final int material_timepicker_cancel_button = 0x7f0a0394;

  public static final int material_timepicker_container = 0x7f0a0395;

  public static final int material_timepicker_edit_text = 0x7f0a0396;

  public static final int material_timepicker_mode_button = 0x7f0a0397;

  public static final int material_timepicker_ok_button = 0x7f0a0398;

  public static final int material_timepicker_view = 0x7f0a0399;

  public static final int material_value_index = 0x7f0a039a;

  public static final int mean_num = 0x7f0a039b;

  public static final int mean_scroll_wrap_layout = 0x7f0a039c;

  public static final int mean_tab_area = 0x7f0a039d;

  public static final int mean_title = 0x7f0a039e;

  public static final int mean_title_and_num = 0x7f0a039f;

  public static final int mean_title_underline = 0x7f0a03a0;

  public static final int mean_txt_empty_area = 0x7f0a03a1;

  public static final int mean_txt_exp_layout = 0x7f0a03a2;

  public static final int mean_txt_expand = 0x7f0a03a3;

  public static final int mean_txt_expand_reverse = 0x7f0a03a4;

  public static final int mean_txt_layout = 0x7f0a03a5;

  public static final int meaning = 0x7f0a03a6;

  public static final int meanings = 0x7f0a03a7;

  public static final int mediaImagePlaceHolder = 0x7f0a03a8;

  /**
   * mediaView at 0x3a9 is distinct from the media_view_ names at 0x3af–0x3b4. Within those,
   * media_view_container and media_view_container_wrapper (0x3b0 and 0x3b1) fall between the
   * bottom and left margin names because 'c' sorts between 'b' and 'l'.
   */
  public static final int mediaView = 0x7f0a03a9;

  public static final int mediaViewBarrier = 0x7f0a03aa;

  public static final int mediaViewContainer = 0x7f0a03ab;

  public static final int mediaViewPlaceHolder = 0x7f0a03ac;

  public static final int media_actions = 0x7f0a03ad;

  public static final int media_controller_compat_view_tag = 0x7f0a03ae;

  public static final int media_view_bottom_margin = 0x7f0a03af;

  public static final int media_view_container = 0x7f0a03b0;

  public static final int media_view_container_wrapper = 0x7f0a03b1;

  public static final int media_view_left_margin = 0x7f0a03b2;

  public static final int media_view_right_margin = 0x7f0a03b3;

  public static final int media_view_top_margin = 0x7f0a03b4;

  public static final int menuIcon = 0x7f0a03b5;

  public static final int menu_copy = 0x7f0a03b6;

  public static final int menu_open_web = 0x7f0a03b7;

  public static final int menu_reload = 0x7f0a03b8;

  public static final int menu_share = 0x7f0a03b9;

  public static final int message = 0x7f0a03ba;

  public static final int messenger_send_button = 0x7f0a03bb;

  public static final int middle = 0x7f0a03bc;

  /**
   * min_digit01 and min_digit02 at 0x3bd and 0x3be lead because '_' is below 'i'. Next come mini
   * and the minimal_ names at 0x3bf–0x3c2. minutes1 and minutes2 trail at 0x3c3 and 0x3c4 because
   * "mini" sorts before "minu".
   */
  public static final int min_digit01 = 0x7f0a03bd;

  public static final int min_digit02 = 0x7f0a03be;

  public static final int mini = 0x7f0a03bf;

  public static final int minimal_fullscreen = 0x7f0a03c0;

  public static final int minimal_fullscreen_view = 0x7f0a03c1;

  public static final int minimal_transport_controls = 0x7f0a03c2;

  public static final int minutes1 = 0x7f0a03c3;

  public static final int minutes2 = 0x7f0a03c4;

  public static final int mobon_light = 0x7f0a03c5;

  public static final int mobon_mark = 0x7f0a03c6;

  public static final int mono = 0x7f0a03c7;

  public static final int month_grid = 0x7f0a03c8;

  public static final int month_navigation_bar = 0x7f0a03c9;

  public static final int month_navigation_fragment_toggle = 0x7f0a03ca;

  public static final int month_navigation_next = 0x7f0a03cb;

  public static final int month_navigation_previous = 0x7f0a03cc;

  public static final int month_title = 0x7f0a03cd;

  public static final int mopub_closeable_layout_close_button = 0x7f0a03ce;

  public static final int mopub_fullscreen_radial_countdown = 0x7f0a03cf;

  public static final int mopub_fullscreen_video_cta_button = 0x7f0a03d0;

  public static final int mopub_vast_bottom_gradient = 0x7f0a03d1;

  public static final int mopub_vast_close_button = 0x7f0a03d2;

  public static final int mopub_vast_close_button_image_view = 0x7f0a03d3;

  public static final int mopub_vast_close_button_text_view = 0x7f0a03d4;

  public static final int mopub_vast_cta_button = 0x7f0a03d5;

  public static final int mopub_vast_progress_bar = 0x7f0a03d6;

  public static final int mopub_vast_radial_countdown = 0x7f0a03d7;

  public static final int mopub_vast_top_gradient = 0x7f0a03d8;

  public static final int mopub_vast_video_view = 0x7f0a03d9;

  public static final int more = 0x7f0a03da;

  public static final int moreAction = 0x7f0a03db;

  public static final int motion_base = 0x7f0a03dc;

  public static final int movein = 0x7f0a03dd;

  public static final int mraid_close_indicator = 0x7f0a03de;

  public static final int mrec_ad_view_container = 0x7f0a03df;

  public static final int mrec_control_button = 0x7f0a03e0;

  public static final int mrec_control_view = 0x7f0a03e1;

  public static final int msg = 0x7f0a03e2;

  public static final int mtrl_anchor_parent = 0x7f0a03e3;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a03e4;

  public static final int mtrl_calendar_days_of_week = 0x7f0a03e5;

  public static final int mtrl_calendar_frame = 0x7f0a03e6;

  public static final int mtrl_calendar_main_pane = 0x7f0a03e7;

  public static final int mtrl_calendar_months = 0x7f0a03e8;

  public static final int mtrl_calendar_selection_frame = 0x7f0a03e9;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a03ea;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a03eb;

  /**
   * The mtrl_ names run from 0x3e3 to 0x3f9, 0x16 + 1 = 23 values.
   * mtrl_calendar_day_selector_frame at 0x3e4 precedes mtrl_calendar_days_of_week at 0x3e5
   * because, after "day", '_' (95) is below 's' (115).
   */
  public static final int mtrl_card_checked_layer_id = 0x7f0a03ec;

  public static final int mtrl_child_content_container = 0x7f0a03ed;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a03ee;

  public static final int mtrl_motion_snapshot_view = 0x7f0a03ef;

  public static final int mtrl_picker_fullscreen = 0x7f0a03f0;

  public static final int mtrl_picker_header = 0x7f0a03f1;

  public static final int mtrl_picker_header_selection_text = 0x7f0a03f2;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a03f3;

  public static final int mtrl_picker_header_toggle = 0x7f0a03f4;

  public static final int mtrl_picker_text_input_date = 0x7f0a03f5;

  /**
   * The two range names split on 'e' against 's', so range_end takes 0x3f6, one below range_start
   * at 0x3f7.
   */
  public static final int mtrl_picker_text_input_range_end = 0x7f0a03f6;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a03f7;

  public static final int mtrl_picker_title_text = 0x7f0a03f8;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a03f9;

  public static final int multiply = 0x7f0a03fa;

  public static final int muteView = 0x7f0a03fb;

  public static final int mute_btn = 0x7f0a03fc;

  public static final int na_ad = 0x7f0a03fd;

  public static final int na_desc = 0x7f0a03fe;

  public static final int na_icon = 0x7f0a03ff;

  public static final int na_image = 0x7f0a0400;

  public static final int na_install = 0x7f0a0401;

  public static final int na_media = 0x7f0a0402;

  public static final int na_opt_out = 0x7f0a0403;

  public static final int na_title = 0x7f0a0404;

  public static final int nativeAdContainer = 0x7f0a0405;

  public static final int nativeAdContainerView = 0x7f0a0406;

  public static final int nativeAdView = 0x7f0a0407;

  public static final int nativeToFeedOverlayAssistiveText = 0x7f0a0408;

  public static final int nativeToFeedOverlayEmphasizedText = 0x7f0a0409;

  public static final int nativeToFeedOverlayNotificationBadge = 0x7f0a040a;

  public static final int nativeToFeedOverlayNotificationBadgeText = 0x7f0a040b;

  public static final int nativeToFeedOverlayPopIconImage = 0x7f0a040c;

  public static final int nativeToFeedOverlayPopIconLayout = 0x7f0a040d;

  public static final int nativeToFeedOverlayRippleView = 0x7f0a040e;

  public static final int native_ad_content_linear_layout = 0x7f0a040f;

  public static final int native_ad_cta = 0x7f0a0410;

  public static final int native_ad_description = 0x7f0a0411;

  public static final int native_ad_icon = 0x7f0a0412;

  public static final int native_ad_icon_area = 0x7f0a0413;

  public static final int native_ad_main = 0x7f0a0414;

  public static final int native_ad_media = 0x7f0a0415;

  public static final int native_ad_title = 0x7f0a0416;

  public static final int native_ad_view = 0x7f0a0417;

  public static final int native_ad_view_container = 0x7f0a0418;

  public static final int native_advertiser_text_view = 0x7f0a0419;

  public static final int native_body_text_view = 0x7f0a041a;

  public static final int native_control_button = 0x7f0a041b;

  public static final int native_control_view = 0x7f0a041c;

  public static final int native_cta_button = 0x7f0a041d;

  public static final int native_icon_and_text_layout = 0x7f0a041e;

  public static final int native_icon_image_view = 0x7f0a041f;

  public static final int native_icon_view = 0x7f0a0420;

  public static final int native_leader_icon_and_text_layout = 0x7f0a0421;

  public static final int native_media_content_view = 0x7f0a0422;

  public static final int native_optout = 0x7f0a0423;

  public static final int native_privacy_information = 0x7f0a0424;

  public static final int native_privacy_information_icon_image = 0x7f0a0425;

  public static final int native_title_text_view = 0x7f0a0426;

  public static final int navigationIcon = 0x7f0a0427;

  public static final int navigationTitleText = 0x7f0a0428;

  public static final int navigation_bar_item_icon_view = 0x7f0a0429;

  public static final int navigation_bar_item_labels_group = 0x7f0a042a;

  public static final int navigation_bar_item_large_label_view = 0x7f0a042b;

  public static final int navigation_bar_item_small_label_view = 0x7f0a042c;

  public static final int navigation_header_container = 0x7f0a042d;

  /**
   * negativeButton at 0x42e and positiveButton at 0x498 are 0x6a (106) places apart. Their values
   * carry no pairing beyond the sort.
   */
  public static final int negativeButton = 0x7f0a042e;

  public static final int never = 0x7f0a042f;

  public static final int never_display = 0x7f0a0430;

  public static final int new_icon = 0x7f0a0431;

  public static final int next = 0x7f0a0432;

  public static final int noScroll = 0x7f0a0433;

  public static final int none = 0x7f0a0434;

  public static final int noresult = 0x7f0a0435;

  public static final int noresult_txt = 0x7f0a0436;

  public static final int normal = 0x7f0a0437;

  public static final int noti_meaning = 0x7f0a0438;

  public static final int noti_pronounce = 0x7f0a0439;

  public static final int noti_word = 0x7f0a043a;

  public static final int notificationBadge = 0x7f0a043b;

  public static final int notificationDescription = 0x7f0a043c;

  public static final int notificationIcon = 0x7f0a043d;

  public static final int notificationLayout = 0x7f0a043e;

  public static final int notificationMessage = 0x7f0a043f;

  public static final int notificationTextLayout = 0x7f0a0440;

  public static final int notificationTitle = 0x7f0a0441;

  public static final int notification_background = 0x7f0a0442;

  public static final int notification_main_column = 0x7f0a0443;

  public static final int notification_main_column_container = 0x7f0a0444;

  public static final int nowrap = 0x7f0a0445;

  public static final int number = 0x7f0a0446;

  public static final int number_of_strokes = 0x7f0a0447;

  public static final int number_of_strokes_top = 0x7f0a0448;

  public static final int off = 0x7f0a0449;

  /**
   * okBtn at 0x44a, okButton at 0x44b and ok_btn at 0x44c are three adjacent distinct fields.
   * okBtn leads okButton because 't' (116) is below 'u' (117).
   */
  public static final int okBtn = 0x7f0a044a;

  public static final int okButton = 0x7f0a044b;

  public static final int ok_btn = 0x7f0a044c;

  public static final int on = 0x7f0a044d;

  public static final int one = 0x7f0a044e;

  public static final int openURL = 0x7f0a044f;

  public static final int open_browser = 0x7f0a0450;

  public static final int open_graph = 0x7f0a0451;

  public static final int optInAndShowPopButton = 0x7f0a0452;

  public static final int optInTitle = 0x7f0a0453;

  public static final int optionButton = 0x7f0a0454;

  public static final int options_view = 0x7f0a0455;

  public static final int org_currency = 0x7f0a0456;

  public static final int org_price = 0x7f0a0457;

  public static final int originalPriceText = 0x7f0a0458;

  public static final int outer_circle = 0x7f0a0459;

  public static final int outline = 0x7f0a045a;

  public static final int outward = 0x7f0a045b;

  public static final int overflow_hide = 0x7f0a045c;

  public static final int overflow_show = 0x7f0a045d;

  public static final int overlayComponent = 0x7f0a045e;

  public static final int packed = 0x7f0a045f;

  public static final int paddingView = 0x7f0a0460;

  public static final int page = 0x7f0a0461;

  public static final int page_txt = 0x7f0a0462;

  public static final int pangle_banner_root_view = 0x7f0a0463;

  public static final int parallax = 0x7f0a0464;

  public static final int parent = 0x7f0a0465;

  public static final int parentPanel = 0x7f0a0466;

  public static final int parentRelative = 0x7f0a0467;

  public static final int parent_character = 0x7f0a0468;

  public static final int parent_character_layout = 0x7f0a0469;

  public static final int parent_character_top = 0x7f0a046a;

  public static final int parent_character_top_bg = 0x7f0a046b;

  public static final int parent_matrix = 0x7f0a046c;

  public static final int password_toggle = 0x7f0a046d;

  public static final int path = 0x7f0a046e;

  public static final int pathRelative = 0x7f0a046f;

  public static final int pause = 0x7f0a0470;

  public static final int pb = 0x7f0a0471;

  public static final int pedometerDashboardBoundary = 0x7f0a0472;

  public static final int pedometerDescription = 0x7f0a0473;

  public static final int pedometerInProgress = 0x7f0a0474;

  public static final int pedometerInProgressDescription = 0x7f0a0475;

  public static final int pedometerInProgressDescriptionIcon = 0x7f0a0476;

  public static final int pedometerLayout = 0x7f0a0477;

  public static final int pedometerRewardable = 0x7f0a0478;

  public static final int pedometerRewardableDescription = 0x7f0a0479;

  public static final int pedometerRewardableDescriptionIcon = 0x7f0a047a;

  public static final int pedometerRewardableRedDot = 0x7f0a047b;

  public static final int pedometerStepCountDescription = 0x7f0a047c;

  public static final int peekHeight = 0x7f0a047d;

  public static final int percent = 0x7f0a047e;

  public static final int permissionLayout = 0x7f0a047f;

  public static final int permissionLayoutDescription = 0x7f0a0480;

  public static final int permissionSwitch = 0x7f0a0481;

  public static final int permission_list = 0x7f0a0482;

  public static final int pin = 0x7f0a0483;

  public static final int pinned = 0x7f0a0484;

  public static final int placeholderButton = 0x7f0a0485;

  public static final int placeholderCustomContainer = 0x7f0a0486;

  public static final int placeholderDescription = 0x7f0a0487;

  public static final int placeholderDrawButton = 0x7f0a0488;

  public static final int placeholderImage = 0x7f0a0489;

  public static final int placeholderLayout = 0x7f0a048a;

  public static final int play_duration = 0x7f0a048b;

  public static final int pm_instl_modal_view = 0x7f0a048c;

  public static final int pm_modal_view = 0x7f0a048d;

  public static final int pob_ow_adview = 0x7f0a048e;

  public static final int pob_skip_alert_close_btn = 0x7f0a048f;

  public static final int pob_skip_alert_msg_txt = 0x7f0a0490;

  public static final int pob_skip_alert_resume_btn = 0x7f0a0491;

  public static final int pob_skip_alert_title_txt = 0x7f0a0492;

  public static final int popActivityLayout = 0x7f0a0493;

  public static final int popCloseButton = 0x7f0a0494;

  public static final int popIconImage = 0x7f0a0495;

  public static final int popIconLayout = 0x7f0a0496;

  public static final int position = 0x7f0a0497;

  public static final int positiveButton = 0x7f0a0498;

  public static final int postLayout = 0x7f0a0499;

  public static final int pottoBackground = 0x7f0a049a;

  public static final int pottoBall = 0x7f0a049b;

  public static final int prefs_toolbarcont = 0x7f0a049c;

  public static final int prev = 0x7f0a049d;

  public static final int price = 0x7f0a049e;

  public static final int priceLayout = 0x7f0a049f;

  public static final int priceText = 0x7f0a04a0;

  public static final int primaryLight = 0x7f0a04a1;

  public static final int privacyAgreeButton = 0x7f0a04a2;

  public static final int privacyBottomSheetContent = 0x7f0a04a3;

  public static final int privacyBottomSheetImportantContent = 0x7f0a04a4;

  public static final int privacyBottomSheetTitle = 0x7f0a04a5;

  public static final int privacyDisagreeButton = 0x7f0a04a6;

  public static final int privacyHeadNotice = 0x7f0a04a7;

  public static final int privacyPolicyLink = 0x7f0a04a8;

  public static final int privacyPolicyNote = 0x7f0a04a9;

  public static final int privacyPolicyScrollView = 0x7f0a04aa;

  public static final int privacy_dock = 0x7f0a04ab;

  public static final int privacylink = 0x7f0a04ac;

  public static final int product_title = 0x7f0a04ad;

  public static final int profileBanner = 0x7f0a04ae;

  public static final int profileBannerDescription = 0x7f0a04af;

  public static final int profileBannerText = 0x7f0a04b0;

  /**
   * progress at 0x4b1 leads a run of nine names ending at 0x4b9. progressBar at 0x4b3,
   * progress_bar at 0x4b4 and progressbar at 0x4b8 are separate fields, ordered uppercase, then
   * underscore, then lowercase after the shared prefix.
   */
  public static final int progress = 0x7f0a04b1;

  public static final int progressArea = 0x7f0a04b2;

  public static final int progressBar = 0x7f0a04b3;

  public static final int progress_bar = 0x7f0a04b4;

  public static final int progress_circular = 0x7f0a04b5;

  public static final int progress_horizontal = 0x7f0a04b6;

  public static final int progress_indicator = 0x7f0a04b7;

  public static final int progressbar = 0x7f0a04b8;

  public static final int progressbarBackground = 0x7f0a04b9;

  public static final int publisherIcon = 0x7f0a04ba;

  public static final int push = 0x7f0a04bb;

  public static final int radio = 0x7f0a04bc;

  public static final int radioMan = 0x7f0a04bd;

  public static final int radioWoman = 0x7f0a04be;

  public static final int random = 0x7f0a04bf;

  public static final int ratio = 0x7f0a04c0;

  public static final int ratio_frame_layout = 0x7f0a04c1;

  public static final int ratio_image_view = 0x7f0a04c2;

  public static final int recent_search = 0x7f0a04c3;

  public static final int rectangles = 0x7f0a04c4;

  /**
   * recyclerView at 0x4c5 and recycler_view at 0x4c6 are adjacent distinct fields, so mixing them
   * up shifts the value by one.
   */
  public static final int recyclerView = 0x7f0a04c5;

  public static final int recycler_view = 0x7f0a04c6;

  public static final int replayView = 0x7f0a04c7;

  public static final int resultNumbersView = 0x7f0a04c8;

  public static final int result_list = 0x7f0a04c9;

  public static final int retryButton = 0x7f0a04ca;

  public static final int reveal = 0x7f0a04cb;

  public static final int reverseSawtooth = 0x7f0a04cc;

  public static final int rew = 0x7f0a04cd;

  public static final int rewardIcon = 0x7f0a04ce;

  public static final int rewardLayout = 0x7f0a04cf;

  public static final int rewardPadding = 0x7f0a04d0;

  public static final int rewardProgress = 0x7f0a04d1;

  public static final int rewardProgressCheck = 0x7f0a04d2;

  public static final int rewardProgressContainer = 0x7f0a04d3;

  public static final int rewardProgressLeftTime = 0x7f0a04d4;

  public static final int rewardProgressWithBottomText = 0x7f0a04d5;

  public static final int rewardProgressWithInnerText = 0x7f0a04d6;

  public static final int rewardText = 0x7f0a04d7;

  public static final int rewardTextView = 0x7f0a04d8;

  public static final int rewardView = 0x7f0a04d9;

  public static final int rewarded_control_button = 0x7f0a04da;

  public static final int rewarded_control_view = 0x7f0a04db;

  public static final int rewarded_interstitial_control_button = 0x7f0a04dc;

  public static final int rewarded_interstitial_control_view = 0x7f0a04dd;

  public static final int rfp_instream_ad_image = 0x7f0a04de;

  public static final int rfp_instream_ad_indicator = 0x7f0a04df;

  public static final int rfp_instream_ad_sponsored = 0x7f0a04e0;

  public static final int rfp_instream_ad_text = 0x7f0a04e1;

  public static final int rfp_instream_ad_webview = 0x7f0a04e2;

  public static final int rfp_instream_ad_webview_frame = 0x7f0a04e3;

  public static final int rfp_instream_advertiser_name = 0x7f0a04e4;

  public static final int right = 0x7f0a04e5;

  public static final int rightBarrier = 0x7f0a04e6;

  public static final int rightSpace = 0x7f0a04e7;

  public static final int rightToLeft = 0x7f0a04e8;

  public static final int right_btn = 0x7f0a04e9;

  public static final int right_icon = 0x7f0a04ea;

  public static final int right_left = 0x7f0a04eb;

  public static final int right_margin = 0x7f0a04ec;

  public static final int right_padding = 0x7f0a04ed;

  public static final int right_side = 0x7f0a04ee;

  public static final int rl = 0x7f0a04ef;

  public static final int rl_count_down = 0x7f0a04f0;

  public static final int rl_web = 0x7f0a04f1;

  public static final int rootView = 0x7f0a04f2;

  public static final int root_layout = 0x7f0a04f3;

  public static final int rounded = 0x7f0a04f4;

  /**
   * row at 0x4f5, row_index_key at 0x4f6 and row_reverse at 0x4f7 are ordered by 'i' (105) before
   * 'r' (114) after the shared "row_".
   */
  public static final int row = 0x7f0a04f5;

  public static final int row_index_key = 0x7f0a04f6;

  public static final int row_reverse = 0x7f0a04f7;

  public static final int sample = 0x7f0a04f8;

  public static final int save_non_transition_alpha = 0x7f0a04f9;

  public static final int save_overlay_view = 0x7f0a04fa;

  public static final int sawtooth = 0x7f0a04fb;

  public static final int scale = 0x7f0a04fc;

  public static final int screen = 0x7f0a04fd;

  public static final int scroll = 0x7f0a04fe;

  public static final int scrollIndicatorDown = 0x7f0a04ff;

  public static final int scrollIndicatorUp = 0x7f0a0500;

  public static final int scrollView = 0x7f0a0501;

  public static final int scroll_child_layout = 0x7f0a0502;

  public static final int scroll_description = 0x7f0a0503;

  public static final int scroll_view_layout = 0x7f0a0504;

  public static final int scrollable = 0x7f0a0505;

  public static final int search_badge = 0x7f0a0506;

  public static final int search_bar = 0x7f0a0507;

  public static final int search_button = 0x7f0a0508;

  public static final int search_close_btn = 0x7f0a0509;

  public static final int search_edit_frame = 0x7f0a050a;

  public static final int search_frame = 0x7f0a050b;

  public static final int search_go_btn = 0x7f0a050c;

  public static final int search_item = 0x7f0a050d;

  public static final int search_item_layout = 0x7f0a050e;

  public static final int search_mag_icon = 0x7f0a050f;

  public static final int search_plate = 0x7f0a0510;

  public static final int search_src_text = 0x7f0a0511;

  public static final int search_title = 0x7f0a0512;

  public static final int search_voice_btn = 0x7f0a0513;

  public static final int search_word = 0x7f0a0514;

  public static final int section_img = 0x7f0a0515;

  public static final int seekbar = 0x7f0a0516;

  public static final int seekbar_value = 0x7f0a0517;

  public static final int select_dialog_listview = 0x7f0a0518;

  public static final int selected = 0x7f0a0519;

  public static final int selection_type = 0x7f0a051a;

  /**
   * With single-digit suffixes 0–2, the value of selector_indicator_k is 0x51b + k. For example,
   * selector_indicator_2 is 0x51d.
   */
  public static final int selector_indicator_0 = 0x7f0a051b;

  public static final int selector_indicator_1 = 0x7f0a051c;

  public static final int selector_indicator_2 = 0x7f0a051d;

  public static final int settings = 0x7f0a051e;

  public static final int shadowView = 0x7f0a051f;

  public static final int share = 0x7f0a0520;

  public static final int share_dialog_list = 0x7f0a0521;

  public static final int shortcut = 0x7f0a0522;

  public static final int showCustom = 0x7f0a0523;

  public static final int showHome = 0x7f0a0524;

  public static final int showTitle = 0x7f0a0525;

  public static final int show_mrec_button = 0x7f0a0526;

  public static final int show_native_button = 0x7f0a0527;

  public static final int side = 0x7f0a0528;

  public static final int sin = 0x7f0a0529;

  public static final int skipButton = 0x7f0a052a;

  public static final int skipCollapsed = 0x7f0a052b;

  public static final int skipView = 0x7f0a052c;

  public static final int skip_duration_timer = 0x7f0a052d;

  public static final int skip_tv = 0x7f0a052e;

  public static final int slide = 0x7f0a052f;

  public static final int slide_guide_text = 0x7f0a0530;

  public static final int slide_text = 0x7f0a0531;

  public static final int smaato_sdk_core_progress_view_id = 0x7f0a0532;

  public static final int smaato_sdk_interstitial_close = 0x7f0a0533;

  public static final int smaato_sdk_interstitial_content = 0x7f0a0534;

  public static final int smaato_sdk_interstitial_loading = 0x7f0a0535;

  public static final int smaato_sdk_rewarded_ads_close = 0x7f0a0536;

  public static final int smaato_sdk_rewarded_ads_content = 0x7f0a0537;

  public static final int smaato_sdk_video_companion_view_id = 0x7f0a0538;

  public static final int smaato_sdk_video_icon_view_id = 0x7f0a0539;

  public static final int smaato_sdk_video_mute_button = 0x7f0a053a;

  public static final int smaato_sdk_video_player_layout = 0x7f0a053b;

  public static final int smaato_sdk_video_player_surface_layout = 0x7f0a053c;

  public static final int smaato_sdk_video_skip_button = 0x7f0a053d;

  public static final int smaato_sdk_video_surface_holder_view_id = 0x7f0a053e;

  public static final int smaato_sdk_video_video_player_view_id = 0x7f0a053f;

  public static final int smaato_sdk_video_video_progress = 0x7f0a0540;

  public static final int smaato_sdk_video_watermark_button_id = 0x7f0a0541;

  public static final int small = 0x7f0a0542;

  public static final int snackbarLocation = 0x7f0a0543;

  public static final int snackbar_action = 0x7f0a0544;

  public static final int snackbar_text = 0x7f0a0545;

  public static final int snap = 0x7f0a0546;

  public static final int snapMargins = 0x7f0a0547;

  public static final int sound = 0x7f0a0548;

  public static final int space_around = 0x7f0a0549;

  public static final int space_between = 0x7f0a054a;

  public static final int space_evenly = 0x7f0a054b;

  public static final int spacer = 0x7f0a054c;

  public static final int speak_dock = 0x7f0a054d;

  public static final int special_effects_controller_view_tag = 0x7f0a054e;

  public static final int spherical_gl_surface_view = 0x7f0a054f;

  public static final int spin_kit = 0x7f0a0550;

  public static final int spinner = 0x7f0a0551;

  public static final int spline = 0x7f0a0552;

  public static final int split_action_bar = 0x7f0a0553;

  public static final int split_line_1 = 0x7f0a0554;

  public static final int split_line_2 = 0x7f0a0555;

  public static final int sponsoredLayout = 0x7f0a0556;

  public static final int sponsoredText = 0x7f0a0557;

  public static final int spread = 0x7f0a0558;

  public static final int spread_inside = 0x7f0a0559;

  public static final int square = 0x7f0a055a;

  /**
   * The three src_ names order by their fifth character, 'a' (97), 'i' (105) and 'o' (111), giving
   * 0x55b, 0x55c and 0x55d.
   */
  public static final int src_atop = 0x7f0a055b;

  public static final int src_in = 0x7f0a055c;

  public static final int src_over = 0x7f0a055d;

  public static final int standard = 0x7f0a055e;

  /**
   * start at 0x55f leads startHorizontal, startToEnd and startVertical at 0x560–0x562, ordered 'H'
   * (72), 'T' (84), 'V' (86).
   */
  public static final int start = 0x7f0a055f;

  public static final int startHorizontal = 0x7f0a0560;

  public static final int startToEnd = 0x7f0a0561;

  public static final int startVertical = 0x7f0a0562;

  public static final int staticLayout = 0x7f0a0563;

  public static final int staticPostLayout = 0x7f0a0564;

  public static final int status_bar_latest_event_content = 0x7f0a0565;

  public static final int status_textview = 0x7f0a0566;

  public static final int stayButton = 0x7f0a0567;

  public static final int stop = 0x7f0a0568;

  public static final int str_move_confirm = 0x7f0a0569;

  public static final int stretch = 0x7f0a056a;

  public static final int sub_text = 0x7f0a056b;

  public static final int submenuarrow = 0x7f0a056c;

  public static final int submitButton = 0x7f0a056d;

  public static final int submit_area = 0x7f0a056e;

  public static final int subtitle = 0x7f0a056f;

  /**
   * surfaceView at 0x570 and surface_view at 0x571 are adjacent distinct fields. The same pairing
   * appears later as textureView at 0x5df and texture_view at 0x5e0.
   */
  public static final int surfaceView = 0x7f0a0570;

  public static final int surface_view = 0x7f0a0571;

  public static final int switchKeepPopIcon = 0x7f0a0572;

  public static final int switchPedometer = 0x7f0a0573;

  public static final int switchWidget = 0x7f0a0574;

  public static final int t_btn = 0x7f0a0575;

  public static final int t_contents = 0x7f0a0576;

  public static final int t_desc = 0x7f0a0577;

  public static final int t_img = 0x7f0a0578;

  public static final int t_layout = 0x7f0a0579;

  public static final int t_logo = 0x7f0a057a;

  public static final int t_price = 0x7f0a057b;

  public static final int t_title = 0x7f0a057c;

  public static final int t_title1 = 0x7f0a057d;

  public static final int t_title2 = 0x7f0a057e;

  public static final int t_video = 0x7f0a057f;

  public static final int t_webview = 0x7f0a0580;

  public static final int tabContainer = 0x7f0a0581;

  public static final int tabMode = 0x7f0a0582;

  public static final int tab_item = 0x7f0a0583;

  public static final int tabselector = 0x7f0a0584;

  /**
   * The tag_ names form one block from here at 0x585 to 0x591, 0xc + 1 = 13 values, ordered by the
   * text after "tag_".
   */
  public static final int tag_accessibility_actions = 0x7f0a0585;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0586;

  public static final int tag_accessibility_heading = 0x7f0a0587;

  public static final int tag_accessibility_pane_title = 0x7f0a0588;

  public static final int tag_on_apply_window_listener = 0x7f0a0589;

  /**
   * After "tag_on_receive_content_", the 'l' (108) of listener is below the 'm' (109) of
   * mime_types, giving 0x58a and 0x58b.
   */
  public static final int tag_on_receive_content_listener = 0x7f0a058a;

  public static final int tag_on_receive_content_mime_types = 0x7f0a058b;

  public static final int tag_screen_reader_focusable = 0x7f0a058c;

  public static final int tag_state_description = 0x7f0a058d;

  public static final int tag_transition_group = 0x7f0a058e;

  /**
   * After "tag_unhandled_key_", the 'e' (101) of event_manager is below the 'l' (108) of
   * listeners, giving 0x58f and 0x590.
   */
  public static final int tag_unhandled_key_event_manager = 0x7f0a058f;

  public static final int tag_unhandled_key_listeners = 0x7f0a0590;

  public static final int tag_window_insets_animation_callback = 0x7f0a0591;

  public static final int termsOfService = 0x7f0a0592;

  public static final int test_checkbox_android_button_tint = 0x7f0a0593;

  public static final int test_checkbox_app_button_tint = 0x7f0a0594;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0595;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0596;

  /**
   * text at 0x597 is followed by text0 through text19 in text order over 0x598–0x5ab. Worked case:
   * text12 is 0x59c, one of the eleven names between text1 and text2, and text2 lands at 0x5a4.
   */
  public static final int text = 0x7f0a0597;

  public static final int text0 = 0x7f0a0598;

  public static final int text1 = 0x7f0a0599;

  public static final int text10 = 0x7f0a059a;

  public static final int text11 = 0x7f0a059b;

  public static final int text12 = 0x7f0a059c;

  public static final int text13 = 0x7f0a059d;

  public static final int text14 = 0x7f0a059e;

  public static final int text15 = 0x7f0a059f;

  public static final int text16 = 0x7f0a05a0;

  public static final int text17 = 0x7f0a05a1;

  public static final int text18 = 0x7f0a05a2;

  public static final int text19 = 0x7f0a05a3;

  public static final int text2 = 0x7f0a05a4;

  public static final int text3 = 0x7f0a05a5;

  public static final int text4 = 0x7f0a05a6;

  public static final int text5 = 0x7f0a05a7;

  public static final int text6 = 0x7f0a05a8;

  public static final int text7 = 0x7f0a05a9;

  public static final int text8 = 0x7f0a05aa;

  public static final int text9 = 0x7f0a05ab;

  /**
   * textChannel at 0x5ac follows text9 at 0x5ab because the digit '9' (57) is below 'C' (67).
   * Digit-suffixed text names therefore all precede the camel-case ones.
   */
  public static final int textChannel = 0x7f0a05ac;

  public static final int textCompleted = 0x7f0a05ad;

  public static final int textCta = 0x7f0a05ae;

  public static final int textCustomPreviewMessageCta = 0x7f0a05af;

  public static final int textCustomPreviewMessageTitle = 0x7f0a05b0;

  public static final int textDescription = 0x7f0a05b1;

  public static final int textDiscountRatio = 0x7f0a05b2;

  public static final int textEnd = 0x7f0a05b3;

  public static final int textInProgress = 0x7f0a05b4;

  public static final int textMaxProgress = 0x7f0a05b5;

  public static final int textMessage = 0x7f0a05b6;

  public static final int textMessageAllowPermission = 0x7f0a05b7;

  public static final int textOriginalPrice = 0x7f0a05b8;

  public static final int textPedometerIntroDescription = 0x7f0a05b9;

  public static final int textPedometerIntroTitle = 0x7f0a05ba;

  public static final int textPedometerRewardDescription = 0x7f0a05bb;

  public static final int textPedometerRewardTitle = 0x7f0a05bc;

  public static final int textPrice = 0x7f0a05bd;

  public static final int textRecent30DaysSteps = 0x7f0a05be;

  public static final int textRecent30DaysTitle = 0x7f0a05bf;

  public static final int textRecent7DaysSteps = 0x7f0a05c0;

  public static final int textRecent7DaysTitle = 0x7f0a05c1;

  public static final int textReward = 0x7f0a05c2;

  public static final int textRewardAvailable = 0x7f0a05c3;

  public static final int textSeparator = 0x7f0a05c4;

  public static final int textSpacerNoButtons = 0x7f0a05c5;

  public static final int textSpacerNoTitle = 0x7f0a05c6;

  public static final int textStart = 0x7f0a05c7;

  public static final int textStepCount = 0x7f0a05c8;

  public static final int textTickerMessage = 0x7f0a05c9;

  public static final int textTimestamp = 0x7f0a05ca;

  public static final int textTitle = 0x7f0a05cb;

  public static final int textTop = 0x7f0a05cc;

  /**
   * textView at 0x5cd is a prefix of textViewDescription, textViewMessage and textViewTitle
   * (0x5ce–0x5d0). text_bible at 0x5d1 comes after them because uppercase letters are below '_'.
   */
  public static final int textView = 0x7f0a05cd;

  public static final int textViewDescription = 0x7f0a05ce;

  public static final int textViewMessage = 0x7f0a05cf;

  public static final int textViewTitle = 0x7f0a05d0;

  public static final int text_bible = 0x7f0a05d1;

  public static final int text_group = 0x7f0a05d2;

  public static final int text_input_end_icon = 0x7f0a05d3;

  public static final int text_input_error_icon = 0x7f0a05d4;

  public static final int text_input_start_icon = 0x7f0a05d5;

  public static final int text_install_bg = 0x7f0a05d6;

  public static final int text_install_layout = 0x7f0a05d7;

  public static final int text_layout = 0x7f0a05d8;

  /**
   * The textinput_ names fill 0x5d9–0x5de after text_layout at 0x5d8 because '_' (95) is below 'i'
   * (105) at the fifth character.
   */
  public static final int textinput_counter = 0x7f0a05d9;

  public static final int textinput_error = 0x7f0a05da;

  public static final int textinput_helper_text = 0x7f0a05db;

  public static final int textinput_placeholder = 0x7f0a05dc;

  public static final int textinput_prefix_text = 0x7f0a05dd;

  public static final int textinput_suffix_text = 0x7f0a05de;

  /**
   * textureView at 0x5df precedes textview_title at 0x5e1 because, after "text", 'u' (117) is
   * below 'v' (118). textView at 0x5cd, with a capital 'V', sits far earlier.
   */
  public static final int textureView = 0x7f0a05df;

  public static final int texture_view = 0x7f0a05e0;

  public static final int textview_title = 0x7f0a05e1;

  public static final int theme_bg = 0x7f0a05e2;

  public static final int throbber = 0x7f0a05e3;

  public static final int thumbnailContainer = 0x7f0a05e4;

  public static final int thumbnailView = 0x7f0a05e5;

  public static final int time = 0x7f0a05e6;

  public static final int timeText = 0x7f0a05e7;

  public static final int time_current = 0x7f0a05e8;

  public static final int time_end = 0x7f0a05e9;

  public static final int time_interpunct = 0x7f0a05ea;

  /**
   * title at 0x5eb leads title0 and title1 (0x5ec and 0x5ed), then the camel-case title names,
   * then the underscore names ending with title_text at 0x5f8. tl_br at 0x5f9 follows because 'i'
   * is below 'l'.
   */
  public static final int title = 0x7f0a05eb;

  public static final int title0 = 0x7f0a05ec;

  public static final int title1 = 0x7f0a05ed;

  public static final int titleDescriptionSpace = 0x7f0a05ee;

  public static final int titleDividerNoCustom = 0x7f0a05ef;

  public static final int titleLayout = 0x7f0a05f0;

  public static final int titleTextView = 0x7f0a05f1;

  public static final int titleView = 0x7f0a05f2;

  public static final int title_bar = 0x7f0a05f3;

  public static final int title_bar_left = 0x7f0a05f4;

  public static final int title_bar_right = 0x7f0a05f5;

  public static final int title_spliter = 0x7f0a05f6;

  public static final int title_template = 0x7f0a05f7;

  public static final int title_text = 0x7f0a05f8;

  public static final int tl_br = 0x7f0a05f9;

  public static final int todayDate = 0x7f0a05fa;

  public static final int toggle = 0x7f0a05fb;

  public static final int toolbar = 0x7f0a05fc;

  public static final int toolbarLayout = 0x7f0a05fd;

  public static final int toolbarLeftLayout = 0x7f0a05fe;

  public static final int toolbarRightMenuLayout = 0x7f0a05ff;

  public static final int top = 0x7f0a0600;

  public static final int topGuideline = 0x7f0a0601;

  public static final int topMargin = 0x7f0a0602;

  public static final int topPanel = 0x7f0a0603;

  public static final int top_bottom = 0x7f0a0604;

  public static final int top_img = 0x7f0a0605;

  public static final int top_layout = 0x7f0a0606;

  public static final int top_line = 0x7f0a0607;

  public static final int top_padding = 0x7f0a0608;

  public static final int top_title_layout = 0x7f0a0609;

  public static final int top_touch_line = 0x7f0a060a;

  public static final int top_web_view = 0x7f0a060b;

  public static final int touch_outside = 0x7f0a060c;

  public static final int tr_bl = 0x7f0a060d;

  public static final int transitionToEnd = 0x7f0a060e;

  public static final int transitionToStart = 0x7f0a060f;

  public static final int transition_current_scene = 0x7f0a0610;

  public static final int transition_layout_save = 0x7f0a0611;

  public static final int transition_position = 0x7f0a0612;

  public static final int transition_scene_layoutid_cache = 0x7f0a0613;

  public static final int transition_transform = 0x7f0a0614;

  public static final int triangle = 0x7f0a0615;

  /**
   * The tt_ names form one unbroken block from here at 0x616 to 0x706, 0xf0 + 1 = 241 values.
   * Within the block, the order again follows character codes after the prefix.
   */
  public static final int tt_ad_close = 0x7f0a0616;

  public static final int tt_ad_closed_page_logo = 0x7f0a0617;

  public static final int tt_ad_closed_text = 0x7f0a0618;

  public static final int tt_ad_container = 0x7f0a0619;

  public static final int tt_ad_endcard_logo = 0x7f0a061a;

  public static final int tt_ad_loading_logo = 0x7f0a061b;

  public static final int tt_ad_logo = 0x7f0a061c;

  public static final int tt_ad_logo_layout = 0x7f0a061d;

  public static final int tt_ad_website = 0x7f0a061e;

  public static final int tt_back_container = 0x7f0a061f;

  public static final int tt_back_container_des = 0x7f0a0620;

  public static final int tt_back_container_download = 0x7f0a0621;

  public static final int tt_back_container_icon = 0x7f0a0622;

  public static final int tt_back_container_title = 0x7f0a0623;

  public static final int tt_backup_draw_bg = 0x7f0a0624;

  public static final int tt_backup_logoLayout = 0x7f0a0625;

  public static final int tt_battery_time_layout = 0x7f0a0626;

  public static final int tt_browser_download_btn = 0x7f0a0627;

  public static final int tt_browser_download_btn_stub = 0x7f0a0628;

  public static final int tt_browser_progress = 0x7f0a0629;

  public static final int tt_browser_titlebar_dark_view_stub = 0x7f0a062a;

  public static final int tt_browser_titlebar_view_stub = 0x7f0a062b;

  public static final int tt_browser_webview = 0x7f0a062c;

  public static final int tt_browser_webview_loading = 0x7f0a062d;

  public static final int tt_browser_webview_page_loading = 0x7f0a062e;

  public static final int tt_browser_webview_top = 0x7f0a062f;

  public static final int tt_bu_close = 0x7f0a0630;

  public static final int tt_bu_desc = 0x7f0a0631;

  public static final int tt_bu_dislike = 0x7f0a0632;

  public static final int tt_bu_download = 0x7f0a0633;

  public static final int tt_bu_icon = 0x7f0a0634;

  public static final int tt_bu_img = 0x7f0a0635;

  public static final int tt_bu_img_1 = 0x7f0a0636;

  public static final int tt_bu_img_2 = 0x7f0a0637;

  public static final int tt_bu_img_3 = 0x7f0a0638;

  public static final int tt_bu_img_container = 0x7f0a0639;

  public static final int tt_bu_img_content = 0x7f0a063a;

  public static final int tt_bu_name = 0x7f0a063b;

  public static final int tt_bu_score = 0x7f0a063c;

  public static final int tt_bu_score_bar = 0x7f0a063d;

  public static final int tt_bu_title = 0x7f0a063e;

  public static final int tt_bu_total_title = 0x7f0a063f;

  public static final int tt_bu_video_container = 0x7f0a0640;

  public static final int tt_bu_video_container_inner = 0x7f0a0641;

  public static final int tt_bu_video_icon = 0x7f0a0642;

  public static final int tt_bu_video_name1 = 0x7f0a0643;

  public static final int tt_bu_video_name2 = 0x7f0a0644;

  public static final int tt_bu_video_score = 0x7f0a0645;

  public static final int tt_bu_video_score_bar = 0x7f0a0646;

  public static final int tt_click_lower_non_content_layout = 0x7f0a0647;

  public static final int tt_click_upper_non_content_layout = 0x7f0a0648;

  public static final int tt_column_line = 0x7f0a0649;

  public static final int tt_comment_backup = 0x7f0a064a;

  public static final int tt_comment_vertical = 0x7f0a064b;

  public static final int tt_dislike_header_back = 0x7f0a064c;

  public static final int tt_dislike_header_tv = 0x7f0a064d;

  public static final int tt_dislike_line1 = 0x7f0a064e;

  public static final int tt_dislike_title_content = 0x7f0a064f;

  public static final int tt_filer_words_lv = 0x7f0a0650;

  public static final int tt_filer_words_lv_second = 0x7f0a0651;

  public static final int tt_full_ad_app_name = 0x7f0a0652;

  public static final int tt_full_ad_appname = 0x7f0a0653;

  public static final int tt_full_ad_desc = 0x7f0a0654;

  public static final int tt_full_ad_download = 0x7f0a0655;

  public static final int tt_full_ad_icon = 0x7f0a0656;

  public static final int tt_full_comment = 0x7f0a0657;

  public static final int tt_full_desc = 0x7f0a0658;

  public static final int tt_full_image_full_bar = 0x7f0a0659;

  public static final int tt_full_image_reward_bar = 0x7f0a065a;

  public static final int tt_full_img = 0x7f0a065b;

  public static final int tt_full_rb_score = 0x7f0a065c;

  public static final int tt_full_reward_video_landing_loading = 0x7f0a065d;

  public static final int tt_full_reward_video_loading = 0x7f0a065e;

  public static final int tt_full_reward_video_loading_container = 0x7f0a065f;

  public static final int tt_full_root = 0x7f0a0660;

  public static final int tt_group_image1 = 0x7f0a0661;

  public static final int tt_group_image2 = 0x7f0a0662;

  public static final int tt_group_image3 = 0x7f0a0663;

  public static final int tt_hand_container = 0x7f0a0664;

  public static final int tt_id_click_area_type = 0x7f0a0665;

  public static final int tt_id_click_tag = 0x7f0a0666;

  public static final int tt_id_direction = 0x7f0a0667;

  public static final int tt_id_ripple_bg = 0x7f0a0668;

  public static final int tt_id_root_web_view = 0x7f0a0669;

  public static final int tt_id_shine_width = 0x7f0a066a;

  public static final int tt_id_width = 0x7f0a066b;

  public static final int tt_image = 0x7f0a066c;

  public static final int tt_image_full_bar = 0x7f0a066d;

  public static final int tt_image_layout = 0x7f0a066e;

  public static final int tt_image_reward = 0x7f0a066f;

  public static final int tt_image_reward_container = 0x7f0a0670;

  public static final int tt_info_layout = 0x7f0a0671;

  public static final int tt_insert_ad_img = 0x7f0a0672;

  public static final int tt_insert_ad_logo = 0x7f0a0673;

  public static final int tt_insert_ad_text = 0x7f0a0674;

  public static final int tt_insert_dislike_icon_img = 0x7f0a0675;

  public static final int tt_insert_express_ad_fl = 0x7f0a0676;

  public static final int tt_install_btn_no = 0x7f0a0677;

  public static final int tt_install_btn_yes = 0x7f0a0678;

  public static final int tt_install_content = 0x7f0a0679;

  public static final int tt_install_title = 0x7f0a067a;

  public static final int tt_interact_splash_click_bar_text = 0x7f0a067b;

  public static final int tt_interact_splash_progress_img = 0x7f0a067c;

  public static final int tt_interact_splash_top_img = 0x7f0a067d;

  public static final int tt_interact_splash_top_text = 0x7f0a067e;

  public static final int tt_interact_splash_wriggle_layout = 0x7f0a067f;

  public static final int tt_item_arrow = 0x7f0a0680;

  public static final int tt_item_tv = 0x7f0a0681;

  public static final int tt_layout_image_group = 0x7f0a0682;

  public static final int tt_loading_appname = 0x7f0a0683;

  public static final int tt_loading_container = 0x7f0a0684;

  public static final int tt_loading_icon = 0x7f0a0685;

  public static final int tt_loading_progress_number = 0x7f0a0686;

  public static final int tt_loading_progressbar = 0x7f0a0687;

  public static final int tt_loading_progressbar_background = 0x7f0a0688;

  public static final int tt_loading_tip = 0x7f0a0689;

  public static final int tt_main_image = 0x7f0a068a;

  public static final int tt_message = 0x7f0a068b;

  public static final int tt_native_video_container = 0x7f0a068c;

  public static final int tt_native_video_frame = 0x7f0a068d;

  public static final int tt_native_video_img_cover = 0x7f0a068e;

  public static final int tt_native_video_img_cover_viewStub = 0x7f0a068f;

  public static final int tt_native_video_img_id = 0x7f0a0690;

  public static final int tt_native_video_layout = 0x7f0a0691;

  public static final int tt_native_video_play = 0x7f0a0692;

  public static final int tt_native_video_titlebar = 0x7f0a0693;

  public static final int tt_negtive = 0x7f0a0694;

  public static final int tt_pangle_ad_btn = 0x7f0a0695;

  public static final int tt_pangle_ad_close_layout = 0x7f0a0696;

  public static final int tt_pangle_ad_content = 0x7f0a0697;

  public static final int tt_pangle_ad_content_layout = 0x7f0a0698;

  public static final int tt_pangle_ad_icon = 0x7f0a0699;

  public static final int tt_pangle_ad_icon_adapter = 0x7f0a069a;

  public static final int tt_pangle_ad_image_layout = 0x7f0a069b;

  public static final int tt_pangle_ad_logo = 0x7f0a069c;

  public static final int tt_pangle_ad_main_img = 0x7f0a069d;

  public static final int tt_pangle_ad_root = 0x7f0a069e;

  public static final int tt_pangle_ad_score = 0x7f0a069f;

  public static final int tt_pangle_ad_score_num = 0x7f0a06a0;

  public static final int tt_pangle_ad_title = 0x7f0a06a1;

  public static final int tt_playable_ad_close = 0x7f0a06a2;

  public static final int tt_playable_ad_close_layout = 0x7f0a06a3;

  public static final int tt_playable_ad_dislike = 0x7f0a06a4;

  public static final int tt_playable_ad_mute = 0x7f0a06a5;

  public static final int tt_playable_loading = 0x7f0a06a6;

  public static final int tt_playable_pb_view = 0x7f0a06a7;

  public static final int tt_playable_play = 0x7f0a06a8;

  public static final int tt_playable_progress_tip = 0x7f0a06a9;

  public static final int tt_positive = 0x7f0a06aa;

  public static final int tt_privacy_accept_btn = 0x7f0a06ab;

  public static final int tt_privacy_back = 0x7f0a06ac;

  public static final int tt_privacy_back_layout = 0x7f0a06ad;

  public static final int tt_privacy_introduce_msg = 0x7f0a06ae;

  public static final int tt_privacy_reject_btn = 0x7f0a06af;

  public static final int tt_privacy_webview = 0x7f0a06b0;

  public static final int tt_ratio_image_view = 0x7f0a06b1;

  public static final int tt_rb_score = 0x7f0a06b2;

  public static final int tt_rb_score_backup = 0x7f0a06b3;

  public static final int tt_reward_ad_appname = 0x7f0a06b4;

  public static final int tt_reward_ad_appname_backup = 0x7f0a06b5;

  public static final int tt_reward_ad_download = 0x7f0a06b6;

  public static final int tt_reward_ad_download_backup = 0x7f0a06b7;

  public static final int tt_reward_ad_download_layout = 0x7f0a06b8;

  public static final int tt_reward_ad_icon = 0x7f0a06b9;

  public static final int tt_reward_ad_icon_backup = 0x7f0a06ba;

  public static final int tt_reward_browser_webview = 0x7f0a06bb;

  public static final int tt_reward_browser_webview_loading = 0x7f0a06bc;

  public static final int tt_reward_full_endcard_backup = 0x7f0a06bd;

  public static final int tt_reward_loading_container = 0x7f0a06be;

  public static final int tt_reward_playable_loading = 0x7f0a06bf;

  public static final int tt_reward_root = 0x7f0a06c0;

  public static final int tt_rl_download = 0x7f0a06c1;

  public static final int tt_root_view = 0x7f0a06c2;

  public static final int tt_score_val = 0x7f0a06c3;

  public static final int tt_splash_ad_gif = 0x7f0a06c4;

  public static final int tt_splash_express_container = 0x7f0a06c5;

  public static final int tt_splash_rock_img = 0x7f0a06c6;

  public static final int tt_splash_rock_text = 0x7f0a06c7;

  public static final int tt_splash_rock_top_text = 0x7f0a06c8;

  public static final int tt_splash_skip_btn = 0x7f0a06c9;

  public static final int tt_splash_slide_up_bg = 0x7f0a06ca;

  public static final int tt_splash_slide_up_circle = 0x7f0a06cb;

  public static final int tt_splash_slide_up_finger = 0x7f0a06cc;

  public static final int tt_splash_slide_up_guide_bar = 0x7f0a06cd;

  public static final int tt_splash_video_ad_mute = 0x7f0a06ce;

  public static final int tt_splash_video_container = 0x7f0a06cf;

  public static final int tt_title = 0x7f0a06d0;

  public static final int tt_titlebar_back = 0x7f0a06d1;

  public static final int tt_titlebar_close = 0x7f0a06d2;

  public static final int tt_titlebar_title = 0x7f0a06d3;

  public static final int tt_top_back = 0x7f0a06d4;

  public static final int tt_top_countdown = 0x7f0a06d5;

  public static final int tt_top_dislike = 0x7f0a06d6;

  public static final int tt_top_layout_proxy = 0x7f0a06d7;

  public static final int tt_top_mute = 0x7f0a06d8;

  public static final int tt_top_skip = 0x7f0a06d9;

  public static final int tt_up_slide = 0x7f0a06da;

  public static final int tt_up_slide_image = 0x7f0a06db;

  public static final int tt_video_ad_bottom_layout = 0x7f0a06dc;

  public static final int tt_video_ad_button = 0x7f0a06dd;

  public static final int tt_video_ad_button_draw = 0x7f0a06de;

  public static final int tt_video_ad_close = 0x7f0a06df;

  public static final int tt_video_ad_close_layout = 0x7f0a06e0;

  public static final int tt_video_ad_cover = 0x7f0a06e1;

  public static final int tt_video_ad_cover_center_layout = 0x7f0a06e2;

  public static final int tt_video_ad_cover_center_layout_draw = 0x7f0a06e3;

  public static final int tt_video_ad_covers = 0x7f0a06e4;

  public static final int tt_video_ad_finish_cover_image = 0x7f0a06e5;

  public static final int tt_video_ad_full_screen = 0x7f0a06e6;

  public static final int tt_video_ad_logo_image = 0x7f0a06e7;

  public static final int tt_video_ad_name = 0x7f0a06e8;

  public static final int tt_video_ad_replay = 0x7f0a06e9;

  public static final int tt_video_back = 0x7f0a06ea;

  public static final int tt_video_btn_ad_image_tv = 0x7f0a06eb;

  public static final int tt_video_close = 0x7f0a06ec;

  public static final int tt_video_container_back = 0x7f0a06ed;

  public static final int tt_video_container_root = 0x7f0a06ee;

  public static final int tt_video_current_time = 0x7f0a06ef;

  public static final int tt_video_draw_layout_viewStub = 0x7f0a06f0;

  public static final int tt_video_fullscreen_back = 0x7f0a06f1;

  public static final int tt_video_loading_cover_image = 0x7f0a06f2;

  public static final int tt_video_loading_progress = 0x7f0a06f3;

  public static final int tt_video_loading_retry = 0x7f0a06f4;

  public static final int tt_video_loading_retry_layout = 0x7f0a06f5;

  public static final int tt_video_play = 0x7f0a06f6;

  public static final int tt_video_progress = 0x7f0a06f7;

  public static final int tt_video_retry = 0x7f0a06f8;

  public static final int tt_video_retry_des = 0x7f0a06f9;

  public static final int tt_video_reward_bar = 0x7f0a06fa;

  public static final int tt_video_reward_container = 0x7f0a06fb;

  public static final int tt_video_seekbar = 0x7f0a06fc;

  public static final int tt_video_time_left_time = 0x7f0a06fd;

  public static final int tt_video_time_play = 0x7f0a06fe;

  public static final int tt_video_title = 0x7f0a06ff;

  public static final int tt_video_top_layout = 0x7f0a0700;

  public static final int tt_video_top_title = 0x7f0a0701;

  public static final int tt_video_traffic_continue_play_btn = 0x7f0a0702;

  public static final int tt_video_traffic_continue_play_tv = 0x7f0a0703;

  public static final int tt_video_traffic_tip_layout = 0x7f0a0704;

  public static final int tt_video_traffic_tip_layout_viewStub = 0x7f0a0705;

  public static final int tt_video_traffic_tip_tv = 0x7f0a0706;

  /**
   * tutorialButton at 0x707 closes the tt_ block's neighbourhood because "tt" sorts before "tu" on
   * 't' (116) against 'u' (117). tvHostname at 0x708 follows on 'u' against 'v'.
   */
  public static final int tutorialButton = 0x7f0a0707;

  public static final int tvHostname = 0x7f0a0708;

  public static final int tvSponsored = 0x7f0a0709;

  /**
   * tv_context_text at 0x70a follows tvSponsored at 0x709 because uppercase 'S' (83) is below '_'
   * (95). The txt_ names follow from 0x70b because 'v' is below 'x'.
   */
  public static final int tv_context_text = 0x7f0a070a;

  public static final int txt_desc = 0x7f0a070b;

  public static final int txt_desc_layout = 0x7f0a070c;

  public static final int txt_description = 0x7f0a070d;

  public static final int txt_hangle = 0x7f0a070e;

  public static final int txt_hanzi = 0x7f0a070f;

  public static final int txt_layout = 0x7f0a0710;

  public static final int txt_no_strok_data = 0x7f0a0711;

  public static final int txt_recent = 0x7f0a0712;

  public static final int txt_title = 0x7f0a0713;

  public static final int txt_underline = 0x7f0a0714;

  public static final int type_cont = 0x7f0a0715;

  public static final int unchecked = 0x7f0a0716;

  public static final int undocanvas = 0x7f0a0717;

  public static final int uniform = 0x7f0a0718;

  public static final int unknown = 0x7f0a0719;

  public static final int unlabeled = 0x7f0a071a;

  public static final int up = 0x7f0a071b;

  public static final int up_cont = 0x7f0a071c;

  public static final int up_divider = 0x7f0a071d;

  public static final int upcont_background = 0x7f0a071e;

  public static final int usage_txt = 0x7f0a071f;

  public static final int useLogo = 0x7f0a0720;

  public static final int utilityLayout = 0x7f0a0721;

  public static final int verse = 0x7f0a0722;

  public static final int vg_exit = 0x7f0a0723;

  public static final int videoContainer = 0x7f0a0724;

  public static final int videoLoadingProgressBar = 0x7f0a0725;

  public static final int videoPlayButton = 0x7f0a0726;

  public static final int videoPlayerLayout = 0x7f0a0727;

  public static final int videoProgressBar = 0x7f0a0728;

  public static final int videoRootView = 0x7f0a0729;

  public static final int videoSoundButton = 0x7f0a072a;

  public static final int videoSurface = 0x7f0a072b;

  public static final int video_decoder_gl_surface_view = 0x7f0a072c;

  public static final int view_content_container = 0x7f0a072d;

  public static final int view_exit = 0x7f0a072e;

  public static final int view_exit_gradient = 0x7f0a072f;

  public static final int view_layout = 0x7f0a0730;

  public static final int view_offset_helper = 0x7f0a0731;

  public static final int view_progress_bar = 0x7f0a0732;

  public static final int view_progress_text = 0x7f0a0733;

  /**
   * The three view_tree_ names order by 'l', 's' and 'v' after the shared prefix, taking 0x734,
   * 0x735 and 0x736.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a0734;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0735;

  public static final int view_tree_view_model_store_owner = 0x7f0a0736;

  public static final int view_underline = 0x7f0a0737;

  public static final int virtical_line = 0x7f0a0738;

  public static final int visible = 0x7f0a0739;

  public static final int visible_removing_fragment_view_tag = 0x7f0a073a;

  public static final int w_btn = 0x7f0a073b;

  /**
   * wave1 to wave5 use single digits, so the value of wavek is 0x73c + (k − 1). For example, wave5
   * is 0x740. wave_container at 0x741 follows because digits are below '_'.
   */
  public static final int wave1 = 0x7f0a073c;

  public static final int wave2 = 0x7f0a073d;

  public static final int wave3 = 0x7f0a073e;

  public static final int wave4 = 0x7f0a073f;

  public static final int wave5 = 0x7f0a0740;

  public static final int wave_container = 0x7f0a0741;

  /**
   * webView at 0x742, web_view at 0x745 and webview at 0x747 are three separate fields, ordered
   * capital 'V' (86), then '_' (95), then lowercase 'v' (118).
   */
  public static final int webView = 0x7f0a0742;

  public static final int webViewFragmentContainer = 0x7f0a0743;

  public static final int web_progress = 0x7f0a0744;

  public static final int web_view = 0x7f0a0745;

  public static final int web_word_layout = 0x7f0a0746;

  public static final int webview = 0x7f0a0747;

  public static final int webview_content = 0x7f0a0748;

  public static final int webview_error_page = 0x7f0a0749;

  public static final int webview_navi_address = 0x7f0a074a;

  public static final int webview_navi_back_button = 0x7f0a074b;

  public static final int webview_navi_close_button = 0x7f0a074c;

  public static final int webview_navi_forward_button = 0x7f0a074d;

  public static final int webview_navi_more_button = 0x7f0a074e;

  /**
   * webview_navi_title at 0x74f precedes webview_navigation at 0x750 because, after
   * "webview_navi", '_' (95) is below 'g' (103).
   */
  public static final int webview_navi_title = 0x7f0a074f;

  public static final int webview_navigation = 0x7f0a0750;

  public static final int webview_progress = 0x7f0a0751;

  public static final int webview_refresh_button = 0x7f0a0752;

  public static final int when_playing = 0x7f0a0753;

  public static final int wide = 0x7f0a0754;

  public static final int withText = 0x7f0a0755;

  public static final int withinBounds = 0x7f0a0756;

  /**
   * word at 0x757 leads the word_ names, which run to word_wrap at 0x76a. wrap at 0x76b follows
   * because 'o' (111) is below 'r' (114).
   */
  public static final int word = 0x7f0a0757;

  public static final int word_cont = 0x7f0a0758;

  public static final int word_hangle_txt = 0x7f0a0759;

  public static final int word_hanzi_txt = 0x7f0a075a;

  public static final int word_header_item = 0x7f0a075b;

  public static final int word_info_layout = 0x7f0a075c;

  public static final int word_item = 0x7f0a075d;

  public static final int word_layout_line = 0x7f0a075e;

  public static final int word_layout_line2 = 0x7f0a075f;

  public static final int word_layout_txt = 0x7f0a0760;

  public static final int word_num = 0x7f0a0761;

  public static final int word_pos = 0x7f0a0762;

  public static final int word_refer = 0x7f0a0763;

  public static final int word_search_item = 0x7f0a0764;

  public static final int word_tab_area = 0x7f0a0765;

  public static final int word_title = 0x7f0a0766;

  public static final int word_title_and_num = 0x7f0a0767;

  public static final int word_title_underline = 0x7f0a0768;

  public static final int word_view = 0x7f0a0769;

  public static final int word_wrap = 0x7f0a076a;

  /**
   * wrap at 0x76b is a prefix of wrap_content and wrap_reverse at 0x76c and 0x76d, which split on
   * 'c' against 'r'. nowrap at 0x445 sits far away because it sorts under 'n'.
   */
  public static final int wrap = 0x7f0a076b;

  public static final int wrap_content = 0x7f0a076c;

  public static final int wrap_reverse = 0x7f0a076d;

  /**
   * zero_corner_chip at 0x76e precedes zoom at 0x76f because 'e' (101) is below 'o' (111) at the
   * second character.
   */
  public static final int zero_corner_chip = 0x7f0a076e;

  /**
   * zoom holds the highest value, 0x7f0a076f, which prints as 2131363695 in decimal. Its offset is
   * 0x76f (1903). With values starting at offset zero and rising by one each time, the class holds
   * 0x770 (1904) fields.
   */
  public static final int zoom = 0x7f0a076f;

  /**
   * The private, empty constructor stops other classes from creating an instance, and nothing
   * inside the class calls it. Every member is static, so no instance is ever needed to read a
   * value.
   */
  private R$id() {}
}
