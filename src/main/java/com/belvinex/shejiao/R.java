package com.belvinex.shejiao;

public final class R {
  public static final class anim {
    private anim() {}

    public static final int bottom_sheet_down = 2130771988;

    public static final int bottom_sheet_up = 2130771989;

    public static final int cycle_5 = 2130772002;

    public static final int dialog_alpha_01 = 2130772007;

    public static final int scale_down = 2130772045;

    public static final int scale_up = 2130772046;

    public static final int shake = 2130772047;

    public static final int translate_down_out_01 = 2130772048;

    public static final int translate_down_out_02 = 2130772049;

    public static final int translate_up_in_01 = 2130772050;

    public static final int translate_up_in_02 = 2130772051;
  }

  public static final class array {
    private array() {}

    public static final int comment_items_01 = 2130903040;

    public static final int comment_items_02 = 2130903041;

    public static final int help_colors = 2130903042;

    public static final int public_types = 2130903043;

    public static final int quit_items = 2130903044;

    public static final int tag_colors = 2130903045;
  }

  public static final class attr {
    private attr() {}

    public static final int actionBarInsetStart = 2130968582;

    public static final int apav_anim_color = 2130968638;

    public static final int apav_default_color = 2130968639;

    public static final int apav_default_src = 2130968640;

    public static final int lb_iconColor = 2130969382;

    public static final int lb_iconLightColor = 2130969383;

    public static final int lb_iconLightSrc = 2130969384;

    public static final int lb_iconSize = 2130969385;

    public static final int lb_iconSrc = 2130969386;

    public static final int lb_rightText = 2130969387;

    public static final int lb_rightTextColor = 2130969388;

    public static final int lb_rightTextLightColor = 2130969389;

    public static final int lb_rightTextMarginLeft = 2130969390;

    public static final int lb_rightTextSize = 2130969391;

    public static final int lb_rightTextVisibility = 2130969392;

    public static final int rb_color = 2130969641;

    public static final int rb_duration = 2130969642;

    public static final int rb_radius = 2130969643;

    public static final int rb_rippleAmount = 2130969644;

    public static final int rb_scale = 2130969645;

    public static final int rb_strokeWidth = 2130969646;

    public static final int rb_type = 2130969647;

    public static final int tv_backgroundColor = 2130970144;

    public static final int tv_backgroundColorPressed = 2130970145;

    public static final int tv_drawablePadding = 2130970146;

    public static final int tv_iconColor = 2130970147;

    public static final int tv_iconHeight = 2130970148;

    public static final int tv_iconResource = 2130970149;

    public static final int tv_iconWidth = 2130970150;

    public static final int tv_radius = 2130970151;

    public static final int tv_text = 2130970152;

    public static final int tv_textColor = 2130970153;

    public static final int tv_textSize = 2130970154;
  }

  public static final class color {
    private color() {}

    public static final int app_color_53575e = 2131099681;

    public static final int app_color_9b = 2131099682;

    public static final int app_color_black = 2131099683;

    public static final int app_color_blue = 2131099684;

    public static final int app_color_c51 = 2131099685;

    public static final int app_color_divider = 2131099686;

    public static final int app_color_e0ff6100 = 2131099687;

    public static final int app_color_f6 = 2131099688;

    public static final int app_color_fa = 2131099689;

    public static final int app_color_green = 2131099690;

    public static final int app_color_grey = 2131099691;

    public static final int app_color_red = 2131099692;

    public static final int app_color_transparent = 2131099693;

    public static final int app_color_white = 2131099694;

    public static final int astro_tagview_bg_color = 2131099695;

    public static final int avatar_border_color = 2131099696;

    public static final int checkin_color = 2131099713;

    public static final int colorAccent = 2131099714;

    public static final int colorPrimary = 2131099715;

    public static final int colorPrimaryDark = 2131099716;

    public static final int comment_reply_nickname_color = 2131099717;

    public static final int comment_reply_nickname_color_pressed = 2131099718;

    public static final int comment_send__disable_color = 2131099719;

    public static final int comment_send__focus_color = 2131099720;

    public static final int comment_send_default_color = 2131099721;

    public static final int dialog_negative = 2131099762;

    public static final int dialog_positive = 2131099763;

    public static final int dialog_positive_red = 2131099764;

    public static final int divider_color = 2131099769;

    public static final int dynamic_collect_color = 2131099770;

    public static final int dynamic_collect_light_color = 2131099771;

    public static final int dynamic_comment_color = 2131099772;

    public static final int dynamic_praise_color = 2131099773;

    public static final int dynamic_praise_light_color = 2131099774;

    public static final int edit_text_underline = 2131099775;

    public static final int fb_defaultColor = 2131099781;

    public static final int fb_disabledColor = 2131099782;

    public static final int fb_disabledTextColor = 2131099783;

    public static final int fb_focusColor = 2131099784;

    public static final int fb_home_follow_defaultColor = 2131099785;

    public static final int fb_home_follow_focusColor = 2131099786;

    public static final int fb_textColor = 2131099787;

    public static final int female_color = 2131099788;

    public static final int gender_default = 2131099791;

    public static final int gift_message_bg = 2131099792;

    public static final int male_color = 2131100130;

    public static final int photoview_colorPrimary = 2131100318;

    public static final int red_packet_color = 2131100381;

    public static final int rippelColor = 2131100382;

    public static final int security_right_text_color = 2131100389;

    public static final int selector_bnv = 2131100390;

    public static final int selector_btn_text_color_red = 2131100391;

    public static final int shimmer_color = 2131100392;

    public static final int tag_bubble = 2131100399;

    public static final int tag_bubble_text = 2131100400;

    public static final int tag_view_color_female = 2131100401;

    public static final int tag_view_color_male = 2131100402;

    public static final int text_gray = 2131100403;

    public static final int vip_nickname_color = 2131100434;

    public static final int vip_tag_text_color = 2131100435;

    public static final int vip_tagview_bg_color = 2131100436;

    public static final int white_colorPrimary = 2131100437;

    public static final int white_colorPrimaryDark = 2131100438;
  }

  public static final class dimen {
    private dimen() {}

    public static final int back_margin_left = 2131165281;

    public static final int cover_bg_img_height = 2131165293;

    public static final int cover_bg_show_height = 2131165294;

    public static final int divider = 2131165347;

    public static final int edit_text_underline_height = 2131165351;

    public static final int fb_padding_tp = 2131165355;

    public static final int fb_radius = 2131165356;

    public static final int grid_expected_size = 2131165357;

    public static final int headerbar_elevation = 2131165358;

    public static final int headerbar_elevation2 = 2131165359;

    public static final int item_tagview_padding_left_right = 2131165367;

    public static final int item_tagview_padding_top_bottom = 2131165368;

    public static final int leftmargin = 2131165372;

    public static final int rightmargin = 2131165919;

    public static final int rippleRadius = 2131165920;

    public static final int rippleStrokeWidth = 2131165921;

    public static final int sec_verify_demo_text_size_m = 2131165922;

    public static final int sec_verify_demo_text_size_xs = 2131165923;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bubble_left_selector = 2131230866;

    public static final int bubble_right_selector = 2131230867;

    public static final int button_default_bg = 2131230868;

    public static final int button_focus_bg = 2131230869;

    public static final int corners_chat_photo_sel_border_width = 2131230870;

    public static final int corners_circle_chat_setting_icon_bg = 2131230871;

    public static final int corners_circle_chat_setting_icon_bg_ripple = 2131230872;

    public static final int corners_circle_checkin_default_bg = 2131230873;

    public static final int corners_circle_checkin_dowadays_bg = 2131230874;

    public static final int corners_circle_gift_bg = 2131230875;

    public static final int corners_circle_shimmer_bg_01 = 2131230876;

    public static final int corners_circle_shimmer_bg_02 = 2131230877;

    public static final int corners_comment_reply_bg = 2131230878;

    public static final int corners_comment_view_bg = 2131230879;

    public static final int corners_conversation_open_notice_bg = 2131230880;

    public static final int corners_default_img_bg = 2131230881;

    public static final int corners_edit_view_bg = 2131230882;

    public static final int corners_feed_public_bg = 2131230883;

    public static final int corners_feedback_bg = 2131230884;

    public static final int corners_gift_bottom_bg = 2131230885;

    public static final int corners_gift_top_bg = 2131230886;

    public static final int corners_help_search_bg = 2131230887;

    public static final int corners_help_search_bg_ripple = 2131230888;

    public static final int corners_home_more_point_bg = 2131230889;

    public static final int corners_left_right_bg = 2131230890;

    public static final int corners_location_bg = 2131230891;

    public static final int corners_member_center_gradient = 2131230892;

    public static final int corners_member_price_bg = 2131230893;

    public static final int corners_member_price_bg_select = 2131230894;

    public static final int corners_member_price_tag_bg = 2131230895;

    public static final int corners_my_location = 2131230896;

    public static final int corners_my_wallet_gradient = 2131230897;

    public static final int corners_poi_tag_bg = 2131230898;

    public static final int corners_recommend_users_bg = 2131230899;

    public static final int corners_red_pack_bottom_bg = 2131230900;

    public static final int corners_red_pack_top_bg = 2131230901;

    public static final int corners_red_packet_edit_bg = 2131230902;

    public static final int corners_report_tips_bg = 2131230903;

    public static final int corners_round_dialog_bg = 2131230904;

    public static final int corners_round_dialog_bg_02 = 2131230905;

    public static final int corners_round_publish_dynamic_progress_bg = 2131230906;

    public static final int corners_round_see_users_phone_bg = 2131230907;

    public static final int corners_round_see_users_phone_button_bg = 2131230908;

    public static final int corners_round_see_users_phone_button_bg_pressed = 2131230909;

    public static final int corners_round_white_15dp = 2131230910;

    public static final int corners_same_city_bg = 2131230911;

    public static final int corners_search_bg = 2131230912;

    public static final int corners_search_bg_ripple = 2131230913;

    public static final int corners_search_view_bg = 2131230914;

    public static final int corners_sel_tag_bg = 2131230915;

    public static final int corners_sticker_anim_tag_border = 2131230916;

    public static final int corners_sticker_border = 2131230917;

    public static final int corners_users_tag_bg_checked = 2131230918;

    public static final int corners_users_tags_bg = 2131230919;

    public static final int default_img_bg = 2131230920;

    public static final int default_img_load_bg = 2131230921;

    public static final int default_publish_img_bg = 2131230922;

    public static final int default_sticker_bg = 2131230923;

    public static final int default_video_play_bg = 2131230924;

    public static final int feedback_details_input_view_bg = 2131230930;

    public static final int gift_store_bg_selector = 2131230934;

    public static final int gift_store_corners_bg = 2131230935;

    public static final int inset_round_dialog_bg_01 = 2131230949;

    public static final int inset_round_dialog_bg_02 = 2131230950;

    public static final int launcher_logo = 2131230951;

    public static final int launcher_window_background = 2131230952;

    public static final int num_oval_blue = 2131231024;

    public static final int sec_verify_background_demo_dialog = 2131231091;

    public static final int sec_verify_demo_customized_checkbox_selector = 2131231092;

    public static final int sec_verify_demo_shape_rectangle = 2131231093;

    public static final int selector_button_bg = 2131231094;

    public static final int selector_dynamic_comment_release = 2131231095;

    public static final int selector_see_users_phone_button = 2131231097;

    public static final int selector_users_tags_bg = 2131231098;

    public static final int selector_users_tags_text_color = 2131231099;

    public static final int selector_weixin_login = 2131231100;

    public static final int shape_offline_point = 2131231101;

    public static final int shape_online_point = 2131231102;

    public static final int video_record_circle_bg = 2131231134;

    public static final int voice_play_anim = 2131231135;
  }

  public static final class id {
    private id() {}

    public static final int about_view = 2131296294;

    public static final int account_destroy = 2131296329;

    public static final int account_security_view = 2131296330;

    public static final int add = 2131296354;

    public static final int add_answer_lay = 2131296355;

    public static final int add_sticker = 2131296356;

    public static final int add_tag = 2131296357;

    public static final int add_tag_lay = 2131296358;

    public static final int added = 2131296359;

    public static final int address = 2131296360;

    public static final int age = 2131296361;

    public static final int agreement = 2131296362;

    public static final int agreement_lay = 2131296363;

    public static final int all_withdraw = 2131296368;

    public static final int anim_tag = 2131296370;

    public static final int answer = 2131296373;

    public static final int answer_lay = 2131296374;

    public static final int app_bar = 2131296377;

    public static final int appbar = 2131296378;

    public static final int artist = 2131296380;

    public static final int astro = 2131296382;

    public static final int astro_tagview = 2131296383;

    public static final int avatar = 2131296408;

    public static final int avatar1 = 2131296409;

    public static final int avatar2 = 2131296410;

    public static final int avatar3 = 2131296411;

    public static final int avatarImg = 2131296412;

    public static final int avatar_lay = 2131296413;

    public static final int avatar_left = 2131296414;

    public static final int avatar_right = 2131296415;

    public static final int avatar_ripple = 2131296416;

    public static final int avatar_setting = 2131296417;

    public static final int back = 2131296418;

    public static final int badge_lay = 2131296419;

    public static final int balance = 2131296420;

    public static final int balance_info_lay = 2131296421;

    public static final int balance_lay = 2131296422;

    public static final int banner = 2131296423;

    public static final int basic_info_lay = 2131296428;

    public static final int bg = 2131296432;

    public static final int bill = 2131296433;

    public static final int bind_alipay = 2131296434;

    public static final int bind_btn = 2131296435;

    public static final int bind_icon = 2131296436;

    public static final int bind_phone = 2131296437;

    public static final int bind_phone_btn = 2131296438;

    public static final int bind_phone_icon = 2131296439;

    public static final int bind_phone_info = 2131296440;

    public static final int bind_wechat = 2131296441;

    public static final int birthday = 2131296442;

    public static final int birthday_lay = 2131296443;

    public static final int birthday_setting = 2131296444;

    public static final int blacklist = 2131296445;

    public static final int blacklist_view = 2131296446;

    public static final int blessings = 2131296447;

    public static final int books_recycler_view = 2131296449;

    public static final int bottom_lay = 2131296451;

    public static final int bottom_navigation = 2131296454;

    public static final int bottom_navigation_01 = 2131296455;

    public static final int bottom_navigation_02 = 2131296456;

    public static final int bottom_navigation_03 = 2131296457;

    public static final int bottom_navigation_04 = 2131296458;

    public static final int bottom_navigation_05 = 2131296459;

    public static final int bottom_toolbar_lay = 2131296461;

    public static final int btn_lay = 2131296472;

    public static final int button = 2131296473;

    public static final int button1 = 2131296474;

    public static final int button2 = 2131296475;

    public static final int buy = 2131296477;

    public static final int buy_member = 2131296478;

    public static final int cancel = 2131296482;

    public static final int captcha_tips = 2131296484;

    public static final int chat_btn = 2131296497;

    public static final int chat_syn = 2131296498;

    public static final int chat_toolbar = 2131296499;

    public static final int check_view = 2131296501;

    public static final int checkbox = 2131296502;

    public static final int checkin = 2131296504;

    public static final int checkin_date_view = 2131296505;

    public static final int checkin_day_num = 2131296506;

    public static final int checkin_task_view = 2131296507;

    public static final int checkmark = 2131296508;

    public static final int child_ask = 2131296509;

    public static final int circle_img = 2131296512;

    public static final int clear_cache_view = 2131296514;

    public static final int clear_chat = 2131296515;

    public static final int close = 2131296520;

    public static final int coin_balance = 2131296522;

    public static final int coin_balance_tips = 2131296523;

    public static final int coin_lay = 2131296524;

    public static final int coin_num = 2131296525;

    public static final int coin_num_lay = 2131296526;

    public static final int collect_btn = 2131296528;

    public static final int comment_btn = 2131296530;

    public static final int comment_recycler_view = 2131296532;

    public static final int comment_reply_num = 2131296533;

    public static final int comment_reply_root_lay = 2131296534;

    public static final int comment_tool_lay = 2131296536;

    public static final int common_problem = 2131296537;

    public static final int company_name = 2131296538;

    public static final int complaint = 2131296540;

    public static final int complete = 2131296541;

    public static final int contact = 2131296545;

    public static final int contact_01 = 2131296546;

    public static final int contact_02 = 2131296547;

    public static final int contact_lay = 2131296548;

    public static final int contacts = 2131296549;

    public static final int content = 2131296551;

    public static final int content_lay = 2131296554;

    public static final int content_view = 2131296555;

    public static final int continuous_checkin_info_lay = 2131296558;

    public static final int continuous_checkin_num = 2131296559;

    public static final int coordinator_lay = 2131296563;

    public static final int countdown = 2131296565;

    public static final int countdown_lay = 2131296566;

    public static final int cover = 2131296568;

    public static final int cover_bg = 2131296569;

    public static final int current_location = 2131296574;

    public static final int date = 2131296580;

    public static final int day = 2131296582;

    public static final int del_tag = 2131296587;

    public static final int delete = 2131296588;

    public static final int desc = 2131296591;

    public static final int description = 2131296592;

    public static final int destroy = 2131296598;

    public static final int distance = 2131296607;

    public static final int disturb_icon = 2131296608;

    public static final int divider = 2131296609;

    public static final int edit = 2131296623;

    public static final int edit_panel_lay = 2131296624;

    public static final int edu_item_view = 2131296626;

    public static final int edu_setting = 2131296627;

    public static final int emotion_item_view = 2131296630;

    public static final int emotion_setting = 2131296631;

    public static final int empty_view = 2131296632;

    public static final int fab = 2131296641;

    public static final int fan_num = 2131296643;

    public static final int fans_num_lay = 2131296644;

    public static final int feed_input = 2131296645;

    public static final int feedback = 2131296646;

    public static final int feedback_content = 2131296647;

    public static final int female_icon = 2131296648;

    public static final int female_lay = 2131296649;

    public static final int female_text = 2131296650;

    public static final int fillRipple = 2131296654;

    public static final int flowlayout = 2131296672;

    public static final int foget_pwd = 2131296674;

    public static final int follow = 2131296676;

    public static final int follow_btn = 2131296677;

    public static final int follow_num = 2131296678;

    public static final int follow_num_lay = 2131296679;

    public static final int followed_num = 2131296680;

    public static final int friend_num = 2131296685;

    public static final int friend_num_lay = 2131296686;

    public static final int gender = 2131296689;

    public static final int gender_age_tagview = 2131296690;

    public static final int gender_tagview = 2131296691;

    public static final int gif_fram = 2131296694;

    public static final int gift_content = 2131296695;

    public static final int gift_content_lay = 2131296696;

    public static final int gift_img = 2131296697;

    public static final int gift_income = 2131296698;

    public static final int gift_income_lay = 2131296699;

    public static final int gift_income_total = 2131296700;

    public static final int gift_info = 2131296701;

    public static final int gift_lay = 2131296702;

    public static final int gift_name = 2131296703;

    public static final int gift_recycler_view = 2131296704;

    public static final int gift_title = 2131296705;

    public static final int go = 2131296707;

    public static final int gone = 2131296708;

    public static final int greet = 2131296711;

    public static final int greet_user_name = 2131296712;

    public static final int head_tips = 2131296718;

    public static final int height_view = 2131296720;

    public static final int help_feedback = 2131296721;

    public static final int help_view = 2131296722;

    public static final int home_icon = 2131296728;

    public static final int hometown_item_view = 2131296729;

    public static final int hometown_setting = 2131296730;

    public static final int hour = 2131296734;

    public static final int icon = 2131296735;

    public static final int image = 2131296744;

    public static final int imessage = 2131296752;

    public static final int imessage_lay = 2131296753;

    public static final int img = 2131296754;

    public static final int img1 = 2131296755;

    public static final int img2 = 2131296756;

    public static final int img3 = 2131296757;

    public static final int img4 = 2131296758;

    public static final int img_icon = 2131296761;

    public static final int imgs_lay = 2131296763;

    public static final int include = 2131296768;

    public static final int include_agreement = 2131296769;

    public static final int include_footer = 2131296770;

    public static final int include_shimmer = 2131296771;

    public static final int include_third_account = 2131296772;

    public static final int include_toolbar = 2131296773;

    public static final int include_user_info = 2131296774;

    public static final int income = 2131296776;

    public static final int input = 2131296780;

    public static final int input_content = 2131296781;

    public static final int input_error_tips = 2131296782;

    public static final int input_lay = 2131296783;

    public static final int input_length = 2131296784;

    public static final int invisible = 2131296785;

    public static final int item_detail_list = 2131296788;

    public static final int item_list = 2131296789;

    public static final int iv_cancel = 2131296797;

    public static final int iv_photo = 2131296798;

    public static final int job_item_view = 2131296802;

    public static final int jobs_setting = 2131296803;

    public static final int jump = 2131296804;

    public static final int lay = 2131296809;

    public static final int lay_01 = 2131296810;

    public static final int left_money_text = 2131296817;

    public static final int left_number_text = 2131296818;

    public static final int loading_animation_view = 2131296840;

    public static final int location = 2131296843;

    public static final int location_content_lay = 2131296844;

    public static final int location_img = 2131296845;

    public static final int login = 2131296846;

    public static final int login_content_lay = 2131296847;

    public static final int logo = 2131296848;

    public static final int love_books_lay = 2131296850;

    public static final int love_movie_lay = 2131296851;

    public static final int love_music_lay = 2131296852;

    public static final int magic_indicator = 2131296855;

    public static final int magic_indicator_01 = 2131296856;

    public static final int magic_indicator_02 = 2131296857;

    public static final int male_icon = 2131296859;

    public static final int male_lay = 2131296860;

    public static final int male_text = 2131296861;

    public static final int map = 2131296862;

    public static final int mapview = 2131296863;

    public static final int member_center_lay = 2131296889;

    public static final int member_center_view = 2131296890;

    public static final int member_content_lay = 2131296891;

    public static final int member_info = 2131296892;

    public static final int message = 2131296903;

    public static final int message_img = 2131296904;

    public static final int message_send_fail = 2131296905;

    public static final int message_sticker = 2131296906;

    public static final int message_text = 2131296907;

    public static final int message_text_left = 2131296908;

    public static final int message_text_right = 2131296909;

    public static final int message_time = 2131296910;

    public static final int message_voice = 2131296911;

    public static final int min = 2131296913;

    public static final int modify_pwd = 2131296916;

    public static final int money_text = 2131296917;

    public static final int money_tips = 2131296918;

    public static final int month = 2131296919;

    public static final int mood_icon = 2131296926;

    public static final int more = 2131296927;

    public static final int movie_recycler_view = 2131296930;

    public static final int msg_content_lay = 2131296931;

    public static final int music_recycler_view = 2131296956;

    public static final int my_balance = 2131296958;

    public static final int my_coin = 2131296959;

    public static final int my_coin_info = 2131296960;

    public static final int my_coin_view = 2131296961;

    public static final int my_collect_view = 2131296962;

    public static final int my_feedback = 2131296963;

    public static final int my_gift_view = 2131296964;

    public static final int my_wallet_view = 2131296965;

    public static final int name = 2131296966;

    public static final int new_products = 2131296977;

    public static final int next = 2131296978;

    public static final int nickname = 2131296979;

    public static final int nickname_edit = 2131296980;

    public static final int nickname_setting = 2131296981;

    public static final int noget_code = 2131296984;

    public static final int not_agree_exit = 2131296988;

    public static final int not_continuous_checkin = 2131296989;

    public static final int not_tag_tips = 2131296990;

    public static final int not_vip_lay = 2131296991;

    public static final int notice_close = 2131296992;

    public static final int notice_icon = 2131296993;

    public static final int notification_bar_image = 2131296995;

    public static final int notification_large_icon1 = 2131296996;

    public static final int notification_large_icon2 = 2131296997;

    public static final int notification_text = 2131297000;

    public static final int notification_title = 2131297001;

    public static final int notify_view = 2131297002;

    public static final int number = 2131297003;

    public static final int ok = 2131297005;

    public static final int online_time = 2131297011;

    public static final int open_notice_lay = 2131297012;

    public static final int original_img = 2131297017;

    public static final int original_price = 2131297018;

    public static final int pack_num_text = 2131297023;

    public static final int password = 2131297030;

    public static final int pay = 2131297034;

    public static final int pay_price = 2131297035;

    public static final int pay_sel_tips = 2131297036;

    public static final int personal_enter = 2131297041;

    public static final int phone = 2131297042;

    public static final int phone_auth_login = 2131297043;

    public static final int phone_number = 2131297044;

    public static final int picture_lay = 2131297045;

    public static final int picture_recycler_view = 2131297046;

    public static final int pictures_view = 2131297047;

    public static final int point = 2131297054;

    public static final int popular_tag_title = 2131297057;

    public static final int praise_btn = 2131297060;

    public static final int praise_num = 2131297061;

    public static final int praise_num_lay = 2131297062;

    public static final int price = 2131297065;

    public static final int price_desc = 2131297066;

    public static final int privacy_policy = 2131297067;

    public static final int privacy_setting_view = 2131297068;

    public static final int private_chat = 2131297069;

    public static final int private_icon = 2131297070;

    public static final int private_setting = 2131297071;

    public static final int problem = 2131297072;

    public static final int product_desc = 2131297073;

    public static final int product_info = 2131297074;

    public static final int product_name = 2131297075;

    public static final int progress = 2131297076;

    public static final int progress_lay = 2131297079;

    public static final int protocol = 2131297080;

    public static final int public_setting = 2131297097;

    public static final int publish = 2131297098;

    public static final int quit_lay = 2131297101;

    public static final int ratingBar = 2131297105;

    public static final int read_phone_lay = 2131297107;

    public static final int read_phone_number_button_lay = 2131297108;

    public static final int read_phone_number_divider = 2131297109;

    public static final int read_status = 2131297110;

    public static final int recall = 2131297111;

    public static final int recycler_view = 2131297117;

    public static final int recycler_view1 = 2131297118;

    public static final int recycler_view2 = 2131297119;

    public static final int redpack_content_layout = 2131297120;

    public static final int redpack_num_lay = 2131297121;

    public static final int refreshLayout = 2131297122;

    public static final int remove_sticker = 2131297123;

    public static final int renew_send = 2131297124;

    public static final int reply_lay = 2131297126;

    public static final int reply_recycler_view = 2131297127;

    public static final int report = 2131297128;

    public static final int report1 = 2131297129;

    public static final int report2 = 2131297130;

    public static final int report2_lay = 2131297131;

    public static final int reset = 2131297132;

    public static final int reward = 2131297136;

    public static final int reward_num = 2131297137;

    public static final int right_img = 2131297141;

    public static final int right_number_text = 2131297142;

    public static final int right_text = 2131297144;

    public static final int rigth_yuan_text = 2131297146;

    public static final int root_lay = 2131297150;

    public static final int route = 2131297154;

    public static final int save = 2131297158;

    public static final int scrollView = 2131297168;

    public static final int scroll_view = 2131297169;

    public static final int scrollview = 2131297171;

    public static final int search = 2131297172;

    public static final int search_chat = 2131297177;

    public static final int search_content = 2131297179;

    public static final int search_content_lay = 2131297180;

    public static final int search_icon = 2131297183;

    public static final int search_recycler_view = 2131297186;

    public static final int search_tips = 2131297188;

    public static final int search_view = 2131297189;

    public static final int search_view_lay = 2131297197;

    public static final int second = 2131297205;

    public static final int security_level = 2131297206;

    public static final int sel_checkbox = 2131297207;

    public static final int selected = 2131297211;

    public static final int send = 2131297213;

    public static final int send_btn = 2131297215;

    public static final int send_red_pack = 2131297216;

    public static final int sequence = 2131297217;

    public static final int setting = 2131297218;

    public static final int setting_cover = 2131297219;

    public static final int setting_pay_pwd = 2131297220;

    public static final int setting_view = 2131297221;

    public static final int shimmer = 2131297224;

    public static final int shimmer_view = 2131297225;

    public static final int signature = 2131297231;

    public static final int signature_setting = 2131297232;

    public static final int sms_code = 2131297237;

    public static final int spin_kit = 2131297246;

    public static final int sticker_img = 2131297267;

    public static final int sticker_store_view = 2131297269;

    public static final int strokeRipple = 2131297273;

    public static final int submit = 2131297275;

    public static final int sv_01 = 2131297279;

    public static final int sv_02 = 2131297280;

    public static final int sv_03 = 2131297281;

    public static final int sv_notify_01 = 2131297289;

    public static final int sv_notify_02 = 2131297290;

    public static final int sv_notify_03 = 2131297291;

    public static final int sv_notify_04 = 2131297292;

    public static final int sv_notify_05 = 2131297293;

    public static final int sv_notify_06 = 2131297294;

    public static final int sv_notify_07 = 2131297295;

    public static final int sv_notify_08 = 2131297296;

    public static final int sv_recommend_01 = 2131297297;

    public static final int switch_type = 2131297305;

    public static final int switch_type_lay = 2131297306;

    public static final int tabs = 2131297308;

    public static final int tag = 2131297309;

    public static final int tag_desc = 2131297314;

    public static final int tag_group = 2131297315;

    public static final int tag_view = 2131297324;

    public static final int tags_lay = 2131297326;

    public static final int tags_view = 2131297327;

    public static final int text = 2131297328;

    public static final int time = 2131297349;

    public static final int timepicker = 2131297350;

    public static final int tips = 2131297351;

    public static final int tips_01 = 2131297352;

    public static final int tips_02 = 2131297353;

    public static final int tips_content = 2131297354;

    public static final int title = 2131297355;

    public static final int to_task = 2131297361;

    public static final int tool_view = 2131297363;

    public static final int toolbar = 2131297364;

    public static final int toolbar_avatar = 2131297365;

    public static final int toolbar_lay = 2131297366;

    public static final int toolbar_layout = 2131297367;

    public static final int toolbar_title = 2131297368;

    public static final int topping_setting = 2131297374;

    public static final int topup_coin = 2131297375;

    public static final int transparent_bg = 2131297384;

    public static final int tv1 = 2131297386;

    public static final int tv2 = 2131297387;

    public static final int tv3 = 2131297388;

    public static final int tv4 = 2131297389;

    public static final int tv5 = 2131297390;

    public static final int tv_finish = 2131297401;

    public static final int uid_item_view = 2131297412;

    public static final int unread_dot = 2131297416;

    public static final int upush_notification1 = 2131297418;

    public static final int upush_notification2 = 2131297419;

    public static final int user_info_lay = 2131297421;

    public static final int users = 2131297422;

    public static final int version = 2131297428;

    public static final int video_icon = 2131297431;

    public static final int viewPager = 2131297435;

    public static final int view_pager = 2131297439;

    public static final int view_pager_01 = 2131297440;

    public static final int view_pager_02 = 2131297441;

    public static final int viewpager = 2131297447;

    public static final int vip_tag = 2131297448;

    public static final int vip_tagview = 2131297449;

    public static final int visible = 2131297450;

    public static final int visitors_num = 2131297452;

    public static final int visitors_view = 2131297453;

    public static final int voice_anim = 2131297454;

    public static final int voice_content_lay = 2131297455;

    public static final int voice_icon = 2131297456;

    public static final int wallet_balance = 2131297460;

    public static final int weather = 2131297461;

    public static final int web_view = 2131297462;

    public static final int wechat_login = 2131297463;

    public static final int week = 2131297464;

    public static final int withdraw = 2131297468;

    public static final int withdraw_account = 2131297469;

    public static final int withdraw_tips = 2131297470;

    public static final int year = 2131297481;

    public static final int years = 2131297482;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 2131492892;

    public static final int activity_account_bind_status = 2131492893;

    public static final int activity_account_destroy = 2131492894;

    public static final int activity_account_phone_bind_status = 2131492895;

    public static final int activity_account_pwd_login = 2131492896;

    public static final int activity_balance_withdraw = 2131492897;

    public static final int activity_blacklist = 2131492898;

    public static final int activity_chat = 2131492899;

    public static final int activity_chat_image_preview = 2131492900;

    public static final int activity_chat_imessage_search = 2131492901;

    public static final int activity_chat_photo_view_pager_preview = 2131492902;

    public static final int activity_chat_setting = 2131492903;

    public static final int activity_checkin_task = 2131492904;

    public static final int activity_city_sel = 2131492905;

    public static final int activity_coin_topup = 2131492906;

    public static final int activity_contact_tabs = 2131492907;

    public static final int activity_cover_list = 2131492908;

    public static final int activity_cover_pager_preview = 2131492909;

    public static final int activity_dynamic_comment_detail = 2131492910;

    public static final int activity_dynamic_comment_list = 2131492911;

    public static final int activity_dynamic_detail = 2131492912;

    public static final int activity_dynamic_tag_add = 2131492913;

    public static final int activity_edit_jobs_sel = 2131492914;

    public static final int activity_edit_my_answer = 2131492915;

    public static final int activity_edit_nickname = 2131492916;

    public static final int activity_edit_signature = 2131492917;

    public static final int activity_edit_users_info = 2131492918;

    public static final int activity_edit_users_tags_sel = 2131492919;

    public static final int activity_feedback = 2131492921;

    public static final int activity_feedback_details = 2131492922;

    public static final int activity_feedback_success = 2131492923;

    public static final int activity_full_search = 2131492924;

    public static final int activity_gift_income_withdraw = 2131492925;

    public static final int activity_help_answer = 2131492926;

    public static final int activity_help_feedback = 2131492927;

    public static final int activity_help_problem = 2131492928;

    public static final int activity_help_search = 2131492929;

    public static final int activity_launcher = 2131492930;

    public static final int activity_location_map = 2131492931;

    public static final int activity_login = 2131492932;

    public static final int activity_main = 2131492933;

    public static final int activity_member_centre = 2131492934;

    public static final int activity_modify_password = 2131492936;

    public static final int activity_mood_list = 2131492937;

    public static final int activity_my_balance = 2131492938;

    public static final int activity_my_collect = 2131492939;

    public static final int activity_my_feedback = 2131492940;

    public static final int activity_my_gift = 2131492941;

    public static final int activity_my_home = 2131492942;

    public static final int activity_my_problem_sel = 2131492943;

    public static final int activity_my_sticker = 2131492944;

    public static final int activity_my_wallet = 2131492945;

    public static final int activity_notice_msg_list = 2131492946;

    public static final int activity_pay = 2131492947;

    public static final int activity_phone_login = 2131492948;

    public static final int activity_photo_view_pager_delete = 2131492949;

    public static final int activity_photo_view_pager_preview = 2131492950;

    public static final int activity_publish_dynamic = 2131492951;

    public static final int activity_recommend_follow = 2131492952;

    public static final int activity_recover_pwd = 2131492953;

    public static final int activity_register_bind_wechat = 2131492954;

    public static final int activity_register_edit_nickname = 2131492955;

    public static final int activity_register_submit = 2131492956;

    public static final int activity_search_add_books = 2131492957;

    public static final int activity_search_add_movie = 2131492958;

    public static final int activity_search_add_music = 2131492959;

    public static final int activity_security_center = 2131492960;

    public static final int activity_send_red_packet = 2131492961;

    public static final int activity_setting = 2131492962;

    public static final int activity_setting_notify = 2131492963;

    public static final int activity_setting_pay_password = 2131492964;

    public static final int activity_setting_privacy = 2131492965;

    public static final int activity_share_location = 2131492966;

    public static final int activity_share_poi_sel = 2131492967;

    public static final int activity_single_photo_view_preview = 2131492968;

    public static final int activity_sms_captcha_request = 2131492969;

    public static final int activity_sms_captcha_submit = 2131492970;

    public static final int activity_sticker_store_detail = 2131492971;

    public static final int activity_sticker_store_home = 2131492972;

    public static final int activity_sticker_store_list = 2131492973;

    public static final int activity_transaction_history = 2131492975;

    public static final int activity_users_home = 2131492976;

    public static final int activity_users_register_tag_sel = 2131492977;

    public static final int activity_visitors = 2131492978;

    public static final int custom_notification_layout = 2131492987;

    public static final int dialog_birthday_time_picker = 2131493003;

    public static final int dialog_view_01 = 2131493004;

    public static final int dialog_view_02 = 2131493005;

    public static final int dialog_view_03 = 2131493006;

    public static final int dialog_view_04 = 2131493007;

    public static final int dialog_view_05 = 2131493008;

    public static final int dialog_view_06 = 2131493009;

    public static final int dialog_view_07 = 2131493010;

    public static final int dialog_view_08 = 2131493011;

    public static final int dialog_view_09 = 2131493012;

    public static final int dialog_view_10 = 2131493013;

    public static final int dialog_view_11 = 2131493014;

    public static final int dialog_view_12 = 2131493015;

    public static final int dialog_view_13 = 2131493016;

    public static final int dialog_view_14 = 2131493017;

    public static final int dialog_view_15 = 2131493018;

    public static final int dialog_view_16 = 2131493019;

    public static final int dialog_view_17 = 2131493020;

    public static final int dialog_view_18 = 2131493021;

    public static final int dialog_view_19 = 2131493022;

    public static final int dialog_view_20 = 2131493023;

    public static final int dialog_view_22 = 2131493024;

    public static final int empty_view_01 = 2131493025;

    public static final int empty_view_02 = 2131493026;

    public static final int empty_view_03 = 2131493027;

    public static final int empty_view_04 = 2131493028;

    public static final int empty_view_05 = 2131493029;

    public static final int empty_view_06 = 2131493030;

    public static final int empty_view_07 = 2131493031;

    public static final int empty_view_08 = 2131493032;

    public static final int empty_view_09 = 2131493033;

    public static final int fragment_coin_bill = 2131493034;

    public static final int fragment_fans_list = 2131493035;

    public static final int fragment_follow_list = 2131493036;

    public static final int fragment_friend_list = 2131493037;

    public static final int fragment_home_01 = 2131493038;

    public static final int fragment_home_02 = 2131493039;

    public static final int fragment_main_nav_01 = 2131493040;

    public static final int fragment_main_nav_01_01 = 2131493041;

    public static final int fragment_main_nav_01_03 = 2131493042;

    public static final int fragment_main_nav_02 = 2131493043;

    public static final int fragment_main_nav_02_01 = 2131493044;

    public static final int fragment_main_nav_02_02 = 2131493045;

    public static final int fragment_main_nav_03 = 2131493046;

    public static final int fragment_main_nav_04 = 2131493047;

    public static final int fragment_receive_gift = 2131493048;

    public static final int fragment_send_gift = 2131493049;

    public static final int fragment_wallet_bill = 2131493050;

    public static final int header_publish_dynamic_progress = 2131493051;

    public static final int include_agreement_privacy_policy = 2131493063;

    public static final int include_agreement_privacy_policy2 = 2131493064;

    public static final int include_home_user_basic_info = 2131493065;

    public static final int include_item_dynamic_footer = 2131493066;

    public static final int include_item_dynamic_header = 2131493067;

    public static final int include_open_location_permissions = 2131493068;

    public static final int include_third_login_layout = 2131493070;

    public static final int item_blacklist = 2131493071;

    public static final int item_bottom_sheet_dialog = 2131493072;

    public static final int item_chat_setting_img = 2131493073;

    public static final int item_checkin_date_view = 2131493074;

    public static final int item_city_sel = 2131493075;

    public static final int item_coin_bill = 2131493076;

    public static final int item_coin_price = 2131493077;

    public static final int item_conversation = 2131493078;

    public static final int item_conversation_search = 2131493079;

    public static final int item_cover = 2131493080;

    public static final int item_dynamic_01 = 2131493081;

    public static final int item_dynamic_comment = 2131493082;

    public static final int item_dynamic_comment_detail = 2131493083;

    public static final int item_dynamic_comment_reply = 2131493084;

    public static final int item_dynamic_detail_picture = 2131493085;

    public static final int item_dynamic_list_recommend_users = 2131493086;

    public static final int item_dynamic_picture = 2131493087;

    public static final int item_dynamic_picture_01 = 2131493088;

    public static final int item_dynamic_picture_02_01 = 2131493089;

    public static final int item_dynamic_picture_02_02 = 2131493090;

    public static final int item_dynamic_picture_03_01 = 2131493091;

    public static final int item_dynamic_picture_03_02 = 2131493092;

    public static final int item_dynamic_picture_04_01 = 2131493093;

    public static final int item_dynamic_picture_04_02 = 2131493094;

    public static final int item_dynamic_picture_04_03 = 2131493095;

    public static final int item_dynamic_recommend_users = 2131493096;

    public static final int item_edit_users_answer = 2131493097;

    public static final int item_edit_users_books = 2131493098;

    public static final int item_edit_users_movie = 2131493099;

    public static final int item_edit_users_music = 2131493100;

    public static final int item_edit_users_tags_sel = 2131493101;

    public static final int item_fans = 2131493102;

    public static final int item_feedback_imessage_01_01 = 2131493103;

    public static final int item_feedback_imessage_01_02 = 2131493104;

    public static final int item_feedback_imessage_02_01 = 2131493105;

    public static final int item_feedback_imessage_02_02 = 2131493106;

    public static final int item_feedback_img = 2131493107;

    public static final int item_feedback_message = 2131493108;

    public static final int item_feedback_message_img = 2131493109;

    public static final int item_follow = 2131493110;

    public static final int item_friend = 2131493111;

    public static final int item_full_chat_imessage_search = 2131493112;

    public static final int item_full_search_contact = 2131493113;

    public static final int item_full_search_imessage = 2131493114;

    public static final int item_gift_store = 2131493115;

    public static final int item_gift_store_page_adapter = 2131493116;

    public static final int item_help_category = 2131493117;

    public static final int item_help_category_problem = 2131493118;

    public static final int item_help_problem = 2131493119;

    public static final int item_home_books = 2131493120;

    public static final int item_home_gift = 2131493121;

    public static final int item_home_movie = 2131493122;

    public static final int item_home_music = 2131493123;

    public static final int item_home_reply = 2131493124;

    public static final int item_imessage_01_01 = 2131493125;

    public static final int item_imessage_01_02 = 2131493126;

    public static final int item_imessage_02_01 = 2131493127;

    public static final int item_imessage_02_02 = 2131493128;

    public static final int item_imessage_03_01 = 2131493129;

    public static final int item_imessage_03_02 = 2131493130;

    public static final int item_imessage_04_01 = 2131493131;

    public static final int item_imessage_04_02 = 2131493132;

    public static final int item_imessage_05_01 = 2131493133;

    public static final int item_imessage_05_02 = 2131493134;

    public static final int item_imessage_06_01 = 2131493135;

    public static final int item_imessage_06_02 = 2131493136;

    public static final int item_imessage_07_01 = 2131493137;

    public static final int item_imessage_07_02 = 2131493138;

    public static final int item_imessage_08 = 2131493139;

    public static final int item_imessage_09 = 2131493140;

    public static final int item_imessage_09_01 = 2131493141;

    public static final int item_imessage_09_02 = 2131493142;

    public static final int item_imessage_not_support = 2131493143;

    public static final int item_job = 2131493144;

    public static final int item_job_category = 2131493145;

    public static final int item_member_center_price = 2131493146;

    public static final int item_member_privilege = 2131493147;

    public static final int item_mood = 2131493148;

    public static final int item_my_books = 2131493149;

    public static final int item_my_feedback = 2131493150;

    public static final int item_my_movie = 2131493151;

    public static final int item_my_music = 2131493152;

    public static final int item_my_problem_sel = 2131493153;

    public static final int item_my_sticker = 2131493154;

    public static final int item_no_type_lay = 2131493155;

    public static final int item_notice_msg_list_01 = 2131493156;

    public static final int item_notice_msg_list_02 = 2131493157;

    public static final int item_pay = 2131493158;

    public static final int item_photo_view = 2131493159;

    public static final int item_poi = 2131493160;

    public static final int item_poi_tag = 2131493161;

    public static final int item_province_sel = 2131493162;

    public static final int item_publish_img = 2131493163;

    public static final int item_receive_gift = 2131493164;

    public static final int item_recommend_follow = 2131493165;

    public static final int item_same_city = 2131493166;

    public static final int item_search_books = 2131493167;

    public static final int item_search_movie = 2131493168;

    public static final int item_search_music = 2131493169;

    public static final int item_sel_tag = 2131493170;

    public static final int item_send_gift = 2131493171;

    public static final int item_sticker_store_01 = 2131493174;

    public static final int item_sticker_store_02 = 2131493175;

    public static final int item_sticker_store_detail = 2131493176;

    public static final int item_sticker_store_toptic = 2131493177;

    public static final int item_tab = 2131493179;

    public static final int item_tag_search = 2131493180;

    public static final int item_users_recommend = 2131493181;

    public static final int item_users_recommend_follow = 2131493182;

    public static final int item_users_tags = 2131493183;

    public static final int item_users_task = 2131493184;

    public static final int item_visitors = 2131493185;

    public static final int item_wallet_bill = 2131493186;

    public static final int like_button = 2131493189;

    public static final int shimmer_01 = 2131493277;

    public static final int shimmer_02 = 2131493278;

    public static final int shimmer_03 = 2131493279;

    public static final int shimmer_item_01 = 2131493280;

    public static final int shimmer_item_02 = 2131493281;

    public static final int shimmer_item_03 = 2131493282;

    public static final int shimmer_item_04 = 2131493283;

    public static final int status_bar_view = 2131493284;

    public static final int toolbar_actionbar = 2131493288;

    public static final int toolbar_actionbar_center_title = 2131493289;

    public static final int upush_bar_image_notification = 2131493299;

    public static final int upush_notification = 2131493300;

    public static final int view_mobile_auth = 2131493302;

    public static final int widget_dialog_input = 2131493305;

    public static final int widget_toolbar_weather = 2131493309;
  }

  public static final class menu {
    private menu() {}

    public static final int cancel_menu = 2131623936;

    public static final int chat_menu = 2131623937;

    public static final int conversation_menu = 2131623938;

    public static final int delete_menu = 2131623939;

    public static final int dynamic_more_menu = 2131623940;

    public static final int location_map_menu = 2131623941;

    public static final int menu_jump = 2131623942;

    public static final int menu_my_home = 2131623943;

    public static final int menu_users_home = 2131623944;

    public static final int my_balance_menu = 2131623945;

    public static final int my_feedback_menu = 2131623946;

    public static final int my_wallet_more = 2131623947;

    public static final int navigation = 2131623948;

    public static final int ok_menu = 2131623949;

    public static final int photo_preview_menu = 2131623950;

    public static final int publish = 2131623951;

    public static final int save_menu = 2131623952;

    public static final int search_view = 2131623953;

    public static final int share_location = 2131623954;

    public static final int sticker_store_menu = 2131623955;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int add_location = 2131689473;

    public static final int agreement_dialog_bg = 2131689474;

    public static final int already_checkin_icon_bg = 2131689475;

    public static final int avatar_bad = 2131689476;

    public static final int avatar_demo_1 = 2131689477;

    public static final int avatar_demo_2 = 2131689478;

    public static final int avatar_demo_3 = 2131689479;

    public static final int avatar_demo_4 = 2131689480;

    public static final int avatar_nice = 2131689481;

    public static final int balance_icon = 2131689482;

    public static final int bg_empty_blacklist = 2131689483;

    public static final int bind_alipay = 2131689484;

    public static final int bind_phone_success_icon = 2131689485;

    public static final int bind_qq = 2131689486;

    public static final int bind_wechat = 2131689487;

    public static final int chat_publish_dynamic_tips_eyes = 2131689488;

    public static final int chat_setting_icon_01 = 2131689489;

    public static final int chat_setting_icon_02 = 2131689490;

    public static final int chat_setting_icon_03 = 2131689491;

    public static final int chat_setting_icon_04 = 2131689492;

    public static final int chat_setting_icon_05 = 2131689493;

    public static final int chatbar_more_icon_01 = 2131689494;

    public static final int chatbar_more_icon_02 = 2131689495;

    public static final int chatbar_more_icon_03 = 2131689496;

    public static final int check_icon_01 = 2131689497;

    public static final int check_icon_02 = 2131689498;

    public static final int close_icon = 2131689499;

    public static final int conversation_menu_icon_01 = 2131689500;

    public static final int cover_sel_icon_01 = 2131689501;

    public static final int cover_sel_icon_02 = 2131689502;

    public static final int default_avatar = 2131689503;

    public static final int default_cover_bg = 2131689504;

    public static final int default_location_img = 2131689505;

    public static final int down_arrow = 2131689506;

    public static final int dynamic_comment = 2131689507;

    public static final int dynamic_like = 2131689508;

    public static final int dynamic_like_light = 2131689509;

    public static final int dynamic_share = 2131689510;

    public static final int dynamic_star = 2131689511;

    public static final int dynamic_star_light = 2131689512;

    public static final int enter_arrow_icon = 2131689513;

    public static final int exclamation_icon = 2131689514;

    public static final int fb_ic_feedback_filled_24 = 2131689515;

    public static final int fb_ic_info_circle_filled_24 = 2131689516;

    public static final int feed_private_icon = 2131689517;

    public static final int feed_public_icon = 2131689518;

    public static final int ic_back_arrow = 2131689519;

    public static final int ic_back_black = 2131689520;

    public static final int ic_check_mark_01 = 2131689521;

    public static final int ic_close_gray2 = 2131689522;

    public static final int ic_empty_01 = 2131689523;

    public static final int ic_empty_02 = 2131689524;

    public static final int ic_feed_image_bean_delete = 2131689525;

    public static final int ic_female = 2131689526;

    public static final int ic_launcher = 2131689527;

    public static final int ic_male = 2131689528;

    public static final int ic_navigation_tabbar_01 = 2131689529;

    public static final int ic_navigation_tabbar_02 = 2131689530;

    public static final int ic_navigation_tabbar_03 = 2131689531;

    public static final int ic_navigation_tabbar_04 = 2131689532;

    public static final int ic_navigation_tabbar_center = 2131689533;

    public static final int ic_noti_per = 2131689534;

    public static final int ic_orange_arrow_down = 2131689535;

    public static final int ic_orange_arrow_up = 2131689536;

    public static final int ic_security_center_01 = 2131689537;

    public static final int ic_security_center_02 = 2131689538;

    public static final int ic_security_center_03 = 2131689539;

    public static final int ic_security_center_04 = 2131689540;

    public static final int ic_security_center_05 = 2131689541;

    public static final int ic_security_center_06 = 2131689542;

    public static final int ic_security_center_07 = 2131689543;

    public static final int ic_security_center_high = 2131689544;

    public static final int ic_security_center_low = 2131689545;

    public static final int icon_action_bar_back_black = 2131689546;

    public static final int icon_action_bar_back_white = 2131689547;

    public static final int icon_action_bar_close_black = 2131689548;

    public static final int icon_add_tag = 2131689549;

    public static final int icon_checked_01 = 2131689550;

    public static final int icon_checked_02 = 2131689551;

    public static final int icon_checked_03 = 2131689552;

    public static final int icon_checked_04 = 2131689553;

    public static final int icon_comment_emotion = 2131689554;

    public static final int icon_delete_menu = 2131689555;

    public static final int icon_delete_tag = 2131689556;

    public static final int icon_edit_menu = 2131689557;

    public static final int icon_keyboard = 2131689558;

    public static final int icon_more_black_horizontal = 2131689559;

    public static final int icon_more_black_vertical = 2131689560;

    public static final int icon_more_white_vertical = 2131689561;

    public static final int icon_publish_position = 2131689562;

    public static final int icon_round_add_button = 2131689563;

    public static final int icon_triangle_down = 2131689564;

    public static final int interactive_msg_notify_icon = 2131689565;

    public static final int kefu_avatar = 2131689566;

    public static final int message_red_pack_icon = 2131689567;

    public static final int message_send_fail = 2131689568;

    public static final int not_bing_phone_icon = 2131689569;

    public static final int personal_icon_01 = 2131689570;

    public static final int personal_icon_02 = 2131689571;

    public static final int personal_icon_03 = 2131689572;

    public static final int personal_icon_04 = 2131689573;

    public static final int personal_icon_05 = 2131689574;

    public static final int personal_icon_06 = 2131689575;

    public static final int personal_icon_07 = 2131689576;

    public static final int personal_icon_08 = 2131689577;

    public static final int personal_icon_09 = 2131689578;

    public static final int personal_icon_10 = 2131689579;

    public static final int personal_icon_11 = 2131689580;

    public static final int personal_icon_12 = 2131689581;

    public static final int personal_icon_13 = 2131689582;

    public static final int personal_icon_14 = 2131689583;

    public static final int placeholder = 2131689584;

    public static final int praise_dialog_icon = 2131689585;

    public static final int publish_add_img = 2131689586;

    public static final int qq_login_normal = 2131689587;

    public static final int qq_login_pressed = 2131689588;

    public static final int red_packet_pin_icon = 2131689589;

    public static final int round_exclamatory_icon = 2131689590;

    public static final int search_icon = 2131689591;

    public static final int see_users_phone_icon = 2131689592;

    public static final int settings_icon = 2131689593;

    public static final int share_location_pin_icon = 2131689594;

    public static final int shre_location_current_icon = 2131689595;

    public static final int success_icon = 2131689596;

    public static final int tabbar_center_menu_01 = 2131689598;

    public static final int tabbar_center_menu_02 = 2131689599;

    public static final int tabbar_center_menu_03 = 2131689600;

    public static final int tabbar_center_menu_04 = 2131689601;

    public static final int tabbar_center_menu_05 = 2131689602;

    public static final int tabbar_center_menu_06 = 2131689603;

    public static final int toolbar_icon_01 = 2131689614;

    public static final int toolbar_icon_02 = 2131689615;

    public static final int toolbar_icon_03 = 2131689616;

    public static final int toolbar_icon_04 = 2131689617;

    public static final int upload_icon = 2131689619;

    public static final int user_home_more_icon_01 = 2131689620;

    public static final int user_home_more_icon_02 = 2131689621;

    public static final int user_home_more_icon_03 = 2131689622;

    public static final int user_home_more_icon_04 = 2131689623;

    public static final int voice_message_icon = 2131689624;

    public static final int voice_play_01 = 2131689625;

    public static final int voice_play_02 = 2131689626;

    public static final int voice_play_03 = 2131689627;

    public static final int voice_play_04 = 2131689628;

    public static final int voice_play_05 = 2131689629;

    public static final int voice_play_06 = 2131689630;

    public static final int voice_play_07 = 2131689631;

    public static final int voice_play_08 = 2131689632;

    public static final int voice_play_09 = 2131689633;

    public static final int voice_play_10 = 2131689634;

    public static final int voice_play_11 = 2131689635;

    public static final int voice_play_12 = 2131689636;

    public static final int voice_play_13 = 2131689637;

    public static final int voice_play_14 = 2131689638;

    public static final int voice_play_15 = 2131689639;

    public static final int voice_play_16 = 2131689640;

    public static final int voice_play_17 = 2131689641;

    public static final int voice_play_18 = 2131689642;

    public static final int voice_play_19 = 2131689643;

    public static final int voice_play_20 = 2131689644;

    public static final int voice_play_21 = 2131689645;

    public static final int wechat_bind_icon = 2131689646;

    public static final int wedding = 2131689647;

    public static final int wx_login_normal = 2131689648;

    public static final int wx_login_pressed = 2131689649;
  }

  public static final class raw {
    private raw() {}

    public static final int city_code = 2131820544;

    public static final int edus = 2131820545;

    public static final int emotions = 2131820546;

    public static final int msg = 2131820547;
  }

  public static final class string {
    private string() {}

    public static final int about = 2131886107;

    public static final int about_version = 2131886108;

    public static final int account_balance_format = 2131886109;

    public static final int account_destroy = 2131886110;

    public static final int account_destroy_tips = 2131886111;

    public static final int account_freeze_tips = 2131886112;

    public static final int account_info = 2131886113;

    public static final int account_security = 2131886114;

    public static final int add = 2131886115;

    public static final int add_blacklist_success = 2131886116;

    public static final int add_blacklist_tips = 2131886117;

    public static final int add_success = 2131886118;

    public static final int add_symbol_format = 2131886119;

    public static final int add_tag = 2131886120;

    public static final int add_tag2 = 2131886121;

    public static final int add_tag_btn_text = 2131886122;

    public static final int added = 2131886123;

    public static final int age_format = 2131886124;

    public static final int already_bind = 2131886125;

    public static final int already_checkin = 2131886126;

    public static final int already_download = 2131886127;

    public static final int and = 2131886128;

    public static final int animation = 2131886130;

    public static final int app_name = 2131886131;

    public static final int auth_fail = 2131886133;

    public static final int auth_success = 2131886134;

    public static final int back_tips_01 = 2131886136;

    public static final int back_tips_02 = 2131886137;

    public static final int back_tips_03 = 2131886138;

    public static final int back_tips_04 = 2131886139;

    public static final int back_tips_05 = 2131886140;

    public static final int back_tips_06 = 2131886141;

    public static final int balance_01 = 2131886142;

    public static final int balance_02 = 2131886143;

    public static final int balance_format = 2131886144;

    public static final int balance_withdraw = 2131886145;

    public static final int beauty = 2131886147;

    public static final int bill = 2131886148;

    public static final int bill_price_format_01 = 2131886149;

    public static final int bill_price_format_02 = 2131886150;

    public static final int bind = 2131886151;

    public static final int bind_alipay = 2131886152;

    public static final int bind_phone = 2131886153;

    public static final int bind_phone_dialog_01 = 2131886154;

    public static final int bind_phone_info = 2131886155;

    public static final int bind_phone_same = 2131886156;

    public static final int bind_social_account_tips_01 = 2131886157;

    public static final int bind_social_account_tips_02 = 2131886158;

    public static final int bind_social_account_tips_04 = 2131886159;

    public static final int bind_success = 2131886160;

    public static final int bind_wechat = 2131886161;

    public static final int bind_wechat_tips = 2131886162;

    public static final int bing_phone_tips = 2131886163;

    public static final int birthday_setting = 2131886164;

    public static final int blacklist = 2131886165;

    public static final int blacklist_list = 2131886166;

    public static final int blacklist_time_format = 2131886167;

    public static final int books = 2131886168;

    public static final int bottom_navigation_title_01 = 2131886169;

    public static final int bottom_navigation_title_02 = 2131886170;

    public static final int bottom_navigation_title_03 = 2131886171;

    public static final int bottom_navigation_title_04 = 2131886172;

    public static final int boy = 2131886179;

    public static final int cancel = 2131886184;

    public static final int cancel_authorize = 2131886185;

    public static final int cancel_blacklist = 2131886186;

    public static final int cancel_destroy = 2131886187;

    public static final int cancel_sticky = 2131886188;

    public static final int cancle_login = 2131886189;

    public static final int captcha_tips_01 = 2131886190;

    public static final int cash_bill = 2131886191;

    public static final int casts_format = 2131886192;

    public static final int change_hand_red_envelope = 2131886193;

    public static final int change_ordinary_red_envelope = 2131886194;

    public static final int chat_max_sel_img = 2131886198;

    public static final int check_login_pwd = 2131886199;

    public static final int checkin = 2131886200;

    public static final int checkin_num_format = 2131886201;

    public static final int checkin_task = 2131886202;

    public static final int city = 2131886203;

    public static final int clear = 2131886204;

    public static final int clear_cache = 2131886205;

    public static final int clear_cache_success = 2131886206;

    public static final int clear_cache_tips = 2131886207;

    public static final int clear_success = 2131886208;

    public static final int close_debug_model_tips = 2131886210;

    public static final int coin_bill = 2131886211;

    public static final int coin_num_format = 2131886212;

    public static final int coin_topup_format_01 = 2131886213;

    public static final int coin_topup_format_02 = 2131886214;

    public static final int comment = 2131886215;

    public static final int comment_detail = 2131886216;

    public static final int comment_input_hint = 2131886217;

    public static final int comment_reply__format_1 = 2131886218;

    public static final int comment_reply__format_2 = 2131886219;

    public static final int comment_reply__format_3 = 2131886220;

    public static final int comment_reply_hint_format = 2131886221;

    public static final int comment_reply_num_format = 2131886222;

    public static final int complete_destroy = 2131886223;

    public static final int connecting = 2131886224;

    public static final int contacts = 2131886225;

    public static final int continue_edit = 2131886226;

    public static final int copy = 2131886227;

    public static final int copy_right = 2131886228;

    public static final int copy_text_success = 2131886229;

    public static final int covered_bind_phone = 2131886230;

    public static final int crop_error = 2131886231;

    public static final int data_parser_error = 2131886232;

    public static final int data_result_error = 2131886233;

    public static final int default_money = 2131886234;

    public static final int delete = 2131886236;

    public static final int delete_all_message_tips = 2131886237;

    public static final int delete_conversation_tips = 2131886238;

    public static final int delete_dynamic_comment_dialog_tips = 2131886239;

    public static final int delete_dynamic_dialog_tips = 2131886240;

    public static final int delete_dynamic_success = 2131886241;

    public static final int delete_success = 2131886242;

    public static final int destory_tips_content = 2131886243;

    public static final int dialog_privacy_content = 2131886244;

    public static final int dialog_request_submit = 2131886245;

    public static final int dialog_tips_content_01 = 2131886246;

    public static final int dialog_tips_content_03 = 2131886247;

    public static final int dialog_tips_content_04 = 2131886248;

    public static final int directors_format = 2131886249;

    public static final int distance_km_format = 2131886250;

    public static final int download = 2131886251;

    public static final int downloading = 2131886252;

    public static final int dynamic = 2131886253;

    public static final int dynamic_detail = 2131886254;

    public static final int dynamic_red_packet = 2131886255;

    public static final int dynamic_tag_join_num = 2131886256;

    public static final int edit_info = 2131886257;

    public static final int edit_nickname = 2131886258;

    public static final int education_level = 2131886259;

    public static final int emotional_state = 2131886260;

    public static final int empty_add_books_tips = 2131886261;

    public static final int empty_add_movie_tips = 2131886262;

    public static final int empty_add_music_tips = 2131886263;

    public static final int empty_add_tag_tips = 2131886264;

    public static final int empty_answer_question_tips = 2131886265;

    public static final int empty_search_keyword = 2131886266;

    public static final int empty_tips_01 = 2131886267;

    public static final int empty_tips_02 = 2131886268;

    public static final int empty_tips_03 = 2131886269;

    public static final int empty_tips_04 = 2131886270;

    public static final int empty_tips_05 = 2131886271;

    public static final int empty_tips_06 = 2131886272;

    public static final int empty_tips_07 = 2131886273;

    public static final int empty_tips_08 = 2131886274;

    public static final int empty_tips_09 = 2131886275;

    public static final int empty_tips_10 = 2131886276;

    public static final int empty_tips_11 = 2131886277;

    public static final int empty_tips_12 = 2131886278;

    public static final int empty_tips_13 = 2131886279;

    public static final int empty_tips_14 = 2131886280;

    public static final int empty_tips_15 = 2131886281;

    public static final int empty_tips_16 = 2131886282;

    public static final int empty_tips_17 = 2131886283;

    public static final int empty_tips_18 = 2131886284;

    public static final int empty_tips_19 = 2131886285;

    public static final int error_data = 2131886287;

    public static final int error_gif = 2131886288;

    public static final int fan = 2131886293;

    public static final int feedback_details = 2131886294;

    public static final int feedback_input_tips_01 = 2131886295;

    public static final int feedback_input_tips_02 = 2131886296;

    public static final int female = 2131886297;

    public static final int fill_in_the_number = 2131886298;

    public static final int fill_nickname = 2131886299;

    public static final int find_error = 2131886300;

    public static final int find_route = 2131886301;

    public static final int foget_pwd_send_sms_tips = 2131886302;

    public static final int follow = 2131886303;

    public static final int follow_users_dynamic_null_01 = 2131886304;

    public static final int follow_users_dynamic_null_02 = 2131886305;

    public static final int forgot_password = 2131886306;

    public static final int forgot_your_password = 2131886307;

    public static final int free = 2131886308;

    public static final int friend = 2131886309;

    public static final int generate_custom_tag = 2131886310;

    public static final int get_data_error = 2131886311;

    public static final int get_praise = 2131886312;

    public static final int get_sms_captcha = 2131886313;

    public static final int gift_income_format = 2131886314;

    public static final int gift_info_format = 2131886315;

    public static final int gift_send_format = 2131886316;

    public static final int girl = 2131886317;

    public static final int giveup = 2131886318;

    public static final int go_open = 2131886319;

    public static final int go_to_open = 2131886320;

    public static final int greet_user_name_format = 2131886324;

    public static final int handsome = 2131886325;

    public static final int have_read = 2131886326;

    public static final int help_feedback = 2131886327;

    public static final int hint_phone = 2131886329;

    public static final int hometown = 2131886339;

    public static final int id_num = 2131886341;

    public static final int id_num_format = 2131886342;

    public static final int im_message_center_tips_01 = 2131886343;

    public static final int im_message_center_tips_02 = 2131886344;

    public static final int im_not_line_empty_view = 2131886345;

    public static final int imessage_gift_content_price_format = 2131886346;

    public static final int imessage_sync_tips_content = 2131886347;

    public static final int imessage_tips_updated_version = 2131886348;

    public static final int img_no_exists = 2131886349;

    public static final int immediately_bind = 2131886350;

    public static final int important_tips = 2131886351;

    public static final int income_withdraw = 2131886352;

    public static final int input_account_tips = 2131886354;

    public static final int input_answer_tips = 2131886355;

    public static final int input_answer_tips_hint = 2131886356;

    public static final int input_captcha = 2131886357;

    public static final int input_captcha_title = 2131886358;

    public static final int input_feedback_keyword = 2131886359;

    public static final int input_new_pwd_tips = 2131886360;

    public static final int input_new_repwd_tips = 2131886361;

    public static final int input_nickname = 2131886362;

    public static final int input_password_inconsistent_tips = 2131886363;

    public static final int input_phone_number = 2131886364;

    public static final int input_phone_number_error = 2131886365;

    public static final int input_phone_or_id_tips = 2131886366;

    public static final int input_pwd = 2131886367;

    public static final int input_pwd_eror = 2131886368;

    public static final int input_pwd_tips = 2131886369;

    public static final int input_signature = 2131886370;

    public static final int interactive_notification = 2131886371;

    public static final int is_follow = 2131886372;

    public static final int iv_confirm = 2131886374;

    public static final int iwant_feedback = 2131886375;

    public static final int job = 2131886376;

    public static final int jobs_sel_label = 2131886377;

    public static final int jump = 2131886378;

    public static final int know = 2131886379;

    public static final int load_fail = 2131886390;

    public static final int location = 2131886391;

    public static final int location_city = 2131886392;

    public static final int location_info = 2131886393;

    public static final int login = 2131886394;

    public static final int login_fiilure = 2131886395;

    public static final int login_invalid_tips = 2131886396;

    public static final int login_tips = 2131886397;

    public static final int male = 2131886409;

    public static final int mark_have_read = 2131886410;

    public static final int mark_un_read = 2131886411;

    public static final int max_add_tag_num = 2131886434;

    public static final int max_dynamic_img_sel_num = 2131886435;

    public static final int member = 2131886436;

    public static final int member_centre = 2131886437;

    public static final int member_free = 2131886438;

    public static final int member_tips_01 = 2131886439;

    public static final int member_tips_02 = 2131886440;

    public static final int member_tips_03 = 2131886441;

    public static final int memebr_deadline = 2131886442;

    public static final int message_notify = 2131886443;

    public static final int modify_pwd = 2131886444;

    public static final int modify_pwd_success_tips = 2131886445;

    public static final int more = 2131886446;

    public static final int movie = 2131886448;

    public static final int movie_pubdates_format = 2131886449;

    public static final int music = 2131886514;

    public static final int my_answer = 2131886515;

    public static final int my_collect = 2131886516;

    public static final int my_feedback = 2131886517;

    public static final int my_gift = 2131886518;

    public static final int my_home_not_gift_01 = 2131886519;

    public static final int my_home_not_gift_02 = 2131886520;

    public static final int my_location = 2131886521;

    public static final int my_sticker = 2131886522;

    public static final int my_tags = 2131886523;

    public static final int my_wallet = 2131886524;

    public static final int network_request_error = 2131886525;

    public static final int new_dynamic = 2131886526;

    public static final int new_products = 2131886527;

    public static final int next = 2131886528;

    public static final int no_install_wx = 2131886529;

    public static final int no_notice = 2131886530;

    public static final int no_search_result = 2131886531;

    public static final int no_sel_tag_tips = 2131886532;

    public static final int no_show_location = 2131886533;

    public static final int not_agree_privacy_protocol = 2131886534;

    public static final int not_bind = 2131886535;

    public static final int not_bind_phone_info = 2131886536;

    public static final int not_connected = 2131886537;

    public static final int not_memebr = 2131886538;

    public static final int now_mood = 2131886539;

    public static final int number = 2131886540;

    public static final int ok = 2131886541;

    public static final int ok_destroy = 2131886542;

    public static final int ok_pay = 2131886543;

    public static final int one_key_login = 2131886544;

    public static final int open_debug_model_tips = 2131886545;

    public static final int open_member = 2131886546;

    public static final int operating = 2131886547;

    public static final int pay_cancel = 2131886553;

    public static final int pay_failure = 2131886554;

    public static final int pay_order = 2131886555;

    public static final int pay_success = 2131886556;

    public static final int permission_basic_request_rationale = 2131886557;

    public static final int permission_basic_request_rationale1 = 2131886558;

    public static final int permission_content_01 = 2131886559;

    public static final int permission_content_02 = 2131886560;

    public static final int permission_content_03 = 2131886561;

    public static final int permission_content_04 = 2131886562;

    public static final int permission_content_05 = 2131886563;

    public static final int permission_request = 2131886564;

    public static final int permission_request_rationale2 = 2131886565;

    public static final int permission_request_rationale3 = 2131886566;

    public static final int permission_request_rationale4 = 2131886567;

    public static final int permission_request_rationale5 = 2131886568;

    public static final int permission_request_rationale6 = 2131886569;

    public static final int permission_request_rationale7 = 2131886570;

    public static final int permission_title = 2131886571;

    public static final int personal_info = 2131886572;

    public static final int personal_information = 2131886573;

    public static final int phone_number_phone_number = 2131886574;

    public static final int phone_register_exist = 2131886575;

    public static final int phoner_not_exist_tips = 2131886576;

    public static final int photo_view_delete_image_tips = 2131886577;

    public static final int photo_view_page_num = 2131886578;

    public static final int praise_num_01 = 2131886591;

    public static final int praise_num_02 = 2131886592;

    public static final int privacy_agreement_disagree = 2131886593;

    public static final int privacy_agreement_ok = 2131886594;

    public static final int privacy_agreement_title = 2131886595;

    public static final int privacy_setting = 2131886596;

    public static final int private_message = 2131886597;

    public static final int protoco_01 = 2131886598;

    public static final int protoco_02 = 2131886599;

    public static final int protoco_03 = 2131886600;

    public static final int publish = 2131886677;

    public static final int publish_dynamic_in_tips = 2131886678;

    public static final int publish_fail = 2131886679;

    public static final int publish_success = 2131886680;

    public static final int publish_text_hint = 2131886681;

    public static final int pwd_level1 = 2131886684;

    public static final int pwd_level2 = 2131886685;

    public static final int pwd_level3 = 2131886686;

    public static final int pwd_modify_success = 2131886687;

    public static final int quit = 2131886688;

    public static final int rating_format = 2131886689;

    public static final int reactivate = 2131886690;

    public static final int read_phone_pay_tips = 2131886691;

    public static final int recall = 2131886692;

    public static final int recall_message_01 = 2131886693;

    public static final int recall_message_02 = 2131886694;

    public static final int recall_message_03 = 2131886695;

    public static final int receive_gift = 2131886696;

    public static final int receive_gifts = 2131886697;

    public static final int recommend_follow = 2131886698;

    public static final int recommend_user_tips = 2131886699;

    public static final int recorder_error = 2131886700;

    public static final int red_pack_blessings_default = 2131886701;

    public static final int red_pack_limit_amount = 2131886702;

    public static final int red_pack_nax_num_tips = 2131886703;

    public static final int red_pack_num = 2131886704;

    public static final int red_pack_sel_count = 2131886705;

    public static final int red_pack_single_min_money = 2131886706;

    public static final int red_pack_type_tips = 2131886707;

    public static final int register = 2131886708;

    public static final int register_date = 2131886709;

    public static final int register_input_tips_01 = 2131886710;

    public static final int register_input_tips_02 = 2131886711;

    public static final int register_input_tips_03 = 2131886712;

    public static final int register_input_tips_04 = 2131886713;

    public static final int relogin = 2131886714;

    public static final int relogin_tips_content = 2131886715;

    public static final int remove = 2131886716;

    public static final int replace_cover_bg = 2131886717;

    public static final int replace_phone = 2131886718;

    public static final int reply = 2131886719;

    public static final int report_child_ask = 2131886720;

    public static final int report_safety_warning = 2131886721;

    public static final int report_success = 2131886722;

    public static final int request_error = 2131886723;

    public static final int resend_msg = 2131886724;

    public static final int reset = 2131886725;

    public static final int rmb_symbol = 2131886726;

    public static final int rmb_symbol_format = 2131886727;

    public static final int save = 2131886728;

    public static final int save_to_photo_success = 2131886729;

    public static final int sdcard_can_not_be_used = 2131886730;

    public static final int search = 2131886731;

    public static final int search_add_book_label = 2131886732;

    public static final int search_add_movie_label = 2131886733;

    public static final int search_add_music_label = 2131886734;

    public static final int search_books = 2131886735;

    public static final int search_chat_imessage_tips_format = 2131886736;

    public static final int search_chat_num = 2131886737;

    public static final int search_movie = 2131886739;

    public static final int search_music = 2131886740;

    public static final int search_nearby_location = 2131886741;

    public static final int security_level_01 = 2131886746;

    public static final int security_level_02 = 2131886747;

    public static final int security_level_03 = 2131886748;

    public static final int sel_image_tips = 2131886749;

    public static final int sel_one_problem = 2131886750;

    public static final int sel_pay_method = 2131886751;

    public static final int sel_tag_tips = 2131886752;

    public static final int send = 2131886753;

    public static final int send_dynamic_red_pack_tips = 2131886754;

    public static final int send_gift = 2131886755;

    public static final int send_gift_success = 2131886756;

    public static final int send_img_format = 2131886757;

    public static final int send_red_pack = 2131886758;

    public static final int send_red_packet = 2131886759;

    public static final int setting = 2131886760;

    public static final int setting_area = 2131886761;

    public static final int setting_signature = 2131886762;

    public static final int setting_success = 2131886763;

    public static final int singers_format = 2131886765;

    public static final int single_amount = 2131886766;

    public static final int sms_captcha = 2131886767;

    public static final int sms_captcha_tips1 = 2131886768;

    public static final int sms_captcha_tips2 = 2131886769;

    public static final int sms_captcha_tips3 = 2131886770;

    public static final int sms_code_request_failure = 2131886771;

    public static final int sms_code_send_tips = 2131886772;

    public static final int sticker_store = 2131886776;

    public static final int sticky = 2131886777;

    public static final int submit = 2131886778;

    public static final int submit_data_error = 2131886779;

    public static final int success_01 = 2131886780;

    public static final int success_02 = 2131886781;

    public static final int success_03 = 2131886782;

    public static final int sun_rmb_format = 2131886783;

    public static final int think_again = 2131886785;

    public static final int third_account_tips_01 = 2131886786;

    public static final int third_account_tips_02 = 2131886787;

    public static final int tips = 2131886788;

    public static final int tips_delete_data = 2131886789;

    public static final int title_content_tips_01 = 2131886790;

    public static final int title_content_tips_02 = 2131886791;

    public static final int title_tips_01 = 2131886792;

    public static final int title_tips_02 = 2131886793;

    public static final int toast_message_max_num = 2131886794;

    public static final int topup_coin = 2131886795;

    public static final int total_amount = 2131886796;

    public static final int transaction_history = 2131886797;

    public static final int unbind = 2131886808;

    public static final int unbind_success = 2131886809;

    public static final int unread = 2131886810;

    public static final int upload_file_error = 2131886811;

    public static final int users_account_error = 2131886812;

    public static final int users_home_not_gift_01 = 2131886813;

    public static final int users_home_not_gift_02 = 2131886814;

    public static final int users_home_not_gift_03 = 2131886815;

    public static final int users_home_not_gift_04 = 2131886816;

    public static final int users_info_edit_back_tips = 2131886817;

    public static final int users_info_modify_success_review = 2131886818;

    public static final int view_profile = 2131886819;

    public static final int vip = 2131886820;

    public static final int visitor = 2131886821;

    public static final int visitors_num_format = 2131886822;

    public static final int visitors_record = 2131886823;

    public static final int voice_message_duration = 2131886825;

    public static final int where_are_you = 2131886828;

    public static final int where_location = 2131886829;

    public static final int withdraw_input_account_01 = 2131886830;

    public static final int withdraw_input_account_02 = 2131886831;

    public static final int withdraw_input_error_tips_01 = 2131886832;

    public static final int withdraw_input_error_tips_02 = 2131886833;

    public static final int withdraw_input_error_tips_03 = 2131886834;

    public static final int withdraw_no_balance = 2131886835;

    public static final int withdraw_success = 2131886836;

    public static final int your_answer = 2131886837;

    public static final int yuan = 2131886838;

    public static final int ziliao = 2131886839;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2131951632;

    public static final int BottomSheetDialog = 2131951907;

    public static final int Launcher_Theme = 2131951911;

    public static final int PhotoView_AppTheme = 2131951932;

    public static final int PhotoView_ToolbarTheme = 2131951933;

    public static final int StatusBarColorTransparent = 2131952073;

    public static final int ThemeOverlay_App_MaterialAlertDialog = 2131952296;

    public static final int ToolbarTheme = 2131952409;

    public static final int Toolbar_Search_TitleText = 2131952408;

    public static final int Transparent = 2131952410;

    public static final int bottomSheetStyleWrapper = 2131952788;

    public static final int popMenu_style = 2131952792;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AudioPlayAnimView = {
      2130968638, 2130968639, 2130968640
    };

    public static final int AudioPlayAnimView_apav_anim_color = 0;

    public static final int AudioPlayAnimView_apav_default_color = 1;

    public static final int AudioPlayAnimView_apav_default_src = 2;

    public static final int[] BaseTheme = {
      2130968582
    };

    public static final int BaseTheme_actionBarInsetStart = 0;

    public static final int[] LikeButton = {
      2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387,
      2130969388, 2130969389, 2130969390, 2130969391, 2130969392
    };

    public static final int LikeButton_lb_iconColor = 0;

    public static final int LikeButton_lb_iconLightColor = 1;

    public static final int LikeButton_lb_iconLightSrc = 2;

    public static final int LikeButton_lb_iconSize = 3;

    public static final int LikeButton_lb_iconSrc = 4;

    public static final int LikeButton_lb_rightText = 5;

    public static final int LikeButton_lb_rightTextColor = 6;

    public static final int LikeButton_lb_rightTextLightColor = 7;

    public static final int LikeButton_lb_rightTextMarginLeft = 8;

    public static final int LikeButton_lb_rightTextSize = 9;

    public static final int LikeButton_lb_rightTextVisibility = 10;

    public static final int[] RippleBackground = {
      2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646,
      2130969647
    };

    public static final int RippleBackground_rb_color = 0;

    public static final int RippleBackground_rb_duration = 1;

    public static final int RippleBackground_rb_radius = 2;

    public static final int RippleBackground_rb_rippleAmount = 3;

    public static final int RippleBackground_rb_scale = 4;

    public static final int RippleBackground_rb_strokeWidth = 5;

    public static final int RippleBackground_rb_type = 6;

    public static final int[] TagView = {
      2130970144, 2130970145, 2130970146, 2130970147, 2130970148, 2130970149,
      2130970150, 2130970151, 2130970152, 2130970153, 2130970154
    };

    public static final int TagView_tv_backgroundColor = 0;

    public static final int TagView_tv_backgroundColorPressed = 1;

    public static final int TagView_tv_drawablePadding = 2;

    public static final int TagView_tv_iconColor = 3;

    public static final int TagView_tv_iconHeight = 4;

    public static final int TagView_tv_iconResource = 5;

    public static final int TagView_tv_iconWidth = 6;

    public static final int TagView_tv_radius = 7;

    public static final int TagView_tv_text = 8;

    public static final int TagView_tv_textColor = 9;

    public static final int TagView_tv_textSize = 10;
  }

  public static final class xml {
    private xml() {}

    public static final int network_security_config = 2132082688;
  }
}
