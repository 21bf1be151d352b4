/*
 * Holds a flat table of named int identifiers as public static final fields of one final class,
 * with no methods and no instance state, so callers read each value directly by field name. The
 * values strictly rise in declaration order, which is also the alphabetical order of the names, so
 * no two fields share a value. Almost every field is a constant variable initialized where it is
 * declared, and its value is copied into any class that references it when that class is compiled.
 * The two blank finals, pink_box and white_box, get their values from the static initializer at
 * the end when this class is first initialized. No call order is needed, since that initializer is
 * the only code that runs.
 */
package app.resources2;

/**
 * Making the class final only stops subclassing. Every field is static, so callers never need an
 * instance. Constant fields are copied into referencing classes at their compile time, so a value
 * edited here does not reach classes that were already compiled until those are rebuilt as well.
 */
public final class DrawableRes {
  /**
   * This is the smallest value in the table, 2131230797. The abc_ entries that follow each rise by
   * exactly one up to abc_vector_test at 2131230875, so this run holds 79 consecutive values
   * (2131230875 - 2131230797 + 1 = 79), matching its 79 fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230797;

  public static final int abc_action_bar_item_background_material = 2131230798;

  public static final int abc_btn_borderless_material = 2131230799;

  public static final int abc_btn_check_material = 2131230800;

  public static final int abc_btn_check_material_anim = 2131230801;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230802;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230803;

  public static final int abc_btn_colored_material = 2131230804;

  public static final int abc_btn_default_mtrl_shape = 2131230805;

  public static final int abc_btn_radio_material = 2131230806;

  public static final int abc_btn_radio_material_anim = 2131230807;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230808;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230809;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230810;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230811;

  public static final int abc_cab_background_internal_bg = 2131230812;

  public static final int abc_cab_background_top_material = 2131230813;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230814;

  public static final int abc_control_background_material = 2131230815;

  public static final int abc_dialog_material_background = 2131230816;

  public static final int abc_edit_text_material = 2131230817;

  public static final int abc_ic_ab_back_material = 2131230818;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230819;

  public static final int abc_ic_clear_material = 2131230820;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230821;

  public static final int abc_ic_go_search_api_material = 2131230822;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230823;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230824;

  public static final int abc_ic_menu_overflow_material = 2131230825;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230826;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230827;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230828;

  public static final int abc_ic_search_api_material = 2131230829;

  public static final int abc_ic_voice_search_api_material = 2131230830;

  public static final int abc_item_background_holo_dark = 2131230831;

  public static final int abc_item_background_holo_light = 2131230832;

  public static final int abc_list_divider_material = 2131230833;

  public static final int abc_list_divider_mtrl_alpha = 2131230834;

  public static final int abc_list_focused_holo = 2131230835;

  public static final int abc_list_longpressed_holo = 2131230836;

  public static final int abc_list_pressed_holo_dark = 2131230837;

  public static final int abc_list_pressed_holo_light = 2131230838;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230839;

  public static final int abc_list_selector_background_transition_holo_light = 2131230840;

  public static final int abc_list_selector_disabled_holo_dark = 2131230841;

  public static final int abc_list_selector_disabled_holo_light = 2131230842;

  public static final int abc_list_selector_holo_dark = 2131230843;

  public static final int abc_list_selector_holo_light = 2131230844;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230845;

  public static final int abc_popup_background_mtrl_mult = 2131230846;

  public static final int abc_ratingbar_indicator_material = 2131230847;

  public static final int abc_ratingbar_material = 2131230848;

  public static final int abc_ratingbar_small_material = 2131230849;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230850;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230851;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230852;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230853;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230854;

  public static final int abc_seekbar_thumb_material = 2131230855;

  public static final int abc_seekbar_tick_mark_material = 2131230856;

  public static final int abc_seekbar_track_material = 2131230857;

  public static final int abc_spinner_mtrl_am_alpha = 2131230858;

  public static final int abc_spinner_textfield_background_material = 2131230859;

  public static final int abc_star_black_48dp = 2131230860;

  public static final int abc_star_half_black_48dp = 2131230861;

  public static final int abc_switch_thumb_material = 2131230862;

  public static final int abc_switch_track_mtrl_alpha = 2131230863;

  public static final int abc_tab_indicator_material = 2131230864;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230865;

  public static final int abc_text_cursor_material = 2131230866;

  public static final int abc_text_select_handle_left_mtrl = 2131230867;

  public static final int abc_text_select_handle_middle_mtrl = 2131230868;

  public static final int abc_text_select_handle_right_mtrl = 2131230869;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230870;

  public static final int abc_textfield_default_mtrl_alpha = 2131230871;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230872;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230873;

  public static final int abc_textfield_search_material = 2131230874;

  public static final int abc_vector_test = 2131230875;

  /**
   * The run breaks here. abc_vector_test ends at 2131230875 and this entry is 2131230886, a jump
   * of 11. Because of such gaps, callers must name each field rather than derive one value from
   * another by adding an offset.
   */
  public static final int admob_close_button_black_circle_white_cross = 2131230886;

  public static final int admob_close_button_white_circle_black_cross = 2131230887;

  public static final int admob_close_button_white_cross = 2131230888;

  /**
   * The gap here is far wider than the last one: the previous entry is 2131230888 and this one is
   * 2131231043, a jump of 155. The distance between neighbors carries no meaning that code can
   * rely on.
   */
  public static final int arrow_back = 2131231043;

  public static final int avd_hide_password = 2131231044;

  public static final int avd_show_password = 2131231045;

  public static final int back_btn = 2131231066;

  public static final int back_btn_white = 2131231067;

  public static final int back_continue_btn = 2131231068;

  public static final int baseline_person_24 = 2131231089;

  public static final int bg_circular = 2131231096;

  public static final int bg_overlay = 2131231103;

  public static final int bg_shape = 2131231107;

  public static final int bg_shine = 2131231108;

  public static final int black_crown = 2131231211;

  public static final int black_wrong = 2131231212;

  public static final int border = 2131231215;

  public static final int border_shine = 2131231218;

  public static final int border_sub = 2131231219;

  public static final int bottom_shadow = 2131231221;

  /**
   * The four btn_checkbox_ entries run from 2131231308 to 2131231311, but btn_radio_off_mtrl below
   * is 2131231313. Even inside one naming group there can be a hole, here a single missing value,
   * 2131231312.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231308;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231309;

  public static final int btn_checkbox_unchecked_mtrl = 2131231310;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231311;

  public static final int btn_radio_off_mtrl = 2131231313;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231314;

  public static final int btn_radio_on_mtrl = 2131231315;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231316;

  public static final int button_line = 2131231320;

  public static final int check_circle = 2131231380;

  public static final int close = 2131231387;

  public static final int close_bg = 2131231388;

  public static final int close_button_55 = 2131231389;

  /**
   * The 19 common_ entries from here down form one unbroken run, 2131231419 through 2131231437
   * (2131231437 - 2131231419 + 1 = 19). Inserting a name inside this run would break that
   * contiguity, together with the ascending order of the values below it if they are kept in name
   * order.
   */
  public static final int common_full_open_on_phone = 2131231419;

  public static final int common_google_signin_btn_icon_dark = 2131231420;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231421;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231422;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231423;

  public static final int common_google_signin_btn_icon_disabled = 2131231424;

  public static final int common_google_signin_btn_icon_light = 2131231425;

  public static final int common_google_signin_btn_icon_light_focused = 2131231426;

  public static final int common_google_signin_btn_icon_light_normal = 2131231427;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231428;

  public static final int common_google_signin_btn_text_dark = 2131231429;

  public static final int common_google_signin_btn_text_dark_focused = 2131231430;

  public static final int common_google_signin_btn_text_dark_normal = 2131231431;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231432;

  public static final int common_google_signin_btn_text_disabled = 2131231433;

  public static final int common_google_signin_btn_text_light = 2131231434;

  public static final int common_google_signin_btn_text_light_focused = 2131231435;

  public static final int common_google_signin_btn_text_light_normal = 2131231436;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231437;

  public static final int curved_all_egdes = 2131231454;

  public static final int curved_bg = 2131231456;

  public static final int design_fab_background = 2131231465;

  public static final int design_ic_visibility = 2131231466;

  public static final int design_ic_visibility_off = 2131231467;

  public static final int design_password_eye = 2131231468;

  public static final int design_snackbar_background = 2131231469;

  public static final int divider_round = 2131231474;

  public static final int done_active = 2131231518;

  public static final int done_sub = 2131231519;

  /**
   * Another wide jump: done_sub is 2131231519 and this entry is 2131231785, a difference of 266.
   * The ascending order holds across the gap, which is all the table guarantees about its
   * neighbors.
   */
  public static final int free_video = 2131231785;

  public static final int gold_box = 2131231807;

  public static final int gold_crown = 2131231808;

  public static final int gold_rectangle = 2131231809;

  public static final int gold_rectangle_2 = 2131231810;

  public static final int gold_tick = 2131231811;

  public static final int googleg_disabled_color_18 = 2131231812;

  public static final int googleg_standard_color_18 = 2131231813;

  /**
   * The two googleg_ entries just above are 2131231812 and 2131231813, and this entry is
   * 2131231846, 33 higher. Adjacency in name order therefore does not mean adjacency in value.
   */
  public static final int gradient_button = 2131231846;

  public static final int ic_arrow_back = 2131231878;

  public static final int ic_arrow_back_black_24 = 2131231879;

  public static final int ic_baseline_arrow_forward_24 = 2131231891;

  public static final int ic_baseline_home_24 = 2131231900;

  public static final int ic_baseline_notifications_24 = 2131231903;

  public static final int ic_baseline_search_24 = 2131231906;

  public static final int ic_call_answer = 2131231912;

  public static final int ic_call_answer_low = 2131231913;

  public static final int ic_call_answer_video = 2131231914;

  public static final int ic_call_answer_video_low = 2131231915;

  public static final int ic_call_decline = 2131231916;

  public static final int ic_call_decline_low = 2131231917;

  public static final int ic_cancel = 2131231919;

  public static final int ic_clear_black_24 = 2131231927;

  public static final int ic_clock_black_24dp = 2131231929;

  public static final int ic_close = 2131231930;

  public static final int ic_delete = 2131231939;

  public static final int ic_keyboard_black_24dp = 2131231965;

  public static final int ic_launcher_background = 2131231967;

  public static final int ic_launcher_foreground = 2131231968;

  public static final int ic_link = 2131231970;

  public static final int ic_m3_chip_check = 2131231971;

  public static final int ic_m3_chip_checked_circle = 2131231972;

  public static final int ic_m3_chip_close = 2131231973;

  public static final int ic_mtrl_checked_circle = 2131231977;

  public static final int ic_mtrl_chip_checked_black = 2131231978;

  public static final int ic_mtrl_chip_checked_circle = 2131231979;

  public static final int ic_mtrl_chip_close_circle = 2131231980;

  public static final int ic_search_black_24 = 2131231997;

  public static final int inactive_circle = 2131232020;

  public static final int indeterminate_static = 2131232022;

  public static final int info_rest_video = 2131232028;

  public static final int m3_avd_hide_password = 2131232120;

  public static final int m3_avd_show_password = 2131232121;

  public static final int m3_bottom_sheet_drag_handle = 2131232122;

  public static final int m3_password_eye = 2131232123;

  public static final int m3_popupmenu_background_overlay = 2131232124;

  public static final int m3_radiobutton_ripple = 2131232125;

  public static final int m3_selection_control_ripple = 2131232126;

  public static final int m3_tabs_background = 2131232127;

  public static final int m3_tabs_line_indicator = 2131232128;

  public static final int m3_tabs_rounded_line_indicator = 2131232129;

  public static final int m3_tabs_transparent_background = 2131232130;

  /**
   * The ten material_ entries from here run contiguously from 2131232154 to 2131232163, and the
   * mtrl_ group that follows starts at 2131232192, 29 higher.
   */
  public static final int material_cursor_drawable = 2131232154;

  public static final int material_ic_calendar_black_24dp = 2131232155;

  public static final int material_ic_clear_black_24dp = 2131232156;

  public static final int material_ic_edit_black_24dp = 2131232157;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232158;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232159;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232160;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232161;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232162;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232163;

  /**
   * The 37 mtrl_ entries from here through mtrl_tabs_default_indicator are one contiguous run,
   * 2131232192 to 2131232228 (2131232228 - 2131232192 + 1 = 37). They are the largest unbroken
   * block in the table.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131232192;

  public static final int mtrl_checkbox_button = 2131232193;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131232194;

  public static final int mtrl_checkbox_button_icon = 2131232195;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232196;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232197;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232198;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232199;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232200;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232201;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131232202;

  public static final int mtrl_dialog_background = 2131232203;

  public static final int mtrl_dropdown_arrow = 2131232204;

  public static final int mtrl_ic_arrow_drop_down = 2131232205;

  public static final int mtrl_ic_arrow_drop_up = 2131232206;

  public static final int mtrl_ic_cancel = 2131232207;

  public static final int mtrl_ic_check_mark = 2131232208;

  public static final int mtrl_ic_checkbox_checked = 2131232209;

  public static final int mtrl_ic_checkbox_unchecked = 2131232210;

  public static final int mtrl_ic_error = 2131232211;

  public static final int mtrl_ic_indeterminate = 2131232212;

  public static final int mtrl_navigation_bar_item_background = 2131232213;

  public static final int mtrl_popupmenu_background = 2131232214;

  public static final int mtrl_popupmenu_background_overlay = 2131232215;

  public static final int mtrl_switch_thumb = 2131232216;

  public static final int mtrl_switch_thumb_checked = 2131232217;

  public static final int mtrl_switch_thumb_checked_pressed = 2131232218;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131232219;

  public static final int mtrl_switch_thumb_pressed = 2131232220;

  public static final int mtrl_switch_thumb_pressed_checked = 2131232221;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131232222;

  public static final int mtrl_switch_thumb_unchecked = 2131232223;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131232224;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131232225;

  public static final int mtrl_switch_track = 2131232226;

  public static final int mtrl_switch_track_decoration = 2131232227;

  public static final int mtrl_tabs_default_indicator = 2131232228;

  public static final int navigation_empty_icon = 2131232238;

  public static final int new_uncked = 2131232246;

  /**
   * From this entry through offline_dialog_default_icon_42dp, 15 fields hold consecutive values,
   * 2131232249 to 2131232263. After that comes the jump to pink_box at 2131232396.
   */
  public static final int notification_action_background = 2131232249;

  public static final int notification_bg = 2131232250;

  public static final int notification_bg_low = 2131232251;

  public static final int notification_bg_low_normal = 2131232252;

  public static final int notification_bg_low_pressed = 2131232253;

  public static final int notification_bg_normal = 2131232254;

  public static final int notification_bg_normal_pressed = 2131232255;

  public static final int notification_icon_background = 2131232256;

  public static final int notification_oversize_large_icon_bg = 2131232257;

  public static final int notification_template_icon_bg = 2131232258;

  public static final int notification_template_icon_low_bg = 2131232259;

  public static final int notification_tile_bg = 2131232260;

  public static final int notify_panel_notification_icon_bg = 2131232261;

  public static final int offline_dialog_background = 2131232262;

  public static final int offline_dialog_default_icon_42dp = 2131232263;

  /**
   * This field is a blank final with no initializer, so it is not a constant variable. It cannot
   * serve as a switch case label or appear in any other constant expression. Each read goes
   * through the field at run time instead of being copied into the caller. Its value, set in the
   * static block, still fits the ascending order: it lies between 2131232263 just above and
   * premium_bg at 2131232928 just below.
   */
  public static final int pink_box;

  /**
   * The gap above this entry is the widest in the table after pink_box: from 2131232396 to
   * 2131232928, a difference of 532.
   */
  public static final int premium_bg = 2131232928;

  public static final int radio_selector = 2131232991;

  public static final int roundcorner_ll = 2131233008;

  public static final int rounded_square = 2131233012;

  public static final int search = 2131233039;

  public static final int search_background = 2131233040;

  public static final int search_bar_bg = 2131233041;

  public static final int shape = 2131233049;

  public static final int shining_border = 2131233063;

  public static final int staggred_back = 2131233156;

  public static final int stars = 2131233162;

  public static final int sub_image = 2131233188;

  public static final int test_level_drawable = 2131233193;

  public static final int tick_dwable = 2131233338;

  /**
   * The two tooltip_frame_ entries are adjacent, 2131233351 and 2131233352. trend_his_back follows
   * at 2131233358, six higher.
   */
  public static final int tooltip_frame_dark = 2131233351;

  public static final int tooltip_frame_light = 2131233352;

  public static final int trend_his_back = 2131233358;

  public static final int uncheked = 2131233583;

  /**
   * This field takes the same blank-final form as pink_box, with the same limits on switch labels
   * and constant expressions. Its static-block value, 2131233612, is the largest in the table, 29
   * above uncheked at 2131233583, which keeps the last name in alphabetical order also the highest
   * in value.
   */
  public static final int white_box;

  // Assigned at class initialization, so these two are not compile-time constants.
  static {
    // Java requires every blank static final to be definitely assigned exactly once by the end of
    // static initialization. Deleting this assignment, or adding a second one, is therefore a
    // compile error. Reading pink_box from another class first triggers initialization of this
    // class, which reading the constant fields does not. An outside reader thus sees 2131232396
    // and not the default zero of an unset int.
    pink_box = 2131232396;
    // Placing this after pink_box follows textual order only. Neither assignment reads the other
    // field, so swapping the two lines leaves both values unchanged.
    white_box = 2131233612;
  }
}
