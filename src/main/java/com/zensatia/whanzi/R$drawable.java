/*
 * Holds a table of named int constants, each marked @DrawableRes so lint can check that callers
 * pass them only where a drawable resource id is expected. The names are arranged in ascending
 * character-code order, and the values rise by exactly one from each constant to the next, from
 * 2131230740 up to 2131232172. There is no mutable state and no method to call; code reads a field
 * as R$drawable.name. Every field is a static final int with a literal initializer, so it is a
 * compile-time constant: the Java compiler copies the number into each class that uses it rather
 * than looking it up at run time.
 */
package com.zensatia.whanzi;

import androidx.annotation.DrawableRes;

/**
 * Declared final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated; every member is static and is reached through the class name. Because the fields
 * are compile-time constants, they may also appear as case labels in a switch statement.
 */
public final class R$drawable {
  /**
   * Lowest value in the table, 2131230740; each later constant is this number plus its position
   * counted from zero. For example, abc_action_bar_item_background_material, one place further
   * down, holds 2131230741. If a name were inserted in sorted order and the values kept
   * contiguous, every later value would rise by one, while classes that have already inlined the
   * old literals would keep them until they are recompiled.
   */
  @DrawableRes
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230740;
  
  @DrawableRes
  public static final int abc_action_bar_item_background_material = 2131230741;
  
  @DrawableRes
  public static final int abc_btn_borderless_material = 2131230742;
  
  @DrawableRes
  public static final int abc_btn_check_material = 2131230743;
  
  /**
   * A name that is a prefix of another sorts first, so abc_btn_check_material (2131230743) comes
   * directly before abc_btn_check_material_anim (2131230744).
   */
  @DrawableRes
  public static final int abc_btn_check_material_anim = 2131230744;
  
  /**
   * Both names share the prefix abc_btn_check_; 'm' sorts before 't', which places the
   * _material_anim entry (2131230744) immediately before this entry (2131230745).
   */
  @DrawableRes
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230745;
  
  /**
   * The numeric suffixes are compared one character at a time, not as numbers: "000" and "015"
   * first differ at their second character, '0' against '1', so _000 (2131230745) precedes _015
   * (2131230746).
   */
  @DrawableRes
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230746;
  
  @DrawableRes
  public static final int abc_btn_colored_material = 2131230747;
  
  @DrawableRes
  public static final int abc_btn_default_mtrl_shape = 2131230748;
  
  @DrawableRes
  public static final int abc_btn_radio_material = 2131230749;
  
  @DrawableRes
  public static final int abc_btn_radio_material_anim = 2131230750;
  
  @DrawableRes
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230751;
  
  @DrawableRes
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230752;
  
  @DrawableRes
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230753;
  
  /**
   * Here too the suffixes are compared character by character, so _00001 (2131230753) sits before
   * _00012 (2131230754) because they first differ at the fourth character, '0' against '1'.
   */
  @DrawableRes
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230754;
  
  @DrawableRes
  public static final int abc_cab_background_internal_bg = 2131230755;
  
  @DrawableRes
  public static final int abc_cab_background_top_material = 2131230756;
  
  @DrawableRes
  public static final int abc_cab_background_top_mtrl_alpha = 2131230757;
  
  @DrawableRes
  public static final int abc_control_background_material = 2131230758;
  
  @DrawableRes
  public static final int abc_dialog_material_background = 2131230759;
  
  @DrawableRes
  public static final int abc_edit_text_material = 2131230760;
  
  @DrawableRes
  public static final int abc_ic_ab_back_material = 2131230761;
  
  @DrawableRes
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230762;
  
  @DrawableRes
  public static final int abc_ic_clear_material = 2131230763;
  
  @DrawableRes
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230764;
  
  @DrawableRes
  public static final int abc_ic_go_search_api_material = 2131230765;
  
  @DrawableRes
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230766;
  
  @DrawableRes
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230767;
  
  @DrawableRes
  public static final int abc_ic_menu_overflow_material = 2131230768;
  
  @DrawableRes
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230769;
  
  @DrawableRes
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230770;
  
  @DrawableRes
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230771;
  
  @DrawableRes
  public static final int abc_ic_search_api_material = 2131230772;
  
  @DrawableRes
  public static final int abc_ic_voice_search_api_material = 2131230773;
  
  @DrawableRes
  public static final int abc_item_background_holo_dark = 2131230774;
  
  @DrawableRes
  public static final int abc_item_background_holo_light = 2131230775;
  
  @DrawableRes
  public static final int abc_list_divider_material = 2131230776;
  
  @DrawableRes
  public static final int abc_list_divider_mtrl_alpha = 2131230777;
  
  @DrawableRes
  public static final int abc_list_focused_holo = 2131230778;
  
  @DrawableRes
  public static final int abc_list_longpressed_holo = 2131230779;
  
  @DrawableRes
  public static final int abc_list_pressed_holo_dark = 2131230780;
  
  @DrawableRes
  public static final int abc_list_pressed_holo_light = 2131230781;
  
  @DrawableRes
  public static final int abc_list_selector_background_transition_holo_dark = 2131230782;
  
  @DrawableRes
  public static final int abc_list_selector_background_transition_holo_light = 2131230783;
  
  @DrawableRes
  public static final int abc_list_selector_disabled_holo_dark = 2131230784;
  
  @DrawableRes
  public static final int abc_list_selector_disabled_holo_light = 2131230785;
  
  @DrawableRes
  public static final int abc_list_selector_holo_dark = 2131230786;
  
  @DrawableRes
  public static final int abc_list_selector_holo_light = 2131230787;
  
  @DrawableRes
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230788;
  
  @DrawableRes
  public static final int abc_popup_background_mtrl_mult = 2131230789;
  
  @DrawableRes
  public static final int abc_ratingbar_indicator_material = 2131230790;
  
  @DrawableRes
  public static final int abc_ratingbar_material = 2131230791;
  
  @DrawableRes
  public static final int abc_ratingbar_small_material = 2131230792;
  
  @DrawableRes
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230793;
  
  @DrawableRes
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230794;
  
  @DrawableRes
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230795;
  
  @DrawableRes
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230796;
  
  @DrawableRes
  public static final int abc_scrubber_track_mtrl_alpha = 2131230797;
  
  @DrawableRes
  public static final int abc_seekbar_thumb_material = 2131230798;
  
  @DrawableRes
  public static final int abc_seekbar_tick_mark_material = 2131230799;
  
  @DrawableRes
  public static final int abc_seekbar_track_material = 2131230800;
  
  @DrawableRes
  public static final int abc_spinner_mtrl_am_alpha = 2131230801;
  
  @DrawableRes
  public static final int abc_spinner_textfield_background_material = 2131230802;
  
  @DrawableRes
  public static final int abc_star_black_48dp = 2131230803;
  
  @DrawableRes
  public static final int abc_star_half_black_48dp = 2131230804;
  
  @DrawableRes
  public static final int abc_switch_thumb_material = 2131230805;
  
  @DrawableRes
  public static final int abc_switch_track_mtrl_alpha = 2131230806;
  
  @DrawableRes
  public static final int abc_tab_indicator_material = 2131230807;
  
  @DrawableRes
  public static final int abc_tab_indicator_mtrl_alpha = 2131230808;
  
  @DrawableRes
  public static final int abc_text_cursor_material = 2131230809;
  
  @DrawableRes
  public static final int abc_text_select_handle_left_mtrl = 2131230810;
  
  @DrawableRes
  public static final int abc_text_select_handle_middle_mtrl = 2131230811;
  
  @DrawableRes
  public static final int abc_text_select_handle_right_mtrl = 2131230812;
  
  @DrawableRes
  public static final int abc_textfield_activated_mtrl_alpha = 2131230813;
  
  @DrawableRes
  public static final int abc_textfield_default_mtrl_alpha = 2131230814;
  
  @DrawableRes
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230815;
  
  @DrawableRes
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230816;
  
  @DrawableRes
  public static final int abc_textfield_search_material = 2131230817;
  
  @DrawableRes
  public static final int abc_vector_test = 2131230818;
  
  /**
   * Ends the abc_ run. The first two characters match, and "abc" sorts before "ad" because 'b'
   * comes before 'd', so the last abc_ entry, abc_vector_test, holds 2131230818 and this entry
   * takes the next value, 2131230819.
   */
  @DrawableRes
  public static final int ad_marker = 2131230819;
  
  /**
   * Underscore has character code 95, below every lowercase letter (97 to 122). That is why
   * ad_marker (2131230819) precedes adfit_error_bg (2131230820): at the third character, '_' sorts
   * before 'f'.
   */
  @DrawableRes
  public static final int adfit_error_bg = 2131230820;
  
  @DrawableRes
  public static final int adfit_icon_ad_info = 2131230821;
  
  @DrawableRes
  public static final int adfit_inapp_btn_back = 2131230822;
  
  @DrawableRes
  public static final int adfit_inapp_btn_back_on = 2131230823;
  
  @DrawableRes
  public static final int adfit_inapp_btn_close = 2131230824;
  
  @DrawableRes
  public static final int adfit_inapp_btn_forward = 2131230825;
  
  @DrawableRes
  public static final int adfit_inapp_btn_forward_on = 2131230826;
  
  @DrawableRes
  public static final int adfit_inapp_btn_more = 2131230827;
  
  @DrawableRes
  public static final int adfit_inapp_error_refresh_bg = 2131230828;
  
  @DrawableRes
  public static final int adfit_inapp_popup_item_bg = 2131230829;
  
  @DrawableRes
  public static final int adfit_inapp_popup_item_bg_on = 2131230830;
  
  @DrawableRes
  public static final int adfit_inapp_popup_window_bg = 2131230831;
  
  @DrawableRes
  public static final int adfit_selector_inapp_btn_back = 2131230832;
  
  @DrawableRes
  public static final int adfit_selector_inapp_btn_background = 2131230833;
  
  @DrawableRes
  public static final int adfit_selector_inapp_btn_forward = 2131230834;
  
  @DrawableRes
  public static final int adfit_selector_inapp_popup_item_bg = 2131230835;
  
  @DrawableRes
  public static final int adfit_video_pause_btn = 2131230836;
  
  @DrawableRes
  public static final int adfit_video_play_btn = 2131230837;
  
  @DrawableRes
  public static final int adfit_video_progress = 2131230838;
  
  @DrawableRes
  public static final int adfit_video_refresh_btn = 2131230839;
  
  @DrawableRes
  public static final int adfit_video_replay_btn = 2131230840;
  
  @DrawableRes
  public static final int adfit_video_sound_off_btn = 2131230841;
  
  @DrawableRes
  public static final int adfit_video_sound_on_btn = 2131230842;
  
  @DrawableRes
  public static final int adfit_webview_loading_drawable = 2131230843;
  
  /**
   * After the run of adfit_ names, "adi" sorts after "adf" because 'i' follows 'f', giving
   * 2131230844 here; the last adfit_ entry, adfit_webview_loading_drawable, holds 2131230843.
   */
  @DrawableRes
  public static final int adicon_imageview_state = 2131230844;
  
  @DrawableRes
  public static final int admob_close_button_black_circle_white_cross = 2131230845;
  
  @DrawableRes
  public static final int admob_close_button_white_circle_black_cross = 2131230846;
  
  /**
   * Starts the applovin_ run at 2131230847, directly after the two admob_ entries at 2131230845
   * and 2131230846.
   */
  @DrawableRes
  public static final int applovin_ic_check_mark_bordered = 2131230847;
  
  @DrawableRes
  public static final int applovin_ic_check_mark_borderless = 2131230848;
  
  @DrawableRes
  public static final int applovin_ic_disclosure_arrow = 2131230849;
  
  @DrawableRes
  public static final int applovin_ic_mediation_adcolony = 2131230850;
  
  @DrawableRes
  public static final int applovin_ic_mediation_admob = 2131230851;
  
  @DrawableRes
  public static final int applovin_ic_mediation_amazon_marketplace = 2131230852;
  
  @DrawableRes
  public static final int applovin_ic_mediation_amazon_tam = 2131230853;
  
  @DrawableRes
  public static final int applovin_ic_mediation_applovin = 2131230854;
  
  @DrawableRes
  public static final int applovin_ic_mediation_bidmachine = 2131230855;
  
  @DrawableRes
  public static final int applovin_ic_mediation_chartboost = 2131230856;
  
  @DrawableRes
  public static final int applovin_ic_mediation_criteo = 2131230857;
  
  @DrawableRes
  public static final int applovin_ic_mediation_facebook = 2131230858;
  
  @DrawableRes
  public static final int applovin_ic_mediation_fyber = 2131230859;
  
  @DrawableRes
  public static final int applovin_ic_mediation_google_ad_manager = 2131230860;
  
  @DrawableRes
  public static final int applovin_ic_mediation_hyprmx = 2131230861;
  
  @DrawableRes
  public static final int applovin_ic_mediation_inmobi = 2131230862;
  
  @DrawableRes
  public static final int applovin_ic_mediation_ironsource = 2131230863;
  
  @DrawableRes
  public static final int applovin_ic_mediation_line = 2131230864;
  
  @DrawableRes
  public static final int applovin_ic_mediation_maio = 2131230865;
  
  @DrawableRes
  public static final int applovin_ic_mediation_mintegral = 2131230866;
  
  @DrawableRes
  public static final int applovin_ic_mediation_mopub = 2131230867;
  
  @DrawableRes
  public static final int applovin_ic_mediation_mytarget = 2131230868;
  
  @DrawableRes
  public static final int applovin_ic_mediation_nend = 2131230869;
  
  @DrawableRes
  public static final int applovin_ic_mediation_ogury_presage = 2131230870;
  
  @DrawableRes
  public static final int applovin_ic_mediation_pangle = 2131230871;
  
  @DrawableRes
  public static final int applovin_ic_mediation_placeholder = 2131230872;
  
  @DrawableRes
  public static final int applovin_ic_mediation_smaato = 2131230873;
  
  @DrawableRes
  public static final int applovin_ic_mediation_snap = 2131230874;
  
  @DrawableRes
  public static final int applovin_ic_mediation_tapjoy = 2131230875;
  
  @DrawableRes
  public static final int applovin_ic_mediation_tiktok = 2131230876;
  
  @DrawableRes
  public static final int applovin_ic_mediation_unity = 2131230877;
  
  @DrawableRes
  public static final int applovin_ic_mediation_verizon = 2131230878;
  
  @DrawableRes
  public static final int applovin_ic_mediation_verve = 2131230879;
  
  @DrawableRes
  public static final int applovin_ic_mediation_vungle = 2131230880;
  
  @DrawableRes
  public static final int applovin_ic_mediation_yandex = 2131230881;
  
  @DrawableRes
  public static final int applovin_ic_mute_to_unmute = 2131230882;
  
  @DrawableRes
  public static final int applovin_ic_privacy_icon = 2131230883;
  
  @DrawableRes
  public static final int applovin_ic_privacy_icon_layered_list = 2131230884;
  
  @DrawableRes
  public static final int applovin_ic_share = 2131230885;
  
  @DrawableRes
  public static final int applovin_ic_unmute_to_mute = 2131230886;
  
  @DrawableRes
  public static final int applovin_ic_warning = 2131230887;
  
  @DrawableRes
  public static final int applovin_ic_white_small = 2131230888;
  
  @DrawableRes
  public static final int applovin_ic_x_mark = 2131230889;
  
  @DrawableRes
  public static final int applovin_rounded_button = 2131230890;
  
  @DrawableRes
  public static final int applovin_rounded_text_view_border = 2131230891;
  
  /**
   * Follows the last applovin_ entry, applovin_rounded_text_view_border at 2131230891, because at
   * the second character 'v' sorts after 'p'; this entry takes 2131230892.
   */
  @DrawableRes
  public static final int avd_hide_password = 2131230892;
  
  @DrawableRes
  public static final int avd_show_password = 2131230893;
  
  @DrawableRes
  public static final int balloon_text = 2131230894;
  
  @DrawableRes
  public static final int balloon_text_r = 2131230895;
  
  /**
   * balloon_text_r_theme (2131230896) comes before balloon_text_theme (2131230897): after the
   * shared prefix "balloon_text_", 'r' sorts before 't', even though the names read differently.
   */
  @DrawableRes
  public static final int balloon_text_r_theme = 2131230896;
  
  @DrawableRes
  public static final int balloon_text_theme = 2131230897;
  
  /**
   * At the fourth character 'e' sorts before 'n', so the three baner_ entries (2131230898 to
   * 2131230900) sit ahead of the banner_ entries, which start at 2131230901.
   */
  @DrawableRes
  public static final int baner_90_bg = 2131230898;
  
  @DrawableRes
  public static final int baner_90_bg_bottom = 2131230899;
  
  @DrawableRes
  public static final int baner_90_bg_top = 2131230900;
  
  @DrawableRes
  public static final int banner_300x250_border = 2131230901;
  
  /**
   * Among the banner_ names, a digit after the underscore sorts before any letter: '8' (code 56)
   * and '9' (code 57) are both below 'a' (code 97). So banner_80_theme1_bg (2131230902) and the
   * banner_90_ names come before banner_alarm (2131230907).
   */
  @DrawableRes
  public static final int banner_80_theme1_bg = 2131230902;
  
  @DrawableRes
  public static final int banner_90_theme1_leftside = 2131230903;
  
  @DrawableRes
  public static final int banner_90_theme1_rightside = 2131230904;
  
  @DrawableRes
  public static final int banner_90_theme2_popup = 2131230905;
  
  @DrawableRes
  public static final int banner_90_theme3_bg = 2131230906;
  
  /**
   * First banner_ name whose character after the underscore is a letter; the three banner_90_
   * names before it end at 2131230906.
   */
  @DrawableRes
  public static final int banner_alarm = 2131230907;
  
  @DrawableRes
  public static final int banner_bg = 2131230908;
  
  @DrawableRes
  public static final int banner_border1 = 2131230909;
  
  @DrawableRes
  public static final int banner_border2 = 2131230910;
  
  @DrawableRes
  public static final int banner_go = 2131230911;
  
  @DrawableRes
  public static final int banner_long_bottom_bg = 2131230912;
  
  @DrawableRes
  public static final int banner_long_up_bg = 2131230913;
  
  @DrawableRes
  public static final int banner_new1_320x100_bg = 2131230914;
  
  @DrawableRes
  public static final int banner_new1_320x50_bg = 2131230915;
  
  @DrawableRes
  public static final int banner_sr_320x100_go = 2131230916;
  
  @DrawableRes
  public static final int banner_sr_320x50_border = 2131230917;
  
  @DrawableRes
  public static final int banner_sr_320x50_go = 2131230918;
  
  @DrawableRes
  public static final int banner_theme2_inner_border = 2131230919;
  
  @DrawableRes
  public static final int banner_theme3_blue_border = 2131230920;
  
  @DrawableRes
  public static final int banner_theme3_blue_click = 2131230921;
  
  @DrawableRes
  public static final int banner_theme3_gray_border = 2131230922;
  
  @DrawableRes
  public static final int banner_theme3_gray_click = 2131230923;
  
  @DrawableRes
  public static final int banner_theme3_red_border = 2131230924;
  
  @DrawableRes
  public static final int banner_theme3_red_click = 2131230925;
  
  @DrawableRes
  public static final int banner_theme4_blue_line = 2131230926;
  
  @DrawableRes
  public static final int banner_theme4_blue_note = 2131230927;
  
  @DrawableRes
  public static final int banner_theme4_gray_note = 2131230928;
  
  @DrawableRes
  public static final int banner_theme4_red_line = 2131230929;
  
  @DrawableRes
  public static final int banner_theme4_red_note = 2131230930;
  
  /**
   * "bar" sorts after "ban" because 'r' follows 'n', so this entry takes 2131230931, right after
   * the last banner_ entry, banner_theme4_red_note, at 2131230930.
   */
  @DrawableRes
  public static final int bar_shadow = 2131230931;
  
  /**
   * Starts the benefit_ run at 2131230932. The run ends with
   * benefit_pop_ripple_bg_pedometer_status at 2131230957, and bg_circle_popup then takes
   * 2131230958.
   */
  @DrawableRes
  public static final int benefit_native_cta_icon = 2131230932;
  
  @DrawableRes
  public static final int benefit_notiplus_dialog_image_background = 2131230933;
  
  @DrawableRes
  public static final int benefit_notiplus_icon_alarm_clock = 2131230934;
  
  @DrawableRes
  public static final int benefit_notiplus_icon_point_coin = 2131230935;
  
  @DrawableRes
  public static final int benefit_pop_bg_default_preview_message = 2131230936;
  
  @DrawableRes
  public static final int benefit_pop_bg_default_recommend_enable_pop_message = 2131230937;
  
  @DrawableRes
  public static final int benefit_pop_bg_pedometer_status = 2131230938;
  
  @DrawableRes
  public static final int benefit_pop_bg_potto_status = 2131230939;
  
  @DrawableRes
  public static final int benefit_pop_bg_reward_available = 2131230940;
  
  @DrawableRes
  public static final int benefit_pop_bg_settings_popup_window = 2131230941;
  
  @DrawableRes
  public static final int benefit_pop_bg_snackbar = 2131230942;
  
  @DrawableRes
  public static final int benefit_pop_ic_default_pedometer_step = 2131230943;
  
  @DrawableRes
  public static final int benefit_pop_ic_inquiry = 2131230944;
  
  @DrawableRes
  public static final int benefit_pop_ic_notification_badge_nine_plus = 2131230945;
  
  @DrawableRes
  public static final int benefit_pop_ic_overlay_permission_enabled = 2131230946;
  
  @DrawableRes
  public static final int benefit_pop_ic_pedometer_completed = 2131230947;
  
  @DrawableRes
  public static final int benefit_pop_ic_pedometer_footprint = 2131230948;
  
  @DrawableRes
  public static final int benefit_pop_ic_pedometer_reward_close = 2131230949;
  
  @DrawableRes
  public static final int benefit_pop_ic_potto_ball = 2131230950;
  
  @DrawableRes
  public static final int benefit_pop_ic_potto_ball_active = 2131230951;
  
  @DrawableRes
  public static final int benefit_pop_ic_potto_ball_disabled = 2131230952;
  
  @DrawableRes
  public static final int benefit_pop_ic_potto_ball_pending = 2131230953;
  
  @DrawableRes
  public static final int benefit_pop_ic_red_notification_badge = 2131230954;
  
  @DrawableRes
  public static final int benefit_pop_menu_bg_pressed = 2131230955;
  
  @DrawableRes
  public static final int benefit_pop_ripple_bg_menu = 2131230956;
  
  @DrawableRes
  public static final int benefit_pop_ripple_bg_pedometer_status = 2131230957;
  
  @DrawableRes
  public static final int bg_circle_popup = 2131230958;
  
  @DrawableRes
  public static final int bg_tag_circle_popup = 2131230959;
  
  @DrawableRes
  public static final int blackbtn_bg = 2131230960;
  
  @DrawableRes
  public static final int blackbtn_bg_f = 2131230961;
  
  @DrawableRes
  public static final int blackbtn_selector = 2131230962;
  
  @DrawableRes
  public static final int bottomup_dialog = 2131230963;
  
  @DrawableRes
  public static final int box_a = 2131230964;
  
  /**
   * The digit '8' sorts before every letter, so btn_89x89_f (2131230965) comes first among the
   * btn_ names, ahead of btn_checkbox_checked_mtrl (2131230966).
   */
  @DrawableRes
  public static final int btn_89x89_f = 2131230965;
  
  @DrawableRes
  public static final int btn_checkbox_checked_mtrl = 2131230966;
  
  @DrawableRes
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230967;
  
  @DrawableRes
  public static final int btn_checkbox_unchecked_mtrl = 2131230968;
  
  @DrawableRes
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230969;
  
  @DrawableRes
  public static final int btn_close = 2131230970;
  
  /**
   * btn_close (2131230970) is a prefix of btn_close_01, so it comes first. btn_close_01 then
   * precedes btn_close_shape (2131230974) because '0' sorts before 's'.
   */
  @DrawableRes
  public static final int btn_close_01 = 2131230971;
  
  @DrawableRes
  public static final int btn_close_01_off = 2131230972;
  
  @DrawableRes
  public static final int btn_close_01_on = 2131230973;
  
  @DrawableRes
  public static final int btn_close_shape = 2131230974;
  
  @DrawableRes
  public static final int btn_display_close = 2131230975;
  
  @DrawableRes
  public static final int btn_erase = 2131230976;
  
  @DrawableRes
  public static final int btn_hanja_sub_letter = 2131230977;
  
  @DrawableRes
  public static final int btn_hanja_sub_letter_b = 2131230978;
  
  @DrawableRes
  public static final int btn_left_normal = 2131230979;
  
  @DrawableRes
  public static final int btn_left_normal_b = 2131230980;
  
  @DrawableRes
  public static final int btn_left_pressed = 2131230981;
  
  @DrawableRes
  public static final int btn_left_pressed_b = 2131230982;
  
  @DrawableRes
  public static final int btn_mobion = 2131230983;
  
  @DrawableRes
  public static final int btn_normal = 2131230984;
  
  @DrawableRes
  public static final int btn_pause = 2131230985;
  
  @DrawableRes
  public static final int btn_pin = 2131230986;
  
  @DrawableRes
  public static final int btn_pin_c = 2131230987;
  
  /**
   * After the shared prefix "btn_pin_", 'c' sorts before 'd' and 'f', so the order runs btn_pin_c
   * (2131230987), btn_pin_c_dark (2131230988), btn_pin_dark (2131230989), btn_pin_f (2131230990),
   * with btn_pin itself at 2131230986.
   */
  @DrawableRes
  public static final int btn_pin_c_dark = 2131230988;
  
  @DrawableRes
  public static final int btn_pin_dark = 2131230989;
  
  @DrawableRes
  public static final int btn_pin_f = 2131230990;
  
  @DrawableRes
  public static final int btn_play = 2131230991;
  
  @DrawableRes
  public static final int btn_pop_close = 2131230992;
  
  @DrawableRes
  public static final int btn_pressed = 2131230993;
  
  @DrawableRes
  public static final int btn_radio_f = 2131230994;
  
  @DrawableRes
  public static final int btn_radio_off_mtrl = 2131230995;
  
  @DrawableRes
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230996;
  
  @DrawableRes
  public static final int btn_radio_on_mtrl = 2131230997;
  
  @DrawableRes
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230998;
  
  @DrawableRes
  public static final int btn_right_normal = 2131230999;
  
  @DrawableRes
  public static final int btn_right_normal_b = 2131231000;
  
  @DrawableRes
  public static final int btn_right_pressed = 2131231001;
  
  @DrawableRes
  public static final int btn_right_pressed_b = 2131231002;
  
  @DrawableRes
  public static final int btn_round_black = 2131231003;
  
  @DrawableRes
  public static final int btn_search = 2131231004;
  
  @DrawableRes
  public static final int btn_search_writing = 2131231005;
  
  @DrawableRes
  public static final int btn_search_writing_f = 2131231006;
  
  @DrawableRes
  public static final int btn_spk = 2131231007;
  
  @DrawableRes
  public static final int btn_spk_c = 2131231008;
  
  @DrawableRes
  public static final int btn_spk_c_dark = 2131231009;
  
  @DrawableRes
  public static final int btn_spk_dark = 2131231010;
  
  @DrawableRes
  public static final int btn_video_play = 2131231011;
  
  @DrawableRes
  public static final int btn_video_volume = 2131231012;
  
  @DrawableRes
  public static final int btn_vol_off = 2131231013;
  
  @DrawableRes
  public static final int btn_vol_on = 2131231014;
  
  /**
   * "btn_" sorts before "btnb" because '_' (95) is below 'b' (98). Every btn_ name therefore
   * precedes btnbg, and btn_vol_on ends that run at 2131231014 while this entry takes 2131231015.
   */
  @DrawableRes
  public static final int btnbg = 2131231015;
  
  @DrawableRes
  public static final int btnbg2 = 2131231016;
  
  @DrawableRes
  public static final int btnbg2_theme = 2131231017;
  
  @DrawableRes
  public static final int btnbg2_theme_b = 2131231018;
  
  @DrawableRes
  public static final int btnbg3 = 2131231019;
  
  @DrawableRes
  public static final int btnbg3_theme = 2131231020;
  
  @DrawableRes
  public static final int btnbg3_theme_b = 2131231021;
  
  @DrawableRes
  public static final int btnbg4 = 2131231022;
  
  @DrawableRes
  public static final int btnbg4_theme = 2131231023;
  
  @DrawableRes
  public static final int btnbg5 = 2131231024;
  
  /**
   * Digits sort before the underscore ('5' is 53, '_' is 95), so btnbg2 through btnbg5 (ending at
   * 2131231024) precede btnbg_theme at 2131231025.
   */
  @DrawableRes
  public static final int btnbg_theme = 2131231025;
  
  @DrawableRes
  public static final int btnbg_v = 2131231026;
  
  @DrawableRes
  public static final int btnbg_v2 = 2131231027;
  
  @DrawableRes
  public static final int btnbg_v_theme = 2131231028;
  
  /**
   * Starts the bubble_ names at 2131231029, right after btnbg_v_theme at 2131231028.
   */
  @DrawableRes
  public static final int bubble_installapp = 2131231029;
  
  @DrawableRes
  public static final int bubble_installapp_expand = 2131231030;
  
  @DrawableRes
  public static final int bubble_installapp_spot = 2131231031;
  
  /**
   * At the second character 'u' sorts before 'z', so the buzzvil_ entries (2131231032 to
   * 2131231035) come before the bz_ entries, which start at 2131231036.
   */
  @DrawableRes
  public static final int buzzvil_bg_bottom_sheet = 2131231032;
  
  @DrawableRes
  public static final int buzzvil_bg_cta_view_reward_layout = 2131231033;
  
  @DrawableRes
  public static final int buzzvil_bg_snackbar = 2131231034;
  
  @DrawableRes
  public static final int buzzvil_btn_close = 2131231035;
  
  @DrawableRes
  public static final int bz_bg_bottom_sheet = 2131231036;
  
  @DrawableRes
  public static final int bz_bg_circular_loading_progress_bar = 2131231037;
  
  @DrawableRes
  public static final int bz_bg_circular_reward_progress_bar = 2131231038;
  
  @DrawableRes
  public static final int bz_bg_message = 2131231039;
  
  @DrawableRes
  public static final int bz_bg_message_button = 2131231040;
  
  @DrawableRes
  public static final int bz_bg_native_ad_top_icon = 2131231041;
  
  @DrawableRes
  public static final int bz_bg_pop_pedometer_placeholder = 2131231042;
  
  @DrawableRes
  public static final int bz_bg_pop_pedometer_reward_placeholder = 2131231043;
  
  @DrawableRes
  public static final int bz_bg_pop_permission = 2131231044;
  
  @DrawableRes
  public static final int bz_bg_pop_permission_dialog = 2131231045;
  
  @DrawableRes
  public static final int bz_bg_pop_permission_dialog_button = 2131231046;
  
  @DrawableRes
  public static final int bz_bg_pop_permission_window = 2131231047;
  
  @DrawableRes
  public static final int bz_bg_pop_potto_dialog = 2131231048;
  
  @DrawableRes
  public static final int bz_bg_pop_potto_placeholder = 2131231049;
  
  @DrawableRes
  public static final int bz_bg_push_checkbox_ripple = 2131231050;
  
  @DrawableRes
  public static final int bz_bg_push_dialog = 2131231051;
  
  @DrawableRes
  public static final int bz_bg_push_dialog_button = 2131231052;
  
  @DrawableRes
  public static final int bz_bg_push_dialog_notification = 2131231053;
  
  @DrawableRes
  public static final int bz_bg_push_dialog_window = 2131231054;
  
  @DrawableRes
  public static final int bz_bg_tab_indicator_default = 2131231055;
  
  @DrawableRes
  public static final int bz_bg_tab_indicator_selected = 2131231056;
  
  @DrawableRes
  public static final int bz_bg_tab_selector = 2131231057;
  
  @DrawableRes
  public static final int bz_bg_ticker_view = 2131231058;
  
  @DrawableRes
  public static final int bz_bg_ticker_view_wrapper = 2131231059;
  
  @DrawableRes
  public static final int bz_bg_utility_layout = 2131231060;
  
  @DrawableRes
  public static final int bz_bg_video_cta_button_border = 2131231061;
  
  @DrawableRes
  public static final int bz_bg_video_progress = 2131231062;
  
  @DrawableRes
  public static final int bz_bottom_sheet_dialog_rounded_corner_background = 2131231063;
  
  @DrawableRes
  public static final int bz_browser_circular_landing_reward_progress_bar = 2131231064;
  
  @DrawableRes
  public static final int bz_browser_landing_reward_background = 2131231065;
  
  @DrawableRes
  public static final int bz_browser_landing_reward_background_circle = 2131231066;
  
  @DrawableRes
  public static final int bz_browser_landing_reward_check = 2131231067;
  
  @DrawableRes
  public static final int bz_browser_landing_reward_guide_background = 2131231068;
  
  @DrawableRes
  public static final int bz_browser_landing_reward_loading_center_img = 2131231069;
  
  @DrawableRes
  public static final int bz_browser_landing_reward_point_circle_bottom = 2131231070;
  
  @DrawableRes
  public static final int bz_browser_landing_reward_point_circle_top = 2131231071;
  
  @DrawableRes
  public static final int bz_browser_landing_reward_progress_background_ring = 2131231072;
  
  @DrawableRes
  public static final int bz_browser_landing_reward_scroll_indicator = 2131231073;
  
  @DrawableRes
  public static final int bz_browser_landing_reward_scroll_indicator_background = 2131231074;
  
  @DrawableRes
  public static final int bz_cps_category_button_background = 2131231075;
  
  @DrawableRes
  public static final int bz_cps_shopping_ad_tag_background = 2131231076;
  
  @DrawableRes
  public static final int bz_default_feed_header_icon = 2131231077;
  
  @DrawableRes
  public static final int bz_default_pop_icon_selected = 2131231078;
  
  @DrawableRes
  public static final int bz_divider_utility_layout = 2131231079;
  
  @DrawableRes
  public static final int bz_error_creative_state = 2131231080;
  
  @DrawableRes
  public static final int bz_external_app_install_background = 2131231081;
  
  @DrawableRes
  public static final int bz_external_auth_error = 2131231082;
  
  @DrawableRes
  public static final int bz_external_auth_error_button = 2131231083;
  
  @DrawableRes
  public static final int bz_external_auth_link = 2131231084;
  
  @DrawableRes
  public static final int bz_external_auth_loading = 2131231085;
  
  @DrawableRes
  public static final int bz_external_auth_loading_animated = 2131231086;
  
  @DrawableRes
  public static final int bz_external_auth_provider_item = 2131231087;
  
  @DrawableRes
  public static final int bz_external_auth_provider_item_normal = 2131231088;
  
  @DrawableRes
  public static final int bz_external_auth_provider_item_pressed = 2131231089;
  
  @DrawableRes
  public static final int bz_feed_filter_space = 2131231090;
  
  @DrawableRes
  public static final int bz_feed_interstitial_negative_button_bg = 2131231091;
  
  @DrawableRes
  public static final int bz_feed_interstitial_positive_button_bg = 2131231092;
  
  @DrawableRes
  public static final int bz_feed_notification_background = 2131231093;
  
  @DrawableRes
  public static final int bz_feed_profile_background = 2131231094;
  
  @DrawableRes
  public static final int bz_feed_profile_background_normal = 2131231095;
  
  @DrawableRes
  public static final int bz_feed_profile_background_pressed = 2131231096;
  
  @DrawableRes
  public static final int bz_feed_profile_chevron = 2131231097;
  
  @DrawableRes
  public static final int bz_feed_profile_icon = 2131231098;
  
  @DrawableRes
  public static final int bz_feed_toolbar_menu_item_pressed = 2131231099;
  
  @DrawableRes
  public static final int bz_feed_toolbar_menu_item_ripple = 2131231100;
  
  @DrawableRes
  public static final int bz_feed_toolbar_notification_badge = 2131231101;
  
  @DrawableRes
  public static final int bz_feed_toolbar_notification_badge_nine_plus = 2131231102;
  
  @DrawableRes
  public static final int bz_feed_toolbar_roulette = 2131231103;
  
  @DrawableRes
  public static final int bz_ic_arrow_back = 2131231104;
  
  @DrawableRes
  public static final int bz_ic_arrow_left = 2131231105;
  
  @DrawableRes
  public static final int bz_ic_base_reward = 2131231106;
  
  @DrawableRes
  public static final int bz_ic_btn_alert = 2131231107;
  
  @DrawableRes
  public static final int bz_ic_btn_more = 2131231108;
  
  @DrawableRes
  public static final int bz_ic_btn_pause = 2131231109;
  
  @DrawableRes
  public static final int bz_ic_btn_play = 2131231110;
  
  @DrawableRes
  public static final int bz_ic_btn_restart = 2131231111;
  
  @DrawableRes
  public static final int bz_ic_check = 2131231112;
  
  @DrawableRes
  public static final int bz_ic_checked_circle = 2131231113;
  
  @DrawableRes
  public static final int bz_ic_close = 2131231114;
  
  @DrawableRes
  public static final int bz_ic_feed_empty_image = 2131231115;
  
  @DrawableRes
  public static final int bz_ic_feed_profile_coin = 2131231116;
  
  @DrawableRes
  public static final int bz_ic_feed_tab_icon_ads = 2131231117;
  
  @DrawableRes
  public static final int bz_ic_feed_tab_icon_shopping = 2131231118;
  
  @DrawableRes
  public static final int bz_ic_fullscreen = 2131231119;
  
  @DrawableRes
  public static final int bz_ic_gift = 2131231120;
  
  @DrawableRes
  public static final int bz_ic_information = 2131231121;
  
  @DrawableRes
  public static final int bz_ic_more_vertical = 2131231122;
  
  @DrawableRes
  public static final int bz_ic_newspaper = 2131231123;
  
  @DrawableRes
  public static final int bz_ic_placeholder = 2131231124;
  
  @DrawableRes
  public static final int bz_ic_placeholder_mini = 2131231125;
  
  @DrawableRes
  public static final int bz_ic_reward = 2131231126;
  
  @DrawableRes
  public static final int bz_ic_ring_shape = 2131231127;
  
  @DrawableRes
  public static final int bz_ic_volume = 2131231128;
  
  @DrawableRes
  public static final int bz_ic_volume_off = 2131231129;
  
  @DrawableRes
  public static final int bz_ic_volume_on = 2131231130;
  
  @DrawableRes
  public static final int bz_left_rounded_rectangle = 2131231131;
  
  @DrawableRes
  public static final int bz_native_ad_top_icon = 2131231132;
  
  @DrawableRes
  public static final int bz_opt_in_and_show_pop_image = 2131231133;
  
  @DrawableRes
  public static final int bz_placeholder_creative_state = 2131231134;
  
  @DrawableRes
  public static final int bz_placeholder_strings_state = 2131231135;
  
  @DrawableRes
  public static final int bz_pop_ic_default_preview_message = 2131231136;
  
  @DrawableRes
  public static final int bz_pop_ic_pedometer_ad_close = 2131231137;
  
  @DrawableRes
  public static final int bz_pop_ic_pedometer_run = 2131231138;
  
  @DrawableRes
  public static final int bz_pop_ic_pedometer_stat = 2131231139;
  
  @DrawableRes
  public static final int bz_pop_interstitial_ad_placeholder = 2131231140;
  
  @DrawableRes
  public static final int bz_privacy_head_notice_background = 2131231141;
  
  @DrawableRes
  public static final int bz_profile_gender_button = 2131231142;
  
  @DrawableRes
  public static final int bz_profile_gender_button_normal = 2131231143;
  
  @DrawableRes
  public static final int bz_profile_gender_button_normal_pressed = 2131231144;
  
  @DrawableRes
  public static final int bz_profile_gender_button_selected = 2131231145;
  
  @DrawableRes
  public static final int bz_profile_gender_button_selected_pressed = 2131231146;
  
  @DrawableRes
  public static final int bz_profile_gender_button_text = 2131231147;
  
  @DrawableRes
  public static final int bz_remove_pop_icon = 2131231148;
  
  @DrawableRes
  public static final int bz_remove_pop_icon_normal = 2131231149;
  
  @DrawableRes
  public static final int bz_video_adchoice_icon = 2131231150;
  
  @DrawableRes
  public static final int bz_video_bg_circle_gray = 2131231151;
  
  @DrawableRes
  public static final int bz_video_btn_video_alert = 2131231152;
  
  @DrawableRes
  public static final int bz_video_btn_video_check = 2131231153;
  
  @DrawableRes
  public static final int bz_video_btn_video_more = 2131231154;
  
  @DrawableRes
  public static final int bz_video_btn_video_pause = 2131231155;
  
  @DrawableRes
  public static final int bz_video_btn_video_play = 2131231156;
  
  @DrawableRes
  public static final int bz_video_btn_video_restart = 2131231157;
  
  @DrawableRes
  public static final int bz_video_call_to_action = 2131231158;
  
  @DrawableRes
  public static final int bz_video_circular_reward_progress_bar = 2131231159;
  
  @DrawableRes
  public static final int bz_video_cta_button = 2131231160;
  
  @DrawableRes
  public static final int bz_video_cta_button_default = 2131231161;
  
  @DrawableRes
  public static final int bz_video_cta_button_pressed = 2131231162;
  
  @DrawableRes
  public static final int bz_video_cta_right_arrow_icon = 2131231163;
  
  @DrawableRes
  public static final int bz_video_ic_point_coin = 2131231164;
  
  @DrawableRes
  public static final int bz_video_ic_rewarded_check = 2131231165;
  
  @DrawableRes
  public static final int bz_video_ic_timelapse = 2131231166;
  
  @DrawableRes
  public static final int bz_video_ic_video_finished = 2131231167;
  
  @DrawableRes
  public static final int bz_video_ico_video_arrow_left = 2131231168;
  
  @DrawableRes
  public static final int bz_video_ico_video_check = 2131231169;
  
  @DrawableRes
  public static final int bz_video_ico_video_fullscreen = 2131231170;
  
  @DrawableRes
  public static final int bz_video_ico_video_volume_off = 2131231171;
  
  @DrawableRes
  public static final int bz_video_ico_video_volume_on = 2131231172;
  
  @DrawableRes
  public static final int bz_video_landing_button_border = 2131231173;
  
  @DrawableRes
  public static final int bz_video_loading_progress_bar = 2131231174;
  
  @DrawableRes
  public static final int bz_video_ring_shape = 2131231175;
  
  @DrawableRes
  public static final int bz_video_sound_volume_selector = 2131231176;
  
  @DrawableRes
  public static final int bz_video_video_close = 2131231177;
  
  @DrawableRes
  public static final int bz_video_video_close_default = 2131231178;
  
  @DrawableRes
  public static final int bz_video_video_close_pressed = 2131231179;
  
  @DrawableRes
  public static final int bz_video_video_finished_icon = 2131231180;
  
  @DrawableRes
  public static final int bz_view_bottom_sheet_divider = 2131231181;
  
  /**
   * "bz_" sorts before "bzv" because '_' precedes 'v'. The whole bz_ run therefore ends first,
   * with bz_view_bottom_sheet_divider at 2131231181, and the bzv_ run starts here at 2131231182.
   */
  @DrawableRes
  public static final int bzv_bg_adn_banner = 2131231182;
  
  @DrawableRes
  public static final int bzv_bg_bridge_point_confirm_button = 2131231183;
  
  @DrawableRes
  public static final int bzv_bg_bridge_point_gender_button = 2131231184;
  
  @DrawableRes
  public static final int bzv_bg_bridge_point_profile = 2131231185;
  
  @DrawableRes
  public static final int bzv_bg_default_cta = 2131231186;
  
  @DrawableRes
  public static final int bzv_bg_default_cta_disabled = 2131231187;
  
  @DrawableRes
  public static final int bzv_bg_default_cta_normal = 2131231188;
  
  @DrawableRes
  public static final int bzv_bg_default_cta_pressed = 2131231189;
  
  @DrawableRes
  public static final int bzv_bg_feed_bottom_sheet_close = 2131231190;
  
  @DrawableRes
  public static final int bzv_bg_feed_lowest_price_bottom_sheet = 2131231191;
  
  @DrawableRes
  public static final int bzv_bg_native_to_feed_overlay_background_view = 2131231192;
  
  @DrawableRes
  public static final int bzv_bg_native_to_feed_overlay_notification_badge = 2131231193;
  
  @DrawableRes
  public static final int bzv_bg_native_to_feed_overlay_text_layout = 2131231194;
  
  @DrawableRes
  public static final int bzv_bg_naver_pay_cta = 2131231195;
  
  @DrawableRes
  public static final int bzv_bg_naver_pay_cta_disabled = 2131231196;
  
  @DrawableRes
  public static final int bzv_bg_naver_pay_cta_normal = 2131231197;
  
  @DrawableRes
  public static final int bzv_bg_naver_pay_cta_pressed = 2131231198;
  
  @DrawableRes
  public static final int bzv_bg_opt_in_and_show_pop_permission_layout = 2131231199;
  
  @DrawableRes
  public static final int bzv_bg_opt_in_and_show_pop_permission_switch_layout = 2131231200;
  
  @DrawableRes
  public static final int bzv_bridge_point_main = 2131231201;
  
  @DrawableRes
  public static final int bzv_feed_compare_price_bg = 2131231202;
  
  @DrawableRes
  public static final int bzv_feed_ic_checkbox_marked_circle_opaque = 2131231203;
  
  @DrawableRes
  public static final int bzv_feed_lowest_price_detail_bg = 2131231204;
  
  @DrawableRes
  public static final int bzv_ic_alarm = 2131231205;
  
  @DrawableRes
  public static final int bzv_ic_alert_octagram = 2131231206;
  
  @DrawableRes
  public static final int bzv_ic_arcade_varient = 2131231207;
  
  @DrawableRes
  public static final int bzv_ic_arrow_down = 2131231208;
  
  @DrawableRes
  public static final int bzv_ic_arrow_left = 2131231209;
  
  @DrawableRes
  public static final int bzv_ic_arrow_right = 2131231210;
  
  @DrawableRes
  public static final int bzv_ic_arrow_up = 2131231211;
  
  @DrawableRes
  public static final int bzv_ic_attachment = 2131231212;
  
  @DrawableRes
  public static final int bzv_ic_barcode = 2131231213;
  
  @DrawableRes
  public static final int bzv_ic_bell = 2131231214;
  
  @DrawableRes
  public static final int bzv_ic_bookmark_check = 2131231215;
  
  @DrawableRes
  public static final int bzv_ic_bookmark_outline = 2131231216;
  
  @DrawableRes
  public static final int bzv_ic_bookmark_remove = 2131231217;
  
  @DrawableRes
  public static final int bzv_ic_bridge_point_gift = 2131231218;
  
  @DrawableRes
  public static final int bzv_ic_bridge_point_gift_gray = 2131231219;
  
  @DrawableRes
  public static final int bzv_ic_camera = 2131231220;
  
  @DrawableRes
  public static final int bzv_ic_cart = 2131231221;
  
  @DrawableRes
  public static final int bzv_ic_check = 2131231222;
  
  @DrawableRes
  public static final int bzv_ic_check_gray = 2131231223;
  
  @DrawableRes
  public static final int bzv_ic_check_green = 2131231224;
  
  @DrawableRes
  public static final int bzv_ic_checkbox_checked = 2131231225;
  
  @DrawableRes
  public static final int bzv_ic_checkbox_circle = 2131231226;
  
  @DrawableRes
  public static final int bzv_ic_checkbox_circle_empty = 2131231227;
  
  @DrawableRes
  public static final int bzv_ic_checkbox_unchecked = 2131231228;
  
  @DrawableRes
  public static final int bzv_ic_chevron_double_left = 2131231229;
  
  @DrawableRes
  public static final int bzv_ic_chevron_down = 2131231230;
  
  @DrawableRes
  public static final int bzv_ic_chevron_left = 2131231231;
  
  @DrawableRes
  public static final int bzv_ic_chevron_right = 2131231232;
  
  @DrawableRes
  public static final int bzv_ic_chevron_triple_left = 2131231233;
  
  @DrawableRes
  public static final int bzv_ic_chevron_triple_right = 2131231234;
  
  @DrawableRes
  public static final int bzv_ic_chevron_up = 2131231235;
  
  @DrawableRes
  public static final int bzv_ic_circle_pause = 2131231236;
  
  @DrawableRes
  public static final int bzv_ic_circle_play = 2131231237;
  
  @DrawableRes
  public static final int bzv_ic_circle_question = 2131231238;
  
  @DrawableRes
  public static final int bzv_ic_close = 2131231239;
  
  @DrawableRes
  public static final int bzv_ic_close_circle = 2131231240;
  
  @DrawableRes
  public static final int bzv_ic_coin = 2131231241;
  
  @DrawableRes
  public static final int bzv_ic_coins = 2131231242;
  
  @DrawableRes
  public static final int bzv_ic_contacts = 2131231243;
  
  @DrawableRes
  public static final int bzv_ic_crop = 2131231244;
  
  @DrawableRes
  public static final int bzv_ic_delete = 2131231245;
  
  @DrawableRes
  public static final int bzv_ic_dots_horizontal = 2131231246;
  
  @DrawableRes
  public static final int bzv_ic_dots_vertial = 2131231247;
  
  @DrawableRes
  public static final int bzv_ic_download = 2131231248;
  
  @DrawableRes
  public static final int bzv_ic_edit = 2131231249;
  
  @DrawableRes
  public static final int bzv_ic_emoticon_dead = 2131231250;
  
  @DrawableRes
  public static final int bzv_ic_emoticon_happy = 2131231251;
  
  @DrawableRes
  public static final int bzv_ic_emoticon_neutral = 2131231252;
  
  @DrawableRes
  public static final int bzv_ic_emoticon_sad = 2131231253;
  
  @DrawableRes
  public static final int bzv_ic_face = 2131231254;
  
  @DrawableRes
  public static final int bzv_ic_facebook = 2131231255;
  
  @DrawableRes
  public static final int bzv_ic_facebook_messenger = 2131231256;
  
  @DrawableRes
  public static final int bzv_ic_flashlight = 2131231257;
  
  @DrawableRes
  public static final int bzv_ic_flashlight_off = 2131231258;
  
  @DrawableRes
  public static final int bzv_ic_gift = 2131231259;
  
  @DrawableRes
  public static final int bzv_ic_gift_blue = 2131231260;
  
  @DrawableRes
  public static final int bzv_ic_gift_gray = 2131231261;
  
  @DrawableRes
  public static final int bzv_ic_gift_white = 2131231262;
  
  @DrawableRes
  public static final int bzv_ic_hand = 2131231263;
  
  @DrawableRes
  public static final int bzv_ic_heart = 2131231264;
  
  @DrawableRes
  public static final int bzv_ic_heart_outline = 2131231265;
  
  @DrawableRes
  public static final int bzv_ic_inbox = 2131231266;
  
  @DrawableRes
  public static final int bzv_ic_information = 2131231267;
  
  @DrawableRes
  public static final int bzv_ic_inquiry = 2131231268;
  
  @DrawableRes
  public static final int bzv_ic_insta = 2131231269;
  
  @DrawableRes
  public static final int bzv_ic_kakaotalk = 2131231270;
  
  @DrawableRes
  public static final int bzv_ic_leaf = 2131231271;
  
  @DrawableRes
  public static final int bzv_ic_line = 2131231272;
  
  @DrawableRes
  public static final int bzv_ic_lock_filled_default = 2131231273;
  
  @DrawableRes
  public static final int bzv_ic_lock_filled_open = 2131231274;
  
  @DrawableRes
  public static final int bzv_ic_lock_outline_default = 2131231275;
  
  @DrawableRes
  public static final int bzv_ic_lock_outline_open = 2131231276;
  
  @DrawableRes
  public static final int bzv_ic_menu_applist = 2131231277;
  
  @DrawableRes
  public static final int bzv_ic_menu_down = 2131231278;
  
  @DrawableRes
  public static final int bzv_ic_menu_edge = 2131231279;
  
  @DrawableRes
  public static final int bzv_ic_menu_hamburger = 2131231280;
  
  @DrawableRes
  public static final int bzv_ic_menu_left = 2131231281;
  
  @DrawableRes
  public static final int bzv_ic_menu_right = 2131231282;
  
  @DrawableRes
  public static final int bzv_ic_menu_up = 2131231283;
  
  @DrawableRes
  public static final int bzv_ic_microphone = 2131231284;
  
  @DrawableRes
  public static final int bzv_ic_naver_pay = 2131231285;
  
  @DrawableRes
  public static final int bzv_ic_naver_pay_disabled = 2131231286;
  
  @DrawableRes
  public static final int bzv_ic_naver_pay_enabled = 2131231287;
  
  @DrawableRes
  public static final int bzv_ic_naver_pay_participated = 2131231288;
  
  @DrawableRes
  public static final int bzv_ic_newspaper = 2131231289;
  
  @DrawableRes
  public static final int bzv_ic_open_in_new = 2131231290;
  
  @DrawableRes
  public static final int bzv_ic_person = 2131231291;
  
  @DrawableRes
  public static final int bzv_ic_phone_call = 2131231292;
  
  @DrawableRes
  public static final int bzv_ic_player_pause = 2131231293;
  
  @DrawableRes
  public static final int bzv_ic_player_play = 2131231294;
  
  @DrawableRes
  public static final int bzv_ic_player_replay = 2131231295;
  
  @DrawableRes
  public static final int bzv_ic_player_seemore = 2131231296;
  
  @DrawableRes
  public static final int bzv_ic_plus = 2131231297;
  
  @DrawableRes
  public static final int bzv_ic_point_offerwall = 2131231298;
  
  @DrawableRes
  public static final int bzv_ic_pop_default = 2131231299;
  
  @DrawableRes
  public static final int bzv_ic_quiz = 2131231300;
  
  @DrawableRes
  public static final int bzv_ic_referral = 2131231301;
  
  @DrawableRes
  public static final int bzv_ic_refresh_auto = 2131231302;
  
  @DrawableRes
  public static final int bzv_ic_screen_back = 2131231303;
  
  @DrawableRes
  public static final int bzv_ic_screen_full = 2131231304;
  
  @DrawableRes
  public static final int bzv_ic_search = 2131231305;
  
  @DrawableRes
  public static final int bzv_ic_settings = 2131231306;
  
  @DrawableRes
  public static final int bzv_ic_share = 2131231307;
  
  @DrawableRes
  public static final int bzv_ic_share_variant = 2131231308;
  
  @DrawableRes
  public static final int bzv_ic_star_circle_off = 2131231309;
  
  @DrawableRes
  public static final int bzv_ic_store = 2131231310;
  
  @DrawableRes
  public static final int bzv_ic_trophy_outline = 2131231311;
  
  @DrawableRes
  public static final int bzv_ic_tune = 2131231312;
  
  @DrawableRes
  public static final int bzv_ic_txt_timer = 2131231313;
  
  @DrawableRes
  public static final int bzv_ic_view_sequential = 2131231314;
  
  @DrawableRes
  public static final int bzv_ic_volume_mute = 2131231315;
  
  @DrawableRes
  public static final int bzv_ic_volume_on = 2131231316;
  
  @DrawableRes
  public static final int bzv_ic_weather_cloudy = 2131231317;
  
  @DrawableRes
  public static final int bzv_ic_weather_cold = 2131231318;
  
  @DrawableRes
  public static final int bzv_ic_weather_default = 2131231319;
  
  @DrawableRes
  public static final int bzv_ic_weather_fog = 2131231320;
  
  @DrawableRes
  public static final int bzv_ic_weather_hail = 2131231321;
  
  @DrawableRes
  public static final int bzv_ic_weather_lightning = 2131231322;
  
  @DrawableRes
  public static final int bzv_ic_weather_lightning_rainy = 2131231323;
  
  @DrawableRes
  public static final int bzv_ic_weather_night = 2131231324;
  
  @DrawableRes
  public static final int bzv_ic_weather_partlycloudy = 2131231325;
  
  @DrawableRes
  public static final int bzv_ic_weather_pouring = 2131231326;
  
  @DrawableRes
  public static final int bzv_ic_weather_rainy = 2131231327;
  
  @DrawableRes
  public static final int bzv_ic_weather_snowy = 2131231328;
  
  @DrawableRes
  public static final int bzv_ic_weather_snowy_rainy = 2131231329;
  
  @DrawableRes
  public static final int bzv_ic_weather_sunny = 2131231330;
  
  @DrawableRes
  public static final int bzv_ic_weather_sunnyshowers = 2131231331;
  
  @DrawableRes
  public static final int bzv_ic_weather_sunnystorm = 2131231332;
  
  @DrawableRes
  public static final int bzv_ic_weather_sunset = 2131231333;
  
  @DrawableRes
  public static final int bzv_ic_weather_sunset_down = 2131231334;
  
  @DrawableRes
  public static final int bzv_ic_weather_sunset_up = 2131231335;
  
  @DrawableRes
  public static final int bzv_ic_weather_windy = 2131231336;
  
  @DrawableRes
  public static final int bzv_ic_weather_windy_variant = 2131231337;
  
  @DrawableRes
  public static final int bzv_ic_web = 2131231338;
  
  @DrawableRes
  public static final int bzv_ic_wechat = 2131231339;
  
  @DrawableRes
  public static final int bzv_ic_whatsapp = 2131231340;
  
  @DrawableRes
  public static final int bzv_ic_wifi = 2131231341;
  
  @DrawableRes
  public static final int bzv_ic_wifi_off = 2131231342;
  
  /**
   * Last bzv_ entry, at 2131231343; card_1_bg_illust follows with 2131231344 because 'c' sorts
   * after 'b'.
   */
  @DrawableRes
  public static final int bzv_ic_zz = 2131231343;
  
  @DrawableRes
  public static final int card_1_bg_illust = 2131231344;
  
  @DrawableRes
  public static final int card_3_bg_illust = 2131231345;
  
  @DrawableRes
  public static final int cauly_default_banner = 2131231346;
  
  /**
   * check is a prefix of check_background, so it comes first at 2131231347, with check_background
   * (2131231348), check_background2 and check_background3 after it.
   */
  @DrawableRes
  public static final int check = 2131231347;
  
  @DrawableRes
  public static final int check_background = 2131231348;
  
  @DrawableRes
  public static final int check_background2 = 2131231349;
  
  @DrawableRes
  public static final int check_background3 = 2131231350;
  
  @DrawableRes
  public static final int check_list_title_down = 2131231351;
  
  @DrawableRes
  public static final int check_list_title_up = 2131231352;
  
  @DrawableRes
  public static final int check_none = 2131231353;
  
  @DrawableRes
  public static final int check_none2 = 2131231354;
  
  /**
   * "check_" sorts before "checkb" because '_' is below 'b'. All check_ names, ending with
   * check_none2 at 2131231354, therefore come before checkbox_checked_icon at 2131231355.
   */
  @DrawableRes
  public static final int checkbox_checked_icon = 2131231355;
  
  @DrawableRes
  public static final int checkbox_selector = 2131231356;
  
  @DrawableRes
  public static final int checkbox_selector2 = 2131231357;
  
  @DrawableRes
  public static final int checkbox_selector3 = 2131231358;
  
  @DrawableRes
  public static final int checkbox_unchecked_icon = 2131231359;
  
  @DrawableRes
  public static final int circular_shape = 2131231360;
  
  @DrawableRes
  public static final int clock_dot = 2131231361;
  
  @DrawableRes
  public static final int close = 2131231362;
  
  @DrawableRes
  public static final int close_button = 2131231363;
  
  /**
   * close (2131231362) comes before close_button (2131231363) as a prefix, and close_button comes
   * before closebtn (2131231364) because '_' sorts before 'b'.
   */
  @DrawableRes
  public static final int closebtn = 2131231364;
  
  @DrawableRes
  public static final int com_facebook_auth_dialog_background = 2131231365;
  
  @DrawableRes
  public static final int com_facebook_auth_dialog_cancel_background = 2131231366;
  
  @DrawableRes
  public static final int com_facebook_auth_dialog_header_background = 2131231367;
  
  @DrawableRes
  public static final int com_facebook_button_background = 2131231368;
  
  @DrawableRes
  public static final int com_facebook_button_icon = 2131231369;
  
  @DrawableRes
  public static final int com_facebook_button_like_background = 2131231370;
  
  @DrawableRes
  public static final int com_facebook_button_like_icon_selected = 2131231371;
  
  @DrawableRes
  public static final int com_facebook_button_send_background = 2131231372;
  
  @DrawableRes
  public static final int com_facebook_button_send_icon_blue = 2131231373;
  
  @DrawableRes
  public static final int com_facebook_button_send_icon_white = 2131231374;
  
  @DrawableRes
  public static final int com_facebook_close = 2131231375;
  
  @DrawableRes
  public static final int com_facebook_favicon_blue = 2131231376;
  
  @DrawableRes
  public static final int com_facebook_profile_picture_blank_portrait = 2131231377;
  
  @DrawableRes
  public static final int com_facebook_profile_picture_blank_square = 2131231378;
  
  @DrawableRes
  public static final int com_facebook_send_button_icon = 2131231379;
  
  @DrawableRes
  public static final int com_facebook_tooltip_black_background = 2131231380;
  
  @DrawableRes
  public static final int com_facebook_tooltip_black_bottomnub = 2131231381;
  
  @DrawableRes
  public static final int com_facebook_tooltip_black_topnub = 2131231382;
  
  @DrawableRes
  public static final int com_facebook_tooltip_black_xout = 2131231383;
  
  @DrawableRes
  public static final int com_facebook_tooltip_blue_background = 2131231384;
  
  @DrawableRes
  public static final int com_facebook_tooltip_blue_bottomnub = 2131231385;
  
  @DrawableRes
  public static final int com_facebook_tooltip_blue_topnub = 2131231386;
  
  @DrawableRes
  public static final int com_facebook_tooltip_blue_xout = 2131231387;
  
  /**
   * "com_" sorts before "comm" because '_' is below 'm'. The com_facebook_ run (2131231365 to
   * 2131231387) therefore precedes this common_ entry at 2131231388.
   */
  @DrawableRes
  public static final int common_full_open_on_phone = 2131231388;
  
  @DrawableRes
  public static final int common_google_signin_btn_icon_dark = 2131231389;
  
  @DrawableRes
  public static final int common_google_signin_btn_icon_dark_focused = 2131231390;
  
  @DrawableRes
  public static final int common_google_signin_btn_icon_dark_normal = 2131231391;
  
  @DrawableRes
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231392;
  
  @DrawableRes
  public static final int common_google_signin_btn_icon_disabled = 2131231393;
  
  @DrawableRes
  public static final int common_google_signin_btn_icon_light = 2131231394;
  
  @DrawableRes
  public static final int common_google_signin_btn_icon_light_focused = 2131231395;
  
  @DrawableRes
  public static final int common_google_signin_btn_icon_light_normal = 2131231396;
  
  @DrawableRes
  public static final int common_google_signin_btn_icon_light_normal_background = 2131231397;
  
  @DrawableRes
  public static final int common_google_signin_btn_text_dark = 2131231398;
  
  @DrawableRes
  public static final int common_google_signin_btn_text_dark_focused = 2131231399;
  
  @DrawableRes
  public static final int common_google_signin_btn_text_dark_normal = 2131231400;
  
  @DrawableRes
  public static final int common_google_signin_btn_text_dark_normal_background = 2131231401;
  
  @DrawableRes
  public static final int common_google_signin_btn_text_disabled = 2131231402;
  
  @DrawableRes
  public static final int common_google_signin_btn_text_light = 2131231403;
  
  @DrawableRes
  public static final int common_google_signin_btn_text_light_focused = 2131231404;
  
  @DrawableRes
  public static final int common_google_signin_btn_text_light_normal = 2131231405;
  
  @DrawableRes
  public static final int common_google_signin_btn_text_light_normal_background = 2131231406;
  
  /**
   * "con" sorts after "com" because 'n' follows 'm', so this entry takes 2131231407, after the
   * last common_ entry at 2131231406.
   */
  @DrawableRes
  public static final int control_custom_btn = 2131231407;
  
  @DrawableRes
  public static final int default_selector = 2131231408;
  
  @DrawableRes
  public static final int design_fab_background = 2131231409;
  
  @DrawableRes
  public static final int design_ic_visibility = 2131231410;
  
  @DrawableRes
  public static final int design_ic_visibility_off = 2131231411;
  
  @DrawableRes
  public static final int design_password_eye = 2131231412;
  
  @DrawableRes
  public static final int design_snackbar_background = 2131231413;
  
  @DrawableRes
  public static final int dic_daum = 2131231414;
  
  @DrawableRes
  public static final int dic_daum_click = 2131231415;
  
  @DrawableRes
  public static final int dic_default = 2131231416;
  
  @DrawableRes
  public static final int dic_google = 2131231417;
  
  @DrawableRes
  public static final int dic_google_click = 2131231418;
  
  @DrawableRes
  public static final int dic_naver = 2131231419;
  
  @DrawableRes
  public static final int dic_naver_click = 2131231420;
  
  @DrawableRes
  public static final int dic_shabdkosh = 2131231421;
  
  @DrawableRes
  public static final int dic_shabdkosh_click = 2131231422;
  
  @DrawableRes
  public static final int dic_speaker_selector = 2131231423;
  
  @DrawableRes
  public static final int dic_wordnet = 2131231424;
  
  @DrawableRes
  public static final int dic_wordnet_click = 2131231425;
  
  @DrawableRes
  public static final int dic_wordref = 2131231426;
  
  @DrawableRes
  public static final int dic_wordref_click = 2131231427;
  
  /**
   * The dic_ names (2131231414 to 2131231427) come before diclogo_ because '_' sorts below 'l';
   * this first diclogo_ entry takes 2131231428.
   */
  @DrawableRes
  public static final int diclogo_daum_w = 2131231428;
  
  @DrawableRes
  public static final int diclogo_google_w = 2131231429;
  
  @DrawableRes
  public static final int diclogo_urimalsam = 2131231430;
  
  @DrawableRes
  public static final int diclogo_urimalsam_click = 2131231431;
  
  @DrawableRes
  public static final int diclogo_urimalsam_w = 2131231432;
  
  @DrawableRes
  public static final int drawer_shadow = 2131231433;
  
  /**
   * At the third character 'a' sorts before 'w', so drawer_shadow (2131231433) comes directly
   * before this entry (2131231434).
   */
  @DrawableRes
  public static final int drw_button_rounded_outlined = 2131231434;
  
  @DrawableRes
  public static final int drw_timer_circle = 2131231435;
  
  @DrawableRes
  public static final int ending_btn_close = 2131231436;
  
  /**
   * Starts the exo_ run at 2131231437. That run ends with exo_styled_controls_vr at 2131231515,
   * and fab_selector then takes 2131231516.
   */
  @DrawableRes
  public static final int exo_controls_fastforward = 2131231437;
  
  @DrawableRes
  public static final int exo_controls_fullscreen_enter = 2131231438;
  
  @DrawableRes
  public static final int exo_controls_fullscreen_exit = 2131231439;
  
  @DrawableRes
  public static final int exo_controls_next = 2131231440;
  
  @DrawableRes
  public static final int exo_controls_pause = 2131231441;
  
  @DrawableRes
  public static final int exo_controls_play = 2131231442;
  
  @DrawableRes
  public static final int exo_controls_previous = 2131231443;
  
  @DrawableRes
  public static final int exo_controls_repeat_all = 2131231444;
  
  @DrawableRes
  public static final int exo_controls_repeat_off = 2131231445;
  
  @DrawableRes
  public static final int exo_controls_repeat_one = 2131231446;
  
  @DrawableRes
  public static final int exo_controls_rewind = 2131231447;
  
  @DrawableRes
  public static final int exo_controls_shuffle_off = 2131231448;
  
  @DrawableRes
  public static final int exo_controls_shuffle_on = 2131231449;
  
  @DrawableRes
  public static final int exo_controls_vr = 2131231450;
  
  @DrawableRes
  public static final int exo_edit_mode_logo = 2131231451;
  
  @DrawableRes
  public static final int exo_ic_audiotrack = 2131231452;
  
  @DrawableRes
  public static final int exo_ic_check = 2131231453;
  
  @DrawableRes
  public static final int exo_ic_chevron_left = 2131231454;
  
  @DrawableRes
  public static final int exo_ic_chevron_right = 2131231455;
  
  @DrawableRes
  public static final int exo_ic_default_album_image = 2131231456;
  
  @DrawableRes
  public static final int exo_ic_forward = 2131231457;
  
  @DrawableRes
  public static final int exo_ic_fullscreen_enter = 2131231458;
  
  @DrawableRes
  public static final int exo_ic_fullscreen_exit = 2131231459;
  
  @DrawableRes
  public static final int exo_ic_pause_circle_filled = 2131231460;
  
  @DrawableRes
  public static final int exo_ic_play_circle_filled = 2131231461;
  
  @DrawableRes
  public static final int exo_ic_rewind = 2131231462;
  
  @DrawableRes
  public static final int exo_ic_settings = 2131231463;
  
  @DrawableRes
  public static final int exo_ic_skip_next = 2131231464;
  
  @DrawableRes
  public static final int exo_ic_skip_previous = 2131231465;
  
  @DrawableRes
  public static final int exo_ic_speed = 2131231466;
  
  @DrawableRes
  public static final int exo_ic_subtitle_off = 2131231467;
  
  @DrawableRes
  public static final int exo_ic_subtitle_on = 2131231468;
  
  @DrawableRes
  public static final int exo_icon_circular_play = 2131231469;
  
  @DrawableRes
  public static final int exo_icon_fastforward = 2131231470;
  
  @DrawableRes
  public static final int exo_icon_fullscreen_enter = 2131231471;
  
  @DrawableRes
  public static final int exo_icon_fullscreen_exit = 2131231472;
  
  @DrawableRes
  public static final int exo_icon_next = 2131231473;
  
  @DrawableRes
  public static final int exo_icon_pause = 2131231474;
  
  @DrawableRes
  public static final int exo_icon_play = 2131231475;
  
  @DrawableRes
  public static final int exo_icon_previous = 2131231476;
  
  @DrawableRes
  public static final int exo_icon_repeat_all = 2131231477;
  
  @DrawableRes
  public static final int exo_icon_repeat_off = 2131231478;
  
  @DrawableRes
  public static final int exo_icon_repeat_one = 2131231479;
  
  @DrawableRes
  public static final int exo_icon_rewind = 2131231480;
  
  @DrawableRes
  public static final int exo_icon_shuffle_off = 2131231481;
  
  @DrawableRes
  public static final int exo_icon_shuffle_on = 2131231482;
  
  @DrawableRes
  public static final int exo_icon_stop = 2131231483;
  
  @DrawableRes
  public static final int exo_icon_vr = 2131231484;
  
  @DrawableRes
  public static final int exo_notification_fastforward = 2131231485;
  
  @DrawableRes
  public static final int exo_notification_next = 2131231486;
  
  @DrawableRes
  public static final int exo_notification_pause = 2131231487;
  
  @DrawableRes
  public static final int exo_notification_play = 2131231488;
  
  @DrawableRes
  public static final int exo_notification_previous = 2131231489;
  
  @DrawableRes
  public static final int exo_notification_rewind = 2131231490;
  
  @DrawableRes
  public static final int exo_notification_small_icon = 2131231491;
  
  @DrawableRes
  public static final int exo_notification_stop = 2131231492;
  
  @DrawableRes
  public static final int exo_rounded_rectangle = 2131231493;
  
  @DrawableRes
  public static final int exo_styled_controls_audiotrack = 2131231494;
  
  @DrawableRes
  public static final int exo_styled_controls_check = 2131231495;
  
  @DrawableRes
  public static final int exo_styled_controls_fastforward = 2131231496;
  
  @DrawableRes
  public static final int exo_styled_controls_fullscreen_enter = 2131231497;
  
  @DrawableRes
  public static final int exo_styled_controls_fullscreen_exit = 2131231498;
  
  @DrawableRes
  public static final int exo_styled_controls_next = 2131231499;
  
  @DrawableRes
  public static final int exo_styled_controls_overflow_hide = 2131231500;
  
  @DrawableRes
  public static final int exo_styled_controls_overflow_show = 2131231501;
  
  @DrawableRes
  public static final int exo_styled_controls_pause = 2131231502;
  
  @DrawableRes
  public static final int exo_styled_controls_play = 2131231503;
  
  @DrawableRes
  public static final int exo_styled_controls_previous = 2131231504;
  
  @DrawableRes
  public static final int exo_styled_controls_repeat_all = 2131231505;
  
  @DrawableRes
  public static final int exo_styled_controls_repeat_off = 2131231506;
  
  @DrawableRes
  public static final int exo_styled_controls_repeat_one = 2131231507;
  
  @DrawableRes
  public static final int exo_styled_controls_rewind = 2131231508;
  
  @DrawableRes
  public static final int exo_styled_controls_settings = 2131231509;
  
  @DrawableRes
  public static final int exo_styled_controls_shuffle_off = 2131231510;
  
  @DrawableRes
  public static final int exo_styled_controls_shuffle_on = 2131231511;
  
  @DrawableRes
  public static final int exo_styled_controls_speed = 2131231512;
  
  @DrawableRes
  public static final int exo_styled_controls_subtitle_off = 2131231513;
  
  @DrawableRes
  public static final int exo_styled_controls_subtitle_on = 2131231514;
  
  @DrawableRes
  public static final int exo_styled_controls_vr = 2131231515;
  
  @DrawableRes
  public static final int fab_selector = 2131231516;
  
  @DrawableRes
  public static final int fab_shadow = 2131231517;
  
  @DrawableRes
  public static final int fast_scroller_bubble = 2131231518;
  
  @DrawableRes
  public static final int fast_scroller_handle = 2131231519;
  
  @DrawableRes
  public static final int full_star = 2131231520;
  
  @DrawableRes
  public static final int game_install_bg0 = 2131231521;
  
  @DrawableRes
  public static final int game_install_bg1 = 2131231522;
  
  @DrawableRes
  public static final int game_install_bg2 = 2131231523;
  
  /**
   * "game_" sorts before "gameb" because '_' is below 'b', so the three game_install_bg entries
   * (2131231521 to 2131231523) precede gamebg0 at 2131231524.
   */
  @DrawableRes
  public static final int gamebg0 = 2131231524;
  
  @DrawableRes
  public static final int gamebg1 = 2131231525;
  
  @DrawableRes
  public static final int gamebg2 = 2131231526;
  
  @DrawableRes
  public static final int googleg_disabled_color_18 = 2131231527;
  
  @DrawableRes
  public static final int googleg_standard_color_18 = 2131231528;
  
  @DrawableRes
  public static final int gradient_black_to_transparent = 2131231529;
  
  @DrawableRes
  public static final int guide_arr = 2131231530;
  
  @DrawableRes
  public static final int guide_arr_b = 2131231531;
  
  @DrawableRes
  public static final int guide_arr_selector = 2131231532;
  
  @DrawableRes
  public static final int guide_back = 2131231533;
  
  @DrawableRes
  public static final int guide_bg = 2131231534;
  
  @DrawableRes
  public static final int guide_hj_p1_kr = 2131231535;
  
  /**
   * Each _alt name extends the name before it, so it follows directly: guide_hj_p1_kr is
   * 2131231535 and guide_hj_p1_kr_alt is 2131231536. The pattern repeats for p2 through p8.
   */
  @DrawableRes
  public static final int guide_hj_p1_kr_alt = 2131231536;
  
  @DrawableRes
  public static final int guide_hj_p2_kr = 2131231537;
  
  @DrawableRes
  public static final int guide_hj_p2_kr_alt = 2131231538;
  
  @DrawableRes
  public static final int guide_hj_p3_kr = 2131231539;
  
  @DrawableRes
  public static final int guide_hj_p3_kr_alt = 2131231540;
  
  @DrawableRes
  public static final int guide_hj_p4_kr = 2131231541;
  
  @DrawableRes
  public static final int guide_hj_p4_kr_alt = 2131231542;
  
  @DrawableRes
  public static final int guide_hj_p5_kr = 2131231543;
  
  @DrawableRes
  public static final int guide_hj_p5_kr_alt = 2131231544;
  
  @DrawableRes
  public static final int guide_hj_p6_kr = 2131231545;
  
  @DrawableRes
  public static final int guide_hj_p6_kr_alt = 2131231546;
  
  @DrawableRes
  public static final int guide_hj_p7_kr = 2131231547;
  
  @DrawableRes
  public static final int guide_hj_p7_kr_alt = 2131231548;
  
  @DrawableRes
  public static final int guide_hj_p8_kr = 2131231549;
  
  @DrawableRes
  public static final int guide_hj_p8_kr_alt = 2131231550;
  
  @DrawableRes
  public static final int guide_text_selector = 2131231551;
  
  /**
   * "han" sorts before "hea" because 'a' precedes 'e', so this entry (2131231552) comes right
   * before header (2131231553).
   */
  @DrawableRes
  public static final int hanzi_drawing_board = 2131231552;
  
  @DrawableRes
  public static final int header = 2131231553;
  
  @DrawableRes
  public static final int ic_action_add = 2131231554;
  
  @DrawableRes
  public static final int ic_action_back = 2131231555;
  
  @DrawableRes
  public static final int ic_action_cancel = 2131231556;
  
  @DrawableRes
  public static final int ic_action_done = 2131231557;
  
  @DrawableRes
  public static final int ic_action_editor_attach_file = 2131231558;
  
  @DrawableRes
  public static final int ic_action_forward = 2131231559;
  
  @DrawableRes
  public static final int ic_action_menu = 2131231560;
  
  @DrawableRes
  public static final int ic_action_refresh = 2131231561;
  
  @DrawableRes
  public static final int ic_action_search = 2131231562;
  
  @DrawableRes
  public static final int ic_action_web_site = 2131231563;
  
  @DrawableRes
  public static final int ic_adchoices_collapsed_bottom_right = 2131231564;
  
  @DrawableRes
  public static final int ic_adchoices_collapsed_top_right = 2131231565;
  
  @DrawableRes
  public static final int ic_adchoices_expanded_bottom_right = 2131231566;
  
  @DrawableRes
  public static final int ic_adchoices_expanded_top_right = 2131231567;
  
  @DrawableRes
  public static final int ic_arrow_back = 2131231568;
  
  @DrawableRes
  public static final int ic_arrow_down_24dp = 2131231569;
  
  @DrawableRes
  public static final int ic_clock_black_24dp = 2131231570;
  
  @DrawableRes
  public static final int ic_close_black_24dp = 2131231571;
  
  @DrawableRes
  public static final int ic_event_white_24dp = 2131231572;
  
  @DrawableRes
  public static final int ic_exit = 2131231573;
  
  @DrawableRes
  public static final int ic_explore_24dp = 2131231574;
  
  @DrawableRes
  public static final int ic_flight_24dp = 2131231575;
  
  @DrawableRes
  public static final int ic_keyboard_black_24dp = 2131231576;
  
  @DrawableRes
  public static final int ic_launcher = 2131231577;
  
  @DrawableRes
  public static final int ic_mail_24dp = 2131231578;
  
  @DrawableRes
  public static final int ic_mopub_close_button = 2131231579;
  
  @DrawableRes
  public static final int ic_mopub_skip_button = 2131231580;
  
  @DrawableRes
  public static final int ic_mtrl_checked_circle = 2131231581;
  
  @DrawableRes
  public static final int ic_mtrl_chip_checked_black = 2131231582;
  
  @DrawableRes
  public static final int ic_mtrl_chip_checked_circle = 2131231583;
  
  @DrawableRes
  public static final int ic_mtrl_chip_close_circle = 2131231584;
  
  @DrawableRes
  public static final int ic_stat_name = 2131231585;
  
  @DrawableRes
  public static final int ic_volume_off_black_24dp = 2131231586;
  
  @DrawableRes
  public static final int ic_volume_up_black_24dp = 2131231587;
  
  /**
   * "ic_" sorts before "icn" because '_' (95) is below 'n' (110). Every ic_ name therefore comes
   * first, ending with ic_volume_up_black_24dp at 2131231587, and this entry takes 2131231588.
   */
  @DrawableRes
  public static final int icn_adchoices = 2131231588;
  
  /**
   * "icn" sorts before "ico" because 'n' precedes 'o', so the icon_ run starts here at 2131231589,
   * right after icn_adchoices.
   */
  @DrawableRes
  public static final int icon_arrow_down = 2131231589;
  
  @DrawableRes
  public static final int icon_arrow_link_left = 2131231590;
  
  @DrawableRes
  public static final int icon_arrow_link_left_b = 2131231591;
  
  @DrawableRes
  public static final int icon_arrow_link_right = 2131231592;
  
  @DrawableRes
  public static final int icon_arrow_link_right_b = 2131231593;
  
  @DrawableRes
  public static final int icon_athrt_1 = 2131231594;
  
  @DrawableRes
  public static final int icon_athrt_2 = 2131231595;
  
  @DrawableRes
  public static final int icon_athrt_3 = 2131231596;
  
  @DrawableRes
  public static final int icon_athrt_4 = 2131231597;
  
  @DrawableRes
  public static final int icon_athrt_5 = 2131231598;
  
  @DrawableRes
  public static final int icon_athrt_6 = 2131231599;
  
  @DrawableRes
  public static final int icon_athrt_7 = 2131231600;
  
  @DrawableRes
  public static final int icon_camera = 2131231601;
  
  @DrawableRes
  public static final int icon_check_hanja = 2131231602;
  
  @DrawableRes
  public static final int icon_check_sw = 2131231603;
  
  @DrawableRes
  public static final int icon_del_all = 2131231604;
  
  @DrawableRes
  public static final int icon_dic_daum_selector = 2131231605;
  
  @DrawableRes
  public static final int icon_dic_daum_selector_w = 2131231606;
  
  @DrawableRes
  public static final int icon_dic_google_selector = 2131231607;
  
  @DrawableRes
  public static final int icon_dic_google_selector_w = 2131231608;
  
  @DrawableRes
  public static final int icon_dic_korea_selector = 2131231609;
  
  @DrawableRes
  public static final int icon_dic_korea_selector_w = 2131231610;
  
  @DrawableRes
  public static final int icon_dic_naver_selector = 2131231611;
  
  @DrawableRes
  public static final int icon_dic_shabdkosh_selector = 2131231612;
  
  @DrawableRes
  public static final int icon_dic_wordnet_selector = 2131231613;
  
  @DrawableRes
  public static final int icon_dic_wordref_selector = 2131231614;
  
  @DrawableRes
  public static final int icon_dictionary = 2131231615;
  
  @DrawableRes
  public static final int icon_dictionary_click = 2131231616;
  
  @DrawableRes
  public static final int icon_dictionary_f = 2131231617;
  
  @DrawableRes
  public static final int icon_dictionary_hanja = 2131231618;
  
  @DrawableRes
  public static final int icon_dictionary_hanja_b = 2131231619;
  
  @DrawableRes
  public static final int icon_dictionary_theme = 2131231620;
  
  @DrawableRes
  public static final int icon_dictionary_theme_click = 2131231621;
  
  @DrawableRes
  public static final int icon_dictionary_white = 2131231622;
  
  @DrawableRes
  public static final int icon_example = 2131231623;
  
  @DrawableRes
  public static final int icon_example_f = 2131231624;
  
  @DrawableRes
  public static final int icon_example_new = 2131231625;
  
  @DrawableRes
  public static final int icon_example_new_theme = 2131231626;
  
  @DrawableRes
  public static final int icon_example_on = 2131231627;
  
  @DrawableRes
  public static final int icon_example_theme = 2131231628;
  
  @DrawableRes
  public static final int icon_example_theme_f = 2131231629;
  
  @DrawableRes
  public static final int icon_example_theme_on = 2131231630;
  
  @DrawableRes
  public static final int icon_game = 2131231631;
  
  @DrawableRes
  public static final int icon_game_f = 2131231632;
  
  @DrawableRes
  public static final int icon_game_theme = 2131231633;
  
  @DrawableRes
  public static final int icon_game_theme_f = 2131231634;
  
  @DrawableRes
  public static final int icon_hidden = 2131231635;
  
  @DrawableRes
  public static final int icon_hidden_b = 2131231636;
  
  @DrawableRes
  public static final int icon_hidden_bgb = 2131231637;
  
  @DrawableRes
  public static final int icon_hidden_bgb_s = 2131231638;
  
  @DrawableRes
  public static final int icon_installapp = 2131231639;
  
  @DrawableRes
  public static final int icon_installapp_b = 2131231640;
  
  @DrawableRes
  public static final int icon_installapp_bgb = 2131231641;
  
  @DrawableRes
  public static final int icon_installapp_bgb_s = 2131231642;
  
  @DrawableRes
  public static final int icon_list_dic = 2131231643;
  
  @DrawableRes
  public static final int icon_list_dic_click = 2131231644;
  
  @DrawableRes
  public static final int icon_list_dic_f = 2131231645;
  
  @DrawableRes
  public static final int icon_list_pin = 2131231646;
  
  @DrawableRes
  public static final int icon_list_pin_click = 2131231647;
  
  @DrawableRes
  public static final int icon_list_pin_f = 2131231648;
  
  @DrawableRes
  public static final int icon_lock = 2131231649;
  
  @DrawableRes
  public static final int icon_lock2 = 2131231650;
  
  @DrawableRes
  public static final int icon_lock2_selector = 2131231651;
  
  @DrawableRes
  public static final int icon_lock_theme = 2131231652;
  
  @DrawableRes
  public static final int icon_photo = 2131231653;
  
  @DrawableRes
  public static final int icon_pin = 2131231654;
  
  @DrawableRes
  public static final int icon_pin_f = 2131231655;
  
  @DrawableRes
  public static final int icon_play_once_pause = 2131231656;
  
  @DrawableRes
  public static final int icon_play_once_play = 2131231657;
  
  @DrawableRes
  public static final int icon_play_repeat = 2131231658;
  
  @DrawableRes
  public static final int icon_present_o = 2131231659;
  
  @DrawableRes
  public static final int icon_present_o_theme = 2131231660;
  
  @DrawableRes
  public static final int icon_price_per = 2131231661;
  
  @DrawableRes
  public static final int icon_recentsearch = 2131231662;
  
  @DrawableRes
  public static final int icon_recentsearch_f = 2131231663;
  
  @DrawableRes
  public static final int icon_result_speaker = 2131231664;
  
  @DrawableRes
  public static final int icon_result_speaker_click = 2131231665;
  
  @DrawableRes
  public static final int icon_set_1 = 2131231666;
  
  /**
   * The suffixes are compared as text: "10" starts with '1', so icon_set_10 (2131231667) follows
   * icon_set_1 (2131231666) directly, long before icon_set_2.
   */
  @DrawableRes
  public static final int icon_set_10 = 2131231667;
  
  @DrawableRes
  public static final int icon_set_11 = 2131231668;
  
  @DrawableRes
  public static final int icon_set_12 = 2131231669;
  
  @DrawableRes
  public static final int icon_set_13 = 2131231670;
  
  @DrawableRes
  public static final int icon_set_14 = 2131231671;
  
  @DrawableRes
  public static final int icon_set_15 = 2131231672;
  
  @DrawableRes
  public static final int icon_set_16 = 2131231673;
  
  @DrawableRes
  public static final int icon_set_17 = 2131231674;
  
  @DrawableRes
  public static final int icon_set_18 = 2131231675;
  
  @DrawableRes
  public static final int icon_set_19 = 2131231676;
  
  /**
   * Only after every suffix starting with '1' (icon_set_10 through icon_set_19, ending at
   * 2131231676) does icon_set_2 appear, at 2131231677.
   */
  @DrawableRes
  public static final int icon_set_2 = 2131231677;
  
  @DrawableRes
  public static final int icon_set_20 = 2131231678;
  
  @DrawableRes
  public static final int icon_set_21 = 2131231679;
  
  @DrawableRes
  public static final int icon_set_22 = 2131231680;
  
  @DrawableRes
  public static final int icon_set_23 = 2131231681;
  
  @DrawableRes
  public static final int icon_set_24 = 2131231682;
  
  @DrawableRes
  public static final int icon_set_25 = 2131231683;
  
  @DrawableRes
  public static final int icon_set_26 = 2131231684;
  
  @DrawableRes
  public static final int icon_set_27 = 2131231685;
  
  @DrawableRes
  public static final int icon_set_28 = 2131231686;
  
  @DrawableRes
  public static final int icon_set_29 = 2131231687;
  
  @DrawableRes
  public static final int icon_set_3 = 2131231688;
  
  /**
   * Under the same text comparison, icon_set_3 (2131231688) comes before icon_set_32 (2131231689)
   * as a prefix. No name with suffix 30, 31 or 33 through 39 appears between them.
   */
  @DrawableRes
  public static final int icon_set_32 = 2131231689;
  
  @DrawableRes
  public static final int icon_set_4 = 2131231690;
  
  @DrawableRes
  public static final int icon_set_40 = 2131231691;
  
  @DrawableRes
  public static final int icon_set_5 = 2131231692;
  
  @DrawableRes
  public static final int icon_set_6 = 2131231693;
  
  @DrawableRes
  public static final int icon_set_7 = 2131231694;
  
  @DrawableRes
  public static final int icon_set_8 = 2131231695;
  
  /**
   * Sorted by character, the suffix "9" follows "8", so icon_set_9 (2131231696) is last in this
   * group, after icon_set_40 (2131231691) and icon_set_8 (2131231695).
   */
  @DrawableRes
  public static final int icon_set_9 = 2131231696;
  
  @DrawableRes
  public static final int icon_setting_imagehiding = 2131231697;
  
  @DrawableRes
  public static final int icon_shape_weather_cloud_large = 2131231698;
  
  @DrawableRes
  public static final int icon_shape_weather_cloudy_large = 2131231699;
  
  @DrawableRes
  public static final int icon_shape_weather_rain_large = 2131231700;
  
  @DrawableRes
  public static final int icon_shape_weather_snow_large = 2131231701;
  
  @DrawableRes
  public static final int icon_shape_weather_sunny_large = 2131231702;
  
  @DrawableRes
  public static final int icon_unlock = 2131231703;
  
  @DrawableRes
  public static final int icon_unlock2 = 2131231704;
  
  @DrawableRes
  public static final int icon_unlock_theme = 2131231705;
  
  @DrawableRes
  public static final int icon_video = 2131231706;
  
  @DrawableRes
  public static final int icon_word_left_btn = 2131231707;
  
  @DrawableRes
  public static final int icon_word_right_btn = 2131231708;
  
  @DrawableRes
  public static final int icon_write_hanja = 2131231709;
  
  @DrawableRes
  public static final int icon_write_hanja_w = 2131231710;
  
  @DrawableRes
  public static final int illust_character_1 = 2131231711;
  
  @DrawableRes
  public static final int illust_character_2 = 2131231712;
  
  @DrawableRes
  public static final int illust_character_3 = 2131231713;
  
  @DrawableRes
  public static final int illust_installpopup = 2131231714;
  
  @DrawableRes
  public static final int image_advanced = 2131231715;
  
  @DrawableRes
  public static final int image_default = 2131231716;
  
  @DrawableRes
  public static final int image_default_1 = 2131231717;
  
  @DrawableRes
  public static final int image_default_2 = 2131231718;
  
  @DrawableRes
  public static final int image_gradation_opa25 = 2131231719;
  
  /**
   * "ima" sorts before "img" because 'a' precedes 'g', so the image_ entries (2131231715 to
   * 2131231719) come before img_benefit_1 at 2131231720.
   */
  @DrawableRes
  public static final int img_benefit_1 = 2131231720;
  
  @DrawableRes
  public static final int img_benefit_2 = 2131231721;
  
  @DrawableRes
  public static final int img_benefit_3 = 2131231722;
  
  @DrawableRes
  public static final int img_best_item = 2131231723;
  
  @DrawableRes
  public static final int img_brand_hj_1 = 2131231724;
  
  @DrawableRes
  public static final int img_brand_hj_2 = 2131231725;
  
  @DrawableRes
  public static final int img_brand_hj_3 = 2131231726;
  
  @DrawableRes
  public static final int img_brand_hj_4 = 2131231727;
  
  @DrawableRes
  public static final int img_brand_hj_5 = 2131231728;
  
  @DrawableRes
  public static final int img_brand_hj_6 = 2131231729;
  
  @DrawableRes
  public static final int img_brand_hj_7 = 2131231730;
  
  @DrawableRes
  public static final int img_brand_hj_8 = 2131231731;
  
  @DrawableRes
  public static final int img_light = 2131231732;
  
  @DrawableRes
  public static final int img_reddot_top = 2131231733;
  
  @DrawableRes
  public static final int img_ribbon_top = 2131231734;
  
  /**
   * The digit '0' (48) sorts below '_' (95), so indicator0_selected (2131231735) and
   * indicator0_unselected (2131231736) come before indicator_hj_f at 2131231737.
   */
  @DrawableRes
  public static final int indicator0_selected = 2131231735;
  
  @DrawableRes
  public static final int indicator0_unselected = 2131231736;
  
  @DrawableRes
  public static final int indicator_hj_f = 2131231737;
  
  @DrawableRes
  public static final int indicator_hj_nor = 2131231738;
  
  @DrawableRes
  public static final int indicator_select = 2131231739;
  
  @DrawableRes
  public static final int indicator_selected = 2131231740;
  
  @DrawableRes
  public static final int indicator_unselect = 2131231741;
  
  @DrawableRes
  public static final int indicator_unselected = 2131231742;
  
  @DrawableRes
  public static final int install_guide_content = 2131231743;
  
  @DrawableRes
  public static final int interstital_web_bg = 2131231744;
  
  /**
   * After the shared prefix "interstit", 'a' sorts before 'i', so interstital_web_bg (2131231744)
   * precedes interstitial_background_2 (2131231745). The names stand as written.
   */
  @DrawableRes
  public static final int interstitial_background_2 = 2131231745;
  
  @DrawableRes
  public static final int interstitial_background_3 = 2131231746;
  
  @DrawableRes
  public static final int interstitial_click_2 = 2131231747;
  
  @DrawableRes
  public static final int interstitial_click_3 = 2131231748;
  
  @DrawableRes
  public static final int java_f0f0f0 = 2131231749;
  
  @DrawableRes
  public static final int label_new = 2131231750;
  
  /**
   * "labe" sorts before "labl" because 'e' precedes 'l', so label_new (2131231750) comes right
   * before lable_bg (2131231751).
   */
  @DrawableRes
  public static final int lable_bg = 2131231751;
  
  @DrawableRes
  public static final int lable_bg2 = 2131231752;
  
  @DrawableRes
  public static final int lable_bg2_theme = 2131231753;
  
  @DrawableRes
  public static final int lable_bg2_theme_b = 2131231754;
  
  @DrawableRes
  public static final int lable_bg3 = 2131231755;
  
  @DrawableRes
  public static final int lable_bg3_theme = 2131231756;
  
  @DrawableRes
  public static final int lable_bg3_theme_b = 2131231757;
  
  /**
   * Each lable_ base name with a digit comes before its _theme form, and the digit forms before
   * the bare _theme form, since '2' through '5' sort below '_'. Thus lable_bg5 (2131231760)
   * precedes lable_bg_theme (2131231761).
   */
  @DrawableRes
  public static final int lable_bg4 = 2131231758;
  
  @DrawableRes
  public static final int lable_bg4_theme = 2131231759;
  
  @DrawableRes
  public static final int lable_bg5 = 2131231760;
  
  @DrawableRes
  public static final int lable_bg_theme = 2131231761;
  
  @DrawableRes
  public static final int lable_bg_v = 2131231762;
  
  @DrawableRes
  public static final int lable_bg_v_theme = 2131231763;
  
  @DrawableRes
  public static final int lable_disabled = 2131231764;
  
  @DrawableRes
  public static final int lable_disabled2 = 2131231765;
  
  @DrawableRes
  public static final int lable_disabled2_theme = 2131231766;
  
  @DrawableRes
  public static final int lable_disabled2_theme_b = 2131231767;
  
  @DrawableRes
  public static final int lable_disabled3 = 2131231768;
  
  @DrawableRes
  public static final int lable_disabled3_theme = 2131231769;
  
  @DrawableRes
  public static final int lable_disabled3_theme_b = 2131231770;
  
  @DrawableRes
  public static final int lable_disabled4 = 2131231771;
  
  @DrawableRes
  public static final int lable_disabled4_theme = 2131231772;
  
  @DrawableRes
  public static final int lable_disabled5 = 2131231773;
  
  @DrawableRes
  public static final int lable_disabled_theme = 2131231774;
  
  @DrawableRes
  public static final int lable_selected = 2131231775;
  
  @DrawableRes
  public static final int lable_selected2 = 2131231776;
  
  @DrawableRes
  public static final int lable_selected2_theme = 2131231777;
  
  @DrawableRes
  public static final int lable_selected2_theme_b = 2131231778;
  
  @DrawableRes
  public static final int lable_selected3 = 2131231779;
  
  @DrawableRes
  public static final int lable_selected3_theme = 2131231780;
  
  @DrawableRes
  public static final int lable_selected3_theme_b = 2131231781;
  
  @DrawableRes
  public static final int lable_selected4 = 2131231782;
  
  @DrawableRes
  public static final int lable_selected4_theme = 2131231783;
  
  @DrawableRes
  public static final int lable_selected5 = 2131231784;
  
  @DrawableRes
  public static final int lable_selected_theme = 2131231785;
  
  @DrawableRes
  public static final int letter_hidden = 2131231786;
  
  @DrawableRes
  public static final int letter_hidden_sel = 2131231787;
  
  @DrawableRes
  public static final int line_hj = 2131231788;
  
  @DrawableRes
  public static final int line_search_left = 2131231789;
  
  @DrawableRes
  public static final int line_search_length = 2131231790;
  
  @DrawableRes
  public static final int line_search_right = 2131231791;
  
  @DrawableRes
  public static final int line_search_width = 2131231792;
  
  @DrawableRes
  public static final int list_bullet = 2131231793;
  
  @DrawableRes
  public static final int list_check = 2131231794;
  
  @DrawableRes
  public static final int list_check_v = 2131231795;
  
  @DrawableRes
  public static final int list_dic_selector = 2131231796;
  
  @DrawableRes
  public static final int list_pin_selector = 2131231797;
  
  @DrawableRes
  public static final int list_prev = 2131231798;
  
  @DrawableRes
  public static final int list_selector = 2131231799;
  
  /**
   * "loa" sorts after "lis" because 'o' follows 'i', so this entry takes 2131231800, right after
   * list_selector at 2131231799.
   */
  @DrawableRes
  public static final int loading = 2131231800;
  
  @DrawableRes
  public static final int main_arr_l = 2131231801;
  
  @DrawableRes
  public static final int main_arr_l_w = 2131231802;
  
  @DrawableRes
  public static final int main_arr_r = 2131231803;
  
  @DrawableRes
  public static final int main_arr_r_w = 2131231804;
  
  @DrawableRes
  public static final int main_dic_selector = 2131231805;
  
  @DrawableRes
  public static final int main_dic_selector_theme = 2131231806;
  
  @DrawableRes
  public static final int main_game_selector = 2131231807;
  
  @DrawableRes
  public static final int main_game_selector_theme = 2131231808;
  
  @DrawableRes
  public static final int main_heart = 2131231809;
  
  @DrawableRes
  public static final int main_heart_w = 2131231810;
  
  @DrawableRes
  public static final int main_icon1 = 2131231811;
  
  @DrawableRes
  public static final int main_icon1_w = 2131231812;
  
  @DrawableRes
  public static final int main_icon2 = 2131231813;
  
  @DrawableRes
  public static final int main_icon2_w = 2131231814;
  
  @DrawableRes
  public static final int main_icon3 = 2131231815;
  
  @DrawableRes
  public static final int main_icon3_w = 2131231816;
  
  @DrawableRes
  public static final int main_pause = 2131231817;
  
  @DrawableRes
  public static final int main_pause_w = 2131231818;
  
  @DrawableRes
  public static final int main_play = 2131231819;
  
  @DrawableRes
  public static final int main_play_w = 2131231820;
  
  @DrawableRes
  public static final int main_speaker = 2131231821;
  
  @DrawableRes
  public static final int main_speaker_w = 2131231822;
  
  @DrawableRes
  public static final int main_write = 2131231823;
  
  @DrawableRes
  public static final int main_write_w = 2131231824;
  
  @DrawableRes
  public static final int material_cursor_drawable = 2131231825;
  
  @DrawableRes
  public static final int material_ic_calendar_black_24dp = 2131231826;
  
  @DrawableRes
  public static final int material_ic_clear_black_24dp = 2131231827;
  
  @DrawableRes
  public static final int material_ic_edit_black_24dp = 2131231828;
  
  @DrawableRes
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231829;
  
  @DrawableRes
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231830;
  
  @DrawableRes
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231831;
  
  @DrawableRes
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231832;
  
  @DrawableRes
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231833;
  
  @DrawableRes
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231834;
  
  /**
   * "media2" sorts before "media_" because '2' (50) is below '_' (95). The media2_widget_ run
   * therefore starts here at 2131231835 and ends before
   * media_session_service_notification_ic_music_note at 2131231857.
   */
  @DrawableRes
  public static final int media2_widget_custom_progress = 2131231835;
  
  @DrawableRes
  public static final int media2_widget_custom_progress_thumb = 2131231836;
  
  @DrawableRes
  public static final int media2_widget_ic_audiotrack = 2131231837;
  
  @DrawableRes
  public static final int media2_widget_ic_check = 2131231838;
  
  @DrawableRes
  public static final int media2_widget_ic_chevron_left = 2131231839;
  
  @DrawableRes
  public static final int media2_widget_ic_chevron_right = 2131231840;
  
  @DrawableRes
  public static final int media2_widget_ic_default_album_image = 2131231841;
  
  @DrawableRes
  public static final int media2_widget_ic_forward_30 = 2131231842;
  
  @DrawableRes
  public static final int media2_widget_ic_fullscreen = 2131231843;
  
  @DrawableRes
  public static final int media2_widget_ic_fullscreen_exit = 2131231844;
  
  @DrawableRes
  public static final int media2_widget_ic_launch = 2131231845;
  
  @DrawableRes
  public static final int media2_widget_ic_pause_circle_filled = 2131231846;
  
  @DrawableRes
  public static final int media2_widget_ic_play_circle_filled = 2131231847;
  
  @DrawableRes
  public static final int media2_widget_ic_replay_circle_filled = 2131231848;
  
  @DrawableRes
  public static final int media2_widget_ic_rewind_10 = 2131231849;
  
  @DrawableRes
  public static final int media2_widget_ic_settings = 2131231850;
  
  @DrawableRes
  public static final int media2_widget_ic_skip_next = 2131231851;
  
  @DrawableRes
  public static final int media2_widget_ic_skip_previous = 2131231852;
  
  @DrawableRes
  public static final int media2_widget_ic_speed = 2131231853;
  
  @DrawableRes
  public static final int media2_widget_ic_subtitle_off = 2131231854;
  
  @DrawableRes
  public static final int media2_widget_ic_subtitle_on = 2131231855;
  
  @DrawableRes
  public static final int media2_widget_title_bar_gradient = 2131231856;
  
  @DrawableRes
  public static final int media_session_service_notification_ic_music_note = 2131231857;
  
  @DrawableRes
  public static final int media_session_service_notification_ic_pause = 2131231858;
  
  @DrawableRes
  public static final int media_session_service_notification_ic_play = 2131231859;
  
  @DrawableRes
  public static final int media_session_service_notification_ic_skip_to_next = 2131231860;
  
  @DrawableRes
  public static final int media_session_service_notification_ic_skip_to_previous = 2131231861;
  
  @DrawableRes
  public static final int messenger_bubble_large_blue = 2131231862;
  
  @DrawableRes
  public static final int messenger_bubble_large_white = 2131231863;
  
  @DrawableRes
  public static final int messenger_bubble_small_blue = 2131231864;
  
  @DrawableRes
  public static final int messenger_bubble_small_white = 2131231865;
  
  @DrawableRes
  public static final int messenger_button_blue_bg_round = 2131231866;
  
  @DrawableRes
  public static final int messenger_button_blue_bg_selector = 2131231867;
  
  @DrawableRes
  public static final int messenger_button_send_round_shadow = 2131231868;
  
  @DrawableRes
  public static final int messenger_button_white_bg_round = 2131231869;
  
  @DrawableRes
  public static final int messenger_button_white_bg_selector = 2131231870;
  
  /**
   * "mob" sorts after "mes" because 'o' follows 'e', so this entry takes 2131231871, right after
   * the last messenger_ entry at 2131231870.
   */
  @DrawableRes
  public static final int mobon_check_off = 2131231871;
  
  @DrawableRes
  public static final int mobon_check_on = 2131231872;
  
  @DrawableRes
  public static final int mobon_checkbox = 2131231873;
  
  @DrawableRes
  public static final int mode_bg = 2131231874;
  
  @DrawableRes
  public static final int mode_bg_f = 2131231875;
  
  @DrawableRes
  public static final int mode_bg_theme = 2131231876;
  
  @DrawableRes
  public static final int mode_bg_theme_f = 2131231877;
  
  @DrawableRes
  public static final int mode_selector = 2131231878;
  
  @DrawableRes
  public static final int mode_selector_theme = 2131231879;
  
  @DrawableRes
  public static final int mraid_close = 2131231880;
  
  /**
   * At the second character 'r' sorts before 't', so mraid_close (2131231880) precedes this entry
   * (2131231881).
   */
  @DrawableRes
  public static final int mtrl_dialog_background = 2131231881;
  
  @DrawableRes
  public static final int mtrl_dropdown_arrow = 2131231882;
  
  @DrawableRes
  public static final int mtrl_ic_arrow_drop_down = 2131231883;
  
  @DrawableRes
  public static final int mtrl_ic_arrow_drop_up = 2131231884;
  
  @DrawableRes
  public static final int mtrl_ic_cancel = 2131231885;
  
  @DrawableRes
  public static final int mtrl_ic_error = 2131231886;
  
  @DrawableRes
  public static final int mtrl_navigation_bar_item_background = 2131231887;
  
  @DrawableRes
  public static final int mtrl_popupmenu_background = 2131231888;
  
  @DrawableRes
  public static final int mtrl_popupmenu_background_dark = 2131231889;
  
  @DrawableRes
  public static final int mtrl_tabs_default_indicator = 2131231890;
  
  @DrawableRes
  public static final int mute = 2131231891;
  
  @DrawableRes
  public static final int native_theme1_340x198_bg = 2131231892;
  
  @DrawableRes
  public static final int navigation_empty_icon = 2131231893;
  
  @DrawableRes
  public static final int no_ex_bg = 2131231894;
  
  @DrawableRes
  public static final int no_ex_bg_theme = 2131231895;
  
  @DrawableRes
  public static final int nophoto = 2131231896;
  
  /**
   * "nop" sorts before "not" because 'p' precedes 't', so nophoto (2131231896) comes directly
   * before this entry (2131231897).
   */
  @DrawableRes
  public static final int notification_action_background = 2131231897;
  
  @DrawableRes
  public static final int notification_bg = 2131231898;
  
  @DrawableRes
  public static final int notification_bg_low = 2131231899;
  
  @DrawableRes
  public static final int notification_bg_low_normal = 2131231900;
  
  @DrawableRes
  public static final int notification_bg_low_pressed = 2131231901;
  
  @DrawableRes
  public static final int notification_bg_normal = 2131231902;
  
  @DrawableRes
  public static final int notification_bg_normal_pressed = 2131231903;
  
  @DrawableRes
  public static final int notification_icon_background = 2131231904;
  
  @DrawableRes
  public static final int notification_template_icon_bg = 2131231905;
  
  @DrawableRes
  public static final int notification_template_icon_low_bg = 2131231906;
  
  @DrawableRes
  public static final int notification_tile_bg = 2131231907;
  
  @DrawableRes
  public static final int notify_panel_notification_icon_bg = 2131231908;
  
  /**
   * num0 through num9 occupy ten consecutive values, 2131231909 to 2131231918. Since only single
   * digits follow "num", character order matches numeric order here: numN holds 2131231909 plus N.
   */
  @DrawableRes
  public static final int num0 = 2131231909;
  
  @DrawableRes
  public static final int num1 = 2131231910;
  
  @DrawableRes
  public static final int num2 = 2131231911;
  
  @DrawableRes
  public static final int num3 = 2131231912;
  
  @DrawableRes
  public static final int num4 = 2131231913;
  
  @DrawableRes
  public static final int num5 = 2131231914;
  
  @DrawableRes
  public static final int num6 = 2131231915;
  
  @DrawableRes
  public static final int num7 = 2131231916;
  
  @DrawableRes
  public static final int num8 = 2131231917;
  
  @DrawableRes
  public static final int num9 = 2131231918;
  
  @DrawableRes
  public static final int open_url_background = 2131231919;
  
  /**
   * "open_" sorts before "openx" because '_' is below 'x', so open_url_background (2131231919)
   * precedes this entry (2131231920).
   */
  @DrawableRes
  public static final int openx_res_back_active = 2131231920;
  
  @DrawableRes
  public static final int openx_res_back_inactive = 2131231921;
  
  @DrawableRes
  public static final int openx_res_close_browser = 2131231922;
  
  @DrawableRes
  public static final int openx_res_close_interstitial = 2131231923;
  
  @DrawableRes
  public static final int openx_res_forth_active = 2131231924;
  
  @DrawableRes
  public static final int openx_res_forth_inactive = 2131231925;
  
  @DrawableRes
  public static final int openx_res_open_in_browser = 2131231926;
  
  @DrawableRes
  public static final int openx_res_refresh = 2131231927;
  
  @DrawableRes
  public static final int optout = 2131231928;
  
  @DrawableRes
  public static final int optout_exp = 2131231929;
  
  @DrawableRes
  public static final int pin_noti_btn = 2131231930;
  
  @DrawableRes
  public static final int pin_noti_btn_dark = 2131231931;
  
  @DrawableRes
  public static final int pin_noti_btn_selected = 2131231932;
  
  @DrawableRes
  public static final int pin_selector = 2131231933;
  
  /**
   * "pn" sorts after "pi" because 'n' follows 'i', so this entry takes 2131231934, after
   * pin_selector at 2131231933.
   */
  @DrawableRes
  public static final int pn_circular_progress = 2131231934;
  
  @DrawableRes
  public static final int popup_round_bg = 2131231935;
  
  @DrawableRes
  public static final int preference_list_divider_material = 2131231936;
  
  /**
   * "pre" sorts before "pro" because 'e' precedes 'o', so the preference_ entry (2131231936) comes
   * right before progress (2131231937).
   */
  @DrawableRes
  public static final int progress = 2131231937;
  
  @DrawableRes
  public static final int progress_circular = 2131231938;
  
  @DrawableRes
  public static final int progressbar_states = 2131231939;
  
  @DrawableRes
  public static final int rectangle = 2131231940;
  
  @DrawableRes
  public static final int rectangle_gray = 2131231941;
  
  @DrawableRes
  public static final int rectangle_trans_gray = 2131231942;
  
  @DrawableRes
  public static final int rectangle_yellow = 2131231943;
  
  @DrawableRes
  public static final int replay = 2131231944;
  
  @DrawableRes
  public static final int rfp_instream_placeholder = 2131231945;
  
  @DrawableRes
  public static final int ripple = 2131231946;
  
  @DrawableRes
  public static final int ripple_accent = 2131231947;
  
  @DrawableRes
  public static final int round_banner_text = 2131231948;
  
  @DrawableRes
  public static final int round_rect_white = 2131231949;
  
  /**
   * "round_" sorts before "rounde" because '_' is below 'e', so round_banner_text (2131231948) and
   * round_rect_white (2131231949) precede rounded at 2131231950.
   */
  @DrawableRes
  public static final int rounded = 2131231950;
  
  @DrawableRes
  public static final int rounded_button = 2131231951;
  
  @DrawableRes
  public static final int rounded_button2 = 2131231952;
  
  @DrawableRes
  public static final int rounded_button3 = 2131231953;
  
  @DrawableRes
  public static final int rounded_button4 = 2131231954;
  
  @DrawableRes
  public static final int rounded_button5 = 2131231955;
  
  @DrawableRes
  public static final int rounded_button6 = 2131231956;
  
  @DrawableRes
  public static final int rounded_button7 = 2131231957;
  
  /**
   * The digits '2' through '7' sort below '_', so rounded_button2 through rounded_button7 (ending
   * at 2131231957) come before rounded_button_black at 2131231958.
   */
  @DrawableRes
  public static final int rounded_button_black = 2131231958;
  
  @DrawableRes
  public static final int rounded_button_s14000000 = 2131231959;
  
  @DrawableRes
  public static final int rounded_button_transparent = 2131231960;
  
  @DrawableRes
  public static final int rounded_button_transparent_b_s = 2131231961;
  
  @DrawableRes
  public static final int rounded_corner_green = 2131231962;
  
  @DrawableRes
  public static final int rounded_corner_lightgray = 2131231963;
  
  @DrawableRes
  public static final int scr2 = 2131231964;
  
  @DrawableRes
  public static final int scr2_f = 2131231965;
  
  @DrawableRes
  public static final int search = 2131231966;
  
  @DrawableRes
  public static final int search_bg = 2131231967;
  
  @DrawableRes
  public static final int search_f = 2131231968;
  
  @DrawableRes
  public static final int search_selector = 2131231969;
  
  @DrawableRes
  public static final int shadow = 2131231970;
  
  @DrawableRes
  public static final int simplecircle = 2131231971;
  
  @DrawableRes
  public static final int skip = 2131231972;
  
  /**
   * Starts the smaato_sdk_ run at 2131231973, after skip at 2131231972; "sm" sorts after "sk"
   * because 'm' follows 'k'.
   */
  @DrawableRes
  public static final int smaato_sdk_core_back = 2131231973;
  
  @DrawableRes
  public static final int smaato_sdk_core_back_disabled = 2131231974;
  
  @DrawableRes
  public static final int smaato_sdk_core_background = 2131231975;
  
  @DrawableRes
  public static final int smaato_sdk_core_browser_bottom_button_layout_bg = 2131231976;
  
  @DrawableRes
  public static final int smaato_sdk_core_browser_progress_bar = 2131231977;
  
  @DrawableRes
  public static final int smaato_sdk_core_browser_top_button_layout_bg = 2131231978;
  
  @DrawableRes
  public static final int smaato_sdk_core_circle_close = 2131231979;
  
  @DrawableRes
  public static final int smaato_sdk_core_close = 2131231980;
  
  @DrawableRes
  public static final int smaato_sdk_core_forward = 2131231981;
  
  @DrawableRes
  public static final int smaato_sdk_core_forward_disabled = 2131231982;
  
  @DrawableRes
  public static final int smaato_sdk_core_ic_browser_background_selector = 2131231983;
  
  @DrawableRes
  public static final int smaato_sdk_core_ic_browser_backward_selector = 2131231984;
  
  @DrawableRes
  public static final int smaato_sdk_core_ic_browser_forward_selector = 2131231985;
  
  @DrawableRes
  public static final int smaato_sdk_core_ic_browser_secure_connection = 2131231986;
  
  @DrawableRes
  public static final int smaato_sdk_core_lock = 2131231987;
  
  @DrawableRes
  public static final int smaato_sdk_core_open_in_browser = 2131231988;
  
  @DrawableRes
  public static final int smaato_sdk_core_progress_bar = 2131231989;
  
  @DrawableRes
  public static final int smaato_sdk_core_refresh = 2131231990;
  
  @DrawableRes
  public static final int smaato_sdk_core_watermark = 2131231991;
  
  @DrawableRes
  public static final int smaato_sdk_native_ic_privacy = 2131231992;
  
  @DrawableRes
  public static final int smaato_sdk_video_muted = 2131231993;
  
  @DrawableRes
  public static final int smaato_sdk_video_skip = 2131231994;
  
  @DrawableRes
  public static final int smaato_sdk_video_unmuted = 2131231995;
  
  @DrawableRes
  public static final int speaker_noti_btn = 2131231996;
  
  @DrawableRes
  public static final int speaker_noti_btn_dark = 2131231997;
  
  @DrawableRes
  public static final int stroke_order_btn = 2131231998;
  
  @DrawableRes
  public static final int tab_background = 2131231999;
  
  /**
   * "tes" sorts after "tab" because 'e' follows 'a', so this entry takes 2131232000, right after
   * tab_background at 2131231999.
   */
  @DrawableRes
  public static final int test_custom_background = 2131232000;
  
  @DrawableRes
  public static final int text_selector1 = 2131232001;
  
  @DrawableRes
  public static final int text_selector2 = 2131232002;
  
  @DrawableRes
  public static final int title_hanja = 2131232003;
  
  @DrawableRes
  public static final int title_logo = 2131232004;
  
  @DrawableRes
  public static final int title_stick = 2131232005;
  
  @DrawableRes
  public static final int title_zensatia = 2131232006;
  
  @DrawableRes
  public static final int tooltip_frame_dark = 2131232007;
  
  @DrawableRes
  public static final int tooltip_frame_light = 2131232008;
  
  /**
   * "tt" sorts after "to" because 't' follows 'o', so the tt_ run starts here at 2131232009, after
   * tooltip_frame_light at 2131232008.
   */
  @DrawableRes
  public static final int tt_ad_backup_bg_top_right = 2131232009;
  
  @DrawableRes
  public static final int tt_ad_backup_bk = 2131232010;
  
  @DrawableRes
  public static final int tt_ad_backup_bk2 = 2131232011;
  
  @DrawableRes
  public static final int tt_ad_closed_background_300_250 = 2131232012;
  
  @DrawableRes
  public static final int tt_ad_closed_background_320_50 = 2131232013;
  
  @DrawableRes
  public static final int tt_ad_closed_logo_red = 2131232014;
  
  @DrawableRes
  public static final int tt_ad_cover_btn_begin_bg = 2131232015;
  
  @DrawableRes
  public static final int tt_ad_cover_btn_draw_begin_bg = 2131232016;
  
  @DrawableRes
  public static final int tt_ad_download_progress_bar_horizontal = 2131232017;
  
  @DrawableRes
  public static final int tt_ad_landing_loading_three_left = 2131232018;
  
  @DrawableRes
  public static final int tt_ad_landing_loading_three_mid = 2131232019;
  
  @DrawableRes
  public static final int tt_ad_landing_loading_three_right = 2131232020;
  
  @DrawableRes
  public static final int tt_ad_loading_three_left = 2131232021;
  
  @DrawableRes
  public static final int tt_ad_loading_three_mid = 2131232022;
  
  @DrawableRes
  public static final int tt_ad_loading_three_right = 2131232023;
  
  @DrawableRes
  public static final int tt_ad_logo = 2131232024;
  
  @DrawableRes
  public static final int tt_ad_logo_background = 2131232025;
  
  @DrawableRes
  public static final int tt_ad_logo_new = 2131232026;
  
  @DrawableRes
  public static final int tt_ad_logo_reward_full = 2131232027;
  
  @DrawableRes
  public static final int tt_ad_skip_btn_bg = 2131232028;
  
  @DrawableRes
  public static final int tt_ad_skip_btn_bg2 = 2131232029;
  
  @DrawableRes
  public static final int tt_back_video = 2131232030;
  
  @DrawableRes
  public static final int tt_backup_btn_1 = 2131232031;
  
  @DrawableRes
  public static final int tt_backup_btn_2 = 2131232032;
  
  @DrawableRes
  public static final int tt_browser_download_selector = 2131232033;
  
  @DrawableRes
  public static final int tt_browser_progress_style = 2131232034;
  
  @DrawableRes
  public static final int tt_circle_solid_mian = 2131232035;
  
  @DrawableRes
  public static final int tt_close_move_detail = 2131232036;
  
  @DrawableRes
  public static final int tt_close_move_details_normal = 2131232037;
  
  @DrawableRes
  public static final int tt_close_move_details_pressed = 2131232038;
  
  @DrawableRes
  public static final int tt_comment_tv = 2131232039;
  
  @DrawableRes
  public static final int tt_custom_dialog_bg = 2131232040;
  
  @DrawableRes
  public static final int tt_detail_video_btn_bg = 2131232041;
  
  @DrawableRes
  public static final int tt_dislike_bottom_seletor = 2131232042;
  
  @DrawableRes
  public static final int tt_dislike_cancle_bg_selector = 2131232043;
  
  @DrawableRes
  public static final int tt_dislike_dialog_bg = 2131232044;
  
  @DrawableRes
  public static final int tt_dislike_icon = 2131232045;
  
  @DrawableRes
  public static final int tt_dislike_icon2 = 2131232046;
  
  @DrawableRes
  public static final int tt_dislike_middle_seletor = 2131232047;
  
  @DrawableRes
  public static final int tt_dislike_top_bg = 2131232048;
  
  @DrawableRes
  public static final int tt_dislike_top_seletor = 2131232049;
  
  @DrawableRes
  public static final int tt_download_corner_bg = 2131232050;
  
  @DrawableRes
  public static final int tt_draw_back_bg = 2131232051;
  
  @DrawableRes
  public static final int tt_enlarge_video = 2131232052;
  
  @DrawableRes
  public static final int tt_forward_video = 2131232053;
  
  @DrawableRes
  public static final int tt_full_reward_loading_progress_style = 2131232054;
  
  @DrawableRes
  public static final int tt_install_bk = 2131232055;
  
  @DrawableRes
  public static final int tt_install_btn_bk = 2131232056;
  
  @DrawableRes
  public static final int tt_interact_circle = 2131232057;
  
  @DrawableRes
  public static final int tt_interact_oval = 2131232058;
  
  @DrawableRes
  public static final int tt_leftbackbutton_titlebar_photo_preview = 2131232059;
  
  @DrawableRes
  public static final int tt_leftbackicon_selector = 2131232060;
  
  @DrawableRes
  public static final int tt_leftbackicon_selector_for_dark = 2131232061;
  
  @DrawableRes
  public static final int tt_lefterbackicon_titlebar = 2131232062;
  
  @DrawableRes
  public static final int tt_lefterbackicon_titlebar_for_dark = 2131232063;
  
  @DrawableRes
  public static final int tt_lefterbackicon_titlebar_press = 2131232064;
  
  @DrawableRes
  public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131232065;
  
  @DrawableRes
  public static final int tt_mute = 2131232066;
  
  @DrawableRes
  public static final int tt_mute_btn_bg = 2131232067;
  
  @DrawableRes
  public static final int tt_new_pause_video = 2131232068;
  
  @DrawableRes
  public static final int tt_new_pause_video_press = 2131232069;
  
  @DrawableRes
  public static final int tt_new_play_video = 2131232070;
  
  @DrawableRes
  public static final int tt_normalscreen_loading = 2131232071;
  
  @DrawableRes
  public static final int tt_pangle_ad_banner_logo_bg = 2131232072;
  
  @DrawableRes
  public static final int tt_pangle_ad_close_btn_bg = 2131232073;
  
  @DrawableRes
  public static final int tt_pangle_ad_close_drawable = 2131232074;
  
  @DrawableRes
  public static final int tt_pangle_ad_logo_bg = 2131232075;
  
  @DrawableRes
  public static final int tt_pangle_ad_mute_btn_bg = 2131232076;
  
  @DrawableRes
  public static final int tt_pangle_ad_ratingbar_style = 2131232077;
  
  @DrawableRes
  public static final int tt_pangle_banner_btn_bg = 2131232078;
  
  @DrawableRes
  public static final int tt_pangle_btn_bg = 2131232079;
  
  @DrawableRes
  public static final int tt_pangle_close_icon = 2131232080;
  
  @DrawableRes
  public static final int tt_pangle_logo_white = 2131232081;
  
  @DrawableRes
  public static final int tt_pangle_star_empty_bg = 2131232082;
  
  @DrawableRes
  public static final int tt_pangle_star_full_bg = 2131232083;
  
  @DrawableRes
  public static final int tt_play_movebar_textpage = 2131232084;
  
  @DrawableRes
  public static final int tt_playable_btn_bk = 2131232085;
  
  @DrawableRes
  public static final int tt_playable_progress_style = 2131232086;
  
  @DrawableRes
  public static final int tt_privacy_back_icon = 2131232087;
  
  @DrawableRes
  public static final int tt_privacy_bg = 2131232088;
  
  @DrawableRes
  public static final int tt_privacy_btn_bg = 2131232089;
  
  @DrawableRes
  public static final int tt_privacy_webview_bg = 2131232090;
  
  @DrawableRes
  public static final int tt_refreshing_video_textpage = 2131232091;
  
  @DrawableRes
  public static final int tt_refreshing_video_textpage_normal = 2131232092;
  
  @DrawableRes
  public static final int tt_refreshing_video_textpage_pressed = 2131232093;
  
  @DrawableRes
  public static final int tt_reward_countdown_bg = 2131232094;
  
  @DrawableRes
  public static final int tt_reward_dislike_icon = 2131232095;
  
  @DrawableRes
  public static final int tt_reward_full_new_bar_bg = 2131232096;
  
  @DrawableRes
  public static final int tt_reward_full_new_bar_btn_bg = 2131232097;
  
  @DrawableRes
  public static final int tt_reward_full_video_backup_btn_bg = 2131232098;
  
  @DrawableRes
  public static final int tt_reward_video_download_btn_bg = 2131232099;
  
  @DrawableRes
  public static final int tt_seek_progress = 2131232100;
  
  @DrawableRes
  public static final int tt_seek_thumb = 2131232101;
  
  @DrawableRes
  public static final int tt_seek_thumb_fullscreen = 2131232102;
  
  @DrawableRes
  public static final int tt_seek_thumb_fullscreen_press = 2131232103;
  
  @DrawableRes
  public static final int tt_seek_thumb_fullscreen_selector = 2131232104;
  
  @DrawableRes
  public static final int tt_seek_thumb_normal = 2131232105;
  
  @DrawableRes
  public static final int tt_seek_thumb_press = 2131232106;
  
  @DrawableRes
  public static final int tt_shadow_btn_back = 2131232107;
  
  @DrawableRes
  public static final int tt_shadow_btn_back_withoutnight = 2131232108;
  
  @DrawableRes
  public static final int tt_shadow_fullscreen_top = 2131232109;
  
  @DrawableRes
  public static final int tt_shadow_lefterback_titlebar = 2131232110;
  
  @DrawableRes
  public static final int tt_shadow_lefterback_titlebar_press = 2131232111;
  
  @DrawableRes
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131232112;
  
  @DrawableRes
  public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131232113;
  
  @DrawableRes
  public static final int tt_shrink_fullscreen = 2131232114;
  
  @DrawableRes
  public static final int tt_shrink_video = 2131232115;
  
  @DrawableRes
  public static final int tt_skip_text_bg = 2131232116;
  
  @DrawableRes
  public static final int tt_splash_hand = 2131232117;
  
  @DrawableRes
  public static final int tt_splash_hand2 = 2131232118;
  
  @DrawableRes
  public static final int tt_splash_mute = 2131232119;
  
  @DrawableRes
  public static final int tt_splash_rock = 2131232120;
  
  @DrawableRes
  public static final int tt_splash_slide_right_bg = 2131232121;
  
  @DrawableRes
  public static final int tt_splash_slide_right_circle = 2131232122;
  
  @DrawableRes
  public static final int tt_splash_slide_up_arrow = 2131232123;
  
  @DrawableRes
  public static final int tt_splash_slide_up_bg = 2131232124;
  
  @DrawableRes
  public static final int tt_splash_slide_up_circle = 2131232125;
  
  @DrawableRes
  public static final int tt_splash_slide_up_finger = 2131232126;
  
  @DrawableRes
  public static final int tt_splash_twist = 2131232127;
  
  @DrawableRes
  public static final int tt_splash_unmute = 2131232128;
  
  @DrawableRes
  public static final int tt_star = 2131232129;
  
  @DrawableRes
  public static final int tt_star_thick = 2131232130;
  
  @DrawableRes
  public static final int tt_stop_movebar_textpage = 2131232131;
  
  @DrawableRes
  public static final int tt_suggestion_logo = 2131232132;
  
  @DrawableRes
  public static final int tt_titlebar_close = 2131232133;
  
  @DrawableRes
  public static final int tt_titlebar_close_drawable = 2131232134;
  
  @DrawableRes
  public static final int tt_titlebar_close_for_dark = 2131232135;
  
  @DrawableRes
  public static final int tt_titlebar_close_press = 2131232136;
  
  @DrawableRes
  public static final int tt_titlebar_close_press_for_dark = 2131232137;
  
  @DrawableRes
  public static final int tt_titlebar_close_seletor = 2131232138;
  
  @DrawableRes
  public static final int tt_titlebar_close_seletor_for_dark = 2131232139;
  
  @DrawableRes
  public static final int tt_unmute = 2131232140;
  
  @DrawableRes
  public static final int tt_up_slide = 2131232141;
  
  @DrawableRes
  public static final int tt_user = 2131232142;
  
  @DrawableRes
  public static final int tt_video_black_desc_gradient = 2131232143;
  
  @DrawableRes
  public static final int tt_video_close = 2131232144;
  
  @DrawableRes
  public static final int tt_video_close_drawable = 2131232145;
  
  @DrawableRes
  public static final int tt_video_loading_progress_bar = 2131232146;
  
  @DrawableRes
  public static final int tt_video_progress = 2131232147;
  
  @DrawableRes
  public static final int tt_video_progress_drawable = 2131232148;
  
  @DrawableRes
  public static final int tt_video_traffic_continue_play_bg = 2131232149;
  
  @DrawableRes
  public static final int tt_white_lefterbackicon_titlebar = 2131232150;
  
  @DrawableRes
  public static final int tt_white_lefterbackicon_titlebar_press = 2131232151;
  
  @DrawableRes
  public static final int tt_white_righterbackicon_titlebar = 2131232152;
  
  /**
   * The tt_ run ends with tt_white_righterbackicon_titlebar at 2131232152, and this first 'u' name
   * follows at 2131232153.
   */
  @DrawableRes
  public static final int unlock_image_selector = 2131232153;
  
  @DrawableRes
  public static final int unlock_image_selector_theme = 2131232154;
  
  @DrawableRes
  public static final int unmute = 2131232155;
  
  @DrawableRes
  public static final int usage = 2131232156;
  
  @DrawableRes
  public static final int w4 = 2131232157;
  
  /**
   * The digit '4' (52) sorts below 'a' (97), so w4 (2131232157) precedes wallpaper_1 (2131232158);
   * the wallpaper_ entries then run to wallpaper_7 at 2131232164.
   */
  @DrawableRes
  public static final int wallpaper_1 = 2131232158;
  
  @DrawableRes
  public static final int wallpaper_2 = 2131232159;
  
  @DrawableRes
  public static final int wallpaper_3 = 2131232160;
  
  @DrawableRes
  public static final int wallpaper_4 = 2131232161;
  
  @DrawableRes
  public static final int wallpaper_5 = 2131232162;
  
  @DrawableRes
  public static final int wallpaper_6 = 2131232163;
  
  @DrawableRes
  public static final int wallpaper_7 = 2131232164;
  
  /**
   * write_del is a prefix of the names after it, so it comes first at 2131232165, followed by
   * write_del_f, write_del_fill, write_del_line and write_del_once. Within these, "f" precedes
   * "fill" as a prefix, and 'f' precedes 'l' and 'o'.
   */
  @DrawableRes
  public static final int write_del = 2131232165;
  
  @DrawableRes
  public static final int write_del_f = 2131232166;
  
  @DrawableRes
  public static final int write_del_fill = 2131232167;
  
  @DrawableRes
  public static final int write_del_line = 2131232168;
  
  @DrawableRes
  public static final int write_del_once = 2131232169;
  
  @DrawableRes
  public static final int write_paper = 2131232170;
  
  @DrawableRes
  public static final int write_paper_normal = 2131232171;
  
  /**
   * Highest value in the table, 2131232172. "write_" sorts before "writeb" because '_' is below
   * 'b', which is why this entry follows write_paper_normal (2131232171). The span from 2131230740
   * to here holds one value for every constant, with no gaps and no repeats.
   */
  @DrawableRes
  public static final int writebtn_selector = 2131232172;
  
  /**
   * The only constructor is private and empty, so no code outside this class can create an
   * instance.
   */
  private R$drawable() {}
}
