/*
 * Declares named int constants, one value per name, whose values rise strictly down the list from
 * 2132017152 to 2132017963. The class has no methods and no instance state, so other code can only
 * read these fields. The names run in character-code order, with capitalised names (Adele through
 * Whisper) ahead of lowercase ones. Because the values rise in that same order, an entry's value
 * always lies between those of its neighbours.
 */
package app.rating;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. It
 * cannot be subclassed but can still be instantiated, though an instance adds nothing because
 * every field is static.
 */
public final class StringIds {
    /**
     * Each field is static final with a literal initializer, which makes it a compile-time
     * constant. The compiler copies the value into every class that reads it, so a changed number
     * here reaches callers only after they are recompiled too. The same property lets these fields
     * serve as case labels in a switch.
     */
    public static final int Adele = 2132017152;
    public static final int Amazon = 2132017153;
    public static final int April = 2132017154;
    public static final int Audrey = 2132017155;
    public static final int Baby = 2132017156;
    /**
     * Background (2132017157) and background (2132017328) are separate constants because Java
     * names are case-sensitive. Typing the wrong case silently selects the other value with no
     * compile error.
     */
    public static final int Background = 2132017157;
    public static final int Birds = 2132017158;
    public static final int Bluemess = 2132017159;
    public static final int Clarendon = 2132017160;
    public static final int Cruz = 2132017161;
    /**
     * Default is a legal field name because only the lowercase default is a Java keyword.
     */
    public static final int Default = 2132017162;
    public static final int Dogs = 2132017163;
    /**
     * Feedback, feedback_message and key_feedback each have their own value (2132017164,
     * 2132017472, 2132017531). A caller must use the exact constant it needs, since none of them
     * stands in for another.
     */
    public static final int Feedback = 2132017164;
    public static final int Flip_Collage_Edit = 2132017165;
    public static final int Flowers = 2132017166;
    public static final int Haan = 2132017167;
    public static final int Language = 2132017168;
    public static final int Lime = 2132017169;
    /**
     * This all-caps name sits between Lime and Mars because 'S' has a lower character code than
     * 'a'.
     */
    public static final int MSG_ASK_PERMISSION = 2132017170;
    public static final int Mars = 2132017171;
    public static final int Metropolis = 2132017172;
    public static final int Mirror_Collage_Edit = 2132017173;
    public static final int OldMan = 2132017174;
    public static final int Privacy = 2132017175;
    public static final int Rateus = 2132017176;
    public static final int Rise = 2132017177;
    public static final int Rotate_Collage_Edit = 2132017178;
    public static final int ShareApp = 2132017179;
    public static final int Starlit = 2132017180;
    public static final int Struck = 2132017181;
    /**
     * Text here (2132017182) and text further down (2132017787) differ only in case, and their
     * values differ as well.
     */
    public static final int Text = 2132017182;
    public static final int Vignette = 2132017183;
    public static final int Whisper = 2132017184;
    /**
     * The step from Whisper (2132017184) to this entry (2132017187) is three, so neighbouring
     * values do not always differ by one. Code must not derive one constant from another by adding
     * an offset.
     */
    public static final int abc_action_bar_home_description = 2132017187;
    public static final int abc_action_bar_up_description = 2132017188;
    public static final int abc_action_menu_overflow_description = 2132017189;
    public static final int abc_action_mode_done = 2132017190;
    public static final int abc_activity_chooser_view_see_all = 2132017191;
    public static final int abc_activitychooserview_choose_application = 2132017192;
    public static final int abc_capital_off = 2132017193;
    public static final int abc_capital_on = 2132017194;
    public static final int abc_menu_alt_shortcut_label = 2132017195;
    public static final int abc_menu_ctrl_shortcut_label = 2132017196;
    public static final int abc_menu_delete_shortcut_label = 2132017197;
    public static final int abc_menu_enter_shortcut_label = 2132017198;
    public static final int abc_menu_function_shortcut_label = 2132017199;
    public static final int abc_menu_meta_shortcut_label = 2132017200;
    public static final int abc_menu_shift_shortcut_label = 2132017201;
    public static final int abc_menu_space_shortcut_label = 2132017202;
    public static final int abc_menu_sym_shortcut_label = 2132017203;
    public static final int abc_prepend_shortcut_label = 2132017204;
    public static final int abc_search_hint = 2132017205;
    public static final int abc_searchview_description_clear = 2132017206;
    public static final int abc_searchview_description_query = 2132017207;
    public static final int abc_searchview_description_search = 2132017208;
    public static final int abc_searchview_description_submit = 2132017209;
    public static final int abc_searchview_description_voice = 2132017210;
    public static final int abc_shareactionprovider_share_with = 2132017211;
    public static final int abc_shareactionprovider_share_with_application = 2132017212;
    public static final int abc_toolbar_collapse_description = 2132017213;
    public static final int about_written_text = 2132017214;
    public static final int action_settings = 2132017215;
    public static final int ad = 2132017216;
    public static final int add_text = 2132017218;
    public static final int adjust = 2132017219;
    public static final int adjust_fragment_minus = 2132017220;
    public static final int adjust_fragment_plus = 2132017221;
    public static final int adjust_seekbar = 2132017222;
    /**
     * The value jumps by 57 here, from adjust_seekbar at 2132017222 to 2132017279.
     */
    public static final int allow_valvatix_to_access = 2132017279;
    public static final int animal = 2132017281;
    public static final int app_content_msg = 2132017282;
    public static final int app_give_fiv_ratings = 2132017283;
    /**
     * Like every field in this class, this is an int, not text, so passing it where a String is
     * required fails to compile.
     */
    public static final int app_id = 2132017284;
    public static final int app_name = 2132017285;
    public static final int app_name_new = 2132017286;
    public static final int app_settings = 2132017287;
    public static final int app_suggestions = 2132017288;
    public static final int app_title_msg = 2132017289;
    public static final int app_title_rate_alert = 2132017290;
    public static final int app_version = 2132017291;
    /**
     * appbar_scrolling_view_behavior follows app_version because '_' has a lower character code
     * than 'b'. The same ordering puts bottom_sheet_behavior before
     * bottomsheet_action_expand_halfway.
     */
    public static final int appbar_scrolling_view_behavior = 2132017292;
    public static final int back = 2132017327;
    public static final int background = 2132017328;
    public static final int best_free_collage_and_photo_editor = 2132017330;
    public static final int bird = 2132017331;
    public static final int birthday = 2132017332;
    public static final int border_padding = 2132017333;
    public static final int bottom_sheet_behavior = 2132017334;
    public static final int bottomsheet_action_expand_halfway = 2132017337;
    public static final int brightness = 2132017340;
    public static final int brush_size_text = 2132017341;
    public static final int brush_text = 2132017342;
    public static final int cache_img_name = 2132017352;
    public static final int cartoon = 2132017361;
    public static final int character_counter_content_description = 2132017362;
    public static final int character_counter_overflowed_content_description = 2132017363;
    public static final int character_counter_pattern = 2132017364;
    public static final int chart = 2132017365;
    public static final int checkinternettoast = 2132017366;
    public static final int choose_email_client = 2132017367;
    public static final int choose_grid_hint = 2132017368;
    public static final int clear_text_end_icon_content_description = 2132017369;
    public static final int close = 2132017370;
    public static final int collage = 2132017373;
    public static final int color = 2132017374;
    /**
     * A name that is a prefix of another sorts first, so color precedes colorViewPager_name. 'V'
     * sorts before '_', which is also why fontViewPager_name comes before font_color.
     */
    public static final int colorViewPager_name = 2132017375;
    public static final int common_google_play_services_unknown_issue = 2132017407;
    public static final int confirm = 2132017417;
    public static final int contrast = 2132017420;
    public static final int corner_radius = 2132017423;
    public static final int couple = 2132017424;
    public static final int crop = 2132017425;
    public static final int default_notification_channel_id = 2132017436;
    /**
     * These three values are consecutive, 2132017438 to 2132017440, but they are distinct from the
     * title_onboarding and onBoarding entries below.
     */
    public static final int description_onboarding_1 = 2132017438;
    public static final int description_onboarding_2 = 2132017439;
    public static final int description_onboarding_3 = 2132017440;
    public static final int developer_name = 2132017442;
    public static final int discard_edits = 2132017443;
    public static final int do_you_like_this_app = 2132017444;
    public static final int done = 2132017445;
    public static final int edit = 2132017446;
    public static final int emoji = 2132017447;
    public static final int eraser_text = 2132017449;
    public static final int error_icon_content_description = 2132017452;
    public static final int exposed_dropdown_menu_content_description = 2132017462;
    public static final int fab_transformation_scrim_behavior = 2132017463;
    public static final int fab_transformation_sheet_behavior = 2132017464;
    public static final int facebook_app_id = 2132017465;
    public static final int facebook_client_token = 2132017466;
    public static final int facial = 2132017467;
    public static final int feedback_message = 2132017472;
    public static final int file_provider_name = 2132017473;
    public static final int filter = 2132017474;
    public static final int finish = 2132017475;
    public static final int font = 2132017477;
    public static final int fontViewPager_name = 2132017478;
    public static final int font_color = 2132017479;
    public static final int font_item_text = 2132017480;
    /**
     * These fourteen font_name entries have consecutive values, 2132017481 through 2132017494.
     * Code that iterates by adding one would depend on that run staying unbroken, and it breaks as
     * soon as any value inside the run changes.
     */
    public static final int font_name_acme = 2132017481;
    public static final int font_name_akronim = 2132017482;
    public static final int font_name_alconia = 2132017483;
    public static final int font_name_alex = 2132017484;
    public static final int font_name_architects_daughter = 2132017485;
    public static final int font_name_atomic_age = 2132017486;
    public static final int font_name_biryani_extralight = 2132017487;
    public static final int font_name_chewy = 2132017488;
    public static final int font_name_courgette = 2132017489;
    public static final int font_name_droid_sans = 2132017490;
    public static final int font_name_emoji_font = 2132017491;
    public static final int font_name_kalam_light = 2132017492;
    public static final int font_name_macondo_swash_caps = 2132017493;
    public static final int font_name_meie_script = 2132017494;
    public static final int font_size = 2132017495;
    public static final int food = 2132017496;
    public static final int frame = 2132017497;
    public static final int fun = 2132017499;
    public static final int getStarted = 2132017501;
    public static final int give_us_feedback = 2132017503;
    public static final int hello_blank_fragment = 2132017509;
    public static final int hello_world = 2132017510;
    public static final int hide_bottom_view_on_scroll_behavior = 2132017511;
    public static final int history_is_empty = 2132017512;
    public static final int home = 2132017513;
    public static final int icon_content_description = 2132017514;
    public static final int icon_desc = 2132017515;
    public static final int if_you_go_back_now_your_edits_will_be_discarded = 2132017516;
    public static final int image = 2132017517;
    public static final int image_desc = 2132017518;
    /**
     * image_is_saved (2132017519) and image_saved (2132017521) are distinct constants with similar
     * names, and image_not_supported lies between them.
     */
    public static final int image_is_saved = 2132017519;
    public static final int image_not_supported = 2132017520;
    public static final int image_saved = 2132017521;
    public static final int img_transition_unique_name = 2132017522;
    public static final int instagram = 2132017525;
    public static final int install_now = 2132017526;
    public static final int item_view_role_description = 2132017530;
    /**
     * The five key_ entries run consecutively from 2132017531 to 2132017535.
     */
    public static final int key_feedback = 2132017531;
    public static final int key_privacy_policy = 2132017532;
    public static final int key_rate_us = 2132017533;
    public static final int key_share = 2132017534;
    public static final int key_terms_conditions = 2132017535;
    public static final int languages = 2132017536;
    public static final int loading = 2132017537;
    public static final int loading_ad = 2132017538;
    public static final int love = 2132017539;
    public static final int love_to_hear = 2132017540;
    /**
     * The m3_ values are not contiguous: m3_sys_motion_easing_emphasized is 2132017546 and the
     * next entry, m3_sys_motion_easing_linear, is 2132017553, a step of seven.
     */
    public static final int m3_ref_typeface_brand_medium = 2132017542;
    public static final int m3_ref_typeface_brand_regular = 2132017543;
    public static final int m3_ref_typeface_plain_medium = 2132017544;
    public static final int m3_ref_typeface_plain_regular = 2132017545;
    public static final int m3_sys_motion_easing_emphasized = 2132017546;
    public static final int m3_sys_motion_easing_linear = 2132017553;
    public static final int m3_sys_motion_easing_standard = 2132017554;
    public static final int magazine = 2132017557;
    public static final int magine_edit_header = 2132017558;
    public static final int magine_template_header = 2132017559;
    public static final int material_clock_display_divider = 2132017560;
    public static final int material_clock_toggle_content_description = 2132017561;
    public static final int material_hour_selection = 2132017563;
    public static final int material_hour_suffix = 2132017564;
    public static final int material_minute_selection = 2132017565;
    public static final int material_minute_suffix = 2132017566;
    public static final int material_motion_easing_accelerated = 2132017567;
    public static final int material_motion_easing_decelerated = 2132017568;
    public static final int material_motion_easing_emphasized = 2132017569;
    public static final int material_motion_easing_linear = 2132017570;
    public static final int material_motion_easing_standard = 2132017571;
    public static final int material_slider_range_end = 2132017572;
    public static final int material_slider_range_start = 2132017573;
    public static final int material_timepicker_am = 2132017575;
    public static final int material_timepicker_clock_mode_description = 2132017576;
    public static final int material_timepicker_hour = 2132017577;
    public static final int material_timepicker_minute = 2132017578;
    public static final int material_timepicker_pm = 2132017579;
    public static final int material_timepicker_select_time = 2132017580;
    public static final int material_timepicker_text_input_mode_description = 2132017581;
    public static final int menu_settings = 2132017582;
    public static final int miss_you = 2132017584;
    public static final int more = 2132017585;
    /**
     * The step from mtrl_badge_numberless_content_description (2132017586) to
     * mtrl_chip_close_icon_content_description (2132017598) is twelve. Within the mtrl_picker run
     * the steps are mostly one, with occasional gaps of two.
     */
    public static final int mtrl_badge_numberless_content_description = 2132017586;
    public static final int mtrl_chip_close_icon_content_description = 2132017598;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132017599;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132017600;
    public static final int mtrl_picker_a11y_next_month = 2132017601;
    public static final int mtrl_picker_a11y_prev_month = 2132017602;
    public static final int mtrl_picker_announce_current_selection = 2132017604;
    public static final int mtrl_picker_cancel = 2132017606;
    public static final int mtrl_picker_confirm = 2132017607;
    public static final int mtrl_picker_date_header_selected = 2132017608;
    public static final int mtrl_picker_date_header_title = 2132017609;
    public static final int mtrl_picker_date_header_unselected = 2132017610;
    public static final int mtrl_picker_day_of_week_column_header = 2132017611;
    public static final int mtrl_picker_invalid_format = 2132017613;
    public static final int mtrl_picker_invalid_format_example = 2132017614;
    public static final int mtrl_picker_invalid_format_use = 2132017615;
    public static final int mtrl_picker_invalid_range = 2132017616;
    public static final int mtrl_picker_navigate_to_year_description = 2132017618;
    public static final int mtrl_picker_out_of_range = 2132017619;
    public static final int mtrl_picker_range_header_only_end_selected = 2132017620;
    public static final int mtrl_picker_range_header_only_start_selected = 2132017621;
    public static final int mtrl_picker_range_header_selected = 2132017622;
    public static final int mtrl_picker_range_header_title = 2132017623;
    public static final int mtrl_picker_range_header_unselected = 2132017624;
    public static final int mtrl_picker_save = 2132017625;
    public static final int mtrl_picker_text_input_date_hint = 2132017627;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132017628;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132017629;
    public static final int mtrl_picker_text_input_day_abbr = 2132017630;
    public static final int mtrl_picker_text_input_month_abbr = 2132017631;
    public static final int mtrl_picker_text_input_year_abbr = 2132017632;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132017634;
    public static final int mtrl_picker_toggle_to_day_selection = 2132017635;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132017636;
    public static final int mtrl_picker_toggle_to_year_selection = 2132017637;
    public static final int mtrl_timepicker_confirm = 2132017647;
    public static final int nature = 2132017651;
    public static final int next = 2132017655;
    public static final int no = 2132017656;
    public static final int no_continue_editing = 2132017657;
    public static final int oh_no = 2132017673;
    public static final int ok = 2132017674;
    /**
     * onBoardingTitle1 to 3 (2132017676 to 2132017678) and title_onboarding_1 to 3 (2132017791 to
     * 2132017793) are separate sets with different values. The same holds for
     * onBoardingdescription1 to 3 and description_onboarding_1 to 3. Capital 'T' sorts before
     * lowercase 'd', which places the Title entries first.
     */
    public static final int onBoardingTitle1 = 2132017676;
    public static final int onBoardingTitle2 = 2132017677;
    public static final int onBoardingTitle3 = 2132017678;
    public static final int onBoardingdescription1 = 2132017679;
    public static final int onBoardingdescription2 = 2132017680;
    public static final int onBoardingdescription3 = 2132017681;
    public static final int open = 2132017682;
    public static final int paint = 2132017683;
    public static final int password_toggle_content_description = 2132017684;
    public static final int path_password_eye = 2132017685;
    public static final int path_password_eye_mask_strike_through = 2132017686;
    public static final int path_password_eye_mask_visible = 2132017687;
    public static final int path_password_strike_through = 2132017688;
    public static final int photo_collage = 2132017689;
    public static final int pick_a_color = 2132017691;
    public static final int pip_collage = 2132017692;
    public static final int pip_in_pip = 2132017693;
    public static final int pip_template = 2132017694;
    public static final int please_let_us_know_how_we_can_improve = 2132017695;
    public static final int plzwatchvideosave = 2132017696;
    public static final int poster = 2132017697;
    public static final int poster_collage = 2132017698;
    public static final int poster_template = 2132017699;
    public static final int presentlyvideoads = 2132017701;
    public static final int rate = 2132017705;
    public static final int rate_now = 2132017706;
    public static final int rate_ongoogle_play = 2132017707;
    public static final int ready_to_share = 2132017710;
    public static final int recent = 2132017711;
    public static final int reflect = 2132017712;
    public static final int right_icon_for_menu = 2132017724;
    public static final int roboto_for_font_item_data = 2132017725;
    public static final int rotate = 2132017726;
    public static final int saturation = 2132017734;
    public static final int save = 2132017735;
    /**
     * save_text (2132017736) and save_txt (2132017737) are adjacent values under near-identical
     * names, so mixing them up compiles cleanly and yields the neighbouring value.
     */
    public static final int save_text = 2132017736;
    public static final int save_txt = 2132017737;
    public static final int saved_to_gallery = 2132017738;
    public static final int search_menu_title = 2132017740;
    public static final int select_a_sticker = 2132017744;
    public static final int select_capture_image = 2132017745;
    public static final int send_to = 2132017747;
    public static final int setting = 2132017748;
    /**
     * share, share_message, share_to and share_txt are four constants with consecutive values,
     * 2132017749 to 2132017752, and each name has its own value.
     */
    public static final int share = 2132017749;
    public static final int share_message = 2132017750;
    public static final int share_to = 2132017751;
    public static final int share_txt = 2132017752;
    public static final int sharpen = 2132017753;
    public static final int show_splash_screen_name = 2132017754;
    public static final int size = 2132017757;
    public static final int skip = 2132017758;
    public static final int some_err = 2132017759;
    public static final int sorry_to_hear_you = 2132017760;
    public static final int start = 2132017762;
    public static final int start_editing = 2132017763;
    public static final int status_bar_notification_info_overflow = 2132017765;
    public static final int sticker = 2132017766;
    /**
     * The six ted_image_picker entries run consecutively from 2132017772 to 2132017777.
     */
    public static final int ted_image_picker_album_all = 2132017772;
    public static final int ted_image_picker_done = 2132017773;
    public static final int ted_image_picker_empty = 2132017774;
    public static final int ted_image_picker_max_count = 2132017775;
    public static final int ted_image_picker_min_count = 2132017776;
    public static final int ted_image_picker_title = 2132017777;
    public static final int template = 2132017781;
    public static final int terms_and_condtion = 2132017783;
    public static final int test_string = 2132017786;
    /**
     * text sorts after test_string because 's' comes before 'x', and it is followed directly by
     * thanks_for_using_this_app.
     */
    public static final int text = 2132017787;
    public static final int thanks_for_using_this_app = 2132017788;
    public static final int thickness = 2132017789;
    public static final int title_onboarding_1 = 2132017791;
    public static final int title_onboarding_2 = 2132017792;
    public static final int title_onboarding_3 = 2132017793;
    public static final int transform_your_photos = 2132017797;
    /**
     * The largest jump in the list occurs here: from transform_your_photos at 2132017797 to
     * 2132017949, a step of 152.
     */
    public static final int typeface = 2132017949;
    public static final int unsubcribe = 2132017950;
    public static final int valueable_feedback = 2132017953;
    public static final int version_no = 2132017954;
    public static final int videoadsunavailabletoast = 2132017955;
    public static final int watch_video_unlock = 2132017956;
    public static final int welcome_back = 2132017958;
    public static final int words = 2132017959;
    public static final int would_you_like_to_try_more = 2132017960;
    /**
     * yes (2132017961) and yes_discard (2132017962) are adjacent, as are no (2132017656) and
     * no_continue_editing (2132017657).
     */
    public static final int yes = 2132017961;
    public static final int yes_discard = 2132017962;
    /**
     * This final value, 2132017963, is 15,465,684 below Integer.MAX_VALUE (2147483647). An int
     * literal above that limit is a compile error, so the sequence can continue only within that
     * margin.
     */
    public static final int your_feedback_matters = 2132017963;
}
