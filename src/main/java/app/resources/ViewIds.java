/*
 * Holds a flat table of public int constants under descriptive names, so that other code can refer
 * to these numbers by name; there are no methods and no instance state. The 1159 fields run from
 * 2131361793 to 2131363303, and their values rise strictly as the names advance in character-code
 * order, which keeps every value distinct. Between some neighbours there are skipped numbers that
 * no field here holds. Most fields get their value where they are declared and are compile-time
 * constants. The other 177 are blank finals that the static initializer at the end fills in once.
 * That split changes how calling classes compile against a field and when this class gets
 * initialized.
 */
package app.resources;

/**
 * The class is final, so no subclass can redeclare a field and hide it. It declares no
 * constructor, so the compiler supplies a public no-argument one. An instance would carry nothing,
 * because every member is static; callers reach the fields through the class name.
 */
public final class ViewIds {

    /**
     * Adele is the first field and has the smallest value, 2131361793. As a blank final, it gets
     * that number from the static initializer, and other classes read it at run time. The first
     * such read from another class runs the whole initializer, which assigns all 177 blank fields
     * in one pass.
     */
    public static final int Adele;

    public static final int Amazon;

    public static final int April;

    public static final int Audrey;

    /**
     * BLOCK is the first field given its value in place, which makes it a compile-time constant. A
     * class that reads BLOCK has 2131361797 copied into it when it is compiled, so changing the
     * number here leaves that class unchanged until it is recompiled. Reading a constant like this
     * also does not trigger initialization of this class.
     */
    public static final int BLOCK = 2131361797;

    public static final int BOTTOM_END = 2131361798;

    public static final int BOTTOM_START = 2131361799;

    /**
     * Names are ordered by character code, so every uppercase letter (65 to 90) sorts before every
     * lowercase one. BOTTOM_START (2131361799) therefore precedes Bluemess (2131361801), because
     * 'O' is 79 and 'l' is 108. No field here holds 2131361800, which lies between them.
     */
    public static final int Bluemess;

    /**
     * CENTER differs from the lowercase center field further down only by case. Java names are
     * case-sensitive, so these are separate fields whose values, 2131361803 and 2131362147, are
     * 344 apart. Using one where the other is meant still compiles.
     */
    public static final int CENTER = 2131361803;

    public static final int ChasingDots = 2131361807;

    /**
     * Circle (2131361808) has a lowercase twin, circle, at 2131362160, which is 352 higher. Like
     * every case-only pair here, the two are unrelated ints.
     */
    public static final int Circle = 2131361808;

    public static final int Clarendon;

    public static final int Cruz;

    public static final int CubeGrid = 2131361811;

    public static final int DoubleBounce = 2131361812;

    public static final int FadingCircle = 2131361814;

    public static final int FoldingCube = 2131361815;

    /**
     * Haan is a blank final at 2131361817, placed right after FoldingCube, which is a constant at
     * 2131361815. Constants and blank finals interleave across the whole range, so a field's value
     * says nothing about which kind it is.
     */
    public static final int Haan;

    public static final int Lime;

    public static final int Mars;

    public static final int Metropolis;

    /**
     * MultiplePulse and MultiplePulseRing take 2131361826 and 2131361827. The shorter name sorts
     * first because it is a prefix of the longer one, the same rule that puts Pulse before
     * PulseRing.
     */
    public static final int MultiplePulse = 2131361826;

    public static final int MultiplePulseRing = 2131361827;

    public static final int NO_DEBUG = 2131361828;

    public static final int OldMan;

    public static final int Pulse = 2131361833;

    public static final int PulseRing = 2131361834;

    /**
     * RATIO_16_9, RATIO_3_4 and RATIO_4_3 are three consecutive blank finals (2131361835 to
     * 2131361837). Their lowercase twins, ratio_16_9 to ratio_4_3, are constants 1048 higher. An
     * int switch can use ratio_16_9 as a case label but not RATIO_16_9, because case labels must
     * be constant expressions.
     */
    public static final int RATIO_16_9;

    public static final int RATIO_3_4;

    public static final int RATIO_4_3;

    public static final int Rise;

    public static final int RotatingCircle = 2131361840;

    public static final int RotatingPlane = 2131361841;

    /**
     * SHOWCASE (2131361843) comes before SHOW_ALL (2131361844) because 'C' is 67 and '_' is 95. An
     * underscore sorts after every uppercase letter but before every lowercase one, and the same
     * rule decides the order of many names below.
     */
    public static final int SHOWCASE = 2131361843;

    public static final int SHOW_ALL = 2131361844;

    public static final int SHOW_PATH = 2131361845;

    public static final int SHOW_PROGRESS = 2131361846;

    /**
     * START (2131361847) and the lowercase start (2131363052) are 1205 apart. Code that builds a
     * field name from text and looks it up must match the case exactly.
     */
    public static final int START = 2131361847;

    public static final int Starlit;

    public static final int Struck;

    public static final int TOP_END = 2131361853;

    public static final int TOP_START = 2131361854;

    public static final int ThreeBounce = 2131361857;

    public static final int WanderingCubes = 2131361858;

    public static final int Wave = 2131361859;

    /**
     * Whisper, at 2131361860, is the last name that starts with an uppercase letter. The field
     * after it, accelerate, is exactly one higher at 2131361861, so the switch from uppercase to
     * lowercase names leaves no gap in the values.
     */
    public static final int Whisper;

    public static final int accelerate = 2131361861;

    public static final int accessibility_action_clickable_span = 2131361862;

    /**
     * This field starts a run of 32 consecutive values, 2131361863 to 2131361894, one for each
     * suffix 0 to 31. Because the names sort as text, the suffixes run 0, 1, 10 to 19, 2, 20 to
     * 29, 3, 30, 31, 4 to 9. Adding a suffix to the value of _0 therefore does not reach the
     * matching field: 2131361863 plus 2 is 2131361865, which belongs to _10.
     */
    public static final int accessibility_custom_action_0 = 2131361863;

    public static final int accessibility_custom_action_1 = 2131361864;

    public static final int accessibility_custom_action_10 = 2131361865;

    public static final int accessibility_custom_action_11 = 2131361866;

    public static final int accessibility_custom_action_12 = 2131361867;

    public static final int accessibility_custom_action_13 = 2131361868;

    public static final int accessibility_custom_action_14 = 2131361869;

    public static final int accessibility_custom_action_15 = 2131361870;

    public static final int accessibility_custom_action_16 = 2131361871;

    public static final int accessibility_custom_action_17 = 2131361872;

    public static final int accessibility_custom_action_18 = 2131361873;

    public static final int accessibility_custom_action_19 = 2131361874;

    /**
     * The suffix _2 sits after _19 and before _20 at 2131361875, because '2' is compared with '1'
     * before any second digit is looked at.
     */
    public static final int accessibility_custom_action_2 = 2131361875;

    public static final int accessibility_custom_action_20 = 2131361876;

    public static final int accessibility_custom_action_21 = 2131361877;

    public static final int accessibility_custom_action_22 = 2131361878;

    public static final int accessibility_custom_action_23 = 2131361879;

    public static final int accessibility_custom_action_24 = 2131361880;

    public static final int accessibility_custom_action_25 = 2131361881;

    public static final int accessibility_custom_action_26 = 2131361882;

    public static final int accessibility_custom_action_27 = 2131361883;

    public static final int accessibility_custom_action_28 = 2131361884;

    public static final int accessibility_custom_action_29 = 2131361885;

    /**
     * The suffix _3 (2131361886) directly follows _29 (2131361885), and _30 and _31 come after it.
     * The single-digit names are spread through the run rather than grouped at its start.
     */
    public static final int accessibility_custom_action_3 = 2131361886;

    public static final int accessibility_custom_action_30 = 2131361887;

    public static final int accessibility_custom_action_31 = 2131361888;

    public static final int accessibility_custom_action_4 = 2131361889;

    public static final int accessibility_custom_action_5 = 2131361890;

    public static final int accessibility_custom_action_6 = 2131361891;

    public static final int accessibility_custom_action_7 = 2131361892;

    public static final int accessibility_custom_action_8 = 2131361893;

    /**
     * The suffix _9 closes the run at 2131361894, the largest of the 32 values, even though 31 is
     * the largest number among the suffixes.
     */
    public static final int accessibility_custom_action_9 = 2131361894;

    /**
     * The digit '0' (48) sorts before every letter, so action0 (2131361895) comes ahead of
     * actionDown, actionDownUp and actionUp.
     */
    public static final int action0 = 2131361895;

    public static final int actionDown = 2131361896;

    public static final int actionDownUp = 2131361897;

    public static final int actionUp = 2131361898;

    /**
     * action_bar follows actionUp because '_' (95) sorts after 'U' (85). All of the action_ names
     * that follow keep climbing from 2131361899.
     */
    public static final int action_bar = 2131361899;

    public static final int action_bar_activity_content = 2131361900;

    public static final int action_bar_container = 2131361901;

    public static final int action_bar_root = 2131361902;

    public static final int action_bar_spinner = 2131361903;

    public static final int action_bar_subtitle = 2131361904;

    public static final int action_bar_title = 2131361905;

    public static final int action_container = 2131361906;

    public static final int action_context_bar = 2131361907;

    public static final int action_divider = 2131361908;

    public static final int action_image = 2131361909;

    public static final int action_menu_divider = 2131361910;

    public static final int action_menu_presenter = 2131361911;

    public static final int action_mode_bar = 2131361912;

    public static final int action_mode_bar_stub = 2131361913;

    public static final int action_mode_close_button = 2131361914;

    public static final int action_settings = 2131361915;

    public static final int action_share = 2131361916;

    /**
     * No field here holds 2131361917, which lies between action_share and action_text, so a lookup
     * of that value by number finds nothing in this class.
     */
    public static final int action_text = 2131361918;

    public static final int actions = 2131361919;

    public static final int activity_chooser_view_content = 2131361920;

    public static final int activity_motion_layout = 2131361921;

    public static final int adChoiceNSponsorLayout = 2131361922;

    public static final int adUnit = 2131361923;

    /**
     * adView and adView_container_banner are blank finals at 2131361924 and 2131361925. They sit
     * between the constant adUnit (2131361923) and the constant ad_control_button (2131361931),
     * and no field here holds the five numbers 2131361926 to 2131361930.
     */
    public static final int adView;

    public static final int adView_container_banner;

    public static final int ad_control_button = 2131361931;

    public static final int ad_controls_view = 2131361932;

    public static final int ad_presenter_view = 2131361937;

    public static final int ad_view_container = 2131361938;

    public static final int add = 2131361939;

    /**
     * addStickerBtn (2131361940) is a blank final. Every ad_ name comes before it because '_' (95)
     * precedes 'd' (100).
     */
    public static final int addStickerBtn;

    public static final int adjust = 2131361942;

    public static final int adjustEditFragment = 2131361943;

    /**
     * This field is a compile-time constant, yet it shares its suffix with blank finals further
     * down such as cropFragment_to_mainEditScreenFragment. The name pattern does not show which
     * kind a field is, so check the declaration before using one as a case label or in an
     * annotation.
     */
    public static final int adjustEditFragment_to_mainEditScreenFragment = 2131361944;

    public static final int adjust_height = 2131361945;

    /**
     * A blank final placed between two constants, adjust_height (2131361945) and adjust_width
     * (2131361947). Its value, 2131361946, appears only in the static initializer, and that is
     * where the ascending order has to be checked for this field.
     */
    public static final int adjust_percent_indigator;

    public static final int adjust_width = 2131361947;

    public static final int afterTrack = 2131361948;

    /**
     * This field starts a run of 42 consecutive values, 2131361949 to 2131361990, one per al_exo_
     * name. Every field in the run is a constant and the run has no gaps.
     */
    public static final int al_exo_ad_overlay = 2131361949;

    public static final int al_exo_artwork = 2131361950;

    public static final int al_exo_audio_track = 2131361951;

    public static final int al_exo_basic_controls = 2131361952;

    public static final int al_exo_bottom_bar = 2131361953;

    public static final int al_exo_buffering = 2131361954;

    public static final int al_exo_center_controls = 2131361955;

    public static final int al_exo_content_frame = 2131361956;

    public static final int al_exo_controller = 2131361957;

    public static final int al_exo_controller_placeholder = 2131361958;

    public static final int al_exo_controls_background = 2131361959;

    public static final int al_exo_duration = 2131361960;

    public static final int al_exo_error_message = 2131361961;

    public static final int al_exo_extra_controls = 2131361962;

    public static final int al_exo_extra_controls_scroll_view = 2131361963;

    public static final int al_exo_ffwd = 2131361964;

    public static final int al_exo_ffwd_with_amount = 2131361965;

    public static final int al_exo_fullscreen = 2131361966;

    public static final int al_exo_minimal_controls = 2131361967;

    public static final int al_exo_minimal_fullscreen = 2131361968;

    public static final int al_exo_next = 2131361969;

    public static final int al_exo_overflow_hide = 2131361970;

    public static final int al_exo_overflow_show = 2131361971;

    public static final int al_exo_overlay = 2131361972;

    public static final int al_exo_pause = 2131361973;

    public static final int al_exo_play = 2131361974;

    public static final int al_exo_play_pause = 2131361975;

    public static final int al_exo_playback_speed = 2131361976;

    public static final int al_exo_position = 2131361977;

    public static final int al_exo_prev = 2131361978;

    public static final int al_exo_progress = 2131361979;

    public static final int al_exo_progress_placeholder = 2131361980;

    public static final int al_exo_repeat_toggle = 2131361981;

    public static final int al_exo_rew = 2131361982;

    public static final int al_exo_rew_with_amount = 2131361983;

    public static final int al_exo_settings = 2131361984;

    public static final int al_exo_shuffle = 2131361985;

    public static final int al_exo_shutter = 2131361986;

    public static final int al_exo_subtitle = 2131361987;

    public static final int al_exo_subtitles = 2131361988;

    public static final int al_exo_time = 2131361989;

    public static final int al_exo_vr = 2131361990;

    /**
     * album_cover (2131361991) comes after every al_exo_ name because '_' (95) sorts before 'b'
     * (98).
     */
    public static final int album_cover = 2131361991;

    public static final int album_media_count = 2131361992;

    public static final int album_name = 2131361993;

    /**
     * album_spinner_img and album_spinner_text are blank finals at 2131361994 and 2131361995. They
     * sit between the constants album_name and alertTitle, whose values come directly before and
     * after theirs.
     */
    public static final int album_spinner_img;

    public static final int album_spinner_text;

    public static final int alertTitle = 2131361996;

    public static final int aligned = 2131361997;

    public static final int all = 2131361998;

    public static final int allStates = 2131361999;

    public static final int always = 2131362000;

    /**
     * The values jump from always (2131362000) to 2131362014. No field here holds any of the
     * thirteen numbers 2131362001 to 2131362013.
     */
    public static final int analytics_purposes_switch = 2131362014;

    public static final int analytics_purposes_switch_textview = 2131362015;

    public static final int androidx_compose_ui_view_composition_context = 2131362016;

    /**
     * animal_recycler_view (blank, 2131362018) sorts before animateToEnd (2131362019) because 'l'
     * (108) precedes 't' (116).
     */
    public static final int animal_recycler_view;

    public static final int animateToEnd = 2131362019;

    public static final int animateToStart = 2131362020;

    public static final int antiClockwise = 2131362022;

    public static final int anticipate = 2131362023;

    public static final int appBarLayout = 2131362024;

    /**
     * appBarLayout_id is a blank final one above the constant appBarLayout (2131362024). Names
     * that differ only by a suffix can still be of different kinds.
     */
    public static final int appBarLayout_id;

    public static final int app_open_ad_control_button = 2131362026;

    public static final int app_open_ad_control_view = 2131362027;

    /**
     * This field starts a run of 18 consecutive constants, 2131362028 to 2131362045, one per
     * applovin_native_ name.
     */
    public static final int applovin_native_ad_badge_and_title_text_view = 2131362028;

    public static final int applovin_native_ad_content_linear_layout = 2131362029;

    public static final int applovin_native_ad_view_container = 2131362030;

    public static final int applovin_native_advertiser_text_view = 2131362031;

    public static final int applovin_native_badge_text_view = 2131362032;

    public static final int applovin_native_body_text_view = 2131362033;

    public static final int applovin_native_cta_button = 2131362034;

    public static final int applovin_native_guideline = 2131362035;

    public static final int applovin_native_icon_and_text_layout = 2131362036;

    public static final int applovin_native_icon_image_view = 2131362037;

    public static final int applovin_native_icon_view = 2131362038;

    public static final int applovin_native_inner_linear_layout = 2131362039;

    public static final int applovin_native_inner_parent_layout = 2131362040;

    public static final int applovin_native_leader_icon_and_text_layout = 2131362041;

    public static final int applovin_native_media_content_view = 2131362042;

    public static final int applovin_native_options_view = 2131362043;

    public static final int applovin_native_star_rating_view = 2131362044;

    public static final int applovin_native_title_text_view = 2131362045;

    public static final int arc = 2131362046;

    public static final int asConfigured = 2131362047;

    public static final int async = 2131362048;

    public static final int auto = 2131362049;

    public static final int autoComplete = 2131362050;

    public static final int autoCompleteToEnd = 2131362051;

    public static final int autoCompleteToStart = 2131362052;

    public static final int automatic = 2131362053;

    public static final int backButton = 2131362054;

    /**
     * back_button (2131362056) is a different field from backButton (2131362054), and no field
     * here holds 2131362055. backButton sorts first because 'B' (66) precedes '_' (95).
     */
    public static final int back_button = 2131362056;

    public static final int badge_container = 2131362058;

    public static final int badge_text_view = 2131362059;

    public static final int banner_ad_view_container = 2131362062;

    public static final int banner_control_button = 2131362063;

    public static final int banner_control_view = 2131362064;

    public static final int banner_label = 2131362066;

    /**
     * banner_shimmer is a blank final at 2131362067, between the constant banner_label
     * (2131362066) and the constant barrier (2131362069).
     */
    public static final int banner_shimmer;

    public static final int barrier = 2131362069;

    public static final int baseline = 2131362071;

    public static final int beforeTrack = 2131362072;

    public static final int beginning = 2131362074;

    public static final int bestChoice = 2131362078;

    public static final int best_all_unlimited_features = 2131362079;

    public static final int best_all_unlimited_features_2 = 2131362080;

    public static final int best_all_unlimited_features_3 = 2131362081;

    public static final int blocking = 2131362082;

    public static final int border_img;

    public static final int border_slider;

    public static final int bottom = 2131362085;

    public static final int bottomSheet = 2131362086;

    /**
     * bottom_control_container, bottom_navigation and bottom_navigation_view are three consecutive
     * blank finals, 2131362087 to 2131362089, placed between constants on both sides.
     */
    public static final int bottom_control_container;

    public static final int bottom_navigation;

    public static final int bottom_navigation_view;

    public static final int bottom_to_top = 2131362090;

    public static final int bottom_toolbar = 2131362091;

    public static final int bounce = 2131362093;

    public static final int brightnessId = 2131362098;

    public static final int browser_actions_header_text = 2131362099;

    public static final int browser_actions_menu_item_icon = 2131362100;

    public static final int browser_actions_menu_item_text = 2131362101;

    public static final int browser_actions_menu_items = 2131362102;

    public static final int browser_actions_menu_view = 2131362103;

    public static final int brush = 2131362104;

    public static final int brush_container_layout = 2131362105;

    public static final int brush_include_id = 2131362106;

    public static final int brush_size_seekbar = 2131362107;

    public static final int btnFeedback = 2131362110;

    public static final int btnLayout = 2131362112;

    public static final int btnNo = 2131362113;

    public static final int btnYes = 2131362116;

    /**
     * btn_90_degree (blank, 2131362117) comes after btnYes because 'Y' (89) precedes '_' (95). It
     * comes before btn_layout because the digit '9' (57) precedes 'l'.
     */
    public static final int btn_90_degree;

    public static final int btn_layout = 2131362121;

    public static final int btn_next = 2131362122;

    public static final int btn_previous = 2131362124;

    public static final int buttonPanel = 2131362129;

    public static final int button_apply = 2131362131;

    public static final int button_back = 2131362132;

    public static final int button_preview = 2131362133;

    public static final int bvp_layout_indicator = 2131362134;

    public static final int callMeasure = 2131362136;

    public static final int cancel_action = 2131362137;

    public static final int cancel_btn;

    public static final int cancel_button = 2131362139;

    public static final int cancel_subscription = 2131362140;

    public static final int cancel_subscription_tv = 2131362141;

    /**
     * cardView, cardView2 and cardView3 are blank finals at 2131362142 to 2131362144.
     * cardView_select, at 2131362145, is a constant. Digit suffixes sort before '_' because digits
     * are 48 to 57.
     */
    public static final int cardView;

    public static final int cardView2;

    public static final int cardView3;

    public static final int cardView_select = 2131362145;

    public static final int carryVelocity = 2131362146;

    public static final int center = 2131362147;

    public static final int centerCrop = 2131362148;

    public static final int centerInside = 2131362149;

    public static final int center_horizontal = 2131362150;

    public static final int center_vertical = 2131362151;

    public static final int chain = 2131362152;

    public static final int chain2 = 2131362153;

    public static final int check_view = 2131362155;

    public static final int checkbox = 2131362156;

    public static final int checked = 2131362157;

    public static final int chronometer = 2131362159;

    /**
     * circle is the lowercase twin of Circle and sits 352 above it. The circle_ names that follow
     * continue the count up to 2131362165.
     */
    public static final int circle = 2131362160;

    public static final int circle_active_yr = 2131362161;

    public static final int circle_center = 2131362162;

    public static final int circle_month_inactive = 2131362163;

    public static final int circle_square = 2131362164;

    public static final int circle_wk_inactive = 2131362165;

    public static final int circular_img_view = 2131362167;

    public static final int clear_text = 2131362168;

    public static final int clip_horizontal = 2131362169;

    public static final int clip_vertical = 2131362170;

    public static final int clockwise = 2131362172;

    public static final int close_ad_popup;

    public static final int closeadload = 2131362175;

    public static final int closest = 2131362176;

    /**
     * The constant collageSelectorFragment (2131362177) is followed at the next value by a blank
     * final. Its name carries the same prefix, but the two differ in kind.
     */
    public static final int collageSelectorFragment = 2131362177;

    public static final int collageSelectorFragment_to_mainEditScreenFragment;

    public static final int collage_appBarLayout_id;

    public static final int collage_color_recycler_view;

    public static final int collage_edit_navbar_recyclerView;

    public static final int collage_flip_btn;

    public static final int collage_mirror_btn;

    public static final int collage_replace_img_btn;

    public static final int collage_rotate_btn;

    /**
     * collage_select_btn is the only constant in the run of collage_ names from 2131362179 to
     * 2131362188; the other eight are blank finals.
     */
    public static final int collage_select_btn = 2131362186;

    public static final int collage_tab_layout;

    public static final int collage_toolbar;

    public static final int collapseActionView = 2131362190;

    public static final int collapsing = 2131362191;

    public static final int color = 2131362192;

    public static final int color_bg_card = 2131362194;

    public static final int color_picker = 2131362195;

    public static final int color_picker_item = 2131362196;

    /**
     * color_viewpager_recycler_view is a blank final at 2131362198. No field here holds the eleven
     * numbers from 2131362199 to 2131362209, and company_description resumes the count at
     * 2131362210.
     */
    public static final int color_viewpager_recycler_view;

    public static final int company_description = 2131362210;

    public static final int compose_view_saveable_id_tag = 2131362211;

    public static final int compress = 2131362212;

    public static final int coner_img;

    public static final int confirm_button = 2131362214;

    public static final int constraint = 2131362216;

    /**
     * cont_btn (2131362217) sorts before container (2131362218) because '_' (95) precedes 'a'
     * (97).
     */
    public static final int cont_btn = 2131362217;

    public static final int container = 2131362218;

    public static final int content = 2131362219;

    public static final int contentPanel = 2131362220;

    public static final int contiguous = 2131362221;

    public static final int continue_button = 2131362222;

    /**
     * continue_button (2131362222) comes before continuousVelocity (2131362223) because 'e'
     * precedes 'o' at the first position where the two names differ.
     */
    public static final int continuousVelocity = 2131362223;

    public static final int contrastId = 2131362224;

    public static final int controls_view = 2131362225;

    public static final int coordinator = 2131362226;

    public static final int corner_grid_img;

    public static final int corner_slider;

    public static final int cos = 2131362230;

    public static final int counterclockwise = 2131362231;

    public static final int cradle = 2131362232;

    public static final int crop = 2131362233;

    public static final int cropFragment = 2131362234;

    /**
     * cropFragment_to_mainEditScreenFragment is a blank final at 2131362235, between two
     * constants. Unlike adjustEditFragment_to_mainEditScreenFragment, it cannot be used as a case
     * label.
     */
    public static final int cropFragment_to_mainEditScreenFragment;

    public static final int cropImageView = 2131362236;

    public static final int crop_navigation_container;

    public static final int crop_navigation_view;

    public static final int crop_selector_btn = 2131362239;

    public static final int cta = 2131362240;

    public static final int currency = 2131362241;

    public static final int currency_2 = 2131362242;

    public static final int currency_3 = 2131362243;

    public static final int currentState = 2131362244;

    public static final int custom = 2131362245;

    public static final int customPanel = 2131362246;

    public static final int custom_toast_container = 2131362247;

    public static final int cut = 2131362251;

    public static final int dark = 2131362252;

    public static final int dash = 2131362253;

    public static final int dataBinding = 2131362254;

    public static final int date_picker_actions = 2131362255;

    public static final int decelerate = 2131362256;

    public static final int decelerateAndComplete = 2131362257;

    public static final int decor_content_parent = 2131362258;

    public static final int defaultStrategy = 2131362260;

    public static final int default_activity_button = 2131362261;

    public static final int deltaRelative = 2131362263;

    public static final int descriptionLayout = 2131362265;

    public static final int design_bottom_sheet = 2131362266;

    public static final int design_menu_item_action_area = 2131362267;

    public static final int design_menu_item_action_area_stub = 2131362268;

    public static final int design_menu_item_text = 2131362269;

    public static final int design_navigation_view = 2131362270;

    public static final int detailImageView = 2131362271;

    public static final int dfn_progress_fragment = 2131362272;

    public static final int dialogProgressBar = 2131362273;

    public static final int dialog_button = 2131362274;

    public static final int dialog_view = 2131362276;

    public static final int disableHome = 2131362279;

    public static final int disabled = 2131362283;

    public static final int disjoint = 2131362284;

    public static final int donePhoto;

    public static final int dot = 2131362291;

    public static final int dragAnticlockwise = 2131362292;

    public static final int dragClockwise = 2131362293;

    public static final int dragDown = 2131362294;

    public static final int dragEnd = 2131362295;

    public static final int dragLeft = 2131362296;

    public static final int dragRight = 2131362297;

    public static final int dragStart = 2131362298;

    public static final int dragUp = 2131362299;

    public static final int drawer_layout = 2131362300;

    public static final int dropdown_menu = 2131362301;

    public static final int dumymonthly = 2131362302;

    public static final int dumyweekly = 2131362303;

    public static final int dumyyrthly = 2131362304;

    public static final int easeIn = 2131362306;

    public static final int easeInOut = 2131362307;

    public static final int easeOut = 2131362308;

    public static final int east = 2131362309;

    public static final int edge = 2131362310;

    public static final int editScreenFragment_id = 2131362311;

    /**
     * Eight blank finals in a row, editScreenFragment_to_adjustEditFragment through
     * editScreenFragment_to_textStickerFragment, take 2131362312 to 2131362319. No field here
     * holds 2131362320, and edit_motion_layout follows at 2131362321.
     */
    public static final int editScreenFragment_to_adjustEditFragment;

    public static final int editScreenFragment_to_cropFragment;

    public static final int editScreenFragment_to_filtersFragment;

    public static final int editScreenFragment_to_homeFragment;

    public static final int editScreenFragment_to_paintingFragment;

    public static final int editScreenFragment_to_rotationFragment;

    public static final int editScreenFragment_to_stickerFragment;

    public static final int editScreenFragment_to_textStickerFragment;

    public static final int edit_motion_layout = 2131362321;

    public static final int edit_query = 2131362322;

    /**
     * edit_text is a blank final at 2131362323. Its neighbours edit_text_dialog_container and
     * edit_text_id, at 2131362324 and 2131362325, are constants.
     */
    public static final int edit_text;

    public static final int edit_text_dialog_container = 2131362324;

    public static final int edit_text_id = 2131362325;

    public static final int edited_image = 2131362326;

    public static final int elastic = 2131362329;

    public static final int email_report_tv = 2131362330;

    public static final int embed = 2131362331;

    public static final int emoji_recycler_view;

    public static final int emoji_text = 2131362333;

    public static final int empty_view = 2131362334;

    public static final int empty_view_content = 2131362335;

    public static final int enabled = 2131362336;

    public static final int end = 2131362337;

    public static final int endToStart = 2131362338;

    public static final int end_padder = 2131362339;

    public static final int enterAlways = 2131362340;

    public static final int enterAlwaysCollapsed = 2131362341;

    public static final int eraser = 2131362342;

    public static final int eraser_container_layout = 2131362343;

    public static final int eraser_include_id = 2131362344;

    public static final int eraser_size_seekbar = 2131362345;

    public static final int errorImage = 2131362346;

    public static final int escape = 2131362347;

    public static final int exitUntilCollapsed = 2131362348;

    public static final int exo_check = 2131362349;

    public static final int exo_icon = 2131362350;

    public static final int exo_main_text = 2131362351;

    public static final int exo_settings_listview = 2131362352;

    public static final int exo_sub_text = 2131362353;

    public static final int exo_text = 2131362354;

    public static final int exo_track_selection_view = 2131362355;

    /**
     * expand_activities_button (2131362356) sorts before expanded_menu (2131362357) because '_'
     * (95) precedes 'e' (101).
     */
    public static final int expand_activities_button = 2131362356;

    public static final int expanded_menu = 2131362357;

    public static final int facial_recycler_view;

    public static final int fade = 2131362359;

    /**
     * fastScrollPopupTV (2131362360) comes before fast_scroller because 'S' (83) precedes '_'
     * (95).
     */
    public static final int fastScrollPopupTV = 2131362360;

    public static final int fast_scroller = 2131362361;

    public static final int fill = 2131362363;

    public static final int fill_horizontal = 2131362364;

    public static final int fill_vertical = 2131362365;

    public static final int filled = 2131362366;

    public static final int filter = 2131362367;

    public static final int filter_image_container = 2131362368;

    public static final int filter_item_cardViewId = 2131362369;

    public static final int filter_main_navigation_linearlayout;

    public static final int filter_nav_bottom_scrollView;

    public static final int filter_recycler_view = 2131362372;

    public static final int filter_selector_btn = 2131362373;

    public static final int filtersFragment = 2131362374;

    public static final int filtersFragment_to_mainEditScreenFragment;

    public static final int fit = 2131362376;

    public static final int fitCenter = 2131362377;

    public static final int fitEnd = 2131362378;

    public static final int fitStart = 2131362379;

    public static final int fitXY = 2131362381;

    public static final int fit_image = 2131362382;

    /**
     * No field here holds the eleven numbers from 2131362383 to 2131362393, which lie between
     * fit_image and fixed.
     */
    public static final int fixed = 2131362394;

    public static final int fixed_height = 2131362395;

    public static final int fixed_width = 2131362396;

    public static final int fl_shadow_container = 2131362398;

    public static final int flip = 2131362400;

    public static final int floating = 2131362401;

    public static final int floating_action_button;

    public static final int fontCardView;

    public static final int font_viewpager_recycler_view;

    public static final int food_recycler_view;

    public static final int forever = 2131362408;

    /**
     * Another gap: from forever (2131362408), the values skip the eleven numbers 2131362409 to
     * 2131362419.
     */
    public static final int fragment_container_view_tag = 2131362420;

    public static final int free = 2131362424;

    public static final int free_crop_id;

    public static final int free_trail_label = 2131362426;

    public static final int freetrailtxt = 2131362427;

    public static final int frmBorder = 2131362428;

    public static final int frost = 2131362429;

    public static final int fullscreen_header = 2131362430;

    public static final int fun_recycler_view;

    public static final int ghost_view = 2131362433;

    public static final int ghost_view_holder = 2131362434;

    public static final int gif = 2131362435;

    public static final int give_us_a_review_landmine_button = 2131362436;

    public static final int give_us_a_review_landmine_main_layout = 2131362437;

    public static final int give_us_a_review_landmine_text_1 = 2131362438;

    public static final int give_us_a_review_landmine_text_2 = 2131362439;

    public static final int glide_custom_view_target_tag = 2131362440;

    public static final int gone = 2131362441;

    public static final int grid_corner_slider;

    public static final int group_divider = 2131362446;

    public static final int guideline = 2131362449;

    public static final int hardware = 2131362451;

    public static final int header_img = 2131362453;

    public static final int header_title = 2131362455;

    public static final int heading_tv;

    public static final int hide_ime_id = 2131362459;

    public static final int hide_in_inspector_tag = 2131362460;

    public static final int hint = 2131362462;

    public static final int home = 2131362463;

    public static final int homeAsUp = 2131362464;

    public static final int homeFragment = 2131362465;

    /**
     * The ten homeFragment_to_ fields take 2131362466 to 2131362475 with mixed kinds. Those ending
     * in imgSelectorFragment, paintingFragment and textStickerFragment are constants, and the
     * other seven are blank finals.
     */
    public static final int homeFragment_to_adjustEditFragment;

    public static final int homeFragment_to_collageSelectorFragment;

    public static final int homeFragment_to_cropFragment;

    public static final int homeFragment_to_filtersFragment;

    public static final int homeFragment_to_imgSelectorFragment = 2131362470;

    public static final int homeFragment_to_mainEditScreenFragment;

    public static final int homeFragment_to_newStickerFragment;

    public static final int homeFragment_to_paintingFragment = 2131362473;

    public static final int homeFragment_to_rotationFragment;

    public static final int homeFragment_to_textStickerFragment = 2131362475;

    public static final int home_btn = 2131362476;

    public static final int home_header_image;

    public static final int home_logo;

    public static final int home_recent;

    public static final int home_screen_edit_item_img = 2131362480;

    public static final int home_setting;

    public static final int home_start_icon;

    public static final int honorRequest = 2131362483;

    public static final int horizontal = 2131362484;

    public static final int horizontal_only = 2131362485;

    public static final int icon = 2131362486;

    public static final int icon_frame = 2131362487;

    public static final int icon_group = 2131362488;

    public static final int icon_only = 2131362489;

    public static final int ifRoom = 2131362492;

    public static final int ignore = 2131362493;

    public static final int ignoreRequest = 2131362494;

    public static final int image = 2131362495;

    public static final int imageCrossPromoFirst = 2131362496;

    /**
     * imageView is a blank final at 2131362497. After it come imageView2 and imageView3 as
     * constants (2131362498 and 2131362499). No field here holds 2131362500, and imageView5 and
     * imageView6 follow as blank finals (2131362501 and 2131362502).
     */
    public static final int imageView;

    public static final int imageView2 = 2131362498;

    public static final int imageView3 = 2131362499;

    public static final int imageView5;

    public static final int imageView6;

    /**
     * image_view (2131362505) is a field separate from imageView. It comes after the imageView
     * names because '_' (95) sorts after 'V' (86).
     */
    public static final int image_view = 2131362505;

    public static final int image_view_crop;

    public static final int img = 2131362507;

    public static final int imgPhotoEditorClose = 2131362508;

    public static final int imgPhotoEditorImage = 2131362509;

    public static final int imgSelectorFragment = 2131362510;

    public static final int img_container_layout;

    public static final int img_id;

    public static final int img_loading = 2131362515;

    public static final int immediateStop = 2131362516;

    public static final int include_layout_of_bottom_view_text = 2131362517;

    /**
     * include_layout_of_bottom_view_text (2131362517) precedes included (2131362518) because '_'
     * sorts before 'd'.
     */
    public static final int included = 2131362518;

    public static final int indeterminate = 2131362520;

    public static final int indicator = 2131362521;

    public static final int info = 2131362523;

    public static final int inputExtractAccessories = 2131362525;

    public static final int inputExtractAction = 2131362526;

    public static final int inside = 2131362527;

    public static final int inspection_slot_table_set = 2131362528;

    /**
     * instagram (blank, 2131362529) comes before installation_progress (2131362530) because 'g'
     * precedes 'l' at the sixth character.
     */
    public static final int instagram;

    public static final int installation_progress = 2131362530;

    public static final int interstitial_control_button = 2131362531;

    public static final int interstitial_control_view = 2131362532;

    public static final int invisible = 2131362535;

    public static final int inward = 2131362536;

    public static final int italic = 2131362537;

    public static final int item_touch_helper_previous_elevation = 2131362539;

    public static final int iv_auto_image_slider = 2131362540;

    public static final int iv_chnage_image;

    public static final int iv_clear = 2131362543;

    public static final int iv_delete;

    public static final int iv_edit_image;

    public static final int iv_gif_container = 2131362547;

    public static final int iv_image = 2131362548;

    public static final int iv_media = 2131362549;

    public static final int iv_scroller_bg = 2131362550;

    public static final int iv_scroller_indicator = 2131362551;

    public static final int jumpToEnd = 2131362552;

    public static final int jumpToStart = 2131362553;

    public static final int labeled = 2131362554;

    public static final int layout = 2131362559;

    public static final int layout_content = 2131362562;

    public static final int layout_selected_album_drop_down = 2131362563;

    public static final int layout_selector_recycler_view;

    public static final int learn_more_button = 2131362565;

    public static final int left = 2131362566;

    public static final int leftToRight = 2131362567;

    public static final int left_to_right = 2131362568;

    public static final int legacy = 2131362569;

    public static final int light = 2131362570;

    public static final int line1 = 2131362571;

    public static final int line3 = 2131362572;

    /**
     * linear (2131362573) comes after line3 (2131362572) because the digit '3' (51) sorts before
     * 'a' (97).
     */
    public static final int linear = 2131362573;

    public static final int linearLayout;

    public static final int linearLayout2;

    public static final int listMode = 2131362576;

    public static final int listView = 2131362577;

    public static final int list_img_recycler_view;

    public static final int list_item = 2131362580;

    public static final int list_of_filters_container;

    public static final int ll_heading = 2131362582;

    public static final int ll_monthly = 2131362583;

    public static final int ll_weekly = 2131362584;

    public static final int ll_yeraly = 2131362585;

    public static final int loadingView = 2131362586;

    public static final int loading_dialog_container = 2131362587;

    public static final int loading_text_id;

    public static final int loadingadview = 2131362589;

    public static final int logo_text = 2131362592;

    public static final int lottieTrophy = 2131362594;

    public static final int lottie_layer_name = 2131362595;

    /**
     * m3_side_sheet (2131362597) precedes mainLayout for the same reason: '3' sorts before 'a'.
     */
    public static final int m3_side_sheet = 2131362597;

    public static final int mainLayout = 2131362599;

    public static final int main_container = 2131362600;

    public static final int main_content = 2131362601;

    public static final int main_edit_appBarLayout_id;

    public static final int main_edit_toolbar;

    public static final int main_img;

    public static final int main_layout_activity = 2131362606;

    public static final int main_nav_bar;

    /**
     * main_navbar (constant, 2131362608) is a different field from main_nav_bar (blank,
     * 2131362607). main_nav_bar comes first because '_' precedes 'b'.
     */
    public static final int main_navbar = 2131362608;

    public static final int main_view_pager;

    public static final int marquee = 2131362620;

    public static final int masked = 2131362621;

    public static final int match_constraint = 2131362624;

    public static final int match_parent = 2131362625;

    public static final int materialCardView = 2131362626;

    /**
     * This field starts a run of 20 consecutive constants, 2131362627 to 2131362646, one per
     * material_ name.
     */
    public static final int material_clock_display = 2131362627;

    public static final int material_clock_display_and_toggle = 2131362628;

    public static final int material_clock_face = 2131362629;

    public static final int material_clock_hand = 2131362630;

    public static final int material_clock_level = 2131362631;

    public static final int material_clock_period_am_button = 2131362632;

    public static final int material_clock_period_pm_button = 2131362633;

    public static final int material_clock_period_toggle = 2131362634;

    public static final int material_hour_text_input = 2131362635;

    public static final int material_hour_tv = 2131362636;

    public static final int material_label = 2131362637;

    public static final int material_minute_text_input = 2131362638;

    public static final int material_minute_tv = 2131362639;

    public static final int material_textinput_timepicker = 2131362640;

    public static final int material_timepicker_cancel_button = 2131362641;

    public static final int material_timepicker_container = 2131362642;

    public static final int material_timepicker_mode_button = 2131362643;

    public static final int material_timepicker_ok_button = 2131362644;

    public static final int material_timepicker_view = 2131362645;

    public static final int material_value_index = 2131362646;

    public static final int matrix = 2131362647;

    /**
     * From matrix (2131362647), the values skip sixteen numbers, 2131362648 to 2131362663, before
     * media_actions.
     */
    public static final int media_actions = 2131362664;

    public static final int media_thumbnail = 2131362665;

    public static final int menu_item_title;

    public static final int message = 2131362668;

    public static final int message_textview = 2131362669;

    public static final int middle = 2131362671;

    public static final int mini = 2131362672;

    public static final int month_grid = 2131362673;

    public static final int month_navigation_bar = 2131362674;

    public static final int month_navigation_fragment_toggle = 2131362675;

    public static final int month_navigation_next = 2131362676;

    public static final int month_navigation_previous = 2131362677;

    public static final int month_title = 2131362678;

    public static final int motion_base = 2131362679;

    public static final int mrec_ad_view_container = 2131362680;

    public static final int mrec_control_button = 2131362681;

    public static final int mrec_control_view = 2131362682;

    /**
     * This field starts a run of 23 consecutive constants, 2131362683 to 2131362705, one per mtrl_
     * name.
     */
    public static final int mtrl_anchor_parent = 2131362683;

    public static final int mtrl_calendar_day_selector_frame = 2131362684;

    public static final int mtrl_calendar_days_of_week = 2131362685;

    public static final int mtrl_calendar_frame = 2131362686;

    public static final int mtrl_calendar_main_pane = 2131362687;

    public static final int mtrl_calendar_months = 2131362688;

    public static final int mtrl_calendar_selection_frame = 2131362689;

    public static final int mtrl_calendar_text_input_frame = 2131362690;

    public static final int mtrl_calendar_year_selector_frame = 2131362691;

    public static final int mtrl_card_checked_layer_id = 2131362692;

    public static final int mtrl_child_content_container = 2131362693;

    public static final int mtrl_internal_children_alpha_tag = 2131362694;

    public static final int mtrl_motion_snapshot_view = 2131362695;

    public static final int mtrl_picker_fullscreen = 2131362696;

    public static final int mtrl_picker_header = 2131362697;

    public static final int mtrl_picker_header_selection_text = 2131362698;

    public static final int mtrl_picker_header_title_and_selection = 2131362699;

    public static final int mtrl_picker_header_toggle = 2131362700;

    public static final int mtrl_picker_text_input_date = 2131362701;

    public static final int mtrl_picker_text_input_range_end = 2131362702;

    public static final int mtrl_picker_text_input_range_start = 2131362703;

    public static final int mtrl_picker_title_text = 2131362704;

    public static final int mtrl_view_tag_bottom_padding = 2131362705;

    public static final int multi_page = 2131362706;

    public static final int multi_page_overlap = 2131362707;

    public static final int multi_page_scale = 2131362708;

    public static final int multiply = 2131362709;

    public static final int myImageViewText = 2131362710;

    public static final int nativeAdBody = 2131362712;

    public static final int nativeAdCallToAction = 2131362714;

    public static final int nativeAdContainer = 2131362716;

    /**
     * nativeAdContainermain is a blank final at 2131362719. It follows nativeAdContainer
     * (2131362716) because a name sorts after any name that is its prefix.
     */
    public static final int nativeAdContainermain;

    public static final int nativeAdIcon = 2131362720;

    public static final int nativeAdMedia = 2131362722;

    public static final int nativeAdTitle = 2131362723;

    public static final int native_ad_view_container = 2131362726;

    public static final int native_control_button = 2131362727;

    public static final int native_control_view = 2131362728;

    public static final int nav_bottom_scrollView;

    public static final int nav_controller_view_tag = 2131362730;

    public static final int nav_graph = 2131362731;

    /**
     * nav_host_fragment is a blank final at 2131362732, while the longer
     * nav_host_fragment_container, one above it, is a constant.
     */
    public static final int nav_host_fragment;

    public static final int nav_host_fragment_container = 2131362733;

    public static final int navbar_container;

    public static final int navigation_bar_item_active_indicator_view = 2131362735;

    public static final int navigation_bar_item_icon_container = 2131362736;

    public static final int navigation_bar_item_icon_view = 2131362737;

    public static final int navigation_bar_item_labels_group = 2131362738;

    public static final int navigation_bar_item_large_label_view = 2131362739;

    public static final int navigation_bar_item_small_label_view = 2131362740;

    public static final int navigation_header_container = 2131362741;

    public static final int never = 2131362742;

    public static final int neverCompleteToEnd = 2131362743;

    public static final int neverCompleteToStart = 2131362744;

    public static final int newStickerFragment = 2131362746;

    public static final int newStickerFragment_to_mainEditScreenFragment;

    public static final int next_button_container = 2131362748;

    public static final int noState = 2131362750;

    public static final int no_button;

    /**
     * nonExistent (2131362752) comes before none (2131362753) because 'E' (69) precedes 'e' (101).
     */
    public static final int nonExistent = 2131362752;

    public static final int none = 2131362753;

    public static final int normal = 2131362754;

    public static final int north = 2131362755;

    public static final int not_show = 2131362756;

    public static final int notification_background = 2131362757;

    public static final int notification_main_column = 2131362758;

    public static final int notification_main_column_container = 2131362759;

    public static final int off = 2131362760;

    public static final int offline_dialog_advertiser_name = 2131362761;

    public static final int offline_dialog_image = 2131362762;

    public static final int offline_dialog_text = 2131362763;

    public static final int ok_btn;

    public static final int on = 2131362765;

    public static final int onAttachStateChangeListener = 2131362766;

    public static final int onDateChanged = 2131362767;

    public static final int one_month_subscription = 2131362772;

    /**
     * This field starts a run of 14 consecutive constants, 2131362774 to 2131362787, one per
     * open_search_ name.
     */
    public static final int open_search_bar_text_view = 2131362774;

    public static final int open_search_view_background = 2131362775;

    public static final int open_search_view_clear_button = 2131362776;

    public static final int open_search_view_content_container = 2131362777;

    public static final int open_search_view_divider = 2131362778;

    public static final int open_search_view_dummy_toolbar = 2131362779;

    public static final int open_search_view_edit_text = 2131362780;

    public static final int open_search_view_header_container = 2131362781;

    public static final int open_search_view_root = 2131362782;

    public static final int open_search_view_scrim = 2131362783;

    public static final int open_search_view_search_prefix = 2131362784;

    public static final int open_search_view_status_bar_spacer = 2131362785;

    public static final int open_search_view_toolbar = 2131362786;

    public static final int open_search_view_toolbar_container = 2131362787;

    public static final int original = 2131362788;

    public static final int originalLayout = 2131362789;

    public static final int other;

    public static final int outline = 2131362791;

    public static final int outside = 2131362792;

    public static final int outward = 2131362793;

    public static final int overshoot = 2131362794;

    public static final int packed = 2131362795;

    public static final int pager = 2131362798;

    public static final int paint_brush_indigator = 2131362799;

    public static final int paint_tabLayout;

    public static final int paint_tools_container = 2131362801;

    public static final int paint_view = 2131362802;

    public static final int paintingFragment = 2131362803;

    public static final int paintingFragment_to_mainEditScreenFragment;

    public static final int parallax = 2131362805;

    public static final int parent = 2131362806;

    public static final int parentPanel = 2131362807;

    public static final int parentRelative = 2131362808;

    public static final int parent_matrix = 2131362809;

    public static final int partner_links_textview = 2131362810;

    public static final int partners_content_view = 2131362811;

    public static final int password_toggle = 2131362812;

    public static final int path = 2131362813;

    public static final int pathRelative = 2131362814;

    public static final int pencil = 2131362817;

    public static final int perc_txt = 2131362818;

    public static final int percent = 2131362819;

    public static final int personalized_advertising_switch = 2131362820;

    public static final int personalized_advertising_switch_textview = 2131362821;

    /**
     * photoEditorView is a blank final at 2131362822. No field here holds the five numbers
     * 2131362823 to 2131362827, and pin resumes the count at 2131362828.
     */
    public static final int photoEditorView;

    public static final int pin = 2131362828;

    public static final int pivot = 2131362829;

    /**
     * The popup_appinstall_ names come in pairs: each blank final is followed at the next value by
     * a constant with the same name plus _dialog, from 2131362832/2131362833 up to
     * 2131362840/2131362841.
     */
    public static final int popup_appinstall_app_icon;

    public static final int popup_appinstall_app_icon_dialog = 2131362833;

    public static final int popup_appinstall_body;

    public static final int popup_appinstall_body_dialog = 2131362835;

    public static final int popup_appinstall_call_to_action;

    public static final int popup_appinstall_call_to_action_dialog = 2131362837;

    public static final int popup_appinstall_headline;

    public static final int popup_appinstall_headline_dialog = 2131362839;

    public static final int popup_appinstall_image;

    public static final int popup_appinstall_image_dialog = 2131362841;

    public static final int position = 2131362842;

    public static final int postLayout = 2131362843;

    public static final int prdlisttxtview = 2131362845;

    public static final int preferences_detail = 2131362846;

    public static final int preferences_header = 2131362847;

    public static final int preferences_sliding_pane_layout = 2131362848;

    public static final int premiumText = 2131362850;

    public static final int pressed = 2131362852;

    public static final int previous_button_container = 2131362854;

    public static final int privacy_policy = 2131362856;

    public static final int privacy_policy_switch = 2131362857;

    public static final int privacy_policy_switch_textview = 2131362858;

    public static final int privacypolicy = 2131362859;

    public static final int productList = 2131362860;

    /**
     * progressBar and progressBar4 are blank finals at 2131362862 and 2131362863. No field here
     * holds 2131362864, and progress_action follows as a constant at 2131362865.
     */
    public static final int progressBar;

    public static final int progressBar4;

    public static final int progress_action = 2131362865;

    public static final int progress_bar = 2131362866;

    public static final int progress_circular = 2131362867;

    public static final int progress_horizontal = 2131362868;

    public static final int progress_icon = 2131362869;

    public static final int progress_title = 2131362870;

    /**
     * puzzleView (blank, 2131362871) and puzzle_view (constant, 2131362872) hold adjacent values
     * but are of different kinds.
     */
    public static final int puzzleView;

    public static final int puzzle_view = 2131362872;

    public static final int radial = 2131362873;

    public static final int radio = 2131362874;

    public static final int rateNowBtn = 2131362876;

    public static final int rate_title = 2131362878;

    public static final int rateus = 2131362879;

    public static final int ratingBar = 2131362880;

    public static final int ratingImg = 2131362881;

    /**
     * ratio_16_9 to ratio_4_3 are constants 1048 above their uppercase twins. ratio_9_16, at
     * 2131362886, has no uppercase counterpart.
     */
    public static final int ratio_16_9 = 2131362883;

    public static final int ratio_3_4 = 2131362884;

    public static final int ratio_4_3 = 2131362885;

    public static final int ratio_9_16 = 2131362886;

    public static final int rb_monthly = 2131362887;

    public static final int rb_weekly = 2131362888;

    public static final int rb_yearly = 2131362889;

    public static final int recent_edit_recycler_view = 2131362890;

    public static final int rectangles = 2131362891;

    /**
     * recyclerView (blank, 2131362893), recycler_view (constant, 2131362895) and recyclerview
     * (constant, 2131362897) are three separate fields. They sort as 'V', then '_', then 'v'. The
     * compiler would accept two of them sharing a value, so their distinctness rests only on the
     * numbers written here.
     */
    public static final int recyclerView;

    public static final int recycler_view = 2131362895;

    public static final int recycler_view_crosspromtion = 2131362896;

    public static final int recyclerview = 2131362897;

    public static final int relativeLayout;

    public static final int render_script_img_id = 2131362899;

    public static final int report_ad_button = 2131362900;

    public static final int report_drawn = 2131362901;

    public static final int restart = 2131362902;

    public static final int reverse = 2131362903;

    public static final int reverseSawtooth = 2131362904;

    public static final int rewarded_control_button = 2131362905;

    public static final int rewarded_control_view = 2131362906;

    public static final int rewarded_interstitial_control_button = 2131362907;

    public static final int rewarded_interstitial_control_view = 2131362908;

    public static final int right = 2131362909;

    public static final int rightToLeft = 2131362910;

    public static final int right_icon = 2131362911;

    public static final int right_side = 2131362912;

    public static final int right_to_left = 2131362913;

    public static final int rl_banner;

    public static final int rl_native;

    public static final int root = 2131362917;

    public static final int rotated_text_shower;

    public static final int rotation = 2131362920;

    public static final int rotationFragment = 2131362921;

    public static final int rotationFragment_to_mainEditScreenFragment;

    public static final int round_rect = 2131362923;

    public static final int rounded = 2131362924;

    public static final int row_index_key = 2131362925;

    public static final int row_two = 2131362926;

    public static final int rtl = 2131362927;

    /**
     * rulerView and ruler_view are both blank finals, at 2131362928 and 2131362929.
     */
    public static final int rulerView;

    public static final int ruler_view;

    public static final int rv_album = 2131362930;

    public static final int rv_album_drop_down = 2131362931;

    public static final int rv_media = 2131362932;

    public static final int rv_selected_media = 2131362933;

    public static final int saturationId = 2131362935;

    /**
     * The save names mix kinds within a few consecutive values. savePhoto (2131362937),
     * save_appBarLayout_id (2131362938) and save_main_img (2131362940) are blank finals, while
     * save_home_id (2131362939) is a constant.
     */
    public static final int savePhoto;

    public static final int save_appBarLayout_id;

    public static final int save_home_id = 2131362939;

    public static final int save_main_img;

    public static final int save_non_transition_alpha = 2131362941;

    public static final int save_overlay_view = 2131362942;

    public static final int save_toolbar;

    public static final int savebtn = 2131362944;

    public static final int saved_tv;

    public static final int savedlocation = 2131362946;

    public static final int savevideotxt = 2131362947;

    public static final int sawtooth = 2131362948;

    public static final int scale = 2131362949;

    public static final int screen = 2131362950;

    public static final int scroll = 2131362952;

    public static final int scrollIndicatorDown = 2131362953;

    public static final int scrollIndicatorUp = 2131362954;

    public static final int scrollView = 2131362955;

    /**
     * scroll_view is a blank final at 2131362957. scrollView, a constant at 2131362955, is a
     * separate field, and no field here holds 2131362956.
     */
    public static final int scroll_view;

    public static final int scrollable = 2131362958;

    public static final int scrollview_video = 2131362959;

    public static final int search_badge = 2131362960;

    public static final int search_bar = 2131362961;

    public static final int search_button = 2131362962;

    public static final int search_close_btn = 2131362963;

    public static final int search_edit_frame = 2131362964;

    public static final int search_go_btn = 2131362965;

    public static final int search_mag_icon = 2131362966;

    public static final int search_plate = 2131362967;

    public static final int search_src_text = 2131362968;

    public static final int search_voice_btn = 2131362969;

    public static final int seekbar = 2131362970;

    public static final int seekbar_value = 2131362971;

    public static final int select_dialog_listview = 2131362972;

    public static final int select_img_view;

    public static final int selected = 2131362974;

    public static final int selected_album = 2131362975;

    public static final int selection_type = 2131362978;

    public static final int semi_pro_title = 2131362985;

    public static final int semi_pro_yearly = 2131362986;

    public static final int share_container;

    public static final int share_text_item_name = 2131362989;

    public static final int share_to_text;

    public static final int sharebtn = 2131362991;

    public static final int sharedValueSet = 2131362992;

    public static final int sharedValueUnset = 2131362993;

    public static final int sharevideotxt = 2131362994;

    public static final int sharpenId = 2131362995;

    public static final int shimmer_first_view_pager = 2131362996;

    public static final int shimmer_loading_dialog = 2131362997;

    public static final int shimmer_recent = 2131362998;

    public static final int shimmer_save = 2131362999;

    public static final int shortcut = 2131363000;

    public static final int showCustom = 2131363001;

    public static final int showHome = 2131363002;

    public static final int showTitle = 2131363003;

    public static final int show_always = 2131363004;

    public static final int show_mrec_button = 2131363005;

    public static final int show_native_button = 2131363006;

    public static final int show_on_touch = 2131363007;

    public static final int sin = 2131363008;

    public static final int single_photo = 2131363009;

    /**
     * From single_photo (2131363009), the values skip seven numbers, 2131363010 to 2131363016,
     * before six_month_subscription.
     */
    public static final int six_month_subscription = 2131363017;

    public static final int size = 2131363018;

    public static final int skipped = 2131363020;

    public static final int slide = 2131363021;

    public static final int sliding_pane_detail_container = 2131363022;

    public static final int sliding_pane_layout = 2131363023;

    public static final int smooth = 2131363025;

    public static final int snackbar_action = 2131363026;

    public static final int snackbar_text = 2131363027;

    public static final int snap = 2131363028;

    public static final int software = 2131363030;

    public static final int south = 2131363031;

    public static final int space_icon = 2131363032;

    public static final int space_text = 2131363033;

    public static final int spacer = 2131363034;

    public static final int special_effects_controller_view_tag = 2131363035;

    public static final int spherical_gl_surface_view = 2131363036;

    public static final int spinner = 2131363037;

    public static final int splashscreen_icon_view = 2131363038;

    public static final int spline = 2131363039;

    public static final int split_action_bar = 2131363040;

    public static final int spread = 2131363041;

    public static final int spread_inside = 2131363042;

    public static final int spring = 2131363043;

    public static final int square = 2131363046;

    public static final int src_atop = 2131363048;

    public static final int src_in = 2131363049;

    public static final int src_over = 2131363050;

    public static final int standard = 2131363051;

    public static final int start = 2131363052;

    public static final int startHorizontal = 2131363053;

    public static final int startToEnd = 2131363054;

    public static final int startVertical = 2131363055;

    /**
     * No field here holds the five numbers 2131363056 to 2131363060, which lie between
     * startVertical and starter_pack_title.
     */
    public static final int starter_pack_title = 2131363061;

    public static final int starter_pack_weekly = 2131363062;

    public static final int startmonthly_call = 2131363063;

    public static final int startweekly_call = 2131363065;

    public static final int startyearly_call = 2131363066;

    public static final int staticLayout = 2131363067;

    public static final int staticPostLayout = 2131363068;

    public static final int status_bar_latest_event_content = 2131363069;

    public static final int status_textview = 2131363070;

    public static final int sticker = 2131363071;

    /**
     * sticker_tab_layout is a blank final at 2131363083. No field here holds the eleven numbers
     * 2131363072 to 2131363082, which follow sticker.
     */
    public static final int sticker_tab_layout;

    public static final int sticker_view = 2131363084;

    public static final int sticker_view_container;

    public static final int sticker_view_pager;

    public static final int stop = 2131363087;

    public static final int stretch = 2131363088;

    public static final int submenuarrow = 2131363089;

    public static final int submit_area = 2131363090;

    public static final int subscrptnLayout = 2131363091;

    public static final int subtitle = 2131363092;

    public static final int suggestion = 2131363093;

    public static final int super_pro_pack_title = 2131363098;

    public static final int super_pro_pack_yearly = 2131363099;

    public static final int surface_view = 2131363101;

    public static final int switchWidget = 2131363102;

    public static final int tabMode = 2131363103;

    public static final int tag_accessibility_actions = 2131363105;

    public static final int tag_accessibility_clickable_spans = 2131363106;

    public static final int tag_accessibility_heading = 2131363107;

    public static final int tag_accessibility_pane_title = 2131363108;

    public static final int tag_on_apply_window_listener = 2131363109;

    public static final int tag_on_receive_content_listener = 2131363110;

    public static final int tag_on_receive_content_mime_types = 2131363111;

    public static final int tag_screen_reader_focusable = 2131363112;

    public static final int tag_state_description = 2131363113;

    public static final int tag_transition_group = 2131363114;

    public static final int tag_unhandled_key_event_manager = 2131363115;

    public static final int tag_unhandled_key_listeners = 2131363116;

    public static final int tag_window_insets_animation_callback = 2131363117;

    public static final int term_conditions = 2131363118;

    public static final int termsuse = 2131363120;

    public static final int text = 2131363121;

    public static final int text2 = 2131363122;

    public static final int textSpacerNoButtons = 2131363124;

    public static final int textSpacerNoTitle = 2131363125;

    public static final int textStickerFragment = 2131363127;

    public static final int textStickerFragment_to_mainEditScreenFragment;

    /**
     * textView is a constant at 2131363130. After it come textView2 (blank), textView3 (constant)
     * and textView4 to textView8 (blank), at 2131363131 to 2131363137. No field here holds
     * 2131363138.
     */
    public static final int textView = 2131363130;

    public static final int textView2;

    public static final int textView3 = 2131363132;

    public static final int textView4;

    public static final int textView5;

    public static final int textView6;

    public static final int textView7;

    public static final int textView8;

    public static final int textViewToast;

    public static final int textWatcher = 2131363140;

    public static final int text_content = 2131363141;

    public static final int text_input_end_icon = 2131363143;

    public static final int text_input_error_icon = 2131363144;

    public static final int text_input_start_icon = 2131363145;

    public static final int text_sticker_content = 2131363149;

    public static final int text_sticker_tab_layout;

    public static final int text_sticker_view = 2131363151;

    public static final int text_sticker_view_container;

    public static final int text_tool_view_pager;

    public static final int text_tool_view_pager_font;

    /**
     * text_view is a blank final at 2131363155 and is separate from textView.
     */
    public static final int text_view;

    public static final int textinput_counter = 2131363157;

    public static final int textinput_error = 2131363158;

    public static final int textinput_helper_text = 2131363159;

    public static final int textinput_placeholder = 2131363160;

    public static final int textinput_prefix_text = 2131363161;

    public static final int textinput_suffix_text = 2131363162;

    public static final int textloading;

    public static final int texture_view = 2131363165;

    public static final int thumbIV = 2131363173;

    public static final int tick_id;

    public static final int time = 2131363176;

    public static final int title = 2131363177;

    public static final int titleDividerNoCustom = 2131363180;

    public static final int title_template = 2131363181;

    public static final int title_textview = 2131363182;

    /**
     * toolbar is a blank final at 2131363185, and toolbar_sub, one higher, is a constant. In an
     * int switch, case toolbar_sub compiles but case toolbar is rejected, because toolbar is not a
     * constant expression.
     */
    public static final int toolbar;

    public static final int toolbar_sub = 2131363186;

    public static final int top = 2131363187;

    public static final int topPanel = 2131363188;

    public static final int top_to_bottom = 2131363190;

    public static final int top_toolbar = 2131363191;

    public static final int touch_outside = 2131363195;

    public static final int trackView = 2131363196;

    public static final int transition_clip = 2131363199;

    public static final int transition_current_scene = 2131363200;

    public static final int transition_image_transform = 2131363201;

    public static final int transition_layout_save = 2131363202;

    public static final int transition_pause_alpha = 2131363203;

    public static final int transition_position = 2131363204;

    public static final int transition_scene_layoutid_cache = 2131363205;

    public static final int transition_transform = 2131363206;

    public static final int triangle = 2131363207;

    /**
     * This field starts a run of 13 consecutive constants, 2131363208 to 2131363220, one per
     * tt_id_ name.
     */
    public static final int tt_id_area_rect_info = 2131363208;

    public static final int tt_id_click_area_id = 2131363209;

    public static final int tt_id_click_area_type = 2131363210;

    public static final int tt_id_click_begin = 2131363211;

    public static final int tt_id_click_end = 2131363212;

    public static final int tt_id_click_tag = 2131363213;

    public static final int tt_id_direction = 2131363214;

    public static final int tt_id_is_video_picture = 2131363215;

    public static final int tt_id_open_landing_page = 2131363216;

    public static final int tt_id_ripple_bg = 2131363217;

    public static final int tt_id_root_web_view = 2131363218;

    public static final int tt_id_shine_width = 2131363219;

    public static final int tt_id_width = 2131363220;

    public static final int tvCrossPromoFirst = 2131363222;

    public static final int tvPhotoEditorText = 2131363224;

    public static final int tv_auto_image_slider = 2131363225;

    public static final int tv_bubble = 2131363226;

    public static final int tv_caption = 2131363227;

    public static final int tv_corner_radius;

    public static final int tv_count = 2131363229;

    public static final int tv_desc = 2131363230;

    public static final int tv_name = 2131363231;

    public static final int tv_thickness;

    public static final int tv_title = 2131363233;

    public static final int tv_title_slide = 2131363234;

    public static final int twelve_month_subscription = 2131363235;

    public static final int twitter;

    public static final int ucrop = 2131363242;

    public static final int unchecked = 2131363243;

    public static final int understand_and_confirm_button = 2131363244;

    public static final int uniform = 2131363245;

    public static final int unlabeled = 2131363247;

    public static final int unlocktxt = 2131363248;

    public static final int up = 2131363249;

    public static final int urlLayout = 2131363250;

    public static final int useLogo = 2131363251;

    public static final int vertical = 2131363253;

    public static final int vertical_only = 2131363254;

    public static final int video_decoder_gl_surface_view = 2131363255;

    public static final int video_duration = 2131363256;

    public static final int video_play_button = 2131363257;

    public static final int video_view = 2131363258;

    /**
     * view is a blank final at 2131363259. No field here holds 2131363260 or 2131363261, and
     * view_bottom resumes the count at 2131363262.
     */
    public static final int view;

    public static final int view_bottom = 2131363262;

    public static final int view_bottom_shadow = 2131363263;

    public static final int view_bubble = 2131363264;

    public static final int view_done_bottom = 2131363265;

    public static final int view_done_top = 2131363266;

    public static final int view_image = 2131363267;

    public static final int view_offset_helper = 2131363268;

    public static final int view_overlay;

    public static final int view_pager;

    public static final int view_scroller = 2131363271;

    public static final int view_selected_album = 2131363272;

    public static final int view_selected_album_drop_down = 2131363273;

    public static final int view_selected_media = 2131363274;

    public static final int view_top_shadow = 2131363275;

    public static final int view_transition = 2131363276;

    public static final int view_tree_lifecycle_owner = 2131363277;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363278;

    public static final int view_tree_saved_state_registry_owner = 2131363279;

    public static final int view_tree_view_model_store_owner = 2131363280;

    public static final int view_zoom_out = 2131363281;

    public static final int vignetteId = 2131363282;

    public static final int visible = 2131363283;

    public static final int visible_removing_fragment_view_tag = 2131363284;

    public static final int vp_main = 2131363285;

    public static final int west = 2131363286;

    /**
     * whatsapp is a blank final at 2131363287, between two constants: west at 2131363286 and
     * when_playing at 2131363288.
     */
    public static final int whatsapp;

    public static final int when_playing = 2131363288;

    public static final int wide = 2131363289;

    public static final int withText = 2131363290;

    public static final int with_icon = 2131363291;

    public static final int withinBounds = 2131363292;

    public static final int words_recycler_view;

    public static final int worm = 2131363294;

    public static final int wrap = 2131363296;

    public static final int wrap_content = 2131363297;

    public static final int wrap_content_constrained = 2131363298;

    public static final int wrapped_composition_tag = 2131363299;

    public static final int x_left = 2131363300;

    public static final int x_right = 2131363301;

    public static final int yes_button;

    /**
     * zoom is the last field and has the largest value, 2131363303, which leaves 16120344 below
     * Integer.MAX_VALUE (2147483647). The sum of any two of these ints overflows: Adele plus
     * Amazon is 4262723587, which wraps to -32243709. The difference of two of them stays small
     * and is never below -1510.
     */
    public static final int zoom = 2131363303;

    // These ids are assigned here rather than inline, so they are not compile-time constants.
    static {
        // The assignments run in declaration order when the class is initialized. None of them
        // reads another field, so their order does not matter. Each blank final must be assigned
        // exactly once: leaving one out, or assigning one twice, is a compile error.
        Adele = 2131361793;
        Amazon = 2131361794;
        April = 2131361795;
        Audrey = 2131361796;
        Bluemess = 2131361801;
        Clarendon = 2131361809;
        Cruz = 2131361810;
        Haan = 2131361817;
        Lime = 2131361819;
        Mars = 2131361822;
        Metropolis = 2131361823;
        OldMan = 2131361829;
        // These three values fall between OldMan's 2131361829 and Rise's 2131361839. That keeps
        // the uppercase names ascending even though the numbers are given here rather than where
        // the fields are declared.
        RATIO_16_9 = 2131361835;
        RATIO_3_4 = 2131361836;
        RATIO_4_3 = 2131361837;
        Rise = 2131361839;
        Starlit = 2131361849;
        Struck = 2131361852;
        Whisper = 2131361860;
        adView = 2131361924;
        adView_container_banner = 2131361925;
        addStickerBtn = 2131361940;
        adjust_percent_indigator = 2131361946;
        album_spinner_img = 2131361994;
        album_spinner_text = 2131361995;
        animal_recycler_view = 2131362018;
        appBarLayout_id = 2131362025;
        banner_shimmer = 2131362067;
        border_img = 2131362083;
        border_slider = 2131362084;
        bottom_control_container = 2131362087;
        bottom_navigation = 2131362088;
        bottom_navigation_view = 2131362089;
        btn_90_degree = 2131362117;
        cancel_btn = 2131362138;
        cardView = 2131362142;
        cardView2 = 2131362143;
        cardView3 = 2131362144;
        close_ad_popup = 2131362173;
        // This is one of many blank finals whose values fall between two declared constants, here
        // collageSelectorFragment (2131362177) and collage_appBarLayout_id (2131362179). A new
        // number written here has to fit that gap for the ascending order to hold.
        collageSelectorFragment_to_mainEditScreenFragment = 2131362178;
        collage_appBarLayout_id = 2131362179;
        collage_color_recycler_view = 2131362180;
        collage_edit_navbar_recyclerView = 2131362181;
        collage_flip_btn = 2131362182;
        collage_mirror_btn = 2131362183;
        collage_replace_img_btn = 2131362184;
        collage_rotate_btn = 2131362185;
        collage_tab_layout = 2131362187;
        collage_toolbar = 2131362188;
        color_viewpager_recycler_view = 2131362198;
        coner_img = 2131362213;
        corner_grid_img = 2131362228;
        corner_slider = 2131362229;
        cropFragment_to_mainEditScreenFragment = 2131362235;
        crop_navigation_container = 2131362237;
        crop_navigation_view = 2131362238;
        donePhoto = 2131362289;
        // These eight assignments fill 2131362312 to 2131362319 without a break, so 2131362320
        // stays free up to edit_motion_layout at 2131362321.
        editScreenFragment_to_adjustEditFragment = 2131362312;
        editScreenFragment_to_cropFragment = 2131362313;
        editScreenFragment_to_filtersFragment = 2131362314;
        editScreenFragment_to_homeFragment = 2131362315;
        editScreenFragment_to_paintingFragment = 2131362316;
        editScreenFragment_to_rotationFragment = 2131362317;
        editScreenFragment_to_stickerFragment = 2131362318;
        editScreenFragment_to_textStickerFragment = 2131362319;
        edit_text = 2131362323;
        emoji_recycler_view = 2131362332;
        facial_recycler_view = 2131362358;
        filter_main_navigation_linearlayout = 2131362370;
        filter_nav_bottom_scrollView = 2131362371;
        filtersFragment_to_mainEditScreenFragment = 2131362375;
        floating_action_button = 2131362402;
        fontCardView = 2131362403;
        font_viewpager_recycler_view = 2131362406;
        food_recycler_view = 2131362407;
        free_crop_id = 2131362425;
        fun_recycler_view = 2131362431;
        grid_corner_slider = 2131362445;
        heading_tv = 2131362458;
        homeFragment_to_adjustEditFragment = 2131362466;
        homeFragment_to_collageSelectorFragment = 2131362467;
        homeFragment_to_cropFragment = 2131362468;
        homeFragment_to_filtersFragment = 2131362469;
        homeFragment_to_mainEditScreenFragment = 2131362471;
        homeFragment_to_newStickerFragment = 2131362472;
        homeFragment_to_rotationFragment = 2131362474;
        home_header_image = 2131362477;
        home_logo = 2131362478;
        home_recent = 2131362479;
        home_setting = 2131362481;
        home_start_icon = 2131362482;
        // This fills the slot just below the constant imageView2 (2131362498), which is declared
        // in place.
        imageView = 2131362497;
        imageView5 = 2131362501;
        imageView6 = 2131362502;
        image_view_crop = 2131362506;
        img_container_layout = 2131362512;
        img_id = 2131362514;
        instagram = 2131362529;
        iv_chnage_image = 2131362542;
        iv_delete = 2131362545;
        iv_edit_image = 2131362546;
        layout_selector_recycler_view = 2131362564;
        linearLayout = 2131362574;
        linearLayout2 = 2131362575;
        list_img_recycler_view = 2131362579;
        list_of_filters_container = 2131362581;
        loading_text_id = 2131362588;
        main_edit_appBarLayout_id = 2131362602;
        main_edit_toolbar = 2131362603;
        main_img = 2131362604;
        main_nav_bar = 2131362607;
        main_view_pager = 2131362610;
        menu_item_title = 2131362666;
        nativeAdContainermain = 2131362719;
        nav_bottom_scrollView = 2131362729;
        nav_host_fragment = 2131362732;
        navbar_container = 2131362734;
        newStickerFragment_to_mainEditScreenFragment = 2131362747;
        no_button = 2131362751;
        ok_btn = 2131362764;
        other = 2131362790;
        paint_tabLayout = 2131362800;
        paintingFragment_to_mainEditScreenFragment = 2131362804;
        // This value lies directly above personalized_advertising_switch_textview (2131362821), a
        // constant declared in place, and below pin at 2131362828.
        photoEditorView = 2131362822;
        popup_appinstall_app_icon = 2131362832;
        popup_appinstall_body = 2131362834;
        popup_appinstall_call_to_action = 2131362836;
        popup_appinstall_headline = 2131362838;
        popup_appinstall_image = 2131362840;
        progressBar = 2131362862;
        progressBar4 = 2131362863;
        puzzleView = 2131362871;
        recyclerView = 2131362893;
        relativeLayout = 2131362898;
        rl_banner = 2131362914;
        rl_native = 2131362916;
        rotated_text_shower = 2131362919;
        rotationFragment_to_mainEditScreenFragment = 2131362922;
        rulerView = 2131362928;
        ruler_view = 2131362929;
        savePhoto = 2131362937;
        save_appBarLayout_id = 2131362938;
        save_main_img = 2131362940;
        save_toolbar = 2131362943;
        saved_tv = 2131362945;
        scroll_view = 2131362957;
        select_img_view = 2131362973;
        share_container = 2131362988;
        share_to_text = 2131362990;
        sticker_tab_layout = 2131363083;
        sticker_view_container = 2131363085;
        sticker_view_pager = 2131363086;
        textStickerFragment_to_mainEditScreenFragment = 2131363128;
        textView2 = 2131363131;
        textView4 = 2131363133;
        textView5 = 2131363134;
        textView6 = 2131363135;
        textView7 = 2131363136;
        textView8 = 2131363137;
        textViewToast = 2131363139;
        text_sticker_tab_layout = 2131363150;
        text_sticker_view_container = 2131363152;
        text_tool_view_pager = 2131363153;
        text_tool_view_pager_font = 2131363154;
        text_view = 2131363155;
        textloading = 2131363163;
        tick_id = 2131363175;
        // toolbar takes 2131363185. The title_textview constant (2131363182) lies below it and
        // toolbar_sub (2131363186) directly above it.
        toolbar = 2131363185;
        tv_corner_radius = 2131363228;
        tv_thickness = 2131363232;
        twitter = 2131363236;
        view = 2131363259;
        view_overlay = 2131363269;
        view_pager = 2131363270;
        whatsapp = 2131363287;
        words_recycler_view = 2131363293;
        // This is the last assignment. Once it completes, class initialization ends and every
        // blank final holds its value. Code running inside this initializer would see 0 for any
        // blank field not yet assigned, but no statement here reads a field.
        yes_button = 2131363302;
    }
}
