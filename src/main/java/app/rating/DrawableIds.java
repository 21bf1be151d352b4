/*
 * Holds a flat table of named int identifiers, sorted by name, with values rising in the same
 * order and no value shared by two names. The type is never instantiated in the shown code;
 * callers read the fields statically, as DrawableIds.white, and pass the number on. Most fields
 * are constant expressions fixed on their declaration, so javac copies their values into every
 * class that reads them. The two fields given values in the static block are not constant
 * expressions and are read from this class at run time, which loads and initializes it first.
 */
package app.rating;

/**
 * Only static final fields live here, so there is no per-instance state. A new entry should go at
 * its alphabetical place with a value that keeps the ascending order and differs from every other
 * value, since both properties hold for every current line.
 */
public final class DrawableIds {
	/**
	 * From here down to abc_vector_test the values run without a gap: 2131230797 up to 2131230875
	 * is 79 consecutive numbers for 79 names. This is the only long unbroken run in the table.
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
	 * The run breaks here: the previous value is 2131230875 and this one is 2131231044. Code that
	 * finds an identifier by adding an offset to another one would be wrong across such gaps, so
	 * each name must be used directly.
	 */
	public static final int avd_hide_password = 2131231044;
	public static final int avd_show_password = 2131231045;
	public static final int black = 2131231210;
	public static final int blue = 2131231213;
	public static final int btn_checkbox_checked_mtrl = 2131231308;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231309;
	public static final int btn_checkbox_unchecked_mtrl = 2131231310;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231311;
	public static final int btn_radio_off_mtrl = 2131231313;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231314;
	public static final int btn_radio_on_mtrl = 2131231315;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231316;
	public static final int button_background = 2131231319;
	public static final int custom_border2 = 2131231459;
	public static final int design_fab_background = 2131231465;
	public static final int design_ic_visibility = 2131231466;
	public static final int design_ic_visibility_off = 2131231467;
	public static final int design_password_eye = 2131231468;
	public static final int design_snackbar_background = 2131231469;
	/**
	 * These number words are sorted by spelling, not by meaning, so their values do not rank by
	 * the word: five is 2131231668, four is 2131231741, one is 2131232268, three is 2131233313 and
	 * two is 2131233554. Comparing these ints never gives the order one to five.
	 */
	public static final int five = 2131231668;
	public static final int four = 2131231741;
	public static final int gray = 2131231847;
	public static final int ic_action_ad_close = 2131231874;
	public static final int ic_action_ads = 2131231875;
	public static final int ic_clock_black_24dp = 2131231929;
	public static final int ic_keyboard_black_24dp = 2131231965;
	public static final int ic_launcher_background = 2131231967;
	public static final int ic_launcher_foreground = 2131231968;
	public static final int ic_m3_chip_check = 2131231971;
	public static final int ic_m3_chip_checked_circle = 2131231972;
	public static final int ic_m3_chip_close = 2131231973;
	public static final int ic_mtrl_checked_circle = 2131231977;
	public static final int ic_mtrl_chip_checked_black = 2131231978;
	public static final int ic_mtrl_chip_checked_circle = 2131231979;
	public static final int ic_mtrl_chip_close_circle = 2131231980;
	public static final int layout_bg = 2131232044;
	public static final int m3_popupmenu_background_overlay = 2131232124;
	public static final int m3_radiobutton_ripple = 2131232125;
	public static final int m3_selection_control_ripple = 2131232126;
	public static final int m3_tabs_background = 2131232127;
	public static final int m3_tabs_line_indicator = 2131232128;
	public static final int m3_tabs_rounded_line_indicator = 2131232129;
	public static final int m3_tabs_transparent_background = 2131232130;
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
	public static final int mtrl_dialog_background = 2131232203;
	public static final int mtrl_dropdown_arrow = 2131232204;
	public static final int mtrl_ic_arrow_drop_down = 2131232205;
	public static final int mtrl_ic_arrow_drop_up = 2131232206;
	public static final int mtrl_ic_cancel = 2131232207;
	public static final int mtrl_ic_error = 2131232211;
	public static final int mtrl_navigation_bar_item_background = 2131232213;
	public static final int mtrl_popupmenu_background = 2131232214;
	public static final int mtrl_popupmenu_background_overlay = 2131232215;
	public static final int mtrl_tabs_default_indicator = 2131232228;
	public static final int navigation_empty_icon = 2131232238;
	public static final int notification_action_background = 2131232249;
	public static final int notification_bg = 2131232250;
	public static final int notification_bg_low = 2131232251;
	public static final int notification_bg_low_normal = 2131232252;
	public static final int notification_bg_low_pressed = 2131232253;
	public static final int notification_bg_normal = 2131232254;
	public static final int notification_bg_normal_pressed = 2131232255;
	public static final int notification_icon_background = 2131232256;
	public static final int notification_template_icon_bg = 2131232258;
	public static final int notification_template_icon_low_bg = 2131232259;
	public static final int notification_tile_bg = 2131232260;
	public static final int notify_panel_notification_icon_bg = 2131232261;
	/**
	 * At 2131232268, one lies far below two and three because "one" sorts before "round",
	 * "selector" and "shape" while "three" and "two" sort after them.
	 */
	public static final int one = 2131232268;
	/**
	 * Declared without a value, this field is a blank final and gets its value once in the static
	 * block. Because that is not a constant expression, it cannot serve as a case label in a
	 * switch, and readers fetch it from this class, which loads and initializes it, instead of
	 * using an inlined copy.
	 */
	public static final int round_back_blue_10;
	/**
	 * This value, 2131233004, sits just above round_back_blue_10's 2131233003 from the static
	 * block, so the block's values fit the same ascending order as the inline ones.
	 */
	public static final int round_back_while_stroke_1000 = 2131233004;
	public static final int round_back_white_1000 = 2131233005;
	/**
	 * Like round_back_blue_10, this blank final gets its value, 2131233007, in the static block.
	 * The number 2131233006 between round_back_white_1000 and this field is not used by any name
	 * in the table.
	 */
	public static final int round_un_select;
	/**
	 * Inline values resume here with 2131233046, well above round_un_select's 2131233007, so the
	 * table keeps rising past the two fields set in the static block.
	 */
	public static final int selector = 2131233046;
	public static final int shape_rectangle = 2131233050;
	public static final int shape_rectangle_filters = 2131233051;
	public static final int shape_roundedwhite = 2131233052;
	/**
	 * Like every inline field, this is a compile-time constant. Editing its value changes only
	 * classes that are compiled again; already compiled readers keep the old number copied into
	 * them.
	 */
	public static final int test_level_drawable = 2131233193;
	public static final int three = 2131233313;
	public static final int tooltip_frame_dark = 2131233351;
	public static final int tooltip_frame_light = 2131233352;
	public static final int two = 2131233554;
	/**
	 * The last name alphabetically carries the largest value in the table, 2131233611, so a new
	 * name sorting after "white" would need a larger number to keep the order.
	 */
	public static final int white = 2131233611;

	static {
		// The value 2131233003 fits between notify_panel_notification_icon_bg's and one's lower
		// numbers and round_back_while_stroke_1000's 2131233004, matching where the name sorts.
		round_back_blue_10 = 2131233003;
		// The value 2131233007 keeps round_un_select above round_back_white_1000 at 2131233005 and
		// below selector at 2131233046, in line with its alphabetical place.
		round_un_select = 2131233007;
	}
}
