/*
 * Holds a flat table of named int constants and no other logic: apart from an empty constructor,
 * the only code that runs is a static initializer that assigns a subset of the fields once, when
 * the class is first initialized. Most fields are static final ints given a literal where they are
 * declared, which makes them constant expressions that Java copies into every class that reads
 * them. The rest are blank finals that get their value in the static block and are read from this
 * class at run time. The shown values rise along the declaration order, and some stretches of that
 * sequence are held by no field here. Callers only read fields; nothing here maps, checks or
 * validates a value.
 */
package app.resources;

/**
 * Final, so no subclass can add or shadow constants, and every member that holds data is static,
 * so callers read values as DrawableIds.name without an instance. Two kinds of field sit side by
 * side: literal-initialized ones, which are inlined into each reading class when that class is
 * compiled, and blank finals, which are read from this class at run time. Changing a literal here
 * therefore does not reach a caller until the caller is recompiled, while a blank final's new
 * value is seen by the next run.
 */
public final class DrawableIds {
    /**
     * The first field holds the smallest value in the table, 2131230797; each later field is
     * larger. All values are positive and well inside int range, but adding two of them overflows:
     * 2131230797 + 2131230797 = 4262461594, which is above Integer.MAX_VALUE (2147483647) and
     * wraps to a negative int, so sums or averages of these values are meaningless.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230797;

    public static final int abc_action_bar_item_background_material = 2131230798;

    public static final int abc_btn_borderless_material = 2131230799;

    public static final int abc_btn_check_material = 2131230800;

    /**
     * The values follow the character order of the names: abc_btn_check_material (2131230800) is a
     * prefix of this name, so this longer name sorts directly after it and takes the next value,
     * 2131230801.
     */
    public static final int abc_btn_check_material_anim = 2131230801;

    /**
     * The trailing digits are compared as characters, not as numbers: _000 sorts before _015
     * because the digit '0' precedes '1', giving 2131230802 here and 2131230803 on the next field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230802;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230803;

    public static final int abc_btn_colored_material = 2131230804;

    public static final int abc_btn_default_mtrl_shape = 2131230805;

    public static final int abc_btn_radio_material = 2131230806;

    public static final int abc_btn_radio_material_anim = 2131230807;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230808;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230809;

    /**
     * Same character-order rule with five-digit suffixes: _00001 takes 2131230810 and _00012 takes
     * 2131230811, because the strings first differ at the fourth digit, where '0' precedes '1'.
     */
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

    /**
     * Holds 2131230875; the next field holds 2131230879, so 2131230876 through 2131230878 are held
     * by no field in this class and code comparing against them would match nothing here.
     */
    public static final int abc_vector_test = 2131230875;

    public static final int ad_icon_video = 2131230879;

    public static final int ad_video = 2131230880;

    /**
     * Holds 2131230881, the next field 2131230883; 2131230882 is skipped, so consecutive names do
     * not always mean consecutive values.
     */
    public static final int ad_video_icon_new = 2131230881;

    /**
     * Holds 2131230883; the next field starts at 2131230886, leaving 2131230884 and 2131230885
     * unheld.
     */
    public static final int adjust_bottom_navbar_icon_style_for_active = 2131230883;

    public static final int admob_close_button_black_circle_white_cross = 2131230886;

    public static final int admob_close_button_white_circle_black_cross = 2131230887;

    public static final int admob_close_button_white_cross = 2131230888;

    public static final int al_exo_controls_fastforward = 2131230889;

    public static final int al_exo_controls_fullscreen_enter = 2131230890;

    public static final int al_exo_controls_fullscreen_exit = 2131230891;

    public static final int al_exo_controls_next = 2131230892;

    public static final int al_exo_controls_pause = 2131230893;

    /**
     * The al_exo_ fields fall into three parallel families (controls, notification,
     * styled_controls) that reuse the same trailing words. The play entries illustrate it:
     * 2131230894 here, 2131230906 for the notification play, 2131230920 for the styled play.
     * Fields with matching suffixes are distinct values and are not interchangeable.
     */
    public static final int al_exo_controls_play = 2131230894;

    public static final int al_exo_controls_previous = 2131230895;

    public static final int al_exo_controls_repeat_all = 2131230896;

    public static final int al_exo_controls_repeat_off = 2131230897;

    public static final int al_exo_controls_repeat_one = 2131230898;

    public static final int al_exo_controls_rewind = 2131230899;

    public static final int al_exo_controls_shuffle_off = 2131230900;

    public static final int al_exo_controls_shuffle_on = 2131230901;

    public static final int al_exo_controls_vr = 2131230902;

    public static final int al_exo_notification_fastforward = 2131230903;

    public static final int al_exo_notification_next = 2131230904;

    public static final int al_exo_notification_pause = 2131230905;

    public static final int al_exo_notification_play = 2131230906;

    public static final int al_exo_notification_previous = 2131230907;

    public static final int al_exo_notification_rewind = 2131230908;

    public static final int al_exo_notification_small_icon = 2131230909;

    public static final int al_exo_notification_stop = 2131230910;

    public static final int al_exo_styled_controls_audiotrack = 2131230911;

    public static final int al_exo_styled_controls_check = 2131230912;

    public static final int al_exo_styled_controls_fastforward = 2131230913;

    public static final int al_exo_styled_controls_fullscreen_enter = 2131230914;

    public static final int al_exo_styled_controls_fullscreen_exit = 2131230915;

    public static final int al_exo_styled_controls_next = 2131230916;

    public static final int al_exo_styled_controls_overflow_hide = 2131230917;

    public static final int al_exo_styled_controls_overflow_show = 2131230918;

    public static final int al_exo_styled_controls_pause = 2131230919;

    public static final int al_exo_styled_controls_play = 2131230920;

    public static final int al_exo_styled_controls_previous = 2131230921;

    public static final int al_exo_styled_controls_repeat_all = 2131230922;

    public static final int al_exo_styled_controls_repeat_off = 2131230923;

    public static final int al_exo_styled_controls_repeat_one = 2131230924;

    public static final int al_exo_styled_controls_rewind = 2131230925;

    public static final int al_exo_styled_controls_settings = 2131230926;

    public static final int al_exo_styled_controls_shuffle_off = 2131230927;

    public static final int al_exo_styled_controls_shuffle_on = 2131230928;

    public static final int al_exo_styled_controls_speed = 2131230929;

    public static final int al_exo_styled_controls_subtitle_off = 2131230930;

    public static final int al_exo_styled_controls_subtitle_on = 2131230931;

    /**
     * Holds 2131230932, the last of the styled_controls family; the next field, animal_bee1, is a
     * blank final whose value 2131230940 comes from the static block, so 2131230933 through
     * 2131230939 belong to no field.
     */
    public static final int al_exo_styled_controls_vr = 2131230932;

    /**
     * Blank final: it has no initializer, so it is not a constant expression and is not inlined
     * into readers; Java requires the static block to assign it exactly once. Because it is not a
     * constant, it cannot appear as a case label in a switch, while literal-initialized neighbours
     * such as animal_cat1 can.
     */
    public static final int animal_bee1;

    /**
     * 2131230941 is exactly one above the value the static block gives animal_bee1 (2131230940),
     * so the blank final fits the same ascending sequence as its literal neighbours.
     */
    public static final int animal_cat1 = 2131230941;

    public static final int animal_deer1 = 2131230942;

    public static final int animal_dog1 = 2131230943;

    public static final int animal_donkey = 2131230944;

    public static final int animal_fox1 = 2131230945;

    public static final int animal_fox2 = 2131230946;

    public static final int animal_frog1 = 2131230947;

    public static final int animal_hen = 2131230948;

    /**
     * Holds 2131230949; the following field jumps to 2131230953, leaving 2131230950 through
     * 2131230952 unheld.
     */
    public static final int animal_hippo1 = 2131230949;

    /**
     * Starts a contiguous run: from 2131230953 up to the 2131231039 held four fields before
     * arrow_back there are 87 values and 87 fields, one per value with no gaps, each name sharing
     * the same prefix.
     */
    public static final int applovin_consent_flow_gdpr_flow_switch_thumb = 2131230953;

    public static final int applovin_consent_flow_gdpr_flow_switch_track = 2131230954;

    public static final int applovin_consent_flow_gdpr_positive_button_background = 2131230955;

    public static final int applovin_consent_flow_gdpr_rounded_background = 2131230956;

    public static final int applovin_creative_debugger_report_ad_rounded_button = 2131230957;

    public static final int applovin_exo_edit_mode_logo = 2131230958;

    public static final int applovin_exo_ic_audiotrack = 2131230959;

    public static final int applovin_exo_ic_check = 2131230960;

    public static final int applovin_exo_ic_chevron_left = 2131230961;

    public static final int applovin_exo_ic_chevron_right = 2131230962;

    public static final int applovin_exo_ic_default_album_image = 2131230963;

    public static final int applovin_exo_ic_forward = 2131230964;

    public static final int applovin_exo_ic_fullscreen_enter = 2131230965;

    public static final int applovin_exo_ic_fullscreen_exit = 2131230966;

    public static final int applovin_exo_ic_pause_circle_filled = 2131230967;

    public static final int applovin_exo_ic_play_circle_filled = 2131230968;

    public static final int applovin_exo_ic_rewind = 2131230969;

    public static final int applovin_exo_ic_settings = 2131230970;

    public static final int applovin_exo_ic_skip_next = 2131230971;

    public static final int applovin_exo_ic_skip_previous = 2131230972;

    public static final int applovin_exo_ic_speed = 2131230973;

    public static final int applovin_exo_ic_subtitle_off = 2131230974;

    public static final int applovin_exo_ic_subtitle_on = 2131230975;

    public static final int applovin_exo_icon_circular_play = 2131230976;

    public static final int applovin_exo_icon_fastforward = 2131230977;

    public static final int applovin_exo_icon_fullscreen_enter = 2131230978;

    public static final int applovin_exo_icon_fullscreen_exit = 2131230979;

    public static final int applovin_exo_icon_next = 2131230980;

    public static final int applovin_exo_icon_pause = 2131230981;

    public static final int applovin_exo_icon_play = 2131230982;

    public static final int applovin_exo_icon_previous = 2131230983;

    public static final int applovin_exo_icon_repeat_all = 2131230984;

    public static final int applovin_exo_icon_repeat_off = 2131230985;

    public static final int applovin_exo_icon_repeat_one = 2131230986;

    public static final int applovin_exo_icon_rewind = 2131230987;

    public static final int applovin_exo_icon_shuffle_off = 2131230988;

    public static final int applovin_exo_icon_shuffle_on = 2131230989;

    public static final int applovin_exo_icon_stop = 2131230990;

    public static final int applovin_exo_icon_vr = 2131230991;

    public static final int applovin_exo_rounded_rectangle = 2131230992;

    public static final int applovin_ic_baseline_add_circle_outline = 2131230993;

    public static final int applovin_ic_check_mark_bordered = 2131230994;

    public static final int applovin_ic_check_mark_borderless = 2131230995;

    public static final int applovin_ic_disclosure_arrow = 2131230996;

    public static final int applovin_ic_mediation_adcolony = 2131230997;

    public static final int applovin_ic_mediation_admob = 2131230998;

    public static final int applovin_ic_mediation_amazon_marketplace = 2131230999;

    public static final int applovin_ic_mediation_applovin = 2131231000;

    public static final int applovin_ic_mediation_bidmachine = 2131231001;

    public static final int applovin_ic_mediation_chartboost = 2131231002;

    public static final int applovin_ic_mediation_criteo = 2131231003;

    public static final int applovin_ic_mediation_facebook = 2131231004;

    public static final int applovin_ic_mediation_fyber = 2131231005;

    public static final int applovin_ic_mediation_google_ad_manager = 2131231006;

    public static final int applovin_ic_mediation_hyprmx = 2131231007;

    public static final int applovin_ic_mediation_inmobi = 2131231008;

    public static final int applovin_ic_mediation_ironsource = 2131231009;

    public static final int applovin_ic_mediation_line = 2131231010;

    public static final int applovin_ic_mediation_maio = 2131231011;

    public static final int applovin_ic_mediation_mintegral = 2131231012;

    public static final int applovin_ic_mediation_mobilefuse = 2131231013;

    public static final int applovin_ic_mediation_mytarget = 2131231014;

    public static final int applovin_ic_mediation_nend = 2131231015;

    public static final int applovin_ic_mediation_ogury_presage = 2131231016;

    public static final int applovin_ic_mediation_pangle = 2131231017;

    public static final int applovin_ic_mediation_placeholder = 2131231018;

    public static final int applovin_ic_mediation_smaato = 2131231019;

    public static final int applovin_ic_mediation_tapjoy = 2131231020;

    public static final int applovin_ic_mediation_tiktok = 2131231021;

    public static final int applovin_ic_mediation_unity = 2131231022;

    public static final int applovin_ic_mediation_verve = 2131231023;

    public static final int applovin_ic_mediation_vungle = 2131231024;

    public static final int applovin_ic_mediation_yandex = 2131231025;

    public static final int applovin_ic_mute_to_unmute = 2131231026;

    public static final int applovin_ic_pause_icon = 2131231027;

    public static final int applovin_ic_play_icon = 2131231028;

    public static final int applovin_ic_privacy_icon = 2131231029;

    public static final int applovin_ic_privacy_icon_layered_list = 2131231030;

    public static final int applovin_ic_replay_icon = 2131231031;

    public static final int applovin_ic_unmute_to_mute = 2131231032;

    public static final int applovin_ic_warning = 2131231033;

    public static final int applovin_ic_warning_outline = 2131231034;

    public static final int applovin_ic_white_small = 2131231035;

    public static final int applovin_ic_x_mark = 2131231036;

    public static final int applovin_rounded_black_background = 2131231037;

    public static final int applovin_rounded_button = 2131231038;

    public static final int applovin_rounded_text_view_border = 2131231039;

    /**
     * Holds 2131231043 after the 2131231039 that closes the preceding contiguous run, so
     * 2131231040 through 2131231042 are unheld.
     */
    public static final int arrow_back = 2131231043;

    /**
     * hide sorts before show by character order, so the hide variant holds 2131231044 and the show
     * variant the next value, 2131231045.
     */
    public static final int avd_hide_password = 2131231044;

    public static final int avd_show_password = 2131231045;

    /**
     * The babyN names sort as text, so numbering is not value order: baby1 is 2131231047, baby10
     * through baby18 fill 2131231048 to 2131231056, and baby2 only comes at 2131231057. A loop
     * that computes baby1 + (n - 1) would return baby10's value for n = 2, so each member must be
     * named directly.
     */
    public static final int baby1 = 2131231047;

    public static final int baby10 = 2131231048;

    public static final int baby11 = 2131231049;

    public static final int baby12 = 2131231050;

    public static final int baby13 = 2131231051;

    public static final int baby14 = 2131231052;

    public static final int baby15 = 2131231053;

    public static final int baby16 = 2131231054;

    public static final int baby17 = 2131231055;

    public static final int baby18 = 2131231056;

    /**
     * 2131231057 is ten above baby1 (2131231047) because the nine names baby10 through baby18 sort
     * between them.
     */
    public static final int baby2 = 2131231057;

    public static final int baby3 = 2131231058;

    public static final int baby4 = 2131231059;

    public static final int baby5 = 2131231060;

    public static final int baby6 = 2131231061;

    public static final int baby7 = 2131231062;

    public static final int baby8 = 2131231063;

    /**
     * Holds 2131231064, the last of the baby run; the 18 names take the 18 consecutive values
     * 2131231047 through 2131231064.
     */
    public static final int baby9 = 2131231064;

    public static final int back_arrows = 2131231065;

    public static final int back_btn = 2131231066;

    public static final int back_btn_white = 2131231067;

    public static final int back_continue_btn = 2131231068;

    public static final int back_gradient = 2131231069;

    /**
     * Holds 2131231070; the next field is 2131231073, so 2131231071 and 2131231072 are unheld.
     */
    public static final int background = 2131231070;

    public static final int background_color_active = 2131231073;

    public static final int background_of_text_sticker_item_dark = 2131231074;

    public static final int background_of_text_sticker_item_light = 2131231075;

    /**
     * Holds 2131231089 after the preceding field's 2131231075, leaving a gap of 13 values,
     * 2131231076 through 2131231088.
     */
    public static final int baseline_person_24 = 2131231089;

    /**
     * Holds 2131231096, six values above the previous field; 2131231090 through 2131231095 are
     * unheld.
     */
    public static final int bg_circular = 2131231096;

    public static final int bg_frame = 2131231097;

    public static final int bg_multi_image_selected = 2131231101;

    public static final int bg_multi_image_unselected = 2131231102;

    public static final int bg_overlay = 2131231103;

    public static final int bg_scroller_bubble = 2131231104;

    public static final int bg_scroller_handler = 2131231105;

    public static final int bg_selected_media_clear = 2131231106;

    public static final int bg_shape = 2131231107;

    public static final int bg_shine = 2131231108;

    /**
     * bird1 through bird32 take the 32 consecutive values 2131231110 through 2131231141, ordered
     * as text: bird1, bird10 to bird19, bird2, bird20 to bird29, bird3, bird30 to bird32, then
     * bird4 to bird9.
     */
    public static final int bird1 = 2131231110;

    public static final int bird10 = 2131231111;

    public static final int bird11 = 2131231112;

    public static final int bird12 = 2131231113;

    public static final int bird13 = 2131231114;

    public static final int bird14 = 2131231115;

    public static final int bird15 = 2131231116;

    public static final int bird16 = 2131231117;

    public static final int bird17 = 2131231118;

    public static final int bird18 = 2131231119;

    public static final int bird19 = 2131231120;

    /**
     * bird2 is 2131231121, eleven above bird1, because bird10 through bird19 sort between them.
     */
    public static final int bird2 = 2131231121;

    public static final int bird20 = 2131231122;

    public static final int bird21 = 2131231123;

    public static final int bird22 = 2131231124;

    public static final int bird23 = 2131231125;

    public static final int bird24 = 2131231126;

    public static final int bird25 = 2131231127;

    public static final int bird26 = 2131231128;

    public static final int bird27 = 2131231129;

    public static final int bird28 = 2131231130;

    public static final int bird29 = 2131231131;

    public static final int bird3 = 2131231132;

    public static final int bird30 = 2131231133;

    public static final int bird31 = 2131231134;

    public static final int bird32 = 2131231135;

    /**
     * bird4 (2131231136) follows bird32 (2131231135) directly, since "bird32" sorts before "bird4"
     * by character order.
     */
    public static final int bird4 = 2131231136;

    public static final int bird5 = 2131231137;

    public static final int bird6 = 2131231138;

    public static final int bird7 = 2131231139;

    public static final int bird8 = 2131231140;

    public static final int bird9 = 2131231141;

    /**
     * birthday1 through birthday59 cover the 59 consecutive values 2131231151 through 2131231209,
     * again ordered as text rather than by number; the previous field ends at 2131231141, leaving
     * 2131231142 through 2131231150 unheld.
     */
    public static final int birthday1 = 2131231151;

    public static final int birthday10 = 2131231152;

    public static final int birthday11 = 2131231153;

    public static final int birthday12 = 2131231154;

    public static final int birthday13 = 2131231155;

    public static final int birthday14 = 2131231156;

    public static final int birthday15 = 2131231157;

    public static final int birthday16 = 2131231158;

    public static final int birthday17 = 2131231159;

    public static final int birthday18 = 2131231160;

    public static final int birthday19 = 2131231161;

    /**
     * birthday2 is 2131231162, eleven above birthday1 (2131231151), for the same reason as bird2.
     */
    public static final int birthday2 = 2131231162;

    public static final int birthday20 = 2131231163;

    public static final int birthday21 = 2131231164;

    public static final int birthday22 = 2131231165;

    public static final int birthday23 = 2131231166;

    public static final int birthday24 = 2131231167;

    public static final int birthday25 = 2131231168;

    public static final int birthday26 = 2131231169;

    public static final int birthday27 = 2131231170;

    public static final int birthday28 = 2131231171;

    public static final int birthday29 = 2131231172;

    public static final int birthday3 = 2131231173;

    public static final int birthday30 = 2131231174;

    public static final int birthday31 = 2131231175;

    public static final int birthday32 = 2131231176;

    public static final int birthday33 = 2131231177;

    public static final int birthday34 = 2131231178;

    public static final int birthday35 = 2131231179;

    public static final int birthday36 = 2131231180;

    public static final int birthday37 = 2131231181;

    public static final int birthday38 = 2131231182;

    public static final int birthday39 = 2131231183;

    public static final int birthday4 = 2131231184;

    public static final int birthday40 = 2131231185;

    public static final int birthday41 = 2131231186;

    public static final int birthday42 = 2131231187;

    public static final int birthday43 = 2131231188;

    public static final int birthday44 = 2131231189;

    public static final int birthday45 = 2131231190;

    public static final int birthday46 = 2131231191;

    public static final int birthday47 = 2131231192;

    public static final int birthday48 = 2131231193;

    public static final int birthday49 = 2131231194;

    /**
     * birthday5 (2131231195) is followed directly by birthday50 (2131231196), because "birthday5"
     * is a prefix of "birthday50" and a shorter string sorts first.
     */
    public static final int birthday5 = 2131231195;

    public static final int birthday50 = 2131231196;

    public static final int birthday51 = 2131231197;

    public static final int birthday52 = 2131231198;

    public static final int birthday53 = 2131231199;

    public static final int birthday54 = 2131231200;

    public static final int birthday55 = 2131231201;

    public static final int birthday56 = 2131231202;

    public static final int birthday57 = 2131231203;

    public static final int birthday58 = 2131231204;

    public static final int birthday59 = 2131231205;

    public static final int birthday6 = 2131231206;

    public static final int birthday7 = 2131231207;

    public static final int birthday8 = 2131231208;

    public static final int birthday9 = 2131231209;

    /**
     * 2131231210 follows birthday9's 2131231209 with no gap.
     */
    public static final int black = 2131231210;

    public static final int black_crown = 2131231211;

    public static final int black_wrong = 2131231212;

    public static final int blue = 2131231213;

    /**
     * Holds 2131231215; 2131231214 before it and 2131231216, 2131231217 after it are unheld, so
     * border_shine on the next field is 2131231218.
     */
    public static final int border = 2131231215;

    public static final int border_shine = 2131231218;

    public static final int border_sub = 2131231219;

    public static final int bottom_shadow = 2131231221;

    public static final int bottom_top_shadow = 2131231222;

    /**
     * Holds 2131231223; the next field is 2131231308, the widest gap in the first half of the
     * table: 84 values, 2131231224 through 2131231307, held by no field here.
     */
    public static final int bottom_view_text_sticker_plus_btn = 2131231223;

    /**
     * The btn_ group from here (2131231308) through the radio animation (2131231316) is
     * contiguous, nine fields for nine values, then 2131231317 and 2131231318 are skipped.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231308;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231309;

    public static final int btn_checkbox_unchecked_mtrl = 2131231310;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231311;

    public static final int btn_done_button = 2131231312;

    public static final int btn_radio_off_mtrl = 2131231313;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231314;

    public static final int btn_radio_on_mtrl = 2131231315;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231316;

    public static final int button_background = 2131231319;

    public static final int button_line = 2131231320;

    /**
     * cat1 starts at 2131231327, seven above button_line (2131231320), with the usual text
     * ordering of the numbered names after it.
     */
    public static final int cat1 = 2131231327;

    public static final int cat10 = 2131231328;

    public static final int cat11 = 2131231329;

    public static final int cat12 = 2131231330;

    public static final int cat13 = 2131231331;

    public static final int cat14 = 2131231332;

    public static final int cat15 = 2131231333;

    public static final int cat16 = 2131231334;

    public static final int cat17 = 2131231335;

    public static final int cat18 = 2131231336;

    public static final int cat19 = 2131231337;

    public static final int cat2 = 2131231338;

    public static final int cat20 = 2131231339;

    public static final int cat21 = 2131231340;

    public static final int cat22 = 2131231341;

    public static final int cat23 = 2131231342;

    public static final int cat24 = 2131231343;

    public static final int cat25 = 2131231344;

    public static final int cat26 = 2131231345;

    public static final int cat27 = 2131231346;

    public static final int cat28 = 2131231347;

    public static final int cat29 = 2131231348;

    public static final int cat3 = 2131231349;

    public static final int cat30 = 2131231350;

    public static final int cat31 = 2131231351;

    public static final int cat32 = 2131231352;

    public static final int cat33 = 2131231353;

    public static final int cat34 = 2131231354;

    public static final int cat35 = 2131231355;

    public static final int cat36 = 2131231356;

    public static final int cat37 = 2131231357;

    public static final int cat38 = 2131231358;

    public static final int cat39 = 2131231359;

    public static final int cat4 = 2131231360;

    public static final int cat40 = 2131231361;

    /**
     * There is no field named cat42: cat41 holds 2131231362 and cat43 holds 2131231363, so the
     * values stay consecutive and a numeric loop from 1 to 52 would hit a name that does not exist
     * here.
     */
    public static final int cat41 = 2131231362;

    public static final int cat43 = 2131231363;

    public static final int cat44 = 2131231364;

    public static final int cat45 = 2131231365;

    public static final int cat46 = 2131231366;

    public static final int cat47 = 2131231367;

    public static final int cat48 = 2131231368;

    public static final int cat49 = 2131231369;

    public static final int cat5 = 2131231370;

    public static final int cat50 = 2131231371;

    public static final int cat51 = 2131231372;

    public static final int cat52 = 2131231373;

    public static final int cat6 = 2131231374;

    public static final int cat7 = 2131231375;

    public static final int cat8 = 2131231376;

    /**
     * cat9 holds 2131231377, the last cat value; from 2131231327 to here there are 51 values for
     * the 51 names cat1 to cat52 without cat42.
     */
    public static final int cat9 = 2131231377;

    public static final int check_circle = 2131231380;

    /**
     * close (2131231387), close_bg (2131231388), close_button_55 (2131231389) and close_sub
     * (2131231390) show prefix ordering: the bare name first, then extensions ordered by their
     * first differing character.
     */
    public static final int close = 2131231387;

    public static final int close_bg = 2131231388;

    public static final int close_button_55 = 2131231389;

    public static final int close_sub = 2131231390;

    public static final int collage_edit_btn_background = 2131231393;

    public static final int color_item_style = 2131231395;

    public static final int com_facebook_close = 2131231406;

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

    /**
     * Holds 2131231438; the two fields after it take 2131231439 and 2131231440, after which
     * 2131231441 through 2131231452 are unheld.
     */
    public static final int compat_splash_screen = 2131231438;

    public static final int compat_splash_screen_no_icon_background = 2131231439;

    public static final int cross_tick_button_style = 2131231440;

    /**
     * Holds 2131231453, and curved_all_egdes follows with 2131231454 because the names first
     * differ at "ed" versus "eg", where 'd' precedes 'g'.
     */
    public static final int curved_all_edges_grey = 2131231453;

    public static final int curved_all_egdes = 2131231454;

    public static final int curved_background = 2131231455;

    public static final int curved_bg = 2131231456;

    public static final int curved_bg_dark_red = 2131231457;

    public static final int custom_bg_primary = 2131231458;

    public static final int custom_border2 = 2131231459;

    public static final int custom_joined_edit_text_icon = 2131231460;

    public static final int delete_for = 2131231463;

    public static final int delete_new_icon = 2131231464;

    public static final int design_fab_background = 2131231465;

    public static final int design_ic_visibility = 2131231466;

    public static final int design_ic_visibility_off = 2131231467;

    public static final int design_password_eye = 2131231468;

    public static final int design_snackbar_background = 2131231469;

    public static final int developer_icon_24 = 2131231470;

    public static final int developer_img_background = 2131231471;

    public static final int divider_round = 2131231474;

    /**
     * dog1 through dog41 take the 41 consecutive values 2131231476 through 2131231516, ordered as
     * text in the same way as bird and cat.
     */
    public static final int dog1 = 2131231476;

    public static final int dog10 = 2131231477;

    public static final int dog11 = 2131231478;

    public static final int dog12 = 2131231479;

    public static final int dog13 = 2131231480;

    public static final int dog14 = 2131231481;

    public static final int dog15 = 2131231482;

    public static final int dog16 = 2131231483;

    public static final int dog17 = 2131231484;

    public static final int dog18 = 2131231485;

    public static final int dog19 = 2131231486;

    public static final int dog2 = 2131231487;

    public static final int dog20 = 2131231488;

    public static final int dog21 = 2131231489;

    public static final int dog22 = 2131231490;

    public static final int dog23 = 2131231491;

    public static final int dog24 = 2131231492;

    public static final int dog25 = 2131231493;

    public static final int dog26 = 2131231494;

    public static final int dog27 = 2131231495;

    public static final int dog28 = 2131231496;

    public static final int dog29 = 2131231497;

    public static final int dog3 = 2131231498;

    public static final int dog30 = 2131231499;

    public static final int dog31 = 2131231500;

    public static final int dog32 = 2131231501;

    public static final int dog33 = 2131231502;

    public static final int dog34 = 2131231503;

    public static final int dog35 = 2131231504;

    public static final int dog36 = 2131231505;

    public static final int dog37 = 2131231506;

    public static final int dog38 = 2131231507;

    public static final int dog39 = 2131231508;

    public static final int dog4 = 2131231509;

    public static final int dog40 = 2131231510;

    public static final int dog41 = 2131231511;

    public static final int dog5 = 2131231512;

    public static final int dog6 = 2131231513;

    public static final int dog7 = 2131231514;

    public static final int dog8 = 2131231515;

    public static final int dog9 = 2131231516;

    /**
     * done (2131231517), done_active (2131231518) and done_sub (2131231519) follow dog9's
     * 2131231516 without a gap.
     */
    public static final int done = 2131231517;

    public static final int done_active = 2131231518;

    public static final int done_sub = 2131231519;

    /**
     * Holds 2131231549, leaving the 29 values 2131231520 through 2131231548 unheld after done_sub.
     */
    public static final int edit_new_icon = 2131231549;

    public static final int edit_text_dialog_input_drawable = 2131231550;

    public static final int editing_for = 2131231551;

    public static final int elephant = 2131231552;

    /**
     * emoji1 through emoji26 take 2131231553 through 2131231578 in text order; emoji2 (2131231564)
     * is eleven above emoji1 because emoji10 to emoji19 sort in between.
     */
    public static final int emoji1 = 2131231553;

    public static final int emoji10 = 2131231554;

    public static final int emoji11 = 2131231555;

    public static final int emoji12 = 2131231556;

    public static final int emoji13 = 2131231557;

    public static final int emoji14 = 2131231558;

    public static final int emoji15 = 2131231559;

    public static final int emoji16 = 2131231560;

    public static final int emoji17 = 2131231561;

    public static final int emoji18 = 2131231562;

    public static final int emoji19 = 2131231563;

    public static final int emoji2 = 2131231564;

    public static final int emoji20 = 2131231565;

    public static final int emoji21 = 2131231566;

    public static final int emoji22 = 2131231567;

    public static final int emoji23 = 2131231568;

    public static final int emoji24 = 2131231569;

    public static final int emoji25 = 2131231570;

    public static final int emoji26 = 2131231571;

    public static final int emoji3 = 2131231572;

    public static final int emoji4 = 2131231573;

    public static final int emoji5 = 2131231574;

    public static final int emoji6 = 2131231575;

    public static final int emoji7 = 2131231576;

    public static final int emoji8 = 2131231577;

    public static final int emoji9 = 2131231578;

    /**
     * Blank final assigned 2131231645 in the static block; the previous field, emoji9, holds
     * 2131231578, so 66 values, 2131231579 through 2131231644, are unheld. Like every blank final
     * here it is not a constant expression and cannot be a switch case label.
     */
    public static final int facial_1;

    /**
     * 2131231646 sits one above facial_1's static-block value, and facial_10 through facial_13
     * then come before facial_2 (2131231650) by text order.
     */
    public static final int facial_10 = 2131231646;

    public static final int facial_11 = 2131231647;

    public static final int facial_12 = 2131231648;

    public static final int facial_13 = 2131231649;

    public static final int facial_2 = 2131231650;

    public static final int facial_3 = 2131231651;

    public static final int facial_4 = 2131231652;

    public static final int facial_5 = 2131231653;

    public static final int facial_6 = 2131231654;

    public static final int facial_7 = 2131231655;

    public static final int facial_8 = 2131231656;

    public static final int facial_9 = 2131231657;

    public static final int fb_native_ad_bg = 2131231658;

    public static final int fb_sharekit = 2131231659;

    public static final int ff = 2131231662;

    public static final int filter_recycler_view_img_resize = 2131231663;

    /**
     * Blank final between two literal fields: filter_recycler_view_img_resize holds 2131231663 and
     * filter_text_shape_style 2131231665, and the static block fills the value between them,
     * 2131231664.
     */
    public static final int filter_select_background;

    public static final int filter_text_shape_style = 2131231665;

    /**
     * Number words sort as text, not by number: five 2131231668, four 2131231741, one 2131232268,
     * three 2131233313, two 2131233554. Code that needs them in counting order has to list them
     * explicitly.
     */
    public static final int five = 2131231668;

    public static final int flower1 = 2131231707;

    public static final int flower10 = 2131231708;

    public static final int flower11 = 2131231709;

    public static final int flower2 = 2131231710;

    public static final int flower3 = 2131231711;

    public static final int flower4 = 2131231712;

    public static final int flower5 = 2131231713;

    public static final int flower6 = 2131231714;

    public static final int flower7 = 2131231715;

    public static final int flower8 = 2131231716;

    public static final int flower9 = 2131231717;

    public static final int food_birthday_cake_1 = 2131231730;

    public static final int food_birthday_cake_2 = 2131231731;

    public static final int food_birthday_cake_3 = 2131231732;

    public static final int food_cupcake = 2131231733;

    public static final int food_cupcake_with_cherry = 2131231734;

    /**
     * Character order puts a digit before an underscore, so food_ice_cream2 (2131231735) and
     * food_ice_cream3 (2131231736) precede food_ice_cream_1 (2131231737) and food_ice_cream_4
     * (2131231738).
     */
    public static final int food_ice_cream2 = 2131231735;

    public static final int food_ice_cream3 = 2131231736;

    public static final int food_ice_cream_1 = 2131231737;

    public static final int food_ice_cream_4 = 2131231738;

    public static final int food_pizza1 = 2131231739;

    public static final int food_pizza2 = 2131231740;

    /**
     * Holds 2131231741, right after food_pizza2 (2131231740); the next field jumps to 2131231785,
     * leaving 43 values unheld.
     */
    public static final int four = 2131231741;

    public static final int free_video = 2131231785;

    public static final int fun_rainbow = 2131231787;

    public static final int fun_star = 2131231788;

    public static final int fun_star2 = 2131231789;

    public static final int fun_stool = 2131231790;

    public static final int gold_box = 2131231807;

    public static final int gold_crown = 2131231808;

    public static final int gold_rectangle = 2131231809;

    public static final int gold_rectangle_2 = 2131231810;

    public static final int gold_tick = 2131231811;

    public static final int googleg_disabled_color_18 = 2131231812;

    public static final int googleg_standard_color_18 = 2131231813;

    public static final int gradient_background_ad = 2131231845;

    public static final int gradient_button = 2131231846;

    /**
     * Holds 2131231847; the blank final heart1 after it takes 2131231852 from the static block, so
     * 2131231848 through 2131231851 are unheld.
     */
    public static final int gray = 2131231847;

    /**
     * Blank final; its static-block value 2131231852 sits between gray (2131231847) and home_icon
     * (2131231867), the 14 values after it up to 2131231866 being unheld.
     */
    public static final int heart1;

    public static final int home_icon = 2131231867;

    public static final int home_icon_new = 2131231868;

    public static final int home_screen_logo = 2131231869;

    public static final int home_screen_src = 2131231870;

    public static final int home_sharekit = 2131231871;

    public static final int ic_about_us = 2131231873;

    public static final int ic_action_ad_close = 2131231874;

    public static final int ic_action_ads = 2131231875;

    public static final int ic_add = 2131231876;

    /**
     * Blank final assigned 2131231877, exactly between ic_add (2131231876) and ic_arrow_back
     * (2131231878).
     */
    public static final int ic_adjust;

    public static final int ic_arrow_back = 2131231878;

    /**
     * ic_arrow_back_black_24 (2131231879) precedes ic_arrow_back_black_24dp (2131231880) because
     * it is a prefix of the longer name.
     */
    public static final int ic_arrow_back_black_24 = 2131231879;

    public static final int ic_arrow_back_black_24dp = 2131231880;

    public static final int ic_arrow_down_24 = 2131231881;

    public static final int ic_arrow_down_24dp = 2131231882;

    public static final int ic_arrow_drop_down_black_24dp = 2131231883;

    public static final int ic_arrow_drop_down_white_24dp = 2131231884;

    public static final int ic_arrow_drop_up_black_24dp = 2131231885;

    public static final int ic_arrow_up_24 = 2131231886;

    public static final int ic_back_arrow_24 = 2131231887;

    public static final int ic_back_stack_arrow_24 = 2131231888;

    public static final int ic_baseline_add_or_plus_24 = 2131231889;

    public static final int ic_baseline_arrow_back_24 = 2131231890;

    public static final int ic_baseline_arrow_forward_24 = 2131231891;

    public static final int ic_baseline_check_24 = 2131231892;

    /**
     * The crop ratios sort by their first digit as text: 16_9 takes 2131231893, 3_4 takes
     * 2131231894 and 4_3 takes 2131231895, not by the size of the ratio.
     */
    public static final int ic_baseline_crop_16_9_24 = 2131231893;

    public static final int ic_baseline_crop_3_4_24 = 2131231894;

    public static final int ic_baseline_crop_4_3_24 = 2131231895;

    public static final int ic_baseline_crop_free_24 = 2131231896;

    public static final int ic_baseline_cross_24 = 2131231897;

    /**
     * Blank final assigned 2131231899; ic_baseline_cross_24 before it holds 2131231897, so
     * 2131231898 is held by no field.
     */
    public static final int ic_baseline_flip_24;

    public static final int ic_baseline_home_24 = 2131231900;

    public static final int ic_baseline_keyboard_24 = 2131231901;

    public static final int ic_baseline_mail_outline_24 = 2131231902;

    public static final int ic_baseline_notifications_24 = 2131231903;

    public static final int ic_baseline_redo_24 = 2131231904;

    public static final int ic_baseline_right_tick_24 = 2131231905;

    public static final int ic_baseline_search_24 = 2131231906;

    public static final int ic_baseline_undo_24 = 2131231907;

    public static final int ic_brightness = 2131231908;

    /**
     * Blank final assigned 2131231909, between ic_brightness (2131231908) and
     * ic_brush_for_paint_bottom (2131231910), which it prefixes.
     */
    public static final int ic_brush;

    public static final int ic_brush_for_paint_bottom = 2131231910;

    public static final int ic_brush_paint = 2131231911;

    public static final int ic_call_answer = 2131231912;

    public static final int ic_call_answer_low = 2131231913;

    public static final int ic_call_answer_video = 2131231914;

    public static final int ic_call_answer_video_low = 2131231915;

    public static final int ic_call_decline = 2131231916;

    public static final int ic_call_decline_low = 2131231917;

    public static final int ic_camera_48dp = 2131231918;

    public static final int ic_cancel = 2131231919;

    public static final int ic_check = 2131231920;

    public static final int ic_check_circle = 2131231921;

    public static final int ic_check_white_18dp = 2131231922;

    public static final int ic_check_white_24dp = 2131231923;

    public static final int ic_chevron_left = 2131231924;

    public static final int ic_chevron_right = 2131231925;

    public static final int ic_clear_24dp = 2131231926;

    public static final int ic_clear_black_24 = 2131231927;

    public static final int ic_clear_white_24dp = 2131231928;

    public static final int ic_clock_black_24dp = 2131231929;

    public static final int ic_close = 2131231930;

    public static final int ic_collage = 2131231931;

    public static final int ic_collage_border_icon_24 = 2131231932;

    public static final int ic_collage_corner_icon_24 = 2131231933;

    public static final int ic_collage_grid__icon_24 = 2131231934;

    public static final int ic_color_picker = 2131231935;

    public static final int ic_contrast = 2131231936;

    /**
     * Blank final assigned 2131231937, between ic_contrast (2131231936) and ic_crop_home
     * (2131231938).
     */
    public static final int ic_crop;

    public static final int ic_crop_home = 2131231938;

    public static final int ic_delete = 2131231939;

    public static final int ic_doc = 2131231940;

    public static final int ic_edit_collage_icon_24 = 2131231941;

    public static final int ic_edit_text_icon = 2131231942;

    public static final int ic_edit_text_icon_focused = 2131231943;

    public static final int ic_edit_text_icon_not_focused = 2131231944;

    public static final int ic_empty_dracula = 2131231945;

    public static final int ic_empty_recycler_icon = 2131231946;

    public static final int ic_empty_zhihu = 2131231947;

    public static final int ic_eraser = 2131231948;

    public static final int ic_eraser_for_paint_bottom = 2131231949;

    public static final int ic_error_outline_white_24dp = 2131231950;

    public static final int ic_feedback = 2131231951;

    /**
     * Blank final assigned 2131231952, between ic_feedback (2131231951) and ic_gif (2131231953).
     */
    public static final int ic_filter;

    public static final int ic_gif = 2131231953;

    public static final int ic_hamburger = 2131231954;

    public static final int ic_home_24 = 2131231955;

    public static final int ic_home_adjust_icon = 2131231956;

    public static final int ic_home_crop_icon = 2131231957;

    public static final int ic_home_filter_icon = 2131231958;

    public static final int ic_home_new = 2131231959;

    public static final int ic_home_sticker_icon = 2131231960;

    public static final int ic_icon_original = 2131231961;

    /**
     * Blank final assigned 2131231962, between ic_icon_original (2131231961) and ic_info
     * (2131231963).
     */
    public static final int ic_icon_rotate_right_90_degree;

    public static final int ic_info = 2131231963;

    public static final int ic_info_outline_white_24dp = 2131231964;

    public static final int ic_keyboard_black_24dp = 2131231965;

    public static final int ic_launcher = 2131231966;

    public static final int ic_launcher_background = 2131231967;

    public static final int ic_launcher_foreground = 2131231968;

    public static final int ic_launcher_home_foreground = 2131231969;

    public static final int ic_link = 2131231970;

    public static final int ic_m3_chip_check = 2131231971;

    public static final int ic_m3_chip_checked_circle = 2131231972;

    public static final int ic_m3_chip_close = 2131231973;

    public static final int ic_menu = 2131231974;

    /**
     * Blank final assigned 2131231975, between ic_menu (2131231974) and ic_more (2131231976).
     */
    public static final int ic_mirror_vertical_24;

    public static final int ic_more = 2131231976;

    public static final int ic_mtrl_checked_circle = 2131231977;

    public static final int ic_mtrl_chip_checked_black = 2131231978;

    public static final int ic_mtrl_chip_checked_circle = 2131231979;

    public static final int ic_mtrl_chip_close_circle = 2131231980;

    public static final int ic_one_plus = 2131231981;

    public static final int ic_outline_vignette_24 = 2131231982;

    public static final int ic_photo_camera_white_24dp = 2131231983;

    public static final int ic_play_circle_outline_white_48dp = 2131231984;

    public static final int ic_preview_radio_off = 2131231985;

    public static final int ic_preview_radio_on = 2131231986;

    public static final int ic_rate_24 = 2131231987;

    public static final int ic_re_edit_icon = 2131231988;

    public static final int ic_recent_24 = 2131231989;

    public static final int ic_remove = 2131231990;

    public static final int ic_replace = 2131231991;

    /**
     * Blank final assigned 2131231992, between ic_replace (2131231991) and
     * ic_rotate_scale_white_17dp (2131231993).
     */
    public static final int ic_rotate_left;

    public static final int ic_rotate_scale_white_17dp = 2131231993;

    public static final int ic_saturation = 2131231994;

    public static final int ic_save_icon_24 = 2131231995;

    public static final int ic_scroller = 2131231996;

    public static final int ic_search_black_24 = 2131231997;

    public static final int ic_setting = 2131231998;

    public static final int ic_share = 2131231999;

    public static final int ic_share_24 = 2131232000;

    public static final int ic_sharpen = 2131232001;

    public static final int ic_single_image_icon = 2131232002;

    public static final int ic_splash_icon = 2131232003;

    /**
     * Blank final assigned 2131232004; it and ic_text are interleaved with the literal
     * ic_temperature (2131232005), so blank and literal fields alternate 2131232004, 2131232005,
     * 2131232006.
     */
    public static final int ic_sticker;

    public static final int ic_temperature = 2131232005;

    /**
     * Blank final assigned 2131232006, one below ic_thumbs_up (2131232007).
     */
    public static final int ic_text;

    public static final int ic_thumbs_up = 2131232007;

    public static final int ic_zoom_out_24dp = 2131232008;

    public static final int icon_background = 2131232010;

    public static final int image_chnage_new = 2131232014;

    public static final int image_chnagefor = 2131232015;

    public static final int image_replace_try_it = 2131232016;

    public static final int inactive_circle = 2131232020;

    public static final int indeterminate_static = 2131232022;

    public static final int info_rest_video = 2131232028;

    public static final int insta_sharekit = 2131232029;

    public static final int instagram = 2131232030;

    public static final int layout_bg = 2131232044;

    public static final int linkedin_outline = 2131232046;

    /**
     * love1 through love61 take the 61 consecutive values 2131232059 through 2131232119 in text
     * order; love6 (2131232114) is directly followed by love60 and love61 before love7
     * (2131232117).
     */
    public static final int love1 = 2131232059;

    public static final int love10 = 2131232060;

    public static final int love11 = 2131232061;

    public static final int love12 = 2131232062;

    public static final int love13 = 2131232063;

    public static final int love14 = 2131232064;

    public static final int love15 = 2131232065;

    public static final int love16 = 2131232066;

    public static final int love17 = 2131232067;

    public static final int love18 = 2131232068;

    public static final int love19 = 2131232069;

    public static final int love2 = 2131232070;

    public static final int love20 = 2131232071;

    public static final int love21 = 2131232072;

    public static final int love22 = 2131232073;

    public static final int love23 = 2131232074;

    public static final int love24 = 2131232075;

    public static final int love25 = 2131232076;

    public static final int love26 = 2131232077;

    public static final int love27 = 2131232078;

    public static final int love28 = 2131232079;

    public static final int love29 = 2131232080;

    public static final int love3 = 2131232081;

    public static final int love30 = 2131232082;

    public static final int love31 = 2131232083;

    public static final int love32 = 2131232084;

    public static final int love33 = 2131232085;

    public static final int love34 = 2131232086;

    public static final int love35 = 2131232087;

    public static final int love36 = 2131232088;

    public static final int love37 = 2131232089;

    public static final int love38 = 2131232090;

    public static final int love39 = 2131232091;

    public static final int love4 = 2131232092;

    public static final int love40 = 2131232093;

    public static final int love41 = 2131232094;

    public static final int love42 = 2131232095;

    public static final int love43 = 2131232096;

    public static final int love44 = 2131232097;

    public static final int love45 = 2131232098;

    public static final int love46 = 2131232099;

    public static final int love47 = 2131232100;

    public static final int love48 = 2131232101;

    public static final int love49 = 2131232102;

    public static final int love5 = 2131232103;

    public static final int love50 = 2131232104;

    public static final int love51 = 2131232105;

    public static final int love52 = 2131232106;

    public static final int love53 = 2131232107;

    public static final int love54 = 2131232108;

    public static final int love55 = 2131232109;

    public static final int love56 = 2131232110;

    public static final int love57 = 2131232111;

    public static final int love58 = 2131232112;

    public static final int love59 = 2131232113;

    public static final int love6 = 2131232114;

    public static final int love60 = 2131232115;

    public static final int love61 = 2131232116;

    public static final int love7 = 2131232117;

    public static final int love8 = 2131232118;

    public static final int love9 = 2131232119;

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
     * Holds 2131232154, 24 above the preceding field's 2131232130, so 2131232131 through
     * 2131232153 are unheld.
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

    /**
     * The mtrl_switch_thumb names encode state pairs such as checked_unchecked versus
     * unchecked_checked; these are distinct values (2131232219 and 2131232224), so the order of
     * the words in a name matters when choosing one.
     */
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

    public static final int near_me = 2131232239;

    public static final int new_home = 2131232242;

    public static final int new_icon_share = 2131232243;

    public static final int new_uncked = 2131232246;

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
     * Holds 2131232268; only_for_circle_background_drawable on the next field is 2131232287, and
     * number words elsewhere in the table do not sit next to this one.
     */
    public static final int one = 2131232268;

    public static final int only_for_circle_background_drawable = 2131232287;

    public static final int paint_tablayout_background = 2131232336;

    public static final int paint_tablayout_item_selector = 2131232337;

    /**
     * Blank final assigned 2131232339, between paint_tablayout_item_selector (2131232337) and
     * pencil_rubber_button_style (2131232340); 2131232338 is unheld.
     */
    public static final int peacock;

    public static final int pencil_rubber_button_style = 2131232340;

    /**
     * The name on the next line breaks alphabetical order, since it sits between
     * pencil_rubber_button_style and pink_box, yet its value 2131232394 still lies between their
     * 2131232340 and 2131232396, so ascending value, not name, is the ordering that holds across
     * the whole table.
     */
    public static final int valvatix_logo_new = 2131232394;

    public static final int pink_box = 2131232396;

    public static final int pinterest = 2131232397;

    public static final int playstore_24 = 2131232686;

    public static final int preference_list_divider_material = 2131232927;

    public static final int premium_bg = 2131232928;

    public static final int premium_icon_two = 2131232929;

    /**
     * rab1 through rab16 take 2131232974 through 2131232989 in text order; the previous field ends
     * at 2131232929.
     */
    public static final int rab1 = 2131232974;

    public static final int rab10 = 2131232975;

    public static final int rab11 = 2131232976;

    public static final int rab12 = 2131232977;

    public static final int rab13 = 2131232978;

    public static final int rab14 = 2131232979;

    public static final int rab15 = 2131232980;

    public static final int rab16 = 2131232981;

    public static final int rab2 = 2131232982;

    public static final int rab3 = 2131232983;

    public static final int rab4 = 2131232984;

    public static final int rab5 = 2131232985;

    public static final int rab6 = 2131232986;

    public static final int rab7 = 2131232987;

    public static final int rab8 = 2131232988;

    public static final int rab9 = 2131232989;

    public static final int radio_selector = 2131232991;

    public static final int replace_image = 2131232997;

    public static final int round_back_blue_10 = 2131233003;

    public static final int round_back_while_stroke_1000 = 2131233004;

    public static final int round_back_white_1000 = 2131233005;

    public static final int round_un_select = 2131233007;

    public static final int roundcorner_ll = 2131233008;

    public static final int rounded_border_tv = 2131233009;

    public static final int rounded_square = 2131233012;

    /**
     * Holds 2131233034; the preceding rounded_square is 2131233012, so 21 values are unheld
     * between them.
     */
    public static final int save_btn_crop = 2131233034;

    public static final int save_new_icon = 2131233035;

    public static final int save_sharekit = 2131233036;

    public static final int save_sharekit_ii = 2131233037;

    public static final int search = 2131233039;

    public static final int search_background = 2131233040;

    public static final int search_bar_bg = 2131233041;

    public static final int selector = 2131233046;

    public static final int shape = 2131233049;

    public static final int shape_rectangle = 2131233050;

    public static final int shape_rectangle_filters = 2131233051;

    public static final int shape_roundedwhite = 2131233052;

    public static final int shape_transfarent_background = 2131233053;

    public static final int share_sharekit = 2131233057;

    public static final int sheet_style = 2131233058;

    public static final int sheet_style_night = 2131233059;

    public static final int shining_border = 2131233063;

    /**
     * Holds 2131233150; shining_border before it is 2131233063, leaving 86 values, 2131233064
     * through 2131233149, unheld.
     */
    public static final int spinner_background = 2131233150;

    public static final int staggred_back = 2131233156;

    public static final int stars = 2131233162;

    /**
     * Blank final assigned 2131233176, one below the literal
     * sticker_fragment_bottom_tab_item_style (2131233177).
     */
    public static final int sticker_emoji_transparent_background;

    public static final int sticker_fragment_bottom_tab_item_style = 2131233177;

    public static final int sticker_item_background_dark = 2131233178;

    public static final int sticker_item_background_light = 2131233179;

    /**
     * Blank final assigned 2131233180, after sticker_item_background_light (2131233179); the four
     * sticker_view_ fields that follow alternate blank and literal: close 2131233181 (blank), done
     * 2131233182 (literal), edit, flip and resize 2131233183 to 2131233185 (blank).
     */
    public static final int sticker_transparent_background;

    public static final int sticker_view_close_icon_12;

    /**
     * The one literal-initialized field inside a run of blank finals; it can serve as a switch
     * case label while the fields on either side of it cannot.
     */
    public static final int sticker_view_done_icon_18 = 2131233182;

    public static final int sticker_view_edit_icon_12;

    public static final int sticker_view_flip_icon_12;

    public static final int sticker_view_resize_12;

    public static final int sub_image = 2131233188;

    public static final int suv = 2131233190;

    public static final int test_level_drawable = 2131233193;

    /**
     * The text names run from 2131233195 to 2131233263 in text order. There is no field named
     * text49: after text48 (2131233237) the next value, 2131233238, belongs to text4919, and
     * text5282619 (2131233243) sits between text52 and text53. A loop building names from a
     * counter would not match these fields.
     */
    public static final int text1 = 2131233195;

    public static final int text10 = 2131233196;

    public static final int text11 = 2131233197;

    public static final int text12 = 2131233198;

    public static final int text13 = 2131233199;

    public static final int text14 = 2131233200;

    public static final int text15 = 2131233201;

    public static final int text16 = 2131233202;

    public static final int text17 = 2131233203;

    public static final int text18 = 2131233204;

    public static final int text19 = 2131233205;

    public static final int text2 = 2131233206;

    public static final int text20 = 2131233207;

    public static final int text21 = 2131233208;

    public static final int text22 = 2131233209;

    public static final int text23 = 2131233210;

    public static final int text24 = 2131233211;

    public static final int text25 = 2131233212;

    public static final int text26 = 2131233213;

    public static final int text27 = 2131233214;

    public static final int text28 = 2131233215;

    public static final int text29 = 2131233216;

    public static final int text3 = 2131233217;

    public static final int text30 = 2131233218;

    public static final int text31 = 2131233219;

    public static final int text32 = 2131233220;

    public static final int text33 = 2131233221;

    public static final int text34 = 2131233222;

    public static final int text35 = 2131233223;

    public static final int text36 = 2131233224;

    public static final int text37 = 2131233225;

    public static final int text38 = 2131233226;

    public static final int text39 = 2131233227;

    public static final int text4 = 2131233228;

    public static final int text40 = 2131233229;

    public static final int text41 = 2131233230;

    public static final int text42 = 2131233231;

    public static final int text43 = 2131233232;

    public static final int text44 = 2131233233;

    public static final int text45 = 2131233234;

    public static final int text46 = 2131233235;

    public static final int text47 = 2131233236;

    public static final int text48 = 2131233237;

    /**
     * Holds 2131233238; "text4919" sorts after "text48" and before "text5", so it takes the value
     * a field named text49 would otherwise occupy in the run.
     */
    public static final int text4919 = 2131233238;

    public static final int text5 = 2131233239;

    public static final int text50 = 2131233240;

    public static final int text51 = 2131233241;

    public static final int text52 = 2131233242;

    /**
     * Holds 2131233243; "text52" is a prefix of this name, so it follows text52 (2131233242), and
     * it precedes text53 (2131233244) because '2' is less than '3' at the sixth character.
     */
    public static final int text5282619 = 2131233243;

    public static final int text53 = 2131233244;

    public static final int text54 = 2131233245;

    public static final int text55 = 2131233246;

    public static final int text56 = 2131233247;

    public static final int text57 = 2131233248;

    public static final int text58 = 2131233249;

    public static final int text59 = 2131233250;

    public static final int text6 = 2131233251;

    public static final int text60 = 2131233252;

    public static final int text61 = 2131233253;

    public static final int text62 = 2131233254;

    public static final int text63 = 2131233255;

    public static final int text64 = 2131233256;

    public static final int text65 = 2131233257;

    public static final int text66 = 2131233258;

    public static final int text67 = 2131233259;

    public static final int text68 = 2131233260;

    public static final int text7 = 2131233261;

    public static final int text8 = 2131233262;

    public static final int text9 = 2131233263;

    /**
     * Holds 2131233284, 21 above text9 (2131233263); texttext then jumps to 2131233312.
     */
    public static final int text_block_icon = 2131233284;

    public static final int texttext = 2131233312;

    public static final int three = 2131233313;

    public static final int tick_dwable = 2131233338;

    /**
     * tig1 through tig11 take 2131233339 through 2131233349 in text order, tig10 and tig11
     * directly after tig1.
     */
    public static final int tig1 = 2131233339;

    public static final int tig10 = 2131233340;

    public static final int tig11 = 2131233341;

    public static final int tig2 = 2131233342;

    public static final int tig3 = 2131233343;

    public static final int tig4 = 2131233344;

    public static final int tig5 = 2131233345;

    public static final int tig6 = 2131233346;

    public static final int tig7 = 2131233347;

    public static final int tig8 = 2131233348;

    public static final int tig9 = 2131233349;

    public static final int toast_frame = 2131233350;

    public static final int tooltip_frame_dark = 2131233351;

    public static final int tooltip_frame_light = 2131233352;

    public static final int top_border_style = 2131233353;

    public static final int top_bottom_shadow = 2131233354;

    public static final int transparent_rect = 2131233356;

    public static final int trend_his_back = 2131233358;

    public static final int tt_ad_arrow_backward = 2131233360;

    public static final int tt_ad_arrow_backward_wrapper = 2131233361;

    public static final int tt_ad_arrow_forward = 2131233362;

    public static final int tt_ad_arrow_forward_wrapper = 2131233363;

    public static final int tt_ad_closed_background_300_250 = 2131233364;

    public static final int tt_ad_closed_background_320_50 = 2131233365;

    public static final int tt_ad_closed_logo_red = 2131233366;

    public static final int tt_ad_cover_btn_begin_bg = 2131233367;

    public static final int tt_ad_download_progress_bar_horizontal = 2131233368;

    public static final int tt_ad_feedback = 2131233369;

    public static final int tt_ad_landing_loading_three_left = 2131233370;

    public static final int tt_ad_landing_loading_three_mid = 2131233371;

    public static final int tt_ad_landing_loading_three_right = 2131233372;

    public static final int tt_ad_link = 2131233373;

    public static final int tt_ad_loading_rect = 2131233374;

    public static final int tt_ad_loading_three_left = 2131233375;

    public static final int tt_ad_loading_three_mid = 2131233376;

    public static final int tt_ad_loading_three_right = 2131233377;

    public static final int tt_ad_logo = 2131233378;

    public static final int tt_ad_logo_bg = 2131233379;

    public static final int tt_ad_logo_new = 2131233380;

    public static final int tt_ad_logo_reward_full = 2131233381;

    public static final int tt_ad_refresh = 2131233382;

    public static final int tt_ad_report_info_bg = 2131233383;

    public static final int tt_ad_report_info_button_bg = 2131233384;

    public static final int tt_ad_skip_btn_bg = 2131233385;

    public static final int tt_ad_skip_btn_bg2 = 2131233386;

    public static final int tt_ad_threedots = 2131233387;

    public static final int tt_ad_xmark = 2131233388;

    public static final int tt_app_open_top_bg = 2131233389;

    public static final int tt_back_video = 2131233390;

    public static final int tt_backup_btn_1 = 2131233391;

    public static final int tt_backup_btn_2 = 2131233392;

    public static final int tt_blue_hand = 2131233393;

    public static final int tt_browser_download_selector = 2131233394;

    public static final int tt_browser_progress_style = 2131233395;

    public static final int tt_button_back = 2131233396;

    public static final int tt_button_blue_back = 2131233397;

    public static final int tt_circle_solid_mian = 2131233398;

    public static final int tt_close_btn = 2131233399;

    public static final int tt_close_move_detail = 2131233400;

    public static final int tt_close_move_details_normal = 2131233401;

    public static final int tt_close_move_details_pressed = 2131233402;

    public static final int tt_comment_tv = 2131233403;

    public static final int tt_custom_dialog_bg = 2131233404;

    public static final int tt_detail_video_btn_bg = 2131233405;

    public static final int tt_dislike_bottom_seletor = 2131233406;

    public static final int tt_dislike_cancle_bg_selector = 2131233407;

    public static final int tt_dislike_dialog_bg = 2131233408;

    public static final int tt_dislike_icon = 2131233409;

    public static final int tt_dislike_icon2 = 2131233410;

    public static final int tt_dislike_middle_seletor = 2131233411;

    public static final int tt_dislike_top_bg = 2131233412;

    public static final int tt_dislike_top_seletor = 2131233413;

    public static final int tt_download_corner_bg = 2131233414;

    public static final int tt_enlarge_video = 2131233415;

    public static final int tt_forward_video = 2131233416;

    public static final int tt_full_reward_loading_progress_style = 2131233417;

    public static final int tt_interact_circle = 2131233418;

    public static final int tt_interact_four_transparent_round_rect = 2131233419;

    public static final int tt_interact_oval = 2131233420;

    public static final int tt_interact_round_rect = 2131233421;

    public static final int tt_interact_round_rect_stroke = 2131233422;

    public static final int tt_item_background_material = 2131233423;

    public static final int tt_landingpage_loading_1_progress_style = 2131233424;

    public static final int tt_landingpage_loading_text_rect = 2131233425;

    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131233426;

    public static final int tt_leftbackicon_selector = 2131233427;

    public static final int tt_leftbackicon_selector_for_dark = 2131233428;

    public static final int tt_lefterbackicon_titlebar = 2131233429;

    public static final int tt_lefterbackicon_titlebar_for_dark = 2131233430;

    public static final int tt_lefterbackicon_titlebar_press = 2131233431;

    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131233432;

    public static final int tt_lefterbackicon_titlebar_press_wrapper = 2131233433;

    public static final int tt_mute = 2131233434;

    public static final int tt_mute_btn_bg = 2131233435;

    public static final int tt_mute_wrapper = 2131233436;

    public static final int tt_new_pause_video = 2131233437;

    public static final int tt_new_pause_video_press = 2131233438;

    public static final int tt_new_play_video = 2131233439;

    public static final int tt_normalscreen_loading = 2131233440;

    public static final int tt_pangle_ad_close_btn_bg = 2131233441;

    public static final int tt_pangle_ad_close_drawable = 2131233442;

    public static final int tt_pangle_ad_mute_btn_bg = 2131233443;

    public static final int tt_pangle_banner_btn_bg = 2131233444;

    public static final int tt_pangle_btn_bg = 2131233445;

    public static final int tt_pangle_close_icon = 2131233446;

    public static final int tt_pangle_logo_white = 2131233447;

    public static final int tt_pangle_star_empty_bg = 2131233448;

    public static final int tt_pangle_star_full_bg = 2131233449;

    public static final int tt_play_movebar_textpage = 2131233450;

    public static final int tt_playable_btn_bk = 2131233451;

    public static final int tt_playable_progress_style = 2131233452;

    public static final int tt_privacy_back_icon = 2131233453;

    public static final int tt_privacy_bg = 2131233454;

    public static final int tt_privacy_btn_bg = 2131233455;

    public static final int tt_privacy_progress_style = 2131233456;

    public static final int tt_privacy_webview_bg = 2131233457;

    public static final int tt_refreshing_video_textpage = 2131233458;

    public static final int tt_refreshing_video_textpage_normal = 2131233459;

    public static final int tt_refreshing_video_textpage_pressed = 2131233460;

    public static final int tt_reward_countdown_bg = 2131233461;

    public static final int tt_reward_dislike_icon = 2131233462;

    public static final int tt_reward_full_feedback = 2131233463;

    public static final int tt_reward_full_mute = 2131233464;

    public static final int tt_reward_full_new_bar_bg = 2131233465;

    public static final int tt_reward_full_new_bar_btn_bg = 2131233466;

    public static final int tt_reward_full_unmute = 2131233467;

    public static final int tt_reward_full_video_backup_btn_bg = 2131233468;

    public static final int tt_reward_video_download_btn_bg = 2131233469;

    public static final int tt_seek_progress = 2131233470;

    public static final int tt_seek_thumb = 2131233471;

    public static final int tt_seek_thumb_fullscreen = 2131233472;

    public static final int tt_seek_thumb_fullscreen_press = 2131233473;

    public static final int tt_seek_thumb_fullscreen_selector = 2131233474;

    public static final int tt_seek_thumb_normal = 2131233475;

    public static final int tt_seek_thumb_press = 2131233476;

    public static final int tt_shadow_btn_back = 2131233477;

    public static final int tt_shadow_btn_back_withoutnight = 2131233478;

    public static final int tt_shadow_fullscreen_top = 2131233479;

    public static final int tt_shadow_lefterback_titlebar = 2131233480;

    public static final int tt_shadow_lefterback_titlebar_press = 2131233481;

    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131233482;

    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131233483;

    public static final int tt_shrink_fullscreen = 2131233484;

    public static final int tt_shrink_video = 2131233485;

    public static final int tt_skip_btn = 2131233486;

    public static final int tt_skip_btn_wrapper = 2131233487;

    /**
     * tt_slide_up_1 through tt_slide_up_15 fill 2131233488 to 2131233502 in text order, so
     * tt_slide_up_10 (2131233489) comes second.
     */
    public static final int tt_slide_up_1 = 2131233488;

    public static final int tt_slide_up_10 = 2131233489;

    public static final int tt_slide_up_11 = 2131233490;

    public static final int tt_slide_up_12 = 2131233491;

    public static final int tt_slide_up_13 = 2131233492;

    public static final int tt_slide_up_14 = 2131233493;

    public static final int tt_slide_up_15 = 2131233494;

    public static final int tt_slide_up_2 = 2131233495;

    public static final int tt_slide_up_3 = 2131233496;

    public static final int tt_slide_up_4 = 2131233497;

    public static final int tt_slide_up_5 = 2131233498;

    public static final int tt_slide_up_6 = 2131233499;

    public static final int tt_slide_up_7 = 2131233500;

    public static final int tt_slide_up_8 = 2131233501;

    public static final int tt_slide_up_9 = 2131233502;

    public static final int tt_splash_brush_bg = 2131233503;

    public static final int tt_splash_hand = 2131233504;

    public static final int tt_splash_hand2 = 2131233505;

    public static final int tt_splash_hand3 = 2131233506;

    public static final int tt_splash_mute = 2131233507;

    public static final int tt_splash_rock = 2131233508;

    public static final int tt_splash_shake_hand = 2131233509;

    public static final int tt_splash_slide_right_bg = 2131233510;

    public static final int tt_splash_slide_right_circle = 2131233511;

    /**
     * Holds 2131233512 and is unrelated to the tt_slide_up_ run despite the similar name; it sorts
     * under tt_splash_ and keeps its own value.
     */
    public static final int tt_splash_slide_up_10 = 2131233512;

    public static final int tt_splash_slide_up_arrow = 2131233513;

    public static final int tt_splash_slide_up_bg = 2131233514;

    public static final int tt_splash_slide_up_circle = 2131233515;

    public static final int tt_splash_slide_up_finger = 2131233516;

    public static final int tt_splash_twist = 2131233517;

    public static final int tt_splash_unlock_btn_bg = 2131233518;

    public static final int tt_splash_unlock_icon_empty = 2131233519;

    public static final int tt_splash_unlock_image_arrow = 2131233520;

    public static final int tt_splash_unlock_image_arrow_wrapper = 2131233521;

    public static final int tt_splash_unlock_image_go = 2131233522;

    public static final int tt_splash_unmute = 2131233523;

    public static final int tt_star = 2131233524;

    public static final int tt_star_thick = 2131233525;

    public static final int tt_stop_movebar_textpage = 2131233526;

    public static final int tt_suggestion_logo = 2131233527;

    public static final int tt_titlebar_close = 2131233528;

    public static final int tt_titlebar_close_drawable = 2131233529;

    public static final int tt_titlebar_close_for_dark = 2131233530;

    public static final int tt_titlebar_close_press = 2131233531;

    public static final int tt_titlebar_close_press_for_dark = 2131233532;

    public static final int tt_titlebar_close_seletor = 2131233533;

    public static final int tt_titlebar_close_seletor_for_dark = 2131233534;

    public static final int tt_unmute = 2131233535;

    public static final int tt_unmute_wrapper = 2131233536;

    public static final int tt_up_slide = 2131233537;

    public static final int tt_user = 2131233538;

    public static final int tt_user_info = 2131233539;

    public static final int tt_video_black_desc_gradient = 2131233540;

    public static final int tt_video_close = 2131233541;

    public static final int tt_video_close_drawable = 2131233542;

    public static final int tt_video_loading_progress_bar = 2131233543;

    public static final int tt_video_progress = 2131233544;

    public static final int tt_video_progress_drawable = 2131233545;

    public static final int tt_white_hand = 2131233546;

    public static final int tt_white_lefterbackicon_titlebar = 2131233547;

    public static final int tt_white_lefterbackicon_titlebar_press = 2131233548;

    public static final int tt_white_righterbackicon_titlebar = 2131233549;

    public static final int tt_white_slide_up = 2131233550;

    public static final int tt_wriggle_union = 2131233551;

    public static final int tt_wriggle_union_white = 2131233552;

    public static final int twitter = 2131233553;

    public static final int two = 2131233554;

    public static final int uncheked = 2131233583;

    public static final int undo_rodo_style = 2131233584;

    public static final int videoad = 2131233585;

    public static final int whatsapp = 2131233609;

    public static final int whatsapp_icon = 2131233610;

    public static final int white = 2131233611;

    public static final int white_box = 2131233612;

    public static final int white_radius = 2131233613;

    public static final int white_ripple = 2131233614;

    public static final int words_bang = 2131233615;

    public static final int words_blog = 2131233616;

    public static final int words_boom = 2131233617;

    public static final int words_happy_birthday1 = 2131233618;

    public static final int words_happy_birthday2 = 2131233619;

    public static final int words_happy_birthday3 = 2131233620;

    public static final int words_legacy = 2131233621;

    public static final int words_win1 = 2131233622;

    public static final int words_wow = 2131233623;

    /**
     * The largest value in the table, 2131233624, 16250023 below Integer.MAX_VALUE; the range from
     * the first field's 2131230797 to here spans 2827 values, not all held by a field.
     */
    public static final int words_yeah = 2131233624;

    static {
        // Runs once during class initialization, before any other class can read a blank final
        // here, so readers see 2131230940 rather than the default 0; the value is one below
        // animal_cat1 (2131230941), keeping the sequence ascending.
        animal_bee1 = 2131230940;
        // 2131231645 is one below the literal facial_10 (2131231646); facial_1 sorts first among
        // the facial_ names, so it takes the lowest value of that run.
        facial_1 = 2131231645;
        // 2131231664 is the only value between filter_recycler_view_img_resize (2131231663) and
        // filter_text_shape_style (2131231665).
        filter_select_background = 2131231664;
        // 2131231852 lies in the gap between gray (2131231847) and home_icon (2131231867); no
        // literal field holds a value next to it.
        heart1 = 2131231852;
        // 2131231877 fills the single slot between ic_add (2131231876) and ic_arrow_back
        // (2131231878).
        ic_adjust = 2131231877;
        // 2131231899 is one below ic_baseline_home_24 (2131231900); the value 2131231898 below it
        // stays unheld.
        ic_baseline_flip_24 = 2131231899;
        // 2131231909 fills the slot between ic_brightness (2131231908) and
        // ic_brush_for_paint_bottom (2131231910).
        ic_brush = 2131231909;
        // 2131231937 fills the slot between ic_contrast (2131231936) and ic_crop_home
        // (2131231938).
        ic_crop = 2131231937;
        // 2131231952 fills the slot between ic_feedback (2131231951) and ic_gif (2131231953).
        ic_filter = 2131231952;
        // 2131231962 fills the slot between ic_icon_original (2131231961) and ic_info
        // (2131231963).
        ic_icon_rotate_right_90_degree = 2131231962;
        // 2131231975 fills the slot between ic_menu (2131231974) and ic_more (2131231976).
        ic_mirror_vertical_24 = 2131231975;
        // 2131231992 fills the slot between ic_replace (2131231991) and ic_rotate_scale_white_17dp
        // (2131231993).
        ic_rotate_left = 2131231992;
        // 2131232004 is one below the literal ic_temperature (2131232005), which sits between this
        // and ic_text.
        ic_sticker = 2131232004;
        // 2131232006 is one above ic_temperature and one below ic_thumbs_up (2131232007).
        ic_text = 2131232006;
        // 2131232339 leaves 2131232338 unheld below it and is one below pencil_rubber_button_style
        // (2131232340).
        peacock = 2131232339;
        // 2131233176 is one below sticker_fragment_bottom_tab_item_style (2131233177).
        sticker_emoji_transparent_background = 2131233176;
        // 2131233180 is one above sticker_item_background_light (2131233179).
        sticker_transparent_background = 2131233180;
        // 2131233181 is one below the literal sticker_view_done_icon_18 (2131233182).
        sticker_view_close_icon_12 = 2131233181;
        // 2131233183 is one above sticker_view_done_icon_18 and starts the last three consecutive
        // static-block values.
        sticker_view_edit_icon_12 = 2131233183;
        // 2131233184 follows the edit icon's value directly.
        sticker_view_flip_icon_12 = 2131233184;
        // 2131233185 is the highest value assigned here; the next literal field, sub_image, holds
        // 2131233188. Each of the blank finals declared above is assigned exactly once in this
        // block, as Java requires for static blank finals.
        sticker_view_resize_12 = 2131233185;
    }

    /**
     * Public and empty, so new DrawableIds() compiles and returns an object with no instance
     * fields; every value is static, so such an instance gives nothing that DrawableIds.name does
     * not already give.
     */
    public DrawableIds() {
    }
}
