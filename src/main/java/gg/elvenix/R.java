package gg.elvenix;

public final class R {
  private R() {}

  public static final class anim {
    public static final int fragment_in = 2130772016;

    public static final int fragment_out = 2130772017;

    public static final int fragment_pop_in = 2130772018;

    public static final int fragment_pop_out = 2130772019;

    public static final int slide_to_down = 2130772039;

    public static final int slide_to_up = 2130772040;

    private anim() {}
  }

  public static final class attr {
    public static final int shnButtonBackground = 2130969688;

    public static final int shnDrawableEnd = 2130969689;

    public static final int shnDrawableStart = 2130969690;

    public static final int shnIsEnabled = 2130969691;

    public static final int shnPaddingEnd = 2130969692;

    public static final int shnPaddingStart = 2130969693;

    public static final int shnText = 2130969694;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131099711;

    public static final int blue_primary = 2131099712;

    public static final int button_blackish = 2131099723;

    public static final int fps_text_color = 2131099806;

    public static final int grayscale = 2131099807;

    public static final int grayscale0 = 2131099808;

    public static final int grayscale100 = 2131099809;

    public static final int grayscale200 = 2131099810;

    public static final int grayscale300 = 2131099811;

    public static final int grayscale400 = 2131099812;

    public static final int grayscale500 = 2131099813;

    public static final int green = 2131099814;

    public static final int green_light = 2131099815;

    public static final int green_lighter = 2131099816;

    public static final int green_primary = 2131099817;

    public static final int pink_light = 2131100531;

    public static final int pink_primary = 2131100532;

    public static final int purple_200 = 2131100542;

    public static final int purple_500 = 2131100543;

    public static final int purple_700 = 2131100544;

    public static final int purple_dark = 2131100545;

    public static final int purple_dark_transparent = 2131100546;

    public static final int purple_dark_transparent_dark = 2131100547;

    public static final int purple_light = 2131100548;

    public static final int purple_primary = 2131100549;

    public static final int red = 2131100550;

    public static final int security_step_active = 2131100557;

    public static final int security_step_error = 2131100558;

    public static final int security_step_passive = 2131100559;

    public static final int security_step_success = 2131100560;

    public static final int separator = 2131100561;

    public static final int teal_200 = 2131100569;

    public static final int teal_700 = 2131100570;

    public static final int text_color_gray = 2131100571;

    public static final int text_color_history_amount_negative = 2131100572;

    public static final int text_color_history_amount_positive = 2131100573;

    public static final int text_color_history_date_title = 2131100574;

    public static final int text_color_reward_section_title = 2131100575;

    public static final int text_gray = 2131100576;

    public static final int transparent = 2131100579;

    public static final int transparent_blur = 2131100580;

    public static final int tutorial_background = 2131100596;

    public static final int tutorial_hint_color = 2131100597;

    public static final int white = 2131100598;

    public static final int yellow_light = 2131100599;

    public static final int yellow_primary = 2131100600;

    private color() {}
  }

  public static final class dimen {
    public static final int common_button_height = 2131165331;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_btn_elevated_blue = 2131231000;

    public static final int bg_button_gradient_purple_blue = 2131231001;

    public static final int bg_button_gray100_rounded = 2131231002;

    public static final int bg_button_gray_rounded = 2131231003;

    public static final int bg_button_light_yellow = 2131231004;

    public static final int bg_count_based_checkpoint = 2131231005;

    public static final int bg_gradient_blue = 2131231006;

    public static final int bg_locked_checkpoint = 2131231007;

    public static final int bg_premium_offer_gradient = 2131231008;

    public static final int bg_premium_offer_progress = 2131231009;

    public static final int bg_purple_blue_button_dark_disabled_selector = 2131231010;

    public static final int bg_purple_dark_rounded = 2131231011;

    public static final int bg_shine = 2131231012;

    public static final int game_rewards_footer_logo = 2131231070;

    public static final int elvenix_header_logo = 2131231071;

    public static final int header = 2131231074;

    public static final int ic_agree_continue_right = 2131231104;

    public static final int ic_close_gray = 2131231115;

    public static final int ic_coin = 2131231116;

    public static final int ic_current_coin = 2131231117;

    public static final int ic_daily_reward = 2131231118;

    public static final int ic_launcher_background = 2131231121;

    public static final int ic_launcher_foreground = 2131231122;

    public static final int ic_permission_1 = 2131231130;

    public static final int ic_permission_2 = 2131231131;

    public static final int ic_permission_3 = 2131231132;

    public static final int ic_permission_head = 2131231133;

    public static final int ic_play_white = 2131231134;

    public static final int ic_premium_lock = 2131231135;

    public static final int ic_premium_offer_coin_amount = 2131231136;

    public static final int ic_premium_offer_coin_amount_big = 2131231137;

    public static final int ic_premium_unlock_button = 2131231138;

    public static final int ic_premium_unlock_button_large = 2131231139;

    public static final int ic_question_mark = 2131231140;

    public static final int ic_spin_tab = 2131231142;

    public static final int ic_spin_tab_selected = 2131231143;

    public static final int ic_spin_tab_selector = 2131231144;

    public static final int ic_vpn_detect = 2131231145;

    public static final int ic_warning = 2131231146;

    public static final int ic_warning_not_found = 2131231147;

    private drawable() {}
  }

  public static final class font {
    public static final int outfit_black = 2131296256;

    public static final int outfit_bold = 2131296257;

    public static final int outfit_extrabold = 2131296258;

    public static final int outfit_extralight = 2131296259;

    public static final int outfit_light = 2131296260;

    public static final int outfit_medium = 2131296261;

    public static final int outfit_regular = 2131296262;

    public static final int outfit_semibold = 2131296263;

    public static final int outfit_thin = 2131296264;

    private font() {}
  }

  public static final class id {
    public static final int btn_action = 2131361985;

    public static final int btn_agree = 2131361986;

    public static final int btn_close = 2131361987;

    public static final int btn_disagree = 2131361988;

    public static final int btn_error = 2131361989;

    public static final int btn_i_understand = 2131361990;

    public static final int btn_install_play = 2131361991;

    public static final int btn_permit_overlay = 2131361992;

    public static final int btn_permit_usage_stats = 2131361993;

    public static final int btn_retry = 2131361994;

    public static final int checkPointsSeeAllFragment = 2131362014;

    public static final int cl_container = 2131362019;

    public static final int cl_main_container = 2131362020;

    public static final int cl_permission = 2131362021;

    public static final int cl_premium_container = 2131362022;

    public static final int cl_status = 2131362023;

    public static final int cl_terms_and_policy_layout = 2131362024;

    public static final int current_checkpoint_title = 2131362057;

    public static final int cv_action_button = 2131362061;

    public static final int cv_cardLabel = 2131362062;

    public static final int cv_container = 2131362063;

    public static final int cv_currentCheckpoint = 2131362064;

    public static final int cv_current_progressBar = 2131362065;

    public static final int cv_icon = 2131362066;

    public static final int cv_layout_premium_container = 2131362067;

    public static final int cv_progressBar = 2131362068;

    public static final int cv_status = 2131362069;

    public static final int fl_premium_lock = 2131362141;

    public static final int gameDetailFragment = 2131362148;

    public static final int gamesFragment = 2131362149;

    public static final int ic_game = 2131362209;

    public static final int iv_background = 2131362233;

    public static final int iv_card_label_icon = 2131362234;

    public static final int iv_close = 2131362235;

    public static final int iv_coin = 2131362236;

    public static final int iv_elvenix_footer_logo = 2131362237;

    public static final int iv_header_logo = 2131362238;

    public static final int iv_icon = 2131362239;

    public static final int iv_media = 2131362240;

    public static final int iv_question = 2131362241;

    public static final int iv_separator = 2131362242;

    public static final int layout_premium = 2131362248;

    public static final int linearLayout2 = 2131362256;

    public static final int ll_cardLabelContainer = 2131362260;

    public static final int ll_center_head = 2131362261;

    public static final int ll_checkpoints_header = 2131362262;

    public static final int ll_container = 2131362263;

    public static final int ll_content = 2131362264;

    public static final int ll_icon = 2131362265;

    public static final int ll_info = 2131362266;

    public static final int ll_media = 2131362267;

    public static final int ll_permission = 2131362268;

    public static final int ll_premium_status = 2131362269;

    public static final int ll_premium_unlocked = 2131362270;

    public static final int ll_terms_links = 2131362271;

    public static final int lv_lock_animation = 2131362275;

    public static final int mainHostFragment = 2131362277;

    public static final int mobile_navigation = 2131362494;

    public static final int premium_bg_blur_view = 2131362585;

    public static final int premium_offer_lottie_view = 2131362586;

    public static final int progressBar = 2131362589;

    public static final int progressBar_current = 2131362590;

    public static final int recyclerIndicator = 2131362597;

    public static final int rv_checkpoints = 2131362615;

    public static final int rv_content = 2131362616;

    public static final int rv_games = 2131362617;

    public static final int rv_slider = 2131362618;

    public static final int separator = 2131362658;

    public static final int separator2 = 2131362659;

    public static final int shine = 2131362662;

    public static final int shine_action_button = 2131362663;

    public static final int shine_progress = 2131362664;

    public static final int shine_progress_bar = 2131362665;

    public static final int shine_progress_bar_current = 2131362666;

    public static final int shine_view = 2131362667;

    public static final int swipeRefreshLayout = 2131362715;

    public static final int tv_action_button = 2131362765;

    public static final int tv_cardLabel = 2131362766;

    public static final int tv_coin_amount = 2131362767;

    public static final int tv_count = 2131362768;

    public static final int tv_current_checkpoint_description = 2131362769;

    public static final int tv_desc = 2131362770;

    public static final int tv_error_code = 2131362771;

    public static final int tv_message = 2131362772;

    public static final int tv_permission = 2131362773;

    public static final int tv_policy = 2131362774;

    public static final int tv_privacy_policy = 2131362775;

    public static final int tv_reason_text = 2131362776;

    public static final int tv_seeAll = 2131362777;

    public static final int tv_status = 2131362778;

    public static final int tv_subTitle = 2131362779;

    public static final int tv_subtitle = 2131362780;

    public static final int tv_support_mail = 2131362781;

    public static final int tv_terms_and_conditions = 2131362782;

    public static final int tv_terms_links = 2131362783;

    public static final int tv_title = 2131362784;

    public static final int tv_unlock_coin_amount = 2131362785;

    public static final int warning_dialog = 2131362805;

    private id() {}
  }

  public static final class layout {
    public static final int activity_consent = 2131558428;

    public static final int activity_offerwall = 2131558429;

    public static final int dialog_common_warning = 2131558470;

    public static final int dialog_consent_please_note = 2131558471;

    public static final int dialog_offers_not_found_warning = 2131558472;

    public static final int dialog_permissions = 2131558473;

    public static final int dialog_rooted_device_error = 2131558474;

    public static final int fragment_checkpoint_see_all = 2131558476;

    public static final int fragment_game_detail = 2131558477;

    public static final int fragment_games = 2131558478;

    public static final int item_checkpoint = 2131558494;

    public static final int item_checkpoint_time_based = 2131558495;

    public static final int item_component_footer_terms = 2131558496;

    public static final int item_component_multi_horizontal_axis_horizontal_card = 2131558497;

    public static final int item_component_multi_horizontal_axis_progress_card = 2131558498;

    public static final int item_component_multi_horizontal_axis_two_horizontal_card = 2131558499;

    public static final int item_component_multi_horizontal_axis_vertical_card = 2131558500;

    public static final int item_component_multi_slim_horizontal_axis_slider = 2131558501;

    public static final int item_component_multi_vertical_axis_progress_banner = 2131558502;

    public static final int item_component_single_banner = 2131558503;

    public static final int item_component_single_card_title_inside = 2131558504;

    public static final int item_component_single_card_title_outside = 2131558505;

    public static final int item_component_slider_card = 2131558506;

    public static final int item_empty_view_holder = 2131558507;

    public static final int item_sub_multi_horizontal_axis_horizontal_card = 2131558508;

    public static final int item_sub_multi_horizontal_axis_progress_card_title_inside = 2131558509;

    public static final int item_sub_multi_horizontal_axis_progress_card_title_outside = 2131558510;

    public static final int item_sub_multi_horizontal_axis_two_horizontal_card = 2131558511;

    public static final int item_sub_multi_horizontal_axis_vertical_card = 2131558512;

    public static final int item_sub_multi_slim_horizontal_axis_slider = 2131558513;

    public static final int item_sub_multi_vertical_axis_progress_banner = 2131558514;

    public static final int layout_premium_offer_horizontal_big = 2131558515;

    public static final int layout_premium_offer_horizontal_small = 2131558516;

    public static final int layout_premium_offer_vertical = 2131558517;

    public static final int layout_shine = 2131558518;

    public static final int locked_checkpoint_dialog = 2131558520;

    public static final int view_shine_appcompat_button = 2131558676;

    public static final int vpn_detect_layout = 2131558677;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131755010;

    public static final int ic_launcher_round = 2131755011;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int main_navigation = 2131820544;

    private navigation() {}
  }

  public static final class raw {
    public static final int app_change_anim = 2131951616;

    public static final int bubble_loop_animation = 2131951621;

    public static final int coin_earn_sound = 2131951622;

    public static final int confetti = 2131951625;

    public static final int dialog_claim_sound = 2131951626;

    public static final int loading_animation = 2131951630;

    public static final int lottie_circle_loading_purple = 2131951631;

    public static final int lottie_game_bg = 2131951632;

    public static final int lottie_purple_progress = 2131951633;

    public static final int notification_sound = 2131951634;

    public static final int premium_offer_lock_anim = 2131951636;

    public static final int premium_offer_unlock_anim = 2131951637;

    public static final int richie_be2 = 2131951638;

    public static final int richie_games_arrow_lottie = 2131951639;

    public static final int richie_games_click_lottie = 2131951640;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 2132017240;

    public static final int close_text = 2132017273;

    public static final int coin_up_to = 2132017274;

    public static final int consent_agree_continue = 2132017318;

    public static final int consent_disagree = 2132017319;

    public static final int consent_terms_consent = 2132017320;

    public static final int consent_terms_consent_title = 2132017321;

    public static final int consent_terms_privacy_policy = 2132017322;

    public static final int dialog_common_button = 2132017328;

    public static final int dialog_common_title_oops = 2132017329;

    public static final int dialog_license_error_title = 2132017330;

    public static final int dialog_no_internet_connection_button_title = 2132017331;

    public static final int dialog_please_note_desc = 2132017332;

    public static final int dialog_please_note_i_understand = 2132017333;

    public static final int dialog_please_note_title = 2132017334;

    public static final int dialog_rooted_device_subtitle = 2132017335;

    public static final int dialog_vpn_detect_desc = 2132017336;

    public static final int dialog_vpn_detect_title = 2132017337;

    public static final int dialog_warning_button_text = 2132017338;

    public static final int dialog_warning_title_desc = 2132017339;

    public static final int dialog_warning_title_sorry = 2132017340;

    public static final int footer_policy_link = 2132017368;

    public static final int footer_support_mail = 2132017369;

    public static final int footer_terms_of_link = 2132017370;

    public static final int game_detail_checkpoint_completed = 2132017371;

    public static final int game_detail_checkpoints = 2132017372;

    public static final int game_detail_play_game = 2132017373;

    public static final int game_detail_see_all = 2132017374;

    public static final int game_rewards = 2132017375;

    public static final int label_playtime_checkpoint_permit = 2132017396;

    public static final int not_completed_text = 2132017550;

    public static final int permission_dialog_overlay_desc = 2132017568;

    public static final int permission_dialog_overlay_title = 2132017569;

    public static final int permission_dialog_permit = 2132017570;

    public static final int permission_dialog_permitted = 2132017571;

    public static final int permission_dialog_title = 2132017572;

    public static final int permission_dialog_usage_access_title = 2132017573;

    public static final int permission_dialog_usage_desc = 2132017574;

    public static final int premium_offer_unlock_text_horizontal = 2132017577;

    public static final int premium_offer_unlock_text_vertical = 2132017578;

    public static final int privacy_policy = 2132017579;

    public static final int profile_anonymous_user = 2132017580;

    public static final int terms_and_conditions = 2132017597;

    public static final int time_based_checkpoint_tooltip_text = 2132017598;

    private string() {}
  }

  public static final class style {
    public static final int AlertDialogTransparentBackground = 2132082691;

    public static final int AlertDialogTransparentBackground90Width = 2132082692;

    public static final int AppTheme = 2132082734;

    public static final int ButtonDisabledGray = 2132083015;

    public static final int ButtonShine = 2132083016;

    public static final int DefaultStyle = 2132083020;

    public static final int FullScreenAlertDialog = 2132083021;

    public static final int Theme_AppCompat_Light_NoActionBar = 2132083314;

    public static final int fullScreenDialogWithDim = 2132083921;

    public static final int fullScreenDialogWithoutDim = 2132083922;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ShineAppCompatButton = new int[] {
      0x7f040458,
      0x7f040459,
      0x7f04045a,
      0x7f04045b,
      0x7f04045c,
      0x7f04045d,
      0x7f04045e
    };

    public static final int ShineAppCompatButton_shnButtonBackground = 0;

    public static final int ShineAppCompatButton_shnDrawableEnd = 1;

    public static final int ShineAppCompatButton_shnDrawableStart = 2;

    public static final int ShineAppCompatButton_shnIsEnabled = 3;

    public static final int ShineAppCompatButton_shnPaddingEnd = 4;

    public static final int ShineAppCompatButton_shnPaddingStart = 5;

    public static final int ShineAppCompatButton_shnText = 6;

    private styleable() {}
  }

  public static final class xml {
    public static final int data_extraction_rules = 2132213762;

    public static final int domain_whitelist = 2132213763;

    private xml() {}
  }
}
