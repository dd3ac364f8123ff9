/*
 * Maps string resource names to int identifiers held in public static, non-final fields, declared
 * in character order with values rising along it. The gaps between neighbours range from none to
 * 158. Several names repeat ones in other classes with different values, so the class in a
 * reference decides which resource it reaches.
 */
package com.gartatra.lntelli.lsland;

public final class R$string {
  /**
   * access_permission_text (2131886108) is the smallest value, and access_permission_text2 follows
   * at 2131886109 because a name sorts right after its own prefix.
   */
  public static int access_permission_text = 2131886108;
  
  public static int access_permission_text2 = 2131886109;
  
  public static int access_permission_title = 2131886110;
  
  public static int act_not_find = 2131886111;
  
  public static int action_not_support = 2131886113;
  
  public static int add_apps = 2131886114;
  
  public static int add_contacts = 2131886115;
  
  public static int add_controls = 2131886116;
  
  public static int agree = 2131886117;
  
  public static int agree_terms_conditions = 2131886118;
  
  public static int airpods = 2131886119;
  
  /**
   * aperture_gradiant jumps to 2131886175 from airpods at 2131886119, a gap of 56.
   */
  public static int aperture_gradiant = 2131886175;
  
  public static int aperture_width = 2131886176;
  
  public static int app_name = 2131886177;
  
  public static int app_permission_menu = 2131886178;
  
  /**
   * application_permission (2131886180) is two above app_permission_menu (2131886178), even though
   * the two fields are declared next to each other.
   */
  public static int application_permission = 2131886180;
  
  public static int applications = 2131886181;
  
  /**
   * auto_hide jumps 34 to 2131886215 from applications at 2131886181.
   */
  public static int auto_hide = 2131886215;
  
  public static int bedtime_mode = 2131886216;
  
  /**
   * bluetooth here is 2131886217, while R$raw.bluetooth is 2131820552: the same name with separate
   * values.
   */
  public static int bluetooth = 2131886217;
  
  public static int bluetooth_permission = 2131886218;
  
  public static int brightness = 2131886221;
  
  public static int camera = 2131886222;
  
  /**
   * camera, camera_count, camera_margin_hor and camera_way run without gaps from 2131886222 to
   * 2131886225.
   */
  public static int camera_count = 2131886223;
  
  public static int camera_margin_hor = 2131886224;
  
  public static int camera_way = 2131886225;
  
  public static int cancel = 2131886229;
  
  /**
   * center (2131886230), left (2131886346) and right (2131886507) are far apart because placement
   * follows the name. By contrast, rb_center, rb_left and rb_right in R$id are adjacent.
   */
  public static int center = 2131886230;
  
  public static int charging = 2131886234;
  
  public static int clock = 2131886237;
  
  public static int close_navigation = 2131886238;
  
  public static int close_the_app = 2131886239;
  
  public static int contacts = 2131886258;
  
  public static int contacts_permission = 2131886259;
  
  public static int controls_center = 2131886260;
  
  public static int cus_island = 2131886262;
  
  public static int data_keeper = 2131886263;
  
  public static int dialer_not_find = 2131886265;
  
  public static int enable_aperture = 2131886283;
  
  public static int enable_island = 2131886284;
  
  public static int enable_menu = 2131886285;
  
  public static int enable_notify = 2131886286;
  
  public static int find = 2131886301;
  
  public static int fly_mode = 2131886302;
  
  public static int focus_mode = 2131886303;
  
  public static int foreground_notify = 2131886304;
  
  public static int full = 2131886305;
  
  public static int gcm_defaultSenderId = 2131886306;
  
  public static int google_api_key = 2131886307;
  
  public static int google_app_id = 2131886308;
  
  public static int google_crash_reporting_api_key = 2131886309;
  
  public static int google_storage_bucket = 2131886310;
  
  public static int gradiant_end_color = 2131886311;
  
  public static int gradiant_start = 2131886312;
  
  /**
   * help (2131886313) comes first. help_answer2 to help_answer6 follow at 2131886314 to
   * 2131886318, then help_question2 to help_question5 at 2131886319 to 2131886322. Answers come
   * before questions because a sorts before q, so a question and the answer with the same number
   * are never adjacent.
   */
  public static int help = 2131886313;
  
  public static int help_answer2 = 2131886314;
  
  public static int help_answer3 = 2131886315;
  
  public static int help_answer4 = 2131886316;
  
  public static int help_answer5 = 2131886317;
  
  public static int help_answer6 = 2131886318;
  
  public static int help_question2 = 2131886319;
  
  public static int help_question3 = 2131886320;
  
  public static int help_question4 = 2131886321;
  
  public static int help_question5 = 2131886322;
  
  public static int hide_landscape_mode = 2131886324;
  
  public static int hotspots = 2131886325;
  
  public static int im_in = 2131886327;
  
  /**
   * introduce_context7 (2131886329) sorts before introduce_text1 (2131886330) because c precedes
   * t, and the introduce_text values 1 to 6, then 8, run without gaps to 2131886336.
   */
  public static int introduce_context7 = 2131886329;
  
  public static int introduce_text1 = 2131886330;
  
  public static int introduce_text2 = 2131886331;
  
  public static int introduce_text3 = 2131886332;
  
  public static int introduce_text4 = 2131886333;
  
  public static int introduce_text5 = 2131886334;
  
  public static int introduce_text6 = 2131886335;
  
  public static int introduce_text8 = 2131886336;
  
  /**
   * introduce_title, introduce_title2 and introduce_title3 continue at 2131886337 to 2131886339.
   */
  public static int introduce_title = 2131886337;
  
  public static int introduce_title2 = 2131886338;
  
  public static int introduce_title3 = 2131886339;
  
  public static int island_is_running = 2131886340;
  
  public static int island_policy = 2131886341;
  
  public static int island_position = 2131886342;
  
  public static int island_text_color = 2131886343;
  
  public static int left = 2131886346;
  
  public static int loading_form = 2131886347;
  
  public static int location = 2131886348;
  
  /**
   * max_limit (2131886393) is followed by nearby_share at 2131886458, a gap of 65.
   */
  public static int max_limit = 2131886393;
  
  public static int nearby_share = 2131886458;
  
  public static int next = 2131886459;
  
  public static int nfc = 2131886460;
  
  public static int night_mode = 2131886461;
  
  public static int no_setting_find = 2131886462;
  
  public static int normal_quickly_setting = 2131886463;
  
  public static int not_collect = 2131886464;
  
  public static int not_collect2 = 2131886465;
  
  public static int notify = 2131886469;
  
  public static int notify_is_block = 2131886470;
  
  public static int notify_island_permission = 2131886471;
  
  public static int notify_permission_text = 2131886472;
  
  public static int notify_permission_title = 2131886473;
  
  public static int notify_service_not_find = 2131886474;
  
  public static int off_island_on_app = 2131886475;
  
  /**
   * ok (2131886483) and open_navigation (2131886484) are consecutive, while close_navigation sits
   * far below at 2131886238.
   */
  public static int ok = 2131886483;
  
  public static int open_navigation = 2131886484;
  
  public static int permission = 2131886490;
  
  public static int permission_not_authorization = 2131886492;
  
  public static int phone_data = 2131886493;
  
  public static int phone_style_heads_up = 2131886494;
  
  public static int pick_title_color = 2131886495;
  
  public static int post_notify_content = 2131886496;
  
  public static int post_notify_permission = 2131886497;
  
  public static int power_menu = 2131886498;
  
  public static int power_saver = 2131886499;
  
  public static int project_id = 2131886500;
  
  public static int rate = 2131886501;
  
  public static int reply = 2131886504;
  
  public static int require_permission = 2131886505;
  
  public static int restart = 2131886506;
  
  public static int right = 2131886507;
  
  public static int ring = 2131886508;
  
  public static int rotation = 2131886509;
  
  /**
   * screen_cast through screen_time run without gaps from 2131886517 to 2131886520.
   */
  public static int screen_cast = 2131886517;
  
  public static int screen_recording = 2131886518;
  
  public static int screen_short = 2131886519;
  
  public static int screen_time = 2131886520;
  
  public static int setting_island_coming_call = 2131886522;
  
  public static int setting_island_visibility = 2131886523;
  
  public static int setting_not_find = 2131886524;
  
  public static int settings = 2131886525;
  
  public static int share = 2131886526;
  
  public static int share_app = 2131886527;
  
  public static int short_app_name = 2131886528;
  
  public static int show_in_full = 2131886529;
  
  public static int show_music = 2131886530;
  
  public static int show_on_lock = 2131886531;
  
  public static int silent = 2131886532;
  
  public static int start = 2131886533;
  
  public static int swap_call_button_handler = 2131886535;
  
  public static int switch_sim = 2131886536;
  
  public static int test_email = 2131886537;
  
  public static int top_margin = 2131886543;
  
  /**
   * torch (2131886544) and try_again (2131886545) are adjacent, and unable_perform_handler then
   * jumps 158 to 2131886703, the widest gap in this class.
   */
  public static int torch = 2131886544;
  
  public static int try_again = 2131886545;
  
  public static int unable_perform_handler = 2131886703;
  
  public static int unable_to_share = 2131886704;
  
  public static int update_is_download = 2131886705;
  
  public static int vibrate = 2131886706;
  
  public static int view_height = 2131886707;
  
  public static int wait = 2131886708;
  
  public static int wallpapers = 2131886709;
  
  /**
   * wifi is 2131886711 and zen closes the class at 2131886712, while wallpapers sits two below
   * wifi at 2131886709.
   */
  public static int wifi = 2131886711;
  
  public static int zen = 2131886712;
  
  private R$string() {}
}
