package com.gartatra.lntelli.lsland;

/**
 * Maps view identifier names to int values held in public static, non-final fields, declared in
 * character order with values rising along it. Capitals sort before the underscore, so camel-case
 * names such as ivEnable come ahead of their underscore siblings. Long runs of names that share a
 * prefix hold consecutive values, and jumps separate the runs.
 */
public final class R$id {
  /**
   * activity_intro holds the smallest value, 2131361871, and assistView follows 85 higher at
   * 2131361956.
   */
  public static int activity_intro = 2131361871;
  
  public static int assistView = 2131361956;
  
  /**
   * The five bar_ fields run without gaps from 2131361968 to 2131361972, ordered by name as
   * aperture_width, camera_count, margin_hor, margin_top and view_height.
   */
  public static int bar_aperture_width = 2131361968;
  
  public static int bar_camera_count = 2131361969;
  
  public static int bar_margin_hor = 2131361970;
  
  public static int bar_margin_top = 2131361971;
  
  public static int bar_view_height = 2131361972;
  
  /**
   * btn_cancel, btn_next and btn_view are consecutive, at 2131361993 to 2131361995.
   */
  public static int btn_cancel = 2131361993;
  
  public static int btn_next = 2131361994;
  
  public static int btn_view = 2131361995;
  
  /**
   * The twenty-one call_notify_ fields span 2131362000 to 2131362020 with no gap, one value per
   * field in name order.
   */
  public static int call_notify_call_block = 2131362000;
  
  public static int call_notify_call_desc = 2131362001;
  
  public static int call_notify_call_media = 2131362002;
  
  public static int call_notify_civ_avatar = 2131362003;
  
  /**
   * call_notify_civ_avatar2 (2131362004) directly follows call_notify_civ_avatar (2131362003),
   * since a name sorts right after its own prefix.
   */
  public static int call_notify_civ_avatar2 = 2131362004;
  
  public static int call_notify_cr = 2131362005;
  
  public static int call_notify_ed_reply = 2131362006;
  
  public static int call_notify_group = 2131362007;
  
  public static int call_notify_iv_app_icon = 2131362008;
  
  public static int call_notify_iv_close = 2131362009;
  
  public static int call_notify_iv_picture = 2131362010;
  
  public static int call_notify_iv_push = 2131362011;
  
  public static int call_notify_iv_sender = 2131362012;
  
  public static int call_notify_ll_not_container = 2131362013;
  
  public static int call_notify_ll_top_container = 2131362014;
  
  public static int call_notify_pb_sub = 2131362015;
  
  public static int call_notify_rl_pb = 2131362016;
  
  public static int call_notify_rl_reply_container = 2131362017;
  
  public static int call_notify_tv_media_duration = 2131362018;
  
  public static int call_notify_tv_name = 2131362019;
  
  public static int call_notify_tv_sub = 2131362020;
  
  /**
   * cb_agree (2131362023) sits 3 above call_notify_tv_sub, and cd_ad_media follows it at
   * 2131362024.
   */
  public static int cb_agree = 2131362023;
  
  public static int cd_ad_media = 2131362024;
  
  public static int cd_icon_container = 2131362025;
  
  public static int cir_contacts_icon = 2131362043;
  
  public static int civ_notify_right_icon = 2131362045;
  
  public static int ck_app_selected = 2131362046;
  
  /**
   * cl_container, cl_content_top_container and cl_top_container are consecutive, at 2131362047 to
   * 2131362049.
   */
  public static int cl_container = 2131362047;
  
  public static int cl_content_top_container = 2131362048;
  
  public static int cl_top_container = 2131362049;
  
  public static int contacrs_pb = 2131362065;
  
  public static int cv_controllers_icon = 2131362082;
  
  public static int divider_line = 2131362107;
  
  /**
   * drawer and drawer_layout are distinct values, 2131362117 and 2131362118.
   */
  public static int drawer = 2131362117;
  
  public static int drawer_layout = 2131362118;
  
  public static int edSearchContent = 2131362126;
  
  public static int et_contacts_find = 2131362137;
  
  /**
   * home (2131362183) and homeNative (2131362185) are two apart, and horizontal follows at
   * 2131362187.
   */
  public static int home = 2131362183;
  
  public static int homeNative = 2131362185;
  
  public static int horizontal = 2131362187;
  
  public static int irv_big = 2131362210;
  
  /**
   * The is_cl_ fields run from 2131362211 to 2131362213, and is_rl_controls then skips to
   * 2131362215.
   */
  public static int is_cl_apps_container = 2131362211;
  
  public static int is_cl_contacts_container = 2131362212;
  
  public static int is_cl_container = 2131362213;
  
  public static int is_rl_controls = 2131362215;
  
  public static int is_rv_controllers = 2131362216;
  
  /**
   * ivEnable (2131362220) and ivMore (2131362221) precede iv_add_apps because capitals sort before
   * the underscore. From iv_add_apps at 2131362222 to iv_visibility at 2131362259, every field is
   * one above the one before.
   */
  public static int ivEnable = 2131362220;
  
  public static int ivMore = 2131362221;
  
  public static int iv_add_apps = 2131362222;
  
  public static int iv_add_contacts = 2131362223;
  
  public static int iv_add_controls = 2131362224;
  
  public static int iv_aperture_width = 2131362225;
  
  public static int iv_app_icon = 2131362226;
  
  public static int iv_arrow = 2131362227;
  
  public static int iv_auto_prompt = 2131362228;
  
  public static int iv_call = 2131362229;
  
  public static int iv_camera_count = 2131362230;
  
  public static int iv_close = 2131362231;
  
  public static int iv_cus = 2131362232;
  
  public static int iv_default_1 = 2131362233;
  
  public static int iv_default_2 = 2131362234;
  
  public static int iv_enable_brightness = 2131362235;
  
  public static int iv_enable_menu = 2131362236;
  
  public static int iv_enable_notify = 2131362237;
  
  public static int iv_foreground = 2131362238;
  
  public static int iv_heads_up = 2131362239;
  
  public static int iv_hide_mode = 2131362240;
  
  public static int iv_icon = 2131362241;
  
  public static int iv_island = 2131362242;
  
  public static int iv_location = 2131362243;
  
  public static int iv_margin_hor = 2131362244;
  
  public static int iv_margin_top = 2131362245;
  
  public static int iv_max_screen = 2131362246;
  
  public static int iv_menu = 2131362247;
  
  public static int iv_music = 2131362248;
  
  public static int iv_notify = 2131362249;
  
  /**
   * iv_notify_left_icon and iv_notify_right_icon sit at 2131362250 and 2131362251, directly after
   * iv_notify at 2131362249.
   */
  public static int iv_notify_left_icon = 2131362250;
  
  public static int iv_notify_right_icon = 2131362251;
  
  public static int iv_position = 2131362252;
  
  public static int iv_setting_pull = 2131362253;
  
  public static int iv_setting_right_pull = 2131362254;
  
  public static int iv_show_on_app = 2131362255;
  
  public static int iv_switch_actions = 2131362256;
  
  public static int iv_text_color = 2131362257;
  
  public static int iv_view_height = 2131362258;
  
  public static int iv_visibility = 2131362259;
  
  /**
   * llContainer (2131362280) and llSearchContainer (2131362281) start a gap-free run that ends at
   * ll_vp_dot, 2131362292.
   */
  public static int llContainer = 2131362280;
  
  public static int llSearchContainer = 2131362281;
  
  public static int ll_call_handler = 2131362282;
  
  public static int ll_container = 2131362283;
  
  public static int ll_controlls = 2131362284;
  
  public static int ll_help = 2131362285;
  
  public static int ll_parent_container = 2131362286;
  
  public static int ll_permission = 2131362287;
  
  public static int ll_policy = 2131362288;
  
  public static int ll_rate = 2131362289;
  
  public static int ll_share = 2131362290;
  
  public static int ll_two_container = 2131362291;
  
  public static int ll_vp_dot = 2131362292;
  
  public static int lotv_agree = 2131362294;
  
  public static int lotv_cancel = 2131362295;
  
  public static int ltv_notify_right = 2131362296;
  
  /**
   * mainAppBar and mainRlContainer are consecutive at 2131362299 and 2131362300, and media then
   * jumps 202 to 2131362502.
   */
  public static int mainAppBar = 2131362299;
  
  public static int mainRlContainer = 2131362300;
  
  public static int media = 2131362502;
  
  /**
   * native_home (2131362546) is a separate value from homeNative (2131362185), even though the
   * names hold the same words.
   */
  public static int native_home = 2131362546;
  
  /**
   * The eight popup_ fields run without gaps from 2131362592 to 2131362599.
   */
  public static int popup_btn_cancel = 2131362592;
  
  public static int popup_btn_ok = 2131362593;
  
  public static int popup_cd_container = 2131362594;
  
  public static int popup_iv_banner = 2131362595;
  
  public static int popup_tv_content = 2131362596;
  
  public static int popup_tv_descr = 2131362597;
  
  public static int popup_tv_name = 2131362598;
  
  public static int popup_tv_title = 2131362599;
  
  /**
   * rb_center, rb_left and rb_right hold 2131362610 to 2131362612 in name order, and rg_location
   * follows at 2131362625.
   */
  public static int rb_center = 2131362610;
  
  public static int rb_left = 2131362611;
  
  public static int rb_right = 2131362612;
  
  public static int rg_location = 2131362625;
  
  /**
   * rlBatteryContainer at 2131362631 opens a gap-free run through rl_visibility at 2131362643,
   * with the camel-case names again ahead of the underscore ones.
   */
  public static int rlBatteryContainer = 2131362631;
  
  public static int rlButtonContainer = 2131362632;
  
  public static int rlPositionContainer = 2131362633;
  
  public static int rl_apps_container = 2131362634;
  
  public static int rl_coming_call = 2131362635;
  
  public static int rl_contacts_container = 2131362636;
  
  public static int rl_cus_island = 2131362637;
  
  public static int rl_enable_island = 2131362638;
  
  public static int rl_head_container = 2131362639;
  
  public static int rl_menu = 2131362640;
  
  public static int rl_notify_container = 2131362641;
  
  public static int rl_top_container = 2131362642;
  
  public static int rl_visibility = 2131362643;
  
  /**
   * rv_apps_container through rv_island_container span 2131362649 to 2131362652.
   */
  public static int rv_apps_container = 2131362649;
  
  public static int rv_contacts = 2131362650;
  
  public static int rv_contacts_data = 2131362651;
  
  public static int rv_island_container = 2131362652;
  
  public static int spl_container = 2131362704;
  
  /**
   * The nine srl_ fields run from 2131362714 to 2131362722 without a gap.
   */
  public static int srl_add_apps = 2131362714;
  
  public static int srl_add_contacts = 2131362715;
  
  public static int srl_add_controls = 2131362716;
  
  public static int srl_enable_notify = 2131362717;
  
  public static int srl_foreground = 2131362718;
  
  public static int srl_notify_container = 2131362719;
  
  public static int srl_show_on_app = 2131362720;
  
  public static int srl_swap_actions = 2131362721;
  
  public static int srl_text_color = 2131362722;
  
  public static int statusBar = 2131362733;
  
  public static int statusbar_parent = 2131362735;
  
  /**
   * The ten tb_ fields run from 2131362757 to 2131362766, and tbtn_enable_island and
   * temple_scl_container continue at 2131362767 and 2131362768.
   */
  public static int tb_auto_prompt = 2131362757;
  
  public static int tb_brightness = 2131362758;
  
  public static int tb_enable_menu = 2131362759;
  
  public static int tb_enable_notify = 2131362760;
  
  public static int tb_foreground = 2131362761;
  
  public static int tb_heads_up = 2131362762;
  
  public static int tb_hide_mode = 2131362763;
  
  public static int tb_max_screen = 2131362764;
  
  public static int tb_music = 2131362765;
  
  public static int tb_notify = 2131362766;
  
  public static int tbtn_enable_island = 2131362767;
  
  public static int temple_scl_container = 2131362768;
  
  /**
   * toolBar jumps to 2131362801, 33 above temple_scl_container.
   */
  public static int toolBar = 2131362801;
  
  /**
   * From tvAbolish at 2131362828 to tv_view_height at 2131362871, the values rise by one per
   * field, 44 fields in all, with the four camel-case tv names first.
   */
  public static int tvAbolish = 2131362828;
  
  public static int tvCancel = 2131362829;
  
  public static int tvConfirm = 2131362830;
  
  public static int tvDone = 2131362831;
  
  public static int tv_ad = 2131362832;
  
  public static int tv_add_apps = 2131362833;
  
  public static int tv_add_contacts = 2131362834;
  
  public static int tv_add_controls = 2131362835;
  
  public static int tv_agree = 2131362836;
  
  public static int tv_aperture_width = 2131362837;
  
  public static int tv_app_label = 2131362838;
  
  public static int tv_auto_prompt = 2131362839;
  
  public static int tv_body_content = 2131362840;
  
  public static int tv_brightness = 2131362841;
  
  public static int tv_camera_count = 2131362842;
  
  public static int tv_contacts_icon = 2131362843;
  
  public static int tv_contacts_name = 2131362844;
  
  public static int tv_controllers_name = 2131362845;
  
  public static int tv_desc_container = 2131362846;
  
  public static int tv_enable_island = 2131362847;
  
  public static int tv_enable_menu = 2131362848;
  
  public static int tv_enable_notify = 2131362849;
  
  public static int tv_foreground = 2131362850;
  
  public static int tv_handler = 2131362851;
  
  public static int tv_heads_up = 2131362852;
  
  public static int tv_hide_mode = 2131362853;
  
  public static int tv_margin_hor = 2131362854;
  
  public static int tv_margin_top = 2131362855;
  
  public static int tv_max_screen = 2131362856;
  
  public static int tv_music = 2131362857;
  
  public static int tv_name = 2131362858;
  
  public static int tv_notify = 2131362859;
  
  /**
   * tv_notify_item_two (2131362861) follows tv_notify_item (2131362860), and the left and right
   * labels come next at 2131362862 and 2131362863.
   */
  public static int tv_notify_item = 2131362860;
  
  public static int tv_notify_item_two = 2131362861;
  
  public static int tv_notify_left_label = 2131362862;
  
  public static int tv_notify_right_label = 2131362863;
  
  public static int tv_ok = 2131362864;
  
  public static int tv_position = 2131362865;
  
  public static int tv_pri_content = 2131362866;
  
  public static int tv_show_on_app = 2131362867;
  
  public static int tv_switch_actions = 2131362868;
  
  public static int tv_text_color = 2131362869;
  
  public static int tv_title = 2131362870;
  
  public static int tv_view_height = 2131362871;
  
  /**
   * vertical (2131362885) and horizontal (2131362187) are far apart because placement follows the
   * name, not any pairing of meaning.
   */
  public static int vertical = 2131362885;
  
  public static int vp_container = 2131362897;
  
  /**
   * webView holds the largest value, 2131362898, one above vp_container.
   */
  public static int webView = 2131362898;
  
  private R$id() {}
}
