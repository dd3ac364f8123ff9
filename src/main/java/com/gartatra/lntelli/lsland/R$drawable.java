/*
 * Maps drawable resource names to int identifiers held in public static, non-final fields,
 * declared in the character order of their names, with values rising along it. A name can also
 * appear in another class with a different value, as text_select_color does here and in R$color,
 * so the class named in a reference decides which resource it reaches.
 */
package com.gartatra.lntelli.lsland;

public final class R$drawable {
  /**
   * The bg_ fields run without gaps from 2131230952 to 2131230959, and button_bg then jumps to
   * 2131230968.
   */
  public static int bg_controls = 2131230952;
  
  public static int bg_intro_3 = 2131230953;
  
  public static int bg_intro_bg3 = 2131230954;
  
  public static int bg_island = 2131230955;
  
  public static int bg_main = 2131230956;
  
  public static int bg_notify = 2131230957;
  
  public static int bg_reply = 2131230958;
  
  public static int bg_tool_bar = 2131230959;
  
  public static int button_bg = 2131230968;
  
  public static int check_box_selector = 2131230969;
  
  public static int check_button_blue = 2131230970;
  
  /**
   * controls_cir_gray_bg_color (2131230994) sits 24 above check_button_blue (2131230970), another
   * wide gap between neighbours.
   */
  public static int controls_cir_gray_bg_color = 2131230994;
  
  public static int controls_round = 2131230995;
  
  public static int cus_cir_black_bg_color = 2131230996;
  
  public static int default_radio = 2131230997;
  
  /**
   * From icon_add_apps at 2131231016 to list_bg_cir_gray_color at 2131231132, each value is one
   * above the one before: 117 fields with no gap.
   */
  public static int icon_add_apps = 2131231016;
  
  public static int icon_add_contacts = 2131231017;
  
  public static int icon_add_controls = 2131231018;
  
  public static int icon_alert = 2131231019;
  
  public static int icon_android = 2131231020;
  
  public static int icon_aperture_width = 2131231021;
  
  public static int icon_app = 2131231022;
  
  public static int icon_assis = 2131231023;
  
  public static int icon_auto_prompt = 2131231024;
  
  public static int icon_black_back = 2131231025;
  
  public static int icon_block = 2131231026;
  
  public static int icon_bright = 2131231027;
  
  /**
   * icon_bright (2131231027) and icon_brightness (2131231028) are separate adjacent entries, and
   * the shorter name comes first because it is a prefix of the longer one.
   */
  public static int icon_brightness = 2131231028;
  
  public static int icon_call = 2131231029;
  
  public static int icon_camera = 2131231030;
  
  public static int icon_check = 2131231031;
  
  public static int icon_close = 2131231032;
  
  public static int icon_collect = 2131231033;
  
  public static int icon_contacts = 2131231034;
  
  public static int icon_controls = 2131231035;
  
  public static int icon_cross = 2131231036;
  
  public static int icon_cus_set = 2131231037;
  
  public static int icon_default_blue = 2131231038;
  
  public static int icon_default_color = 2131231039;
  
  public static int icon_down_arr = 2131231040;
  
  public static int icon_ear_phone = 2131231041;
  
  /**
   * The icon_ear_power series runs from 2131231042 for 00 to 2131231052 for 10, one value per
   * step. The two-digit suffixes make character order match numeric order, so 10 lands after 09
   * rather than after 01.
   */
  public static int icon_ear_power00 = 2131231042;
  
  public static int icon_ear_power01 = 2131231043;
  
  public static int icon_ear_power02 = 2131231044;
  
  public static int icon_ear_power03 = 2131231045;
  
  public static int icon_ear_power04 = 2131231046;
  
  public static int icon_ear_power05 = 2131231047;
  
  public static int icon_ear_power06 = 2131231048;
  
  public static int icon_ear_power07 = 2131231049;
  
  public static int icon_ear_power08 = 2131231050;
  
  public static int icon_ear_power09 = 2131231051;
  
  public static int icon_ear_power10 = 2131231052;
  
  public static int icon_enable_menu = 2131231053;
  
  public static int icon_enable_notify = 2131231054;
  
  public static int icon_enable_smart = 2131231055;
  
  public static int icon_error = 2131231056;
  
  public static int icon_flymode = 2131231057;
  
  public static int icon_foreground = 2131231058;
  
  public static int icon_form = 2131231059;
  
  public static int icon_green_call = 2131231060;
  
  public static int icon_help = 2131231061;
  
  public static int icon_hide_mode = 2131231062;
  
  public static int icon_increase = 2131231063;
  
  public static int icon_info = 2131231064;
  
  /**
   * The five icon_introduce_ fields occupy 2131231065 to 2131231069, ordered by name as local,
   * power, shortcut, storage and wifi.
   */
  public static int icon_introduce_local = 2131231065;
  
  public static int icon_introduce_power = 2131231066;
  
  public static int icon_introduce_shortcut = 2131231067;
  
  public static int icon_introduce_storage = 2131231068;
  
  public static int icon_introduce_wifi = 2131231069;
  
  public static int icon_launch = 2131231070;
  
  public static int icon_launch_background = 2131231071;
  
  public static int icon_lighting = 2131231072;
  
  public static int icon_location = 2131231073;
  
  public static int icon_margin_hor = 2131231074;
  
  public static int icon_margin_top = 2131231075;
  
  public static int icon_max_screen = 2131231076;
  
  public static int icon_menu = 2131231077;
  
  public static int icon_menu_add = 2131231078;
  
  public static int icon_menu_pull = 2131231079;
  
  public static int icon_mini = 2131231080;
  
  public static int icon_miss = 2131231081;
  
  public static int icon_more = 2131231082;
  
  public static int icon_music_wave = 2131231083;
  
  public static int icon_not_nofity = 2131231084;
  
  public static int icon_notify = 2131231085;
  
  public static int icon_permission = 2131231086;
  
  public static int icon_phone_data = 2131231087;
  
  public static int icon_phone_lock = 2131231088;
  
  /**
   * icon_phone_power00 to icon_phone_power10 follow the same pattern at 2131231089 to 2131231099,
   * so for n from 0 to 10 the value equals 2131231089 plus n.
   */
  public static int icon_phone_power00 = 2131231089;
  
  public static int icon_phone_power01 = 2131231090;
  
  public static int icon_phone_power02 = 2131231091;
  
  public static int icon_phone_power03 = 2131231092;
  
  public static int icon_phone_power04 = 2131231093;
  
  public static int icon_phone_power05 = 2131231094;
  
  public static int icon_phone_power06 = 2131231095;
  
  public static int icon_phone_power07 = 2131231096;
  
  public static int icon_phone_power08 = 2131231097;
  
  public static int icon_phone_power09 = 2131231098;
  
  public static int icon_phone_power10 = 2131231099;
  
  public static int icon_position_set = 2131231100;
  
  public static int icon_prompt = 2131231101;
  
  public static int icon_red_call = 2131231102;
  
  public static int icon_search = 2131231103;
  
  public static int icon_selected = 2131231104;
  
  public static int icon_selected_radio = 2131231105;
  
  public static int icon_share = 2131231106;
  
  public static int icon_show_on_app = 2131231107;
  
  /**
   * The four icon_side_bar_ fields run from 2131231108 to 2131231111 in the name order help, home,
   * policy, rate.
   */
  public static int icon_side_bar_help = 2131231108;
  
  public static int icon_side_bar_home = 2131231109;
  
  public static int icon_side_bar_policy = 2131231110;
  
  public static int icon_side_bar_rate = 2131231111;
  
  public static int icon_swap_action = 2131231112;
  
  public static int icon_text_default_color1 = 2131231113;
  
  public static int icon_text_default_color2 = 2131231114;
  
  public static int icon_title_color = 2131231115;
  
  public static int icon_title_text_color = 2131231116;
  
  public static int icon_transmit = 2131231117;
  
  public static int icon_unselect = 2131231118;
  
  public static int icon_up_arr = 2131231119;
  
  public static int icon_user = 2131231120;
  
  public static int icon_view_height = 2131231121;
  
  public static int icon_vir = 2131231122;
  
  public static int icon_visiblity = 2131231123;
  
  public static int icon_warning = 2131231124;
  
  public static int icon_yellow_alert = 2131231125;
  
  public static int is_xiaomi = 2131231126;
  
  /**
   * island_icon_more (2131231127) follows an is_ name because "is_" sorts before "isl".
   */
  public static int island_icon_more = 2131231127;
  
  public static int island_icon_no_ad = 2131231128;
  
  /**
   * island_switch_btn_off and island_switch_btn_on are adjacent at 2131231129 and 2131231130, with
   * off first because f sorts before n, and island_switch_button follows at 2131231131.
   */
  public static int island_switch_btn_off = 2131231129;
  
  public static int island_switch_btn_on = 2131231130;
  
  public static int island_switch_button = 2131231131;
  
  public static int list_bg_cir_gray_color = 2131231132;
  
  /**
   * not_pb_background jumps to 2131231310, 178 above list_bg_cir_gray_color.
   */
  public static int not_pb_background = 2131231310;
  
  public static int not_rect_round = 2131231311;
  
  public static int permission_bg = 2131231324;
  
  /**
   * text_select_color here is 2131231327, while R$color.text_select_color is 2131100692; the two
   * names can sit side by side only because they live in different classes.
   */
  public static int text_select_color = 2131231327;
  
  /**
   * text_select_state (2131231328) holds the largest drawable value.
   */
  public static int text_select_state = 2131231328;
  
  /**
   * The private constructor rules out instances.
   */
  private R$drawable() {}
}
