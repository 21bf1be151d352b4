/*
 * Maps 766 names to string resource id numbers as public static final int fields, with no methods
 * and no instance state. The declarations run in character-code order of their names: uppercase
 * letters come before the underscore, and the underscore comes before lowercase letters. Each
 * value is larger than the one declared above it, so all values are distinct. Most neighbouring
 * constants differ by exactly one, and each place where the value jumps by more has its own
 * comment. Each field is a constant variable set from a literal, so javac copies the number into
 * every class that reads it. A changed value reaches those classes only when they are recompiled.
 * The same property lets any of these fields serve as a switch case label or an annotation
 * argument.
 */
package app.resources;

/** String resource ids. */
public final class StringResources {

  /**
   * This first value, 2132017152, is the lowest in the class. The capitalised names from here
   * through the one holding 2132017184 form one unbroken run of 33 consecutive values. They all
   * precede every lowercase name because uppercase letters have smaller character codes than
   * lowercase ones.
   */
  public static final int Adele = 2132017152;

  public static final int Amazon = 2132017153;

  public static final int April = 2132017154;

  public static final int Audrey = 2132017155;

  /**
   * This name comes just before Background because the third characters compare as b (98) against
   * c (99). The order is settled character by character, from the left.
   */
  public static final int Baby = 2132017156;

  /**
   * Java identifiers are case-sensitive, so Background (2132017157) and the lowercase background
   * (2132017328) are separate constants, 171 apart. Typing the wrong case still compiles, but it
   * yields the other id.
   */
  public static final int Background = 2132017157;

  public static final int Birds = 2132017158;

  public static final int Bluemess = 2132017159;

  public static final int Clarendon = 2132017160;

  public static final int Cruz = 2132017161;

  /**
   * Only the capital D makes this name legal, because the all-lowercase spelling is a reserved
   * keyword and cannot name a field. The value 2132017162 is unrelated to any constant whose name
   * merely contains the word default, such as default_error_message at 2132017435.
   */
  public static final int Default = 2132017162;

  public static final int Dogs = 2132017163;

  /**
   * Feedback holds 2132017164. Several other names contain the same word: feedback_message
   * (2132017472), give_us_feedback (2132017503), key_feedback (2132017531) and valueable_feedback
   * (2132017953). Each is a separate id, so picking one of them by a similar-looking name returns
   * a different number.
   */
  public static final int Feedback = 2132017164;

  public static final int Flip_Collage_Edit = 2132017165;

  public static final int Flowers = 2132017166;

  public static final int Haan = 2132017167;

  /**
   * Language (2132017168) and the lowercase languages (2132017536) differ in case and in the
   * trailing s. They are 368 apart, so they are not interchangeable ids.
   */
  public static final int Language = 2132017168;

  public static final int Lime = 2132017169;

  /**
   * This name sits between Lime and Mars because its second character, capital S (code 83),
   * compares below the lowercase a (97) in Mars. The ordering is by raw character code, not
   * alphabetical order with case ignored.
   */
  public static final int MSG_ASK_PERMISSION = 2132017170;

  public static final int Mars = 2132017171;

  public static final int Metropolis = 2132017172;

  public static final int Mirror_Collage_Edit = 2132017173;

  public static final int OldMan = 2132017174;

  /**
   * Privacy (2132017175) is separate from privacy_policy (2132017702) and key_privacy_policy
   * (2132017532). All three are distinct values despite the shared word.
   */
  public static final int Privacy = 2132017175;

  public static final int Rateus = 2132017176;

  public static final int Rise = 2132017177;

  public static final int Rotate_Collage_Edit = 2132017178;

  public static final int ShareApp = 2132017179;

  public static final int Starlit = 2132017180;

  public static final int Struck = 2132017181;

  /**
   * Text (2132017182) has a lowercase twin, text, at 2132017787, 605 places higher. Only the case
   * of the first letter separates the two names.
   */
  public static final int Text = 2132017182;

  public static final int Vignette = 2132017183;

  public static final int Whisper = 2132017184;

  /**
   * A Java identifier may not begin with a digit, so this name and the next carry a leading
   * underscore. The underscore (code 95) sorts after every uppercase letter (up to 90) and before
   * every lowercase letter (from 97). That places both constants between the capitalised block and
   * the abc_ block.
   */
  public static final int _12_months = 2132017185;

  public static final int _3_days_free_trial_then = 2132017186;

  /**
   * The abc_ names occupy an unbroken block from 2132017187 through 2132017213, which is 27
   * consecutive values.
   */
  public static final int abc_action_bar_home_description = 2132017187;

  public static final int abc_action_bar_up_description = 2132017188;

  public static final int abc_action_menu_overflow_description = 2132017189;

  public static final int abc_action_mode_done = 2132017190;

  public static final int abc_activity_chooser_view_see_all = 2132017191;

  /**
   * This entry follows abc_activity_chooser_view_see_all even though both names start with
   * abc_activity. At the first differing character, the underscore (95) in the earlier name is
   * below the c (99) here.
   */
  public static final int abc_activitychooserview_choose_application = 2132017192;

  /**
   * abc_capital_off (2132017193) and abc_capital_on (2132017194) are not the same ids as the plain
   * off (2132017664) and on (2132017675), nor as v7_preference_off and v7_preference_on
   * (2132017951 and 2132017952). Each of these pairs is independent of the others.
   */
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

  /**
   * abc_search_hint comes before the abc_searchview_ entries because, after the shared abc_search,
   * the underscore (95) compares below v (118).
   */
  public static final int abc_search_hint = 2132017205;

  public static final int abc_searchview_description_clear = 2132017206;

  public static final int abc_searchview_description_query = 2132017207;

  public static final int abc_searchview_description_search = 2132017208;

  public static final int abc_searchview_description_submit = 2132017209;

  public static final int abc_searchview_description_voice = 2132017210;

  public static final int abc_shareactionprovider_share_with = 2132017211;

  public static final int abc_shareactionprovider_share_with_application = 2132017212;

  public static final int abc_toolbar_collapse_description = 2132017213;

  /**
   * about_written_text follows the whole abc_ block because the second letters differ: b in abc
   * sorts before the b in about, and then c (99) falls below o (111) at the third character.
   */
  public static final int about_written_text = 2132017214;

  public static final int action_settings = 2132017215;

  public static final int ad = 2132017216;

  public static final int ad_attribution = 2132017217;

  /**
   * ad, ad_attribution and add_text show two ordering rules. A name that is a prefix of another
   * comes first, which is why ad (2132017216) precedes ad_attribution. The underscore (95) then
   * sorts before d (100), which is why ad_attribution (2132017217) precedes add_text (2132017218).
   */
  public static final int add_text = 2132017218;

  public static final int adjust = 2132017219;

  public static final int adjust_fragment_minus = 2132017220;

  public static final int adjust_fragment_plus = 2132017221;

  public static final int adjust_seekbar = 2132017222;

  public static final int after = 2132017223;

  /**
   * The names with prefix al_exo_ run unbroken from 2132017224 here through 2132017277 at
   * al_exo_track_unknown, which is 54 consecutive values.
   */
  public static final int al_exo_controls_cc_disabled_description = 2132017224;

  public static final int al_exo_controls_cc_enabled_description = 2132017225;

  public static final int al_exo_controls_custom_playback_speed = 2132017226;

  public static final int al_exo_controls_fastforward_description = 2132017227;

  public static final int al_exo_controls_fullscreen_enter_description = 2132017228;

  public static final int al_exo_controls_fullscreen_exit_description = 2132017229;

  public static final int al_exo_controls_hide = 2132017230;

  public static final int al_exo_controls_next_description = 2132017231;

  public static final int al_exo_controls_overflow_hide_description = 2132017232;

  public static final int al_exo_controls_overflow_show_description = 2132017233;

  public static final int al_exo_controls_pause_description = 2132017234;

  public static final int al_exo_controls_play_description = 2132017235;

  public static final int al_exo_controls_playback_speed = 2132017236;

  public static final int al_exo_controls_playback_speed_normal = 2132017237;

  public static final int al_exo_controls_previous_description = 2132017238;

  public static final int al_exo_controls_repeat_all_description = 2132017239;

  public static final int al_exo_controls_repeat_off_description = 2132017240;

  public static final int al_exo_controls_repeat_one_description = 2132017241;

  public static final int al_exo_controls_rewind_description = 2132017242;

  public static final int al_exo_controls_seek_bar_description = 2132017243;

  public static final int al_exo_controls_settings_description = 2132017244;

  public static final int al_exo_controls_show = 2132017245;

  public static final int al_exo_controls_shuffle_off_description = 2132017246;

  public static final int al_exo_controls_shuffle_on_description = 2132017247;

  public static final int al_exo_controls_stop_description = 2132017248;

  public static final int al_exo_controls_time_placeholder = 2132017249;

  public static final int al_exo_controls_vr_description = 2132017250;

  public static final int al_exo_download_completed = 2132017251;

  public static final int al_exo_download_description = 2132017252;

  public static final int al_exo_download_downloading = 2132017253;

  public static final int al_exo_download_failed = 2132017254;

  public static final int al_exo_download_notification_channel_name = 2132017255;

  public static final int al_exo_download_paused = 2132017256;

  public static final int al_exo_download_paused_for_network = 2132017257;

  public static final int al_exo_download_paused_for_wifi = 2132017258;

  public static final int al_exo_download_removing = 2132017259;

  public static final int al_exo_item_list = 2132017260;

  public static final int al_exo_track_bitrate = 2132017261;

  public static final int al_exo_track_mono = 2132017262;

  public static final int al_exo_track_resolution = 2132017263;

  public static final int al_exo_track_role_alternate = 2132017264;

  public static final int al_exo_track_role_closed_captions = 2132017265;

  public static final int al_exo_track_role_commentary = 2132017266;

  public static final int al_exo_track_role_supplementary = 2132017267;

  public static final int al_exo_track_selection_auto = 2132017268;

  public static final int al_exo_track_selection_none = 2132017269;

  public static final int al_exo_track_selection_title_audio = 2132017270;

  public static final int al_exo_track_selection_title_text = 2132017271;

  public static final int al_exo_track_selection_title_video = 2132017272;

  /**
   * Within the al_exo_track_ names, stereo follows the selection_ entries because, after the
   * shared s, e (101) compares below t (116).
   */
  public static final int al_exo_track_stereo = 2132017273;

  public static final int al_exo_track_surround = 2132017274;

  public static final int al_exo_track_surround_5_point_1 = 2132017275;

  public static final int al_exo_track_surround_7_point_1 = 2132017276;

  public static final int al_exo_track_unknown = 2132017277;

  /**
   * album_name_all comes after the whole al_exo_ block. Comparing al_ with alb, the underscore
   * (95) is below b (98), so every al_ name precedes it.
   */
  public static final int album_name_all = 2132017278;

  public static final int allow_valvatix_to_access = 2132017279;

  public static final int androidx_startup = 2132017280;

  public static final int animal = 2132017281;

  public static final int app_content_msg = 2132017282;

  public static final int app_give_fiv_ratings = 2132017283;

  public static final int app_id = 2132017284;

  public static final int app_name = 2132017285;

  public static final int app_name_new = 2132017286;

  public static final int app_settings = 2132017287;

  public static final int app_suggestions = 2132017288;

  public static final int app_title_msg = 2132017289;

  public static final int app_title_rate_alert = 2132017290;

  public static final int app_version = 2132017291;

  /**
   * appbar_scrolling_view_behavior lands after app_version and the other app_ names. At the fourth
   * character the underscore (95) sorts below b (98).
   */
  public static final int appbar_scrolling_view_behavior = 2132017292;

  /**
   * The block of names starting here shares one prefix and runs unbroken from 2132017293 through
   * 2132017325, which is 33 consecutive values.
   */
  public static final int applovin_agree_message = 2132017293;

  public static final int applovin_alt_privacy_policy_text = 2132017294;

  public static final int applovin_continue_button_text = 2132017295;

  public static final int applovin_creative_debugger_disabled_text = 2132017296;

  public static final int applovin_creative_debugger_no_ads_text = 2132017297;

  public static final int applovin_gdpr_advertising_partners_screen_message = 2132017298;

  public static final int applovin_gdpr_advertising_partners_screen_title = 2132017299;

  public static final int applovin_gdpr_analytics_partners_screen_message = 2132017300;

  public static final int applovin_gdpr_analytics_partners_screen_title = 2132017301;

  public static final int applovin_gdpr_are_you_sure_screen_message = 2132017302;

  public static final int applovin_gdpr_are_you_sure_screen_title = 2132017303;

  public static final int applovin_gdpr_back_button_text = 2132017304;

  public static final int applovin_gdpr_learn_more_screen_bullet_1 = 2132017305;

  public static final int applovin_gdpr_learn_more_screen_bullet_2 = 2132017306;

  public static final int applovin_gdpr_learn_more_screen_bullet_3 = 2132017307;

  public static final int applovin_gdpr_learn_more_screen_bullet_4 = 2132017308;

  public static final int applovin_gdpr_learn_more_screen_message_1 = 2132017309;

  public static final int applovin_gdpr_learn_more_screen_message_2 = 2132017310;

  public static final int applovin_gdpr_main_screen_analytics_purposes_switch_text = 2132017311;

  public static final int applovin_gdpr_main_screen_learn_more_button_text = 2132017312;

  public static final int applovin_gdpr_main_screen_message = 2132017313;

  /**
   * This declaration wraps onto the next line only because of its length. Its value, 2132017314,
   * still follows the constant above by exactly one, like its neighbours.
   */
  public static final int applovin_gdpr_main_screen_personalized_advertising_purposes_switch_text =
      2132017314;

  public static final int applovin_gdpr_main_screen_pp_and_tos_switch_text = 2132017315;

  public static final int applovin_gdpr_main_screen_privacy_policy_switch_text = 2132017316;

  public static final int applovin_gdpr_main_screen_title = 2132017317;

  public static final int applovin_gdpr_understand_and_continue_button_text = 2132017318;

  public static final int applovin_learn_more_screen_title = 2132017319;

  public static final int applovin_list_item_image_description = 2132017320;

  /**
   * The entry ending pp_and_tos_title (2132017321) precedes the one ending pp_title (2132017322)
   * because, after pp_, a (97) is below t (116).
   */
  public static final int applovin_pp_and_tos_title = 2132017321;

  public static final int applovin_pp_title = 2132017322;

  public static final int applovin_privacy_policy_text = 2132017323;

  public static final int applovin_terms_of_service_text = 2132017324;

  public static final int applovin_terms_of_use_text = 2132017325;

  public static final int auto_renew = 2132017326;

  public static final int back = 2132017327;

  public static final int background = 2132017328;

  public static final int before = 2132017329;

  public static final int best_free_collage_and_photo_editor = 2132017330;

  public static final int bird = 2132017331;

  public static final int birthday = 2132017332;

  public static final int border_padding = 2132017333;

  /**
   * bottom_sheet_behavior (2132017334) precedes the bottomsheet_ names because the underscore
   * after bottom compares below s. The two spellings are separate ids.
   */
  public static final int bottom_sheet_behavior = 2132017334;

  public static final int bottomsheet_action_collapse = 2132017335;

  public static final int bottomsheet_action_expand = 2132017336;

  public static final int bottomsheet_action_expand_halfway = 2132017337;

  public static final int bottomsheet_drag_handle_clicked = 2132017338;

  public static final int bottomsheet_drag_handle_content_description = 2132017339;

  public static final int brightness = 2132017340;

  public static final int brush_size_text = 2132017341;

  public static final int brush_text = 2132017342;

  public static final int btnfreetrails = 2132017343;

  public static final int button_apply = 2132017344;

  public static final int button_apply_default = 2132017345;

  public static final int button_back = 2132017346;

  /**
   * button_ok (2132017347), ok (2132017674) and tt_label_ok (2132017862) are three separate ids.
   * Choosing one for another compiles, but it yields a different number.
   */
  public static final int button_ok = 2132017347;

  public static final int button_original = 2132017348;

  public static final int button_preview = 2132017349;

  public static final int button_sure = 2132017350;

  public static final int button_sure_default = 2132017351;

  public static final int cache_img_name = 2132017352;

  public static final int call_notification_answer_action = 2132017353;

  public static final int call_notification_answer_video_action = 2132017354;

  public static final int call_notification_decline_action = 2132017355;

  public static final int call_notification_hang_up_action = 2132017356;

  public static final int call_notification_incoming_text = 2132017357;

  public static final int call_notification_ongoing_text = 2132017358;

  public static final int call_notification_screening_text = 2132017359;

  public static final int cancel_anytime = 2132017360;

  public static final int cartoon = 2132017361;

  public static final int character_counter_content_description = 2132017362;

  public static final int character_counter_overflowed_content_description = 2132017363;

  /**
   * character_counter_pattern (2132017364) precedes chart (2132017365). After the shared char, a
   * (97) is below t (116), even though chart is the shorter name.
   */
  public static final int character_counter_pattern = 2132017364;

  public static final int chart = 2132017365;

  public static final int checkinternettoast = 2132017366;

  public static final int choose_email_client = 2132017367;

  public static final int choose_grid_hint = 2132017368;

  public static final int clear_text_end_icon_content_description = 2132017369;

  public static final int close = 2132017370;

  public static final int close_drawer = 2132017371;

  public static final int close_sheet = 2132017372;

  public static final int collage = 2132017373;

  public static final int color = 2132017374;

  /**
   * colorViewPager_name follows color because a name that is a prefix of a longer one sorts first.
   * Its value, 2132017375, is where the sequence breaks.
   */
  public static final int colorViewPager_name = 2132017375;

  /**
   * The values jump here from 2132017375 to 2132017399, and no constant in this class takes any of
   * the 23 numbers in between. Adding an offset to a neighbour's value therefore does not reliably
   * land on another constant here.
   */
  public static final int common_google_play_services_enable_button = 2132017399;

  public static final int common_google_play_services_enable_text = 2132017400;

  public static final int common_google_play_services_enable_title = 2132017401;

  public static final int common_google_play_services_install_button = 2132017402;

  public static final int common_google_play_services_install_text = 2132017403;

  public static final int common_google_play_services_install_title = 2132017404;

  public static final int common_google_play_services_notification_channel_name = 2132017405;

  public static final int common_google_play_services_notification_ticker = 2132017406;

  public static final int common_google_play_services_unknown_issue = 2132017407;

  public static final int common_google_play_services_unsupported_text = 2132017408;

  public static final int common_google_play_services_update_button = 2132017409;

  public static final int common_google_play_services_update_text = 2132017410;

  public static final int common_google_play_services_update_title = 2132017411;

  public static final int common_google_play_services_updating_text = 2132017412;

  public static final int common_google_play_services_wear_update_text = 2132017413;

  public static final int common_open_on_phone = 2132017414;

  public static final int common_signin_button_text = 2132017415;

  public static final int common_signin_button_text_long = 2132017416;

  public static final int confirm = 2132017417;

  /**
   * continue_accept (2132017418) precedes continues (2132017419) because the underscore (95)
   * compares below s (115) after the shared continue.
   */
  public static final int continue_accept = 2132017418;

  public static final int continues = 2132017419;

  public static final int contrast = 2132017420;

  public static final int copy = 2132017421;

  public static final int copy_toast_msg = 2132017422;

  public static final int corner_radius = 2132017423;

  public static final int couple = 2132017424;

  public static final int crop = 2132017425;

  /**
   * The sequence skips from 2132017425 for crop to 2132017435 here. No constant in this class
   * holds any of the nine numbers 2132017426 through 2132017434.
   */
  public static final int default_error_message = 2132017435;

  public static final int default_notification_channel_id = 2132017436;

  /**
   * The values step over 2132017437 here: the one above is 2132017436 and this one is 2132017438.
   * No constant in this class holds the number between them.
   */
  public static final int description_onboarding_1 = 2132017438;

  public static final int description_onboarding_2 = 2132017439;

  public static final int description_onboarding_3 = 2132017440;

  /**
   * Another single skip occurs here: the value above is 2132017440 and this one is 2132017442, so
   * 2132017441 belongs to no constant in this class.
   */
  public static final int developer_name = 2132017442;

  public static final int discard_edits = 2132017443;

  public static final int do_you_like_this_app = 2132017444;

  public static final int done = 2132017445;

  public static final int edit = 2132017446;

  public static final int emoji = 2132017447;

  public static final int empty_text = 2132017448;

  public static final int eraser_text = 2132017449;

  public static final int error_a11y_label = 2132017450;

  public static final int error_file_type = 2132017451;

  public static final int error_icon_content_description = 2132017452;

  public static final int error_no_video_activity = 2132017453;

  /**
   * The error_over_ names order as count, count_default, original_count, original_size and
   * quality. Each shorter prefix comes first, then the entries follow character codes, giving
   * 2132017454 through 2132017458 in that order.
   */
  public static final int error_over_count = 2132017454;

  public static final int error_over_count_default = 2132017455;

  public static final int error_over_original_count = 2132017456;

  public static final int error_over_original_size = 2132017457;

  public static final int error_over_quality = 2132017458;

  public static final int error_type_conflict = 2132017459;

  public static final int error_under_quality = 2132017460;

  public static final int expand_button_title = 2132017461;

  public static final int exposed_dropdown_menu_content_description = 2132017462;

  public static final int fab_transformation_scrim_behavior = 2132017463;

  public static final int fab_transformation_sheet_behavior = 2132017464;

  public static final int facebook_app_id = 2132017465;

  public static final int facebook_client_token = 2132017466;

  public static final int facial = 2132017467;

  public static final int fallback_menu_item_copy_link = 2132017468;

  public static final int fallback_menu_item_open_in_browser = 2132017469;

  public static final int fallback_menu_item_share_link = 2132017470;

  /**
   * The value jumps here from 2132017470 to 2132017472, leaving 2132017471 unused by this class.
   */
  public static final int feedback_message = 2132017472;

  public static final int file_provider_name = 2132017473;

  public static final int filter = 2132017474;

  public static final int finish = 2132017475;

  /**
   * The sequence steps from 2132017475 for finish to 2132017477 here, so 2132017476 is held by no
   * constant in this class.
   */
  public static final int font = 2132017477;

  /**
   * fontViewPager_name (2132017478) precedes font_color (2132017479) because capital V (86)
   * compares below the underscore (95) after the shared font.
   */
  public static final int fontViewPager_name = 2132017478;

  public static final int font_color = 2132017479;

  public static final int font_item_text = 2132017480;

  /**
   * The font_name_ entries form an unbroken run from 2132017481 through 2132017494, which is 14
   * consecutive values.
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

  public static final int freensub = 2132017498;

  public static final int fun = 2132017499;

  /**
   * Two things happen here. The value jumps from 2132017499 to 2132017501, so 2132017500 is unused
   * by this class. This name also precedes get_visible_result_in_short_time because capital S (83)
   * sorts below the underscore (95).
   */
  public static final int getStarted = 2132017501;

  public static final int get_visible_result_in_short_time = 2132017502;

  public static final int give_us_feedback = 2132017503;

  /**
   * The values skip four numbers here, from 2132017503 to 2132017508. None of 2132017504 through
   * 2132017507 belongs to a constant in this class.
   */
  public static final int handleimage = 2132017508;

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

  public static final int image_is_saved = 2132017519;

  public static final int image_not_supported = 2132017520;

  /**
   * image_saved (2132017521), image_is_saved (2132017519) and saved_to_gallery (2132017738) are
   * distinct ids despite their similar names.
   */
  public static final int image_saved = 2132017521;

  public static final int img_transition_unique_name = 2132017522;

  public static final int in_progress = 2132017523;

  public static final int indeterminate = 2132017524;

  public static final int instagram = 2132017525;

  public static final int install_now = 2132017526;

  /**
   * install_now (2132017526) comes before the installation_ entries because, after the shared
   * install, the underscore (95) compares below a (97).
   */
  public static final int installation_cancelled = 2132017527;

  public static final int installation_failed = 2132017528;

  public static final int installing_module = 2132017529;

  public static final int item_view_role_description = 2132017530;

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
   * The m3_ names come before magazine because, at the second character, the digit 3 (code 51) is
   * below a (97). The same rule places s1 before saturation and v7_ before valueable_feedback.
   */
  public static final int m3_exceed_max_badge_text_suffix = 2132017541;

  public static final int m3_ref_typeface_brand_medium = 2132017542;

  public static final int m3_ref_typeface_brand_regular = 2132017543;

  public static final int m3_ref_typeface_plain_medium = 2132017544;

  public static final int m3_ref_typeface_plain_regular = 2132017545;

  public static final int m3_sys_motion_easing_emphasized = 2132017546;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2132017547;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2132017548;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2132017549;

  public static final int m3_sys_motion_easing_legacy = 2132017550;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2132017551;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2132017552;

  public static final int m3_sys_motion_easing_linear = 2132017553;

  public static final int m3_sys_motion_easing_standard = 2132017554;

  public static final int m3_sys_motion_easing_standard_accelerate = 2132017555;

  public static final int m3_sys_motion_easing_standard_decelerate = 2132017556;

  public static final int magazine = 2132017557;

  /**
   * magine_edit_header follows magazine because, after the shared mag, a (97) in magazine compares
   * below i (105).
   */
  public static final int magine_edit_header = 2132017558;

  public static final int magine_template_header = 2132017559;

  public static final int material_clock_display_divider = 2132017560;

  public static final int material_clock_toggle_content_description = 2132017561;

  /**
   * material_hour_24h_suffix precedes material_hour_selection because the digit 2 (50) is below s
   * (115) at the first character that differs.
   */
  public static final int material_hour_24h_suffix = 2132017562;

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

  public static final int material_slider_value = 2132017574;

  public static final int material_timepicker_am = 2132017575;

  public static final int material_timepicker_clock_mode_description = 2132017576;

  public static final int material_timepicker_hour = 2132017577;

  public static final int material_timepicker_minute = 2132017578;

  public static final int material_timepicker_pm = 2132017579;

  public static final int material_timepicker_select_time = 2132017580;

  public static final int material_timepicker_text_input_mode_description = 2132017581;

  public static final int menu_settings = 2132017582;

  /**
   * The sequence skips 2132017583 here: menu_settings above holds 2132017582 and this constant
   * holds 2132017584.
   */
  public static final int miss_you = 2132017584;

  public static final int more = 2132017585;

  public static final int mtrl_badge_numberless_content_description = 2132017586;

  /**
   * The mtrl_checkbox_button_icon_path_ entries come before the mtrl_checkbox_button_path_ entries
   * because i (105) compares below p (112) right after button_.
   */
  public static final int mtrl_checkbox_button_icon_path_checked = 2132017587;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2132017588;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132017589;

  public static final int mtrl_checkbox_button_icon_path_name = 2132017590;

  public static final int mtrl_checkbox_button_path_checked = 2132017591;

  public static final int mtrl_checkbox_button_path_group_name = 2132017592;

  public static final int mtrl_checkbox_button_path_name = 2132017593;

  public static final int mtrl_checkbox_button_path_unchecked = 2132017594;

  public static final int mtrl_checkbox_state_description_checked = 2132017595;

  public static final int mtrl_checkbox_state_description_indeterminate = 2132017596;

  public static final int mtrl_checkbox_state_description_unchecked = 2132017597;

  public static final int mtrl_chip_close_icon_content_description = 2132017598;

  public static final int mtrl_exceed_max_badge_number_content_description = 2132017599;

  public static final int mtrl_exceed_max_badge_number_suffix = 2132017600;

  /**
   * The mtrl_picker_ names run unbroken from 2132017601 through 2132017637, which is 37
   * consecutive values.
   */
  public static final int mtrl_picker_a11y_next_month = 2132017601;

  public static final int mtrl_picker_a11y_prev_month = 2132017602;

  public static final int mtrl_picker_announce_current_range_selection = 2132017603;

  public static final int mtrl_picker_announce_current_selection = 2132017604;

  public static final int mtrl_picker_announce_current_selection_none = 2132017605;

  public static final int mtrl_picker_cancel = 2132017606;

  public static final int mtrl_picker_confirm = 2132017607;

  public static final int mtrl_picker_date_header_selected = 2132017608;

  public static final int mtrl_picker_date_header_title = 2132017609;

  public static final int mtrl_picker_date_header_unselected = 2132017610;

  public static final int mtrl_picker_day_of_week_column_header = 2132017611;

  public static final int mtrl_picker_end_date_description = 2132017612;

  public static final int mtrl_picker_invalid_format = 2132017613;

  public static final int mtrl_picker_invalid_format_example = 2132017614;

  public static final int mtrl_picker_invalid_format_use = 2132017615;

  public static final int mtrl_picker_invalid_range = 2132017616;

  public static final int mtrl_picker_navigate_to_current_year_description = 2132017617;

  public static final int mtrl_picker_navigate_to_year_description = 2132017618;

  public static final int mtrl_picker_out_of_range = 2132017619;

  public static final int mtrl_picker_range_header_only_end_selected = 2132017620;

  public static final int mtrl_picker_range_header_only_start_selected = 2132017621;

  public static final int mtrl_picker_range_header_selected = 2132017622;

  public static final int mtrl_picker_range_header_title = 2132017623;

  public static final int mtrl_picker_range_header_unselected = 2132017624;

  public static final int mtrl_picker_save = 2132017625;

  public static final int mtrl_picker_start_date_description = 2132017626;

  /**
   * date_hint precedes date_range_end_hint and date_range_start_hint because, after date_, h (104)
   * is below r (114).
   */
  public static final int mtrl_picker_text_input_date_hint = 2132017627;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2132017628;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2132017629;

  public static final int mtrl_picker_text_input_day_abbr = 2132017630;

  public static final int mtrl_picker_text_input_month_abbr = 2132017631;

  public static final int mtrl_picker_text_input_year_abbr = 2132017632;

  public static final int mtrl_picker_today_description = 2132017633;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132017634;

  public static final int mtrl_picker_toggle_to_day_selection = 2132017635;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2132017636;

  public static final int mtrl_picker_toggle_to_year_selection = 2132017637;

  public static final int mtrl_switch_thumb_group_name = 2132017638;

  public static final int mtrl_switch_thumb_path_checked = 2132017639;

  public static final int mtrl_switch_thumb_path_morphing = 2132017640;

  public static final int mtrl_switch_thumb_path_name = 2132017641;

  public static final int mtrl_switch_thumb_path_pressed = 2132017642;

  public static final int mtrl_switch_thumb_path_unchecked = 2132017643;

  public static final int mtrl_switch_track_decoration_path = 2132017644;

  public static final int mtrl_switch_track_path = 2132017645;

  public static final int mtrl_timepicker_cancel = 2132017646;

  public static final int mtrl_timepicker_confirm = 2132017647;

  public static final int native_body = 2132017648;

  public static final int native_headline = 2132017649;

  public static final int native_media_view = 2132017650;

  /**
   * nature (2132017651) follows the native_ entries because, after the shared nat, i (105)
   * compares below u (117).
   */
  public static final int nature = 2132017651;

  public static final int nav_app_bar_navigate_up_description = 2132017652;

  public static final int nav_app_bar_open_drawer_description = 2132017653;

  /**
   * navigation_menu (2132017654) follows the nav_app_bar_ entries because the underscore after nav
   * sorts below i (105).
   */
  public static final int navigation_menu = 2132017654;

  public static final int next = 2132017655;

  /**
   * no (2132017656) precedes no_continue_editing and no_search_results_found because it is their
   * prefix. Those in turn precede not_selected because the underscore (95) is below t (116).
   */
  public static final int no = 2132017656;

  public static final int no_continue_editing = 2132017657;

  public static final int no_search_results_found = 2132017658;

  public static final int not_selected = 2132017659;

  public static final int not_set = 2132017660;

  /**
   * notifications_permission_confirm follows not_set because the underscore after not compares
   * below i (105).
   */
  public static final int notifications_permission_confirm = 2132017661;

  public static final int notifications_permission_decline = 2132017662;

  public static final int notifications_permission_title = 2132017663;

  public static final int off = 2132017664;

  public static final int offline_dialog_image_description = 2132017665;

  public static final int offline_dialog_text = 2132017666;

  public static final int offline_notification_title = 2132017667;

  public static final int offline_notification_title_with_advertiser = 2132017668;

  public static final int offline_opt_in_confirm = 2132017669;

  public static final int offline_opt_in_decline = 2132017670;

  public static final int offline_opt_in_message = 2132017671;

  public static final int offline_opt_in_title = 2132017672;

  public static final int oh_no = 2132017673;

  public static final int ok = 2132017674;

  public static final int on = 2132017675;

  /**
   * The three onBoardingTitle names (2132017676 to 2132017678) precede the onBoardingdescription
   * names (2132017679 to 2132017681) because capital T (84) is below lowercase d (100).
   * title_onboarding_1 (2132017791) and description_onboarding_1 (2132017438) are separate ids
   * from these six.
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

  public static final int photo_grid_capture = 2132017690;

  public static final int pick_a_color = 2132017691;

  public static final int pip_collage = 2132017692;

  public static final int pip_in_pip = 2132017693;

  public static final int pip_template = 2132017694;

  public static final int please_let_us_know_how_we_can_improve = 2132017695;

  public static final int plzwatchvideosave = 2132017696;

  public static final int poster = 2132017697;

  public static final int poster_collage = 2132017698;

  public static final int poster_template = 2132017699;

  public static final int preference_copied = 2132017700;

  public static final int presentlyvideoads = 2132017701;

  public static final int privacy_policy = 2132017702;

  public static final int progress = 2132017703;

  /**
   * The values jump from 2132017703 for progress to 2132017705 here, so 2132017704 belongs to no
   * constant in this class.
   */
  public static final int rate = 2132017705;

  public static final int rate_now = 2132017706;

  public static final int rate_ongoogle_play = 2132017707;

  public static final int rationale_ask = 2132017708;

  public static final int rationale_ask_again = 2132017709;

  public static final int ready_to_share = 2132017710;

  public static final int recent = 2132017711;

  public static final int reflect = 2132017712;

  public static final int rest_tip1 = 2132017713;

  /**
   * rest_tip10 sits between rest_tip1 and rest_tip2 because names compare character by character,
   * not by numeric suffix. rest_tip1 is a prefix of rest_tip10, so it comes first, and then 0 (48)
   * is below 2 (50). As a result, rest_tip10 holds 2132017714 rather than a value nine above
   * rest_tip1.
   */
  public static final int rest_tip10 = 2132017714;

  public static final int rest_tip2 = 2132017715;

  public static final int rest_tip3 = 2132017716;

  public static final int rest_tip4 = 2132017717;

  public static final int rest_tip5 = 2132017718;

  public static final int rest_tip6 = 2132017719;

  public static final int rest_tip7 = 2132017720;

  public static final int rest_tip8 = 2132017721;

  public static final int rest_tip9 = 2132017722;

  public static final int retry = 2132017723;

  public static final int right_icon_for_menu = 2132017724;

  public static final int roboto_for_font_item_data = 2132017725;

  public static final int rotate = 2132017726;

  /**
   * The seven constants s1 through s7 hold 2132017727 through 2132017733 consecutively. They sit
   * between rotate and saturation because a digit compares below any lowercase letter.
   */
  public static final int s1 = 2132017727;

  public static final int s2 = 2132017728;

  public static final int s3 = 2132017729;

  public static final int s4 = 2132017730;

  public static final int s5 = 2132017731;

  public static final int s6 = 2132017732;

  public static final int s7 = 2132017733;

  public static final int saturation = 2132017734;

  public static final int save = 2132017735;

  public static final int save_text = 2132017736;

  /**
   * save_text (2132017736) and save_txt (2132017737) differ only in their last few letters, with e
   * (101) below x (120), and they are distinct ids.
   */
  public static final int save_txt = 2132017737;

  /**
   * saved_to_gallery follows the save_ names because, after the shared save, the underscore (95)
   * compares below d (100).
   */
  public static final int saved_to_gallery = 2132017738;

  public static final int search_articles_hint = 2132017739;

  public static final int search_menu_title = 2132017740;

  public static final int searchbar_scrolling_view_behavior = 2132017741;

  public static final int searchview_clear_text_content_description = 2132017742;

  public static final int searchview_navigation_content_description = 2132017743;

  public static final int select_a_sticker = 2132017744;

  public static final int select_capture_image = 2132017745;

  /**
   * selected (2132017746) follows select_a_sticker and select_capture_image because the underscore
   * after select compares below e (101).
   */
  public static final int selected = 2132017746;

  public static final int send_to = 2132017747;

  public static final int setting = 2132017748;

  public static final int share = 2132017749;

  public static final int share_message = 2132017750;

  public static final int share_to = 2132017751;

  public static final int share_txt = 2132017752;

  /**
   * sharpen follows the share_ names because, after the shared shar, e (101) is below p (112).
   */
  public static final int sharpen = 2132017753;

  public static final int show_splash_screen_name = 2132017754;

  public static final int side_sheet_accessibility_pane_title = 2132017755;

  public static final int side_sheet_behavior = 2132017756;

  public static final int size = 2132017757;

  public static final int skip = 2132017758;

  public static final int some_err = 2132017759;

  public static final int sorry_to_hear_you = 2132017760;

  public static final int space_scrolling_view_behavior = 2132017761;

  public static final int start = 2132017762;

  public static final int start_editing = 2132017763;

  public static final int start_now = 2132017764;

  public static final int status_bar_notification_info_overflow = 2132017765;

  public static final int sticker = 2132017766;

  public static final int subs_caption = 2132017767;

  public static final int subscribe = 2132017768;

  public static final int subscription_terms = 2132017769;

  public static final int summary_collapsed_preference_list = 2132017770;

  public static final int tab = 2132017771;

  public static final int ted_image_picker_album_all = 2132017772;

  public static final int ted_image_picker_done = 2132017773;

  public static final int ted_image_picker_empty = 2132017774;

  public static final int ted_image_picker_max_count = 2132017775;

  public static final int ted_image_picker_min_count = 2132017776;

  public static final int ted_image_picker_title = 2132017777;

  public static final int tedpermission_close = 2132017778;

  public static final int tedpermission_confirm = 2132017779;

  public static final int tedpermission_setting = 2132017780;

  public static final int template = 2132017781;

  public static final int template_percent = 2132017782;

  public static final int terms_and_condtion = 2132017783;

  /**
   * terms_use (2132017784) precedes termssub (2132017785) because the underscore (95) compares
   * below s (115) after terms. terms_and_condtion (2132017783) and key_terms_conditions
   * (2132017535) are separate values as well.
   */
  public static final int terms_use = 2132017784;

  public static final int termssub = 2132017785;

  public static final int test_string = 2132017786;

  public static final int text = 2132017787;

  public static final int thanks_for_using_this_app = 2132017788;

  public static final int thickness = 2132017789;

  public static final int title_activity_video_yu_tube = 2132017790;

  public static final int title_onboarding_1 = 2132017791;

  public static final int title_onboarding_2 = 2132017792;

  public static final int title_onboarding_3 = 2132017793;

  public static final int title_settings_dialog = 2132017794;

  public static final int toast_message = 2132017795;

  public static final int today_s_offer = 2132017796;

  public static final int transform_your_photos = 2132017797;

  /**
   * tt_00_00 opens the tt_ block because the digit 0 (48) sorts below every letter. The block runs
   * unbroken from 2132017798 up to 2132017895.
   */
  public static final int tt_00_00 = 2132017798;

  public static final int tt_ad_clicked_text = 2132017799;

  public static final int tt_ad_close_text = 2132017800;

  public static final int tt_ad_data_error = 2132017801;

  public static final int tt_ad_is_closed = 2132017802;

  public static final int tt_ad_logo_txt = 2132017803;

  public static final int tt_ad_showed_text = 2132017804;

  public static final int tt_adslot_empty = 2132017805;

  public static final int tt_adslot_id_error = 2132017806;

  public static final int tt_adslot_size_empty = 2132017807;

  public static final int tt_adtype_not_match_rit = 2132017808;

  public static final int tt_app_empty = 2132017809;

  public static final int tt_app_name = 2132017810;

  public static final int tt_auto_play_cancel_text = 2132017811;

  public static final int tt_banner_ad_load_image_error = 2132017812;

  public static final int tt_cancel = 2132017813;

  public static final int tt_choose_language = 2132017814;

  public static final int tt_click_to_replay = 2132017815;

  public static final int tt_comment_num = 2132017816;

  public static final int tt_comment_num_backup = 2132017817;

  public static final int tt_comment_score = 2132017818;

  public static final int tt_confirm_download = 2132017819;

  public static final int tt_confirm_download_have_app_name = 2132017820;

  public static final int tt_content_type = 2132017821;

  public static final int tt_count_down_view = 2132017822;

  public static final int tt_dislike_header_tv_back = 2132017823;

  public static final int tt_dislike_header_tv_title = 2132017824;

  public static final int tt_display_error = 2132017825;

  public static final int tt_error_access_method_pass = 2132017826;

  public static final int tt_error_ad_able_false_msg = 2132017827;

  public static final int tt_error_ad_sec_false_msg = 2132017828;

  public static final int tt_error_ad_type = 2132017829;

  public static final int tt_error_adtype_differ = 2132017830;

  public static final int tt_error_apk_sign_check_error = 2132017831;

  public static final int tt_error_bidding_type = 2132017832;

  public static final int tt_error_code_adcount_error = 2132017833;

  public static final int tt_error_code_click_event_error = 2132017834;

  public static final int tt_error_device_ip = 2132017835;

  public static final int tt_error_empty_content = 2132017836;

  public static final int tt_error_image_size = 2132017837;

  public static final int tt_error_interstitial_version = 2132017838;

  public static final int tt_error_media_id = 2132017839;

  public static final int tt_error_media_type = 2132017840;

  public static final int tt_error_new_register_limit = 2132017841;

  public static final int tt_error_origin_ad_error = 2132017842;

  public static final int tt_error_package_name = 2132017843;

  public static final int tt_error_redirect = 2132017844;

  public static final int tt_error_request_invalid = 2132017845;

  public static final int tt_error_slot_id_app_id_differ = 2132017846;

  public static final int tt_error_splash_ad_type = 2132017847;

  public static final int tt_error_union_os_error = 2132017848;

  public static final int tt_error_union_sdk_too_old = 2132017849;

  public static final int tt_error_unknow = 2132017850;

  public static final int tt_error_update_version = 2132017851;

  public static final int tt_error_verify_reward = 2132017852;

  public static final int tt_feedback_experience_text = 2132017853;

  public static final int tt_feedback_submit_text = 2132017854;

  public static final int tt_feedback_thank_text = 2132017855;

  public static final int tt_frequent_call_erroe = 2132017856;

  public static final int tt_full_screen_skip_tx = 2132017857;

  public static final int tt_get_reward = 2132017858;

  public static final int tt_init_setting_config_not_complete = 2132017859;

  public static final int tt_insert_ad_load_image_error = 2132017860;

  public static final int tt_label_cancel = 2132017861;

  public static final int tt_label_ok = 2132017862;

  public static final int tt_lack_android_manifest_configuration = 2132017863;

  public static final int tt_load_creative_icon_error = 2132017864;

  public static final int tt_load_creative_icon_response_error = 2132017865;

  public static final int tt_load_failed_text = 2132017866;

  public static final int tt_load_success_text = 2132017867;

  public static final int tt_loading_language = 2132017868;

  public static final int tt_logo_cn = 2132017869;

  public static final int tt_logo_en = 2132017870;

  public static final int tt_msgPlayable = 2132017871;

  /**
   * tt_negtiveBtnBtnText (2132017872) precedes tt_negtive_txt (2132017873) because capital B (66)
   * is below the underscore (95).
   */
  public static final int tt_negtiveBtnBtnText = 2132017872;

  public static final int tt_negtive_txt = 2132017873;

  /**
   * tt_net_error follows the tt_negtive names because, after the shared tt_ne, g (103) compares
   * below t (116).
   */
  public static final int tt_net_error = 2132017874;

  public static final int tt_no_ad = 2132017875;

  public static final int tt_no_ad_parse = 2132017876;

  public static final int tt_no_network = 2132017877;

  public static final int tt_no_thank_you = 2132017878;

  public static final int tt_parse_fail = 2132017879;

  public static final int tt_permission_denied = 2132017880;

  public static final int tt_playable_btn_play = 2132017881;

  public static final int tt_postiveBtnText = 2132017882;

  public static final int tt_postiveBtnTextPlayable = 2132017883;

  public static final int tt_postive_txt = 2132017884;

  public static final int tt_privacy_title = 2132017885;

  public static final int tt_reder_ad_load_timeout = 2132017886;

  public static final int tt_render_diff_template_invalid = 2132017887;

  public static final int tt_render_fail_meta_invalid = 2132017888;

  public static final int tt_render_fail_template_parse_error = 2132017889;

  public static final int tt_render_fail_timeout = 2132017890;

  public static final int tt_render_fail_unknown = 2132017891;

  public static final int tt_render_main_template_invalid = 2132017892;

  public static final int tt_render_render_parse_error = 2132017893;

  public static final int tt_request_body_error = 2132017894;

  public static final int tt_request_pb_error = 2132017895;

  /**
   * The sequence skips three numbers here, from 2132017895 for tt_request_pb_error to 2132017899.
   * None of 2132017896 through 2132017898 belongs to a constant in this class.
   */
  public static final int tt_reward_feedback = 2132017899;

  public static final int tt_reward_full_skip = 2132017900;

  public static final int tt_reward_msg = 2132017901;

  public static final int tt_reward_screen_skip_tx = 2132017902;

  public static final int tt_reward_video_show_error = 2132017903;

  public static final int tt_ror_code_show_event_error = 2132017904;

  public static final int tt_skip_ad_time_text = 2132017905;

  public static final int tt_slide_up_3d = 2132017906;

  public static final int tt_splash_ad_load_image_error = 2132017907;

  public static final int tt_splash_brush_mask_hint = 2132017908;

  public static final int tt_splash_brush_mask_title = 2132017909;

  public static final int tt_splash_cache_expired_error = 2132017910;

  public static final int tt_splash_cache_parse_error = 2132017911;

  public static final int tt_splash_default_click_shake = 2132017912;

  public static final int tt_splash_not_have_cache_error = 2132017913;

  public static final int tt_splash_rock_text = 2132017914;

  public static final int tt_splash_rock_top_text = 2132017915;

  public static final int tt_splash_skip_tv = 2132017916;

  public static final int tt_splash_wriggle_text = 2132017917;

  public static final int tt_splash_wriggle_top_text = 2132017918;

  /**
   * The name ending style_17 follows tt_splash_wriggle_top_text only because that shorter name is
   * its prefix. The digits are part of the identifier, and its value is simply the next one,
   * 2132017919.
   */
  public static final int tt_splash_wriggle_top_text_style_17 = 2132017919;

  public static final int tt_suggestion_commit = 2132017920;

  public static final int tt_suggestion_description = 2132017921;

  public static final int tt_sys_error = 2132017922;

  public static final int tt_template_load_fail = 2132017923;

  public static final int tt_text_privacy_app_version = 2132017924;

  public static final int tt_text_privacy_development = 2132017925;

  public static final int tt_tip = 2132017926;

  public static final int tt_toast_ad_on_rewarded = 2132017927;

  public static final int tt_toast_later_download = 2132017928;

  public static final int tt_toast_no_ad = 2132017929;

  public static final int tt_toast_start_loading = 2132017930;

  public static final int tt_toast_tiktok_ad_failed = 2132017931;

  public static final int tt_try_now = 2132017932;

  public static final int tt_txt_skip = 2132017933;

  public static final int tt_unlike = 2132017934;

  public static final int tt_video_bytesize = 2132017935;

  /**
   * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB hold 2132017935, 2132017936
   * and 2132017937 in that order, because each name is a prefix of the next.
   */
  public static final int tt_video_bytesize_M = 2132017936;

  public static final int tt_video_bytesize_MB = 2132017937;

  public static final int tt_video_continue_play = 2132017938;

  public static final int tt_video_dial_phone = 2132017939;

  public static final int tt_video_download_apk = 2132017940;

  public static final int tt_video_mobile_go_detail = 2132017941;

  public static final int tt_video_retry_des = 2132017942;

  public static final int tt_video_retry_des_txt = 2132017943;

  public static final int tt_video_without_wifi_tips = 2132017944;

  public static final int tt_wap_empty = 2132017945;

  public static final int tt_web_title_default = 2132017946;

  public static final int tt_will_play = 2132017947;

  public static final int tt_yes_i_agree = 2132017948;

  /**
   * typeface follows every tt_ name because, at the second character, t (116) compares below y
   * (121).
   */
  public static final int typeface = 2132017949;

  public static final int unsubcribe = 2132017950;

  /**
   * v7_preference_off (2132017951) and v7_preference_on (2132017952) precede valueable_feedback
   * because the digit 7 (55) is below a (97).
   */
  public static final int v7_preference_off = 2132017951;

  public static final int v7_preference_on = 2132017952;

  public static final int valueable_feedback = 2132017953;

  public static final int version_no = 2132017954;

  public static final int videoadsunavailabletoast = 2132017955;

  public static final int watch_video_unlock = 2132017956;

  public static final int watermark_label_prefix = 2132017957;

  public static final int welcome_back = 2132017958;

  public static final int words = 2132017959;

  public static final int would_you_like_to_try_more = 2132017960;

  /**
   * yes (2132017961) precedes yes_discard (2132017962) because it is that name's prefix. The
   * opposing no sits far earlier at 2132017656.
   */
  public static final int yes = 2132017961;

  public static final int yes_discard = 2132017962;

  /**
   * This last constant holds the highest value, 2132017963, which is 811 above the first. The
   * class has 766 constants rather than 812 because the jumps noted above leave 46 numbers in that
   * range unused by any constant here.
   */
  public static final int your_feedback_matters = 2132017963;
}
