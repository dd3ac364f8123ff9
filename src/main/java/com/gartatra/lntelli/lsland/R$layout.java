/*
 * Maps layout names to int identifiers held in public static, non-final fields. All forty-three
 * names share the is_ prefix and run without gaps from 2131558472 at is_activity_authorization to
 * 2131558514 at is_temple_layout, one value per field in name order.
 */
package com.gartatra.lntelli.lsland;

public final class R$layout {
  public static int is_activity_authorization = 2131558472;
  
  public static int is_activity_call_in_setup = 2131558473;
  
  public static int is_activity_increase_applications = 2131558474;
  
  public static int is_activity_increase_contacts = 2131558475;
  
  public static int is_activity_instructions = 2131558476;
  
  public static int is_activity_introduce = 2131558477;
  
  public static int is_activity_item_select = 2131558478;
  
  public static int is_activity_main = 2131558479;
  
  public static int is_activity_main_page = 2131558480;
  
  public static int is_activity_max_view = 2131558481;
  
  public static int is_activity_policy = 2131558482;
  
  public static int is_activity_power_menu = 2131558483;
  
  public static int is_activity_setup_aperture = 2131558484;
  
  public static int is_activity_setup_island_position = 2131558485;
  
  public static int is_activity_slide_bar = 2131558486;
  
  public static int is_activity_splash = 2131558487;
  
  public static int is_activity_visibly_setup = 2131558488;
  
  public static int is_incall_setting = 2131558489;
  
  /**
   * The introduce pages sort by the spelled-out number, not its value: page_five is 2131558490,
   * page_one is 2131558492 and page_two is 2131558496. Stepping through the identifiers one at a
   * time therefore visits the pages in the order five, four, one, seven, six, three, two.
   */
  public static int is_introduce_page_five = 2131558490;
  
  public static int is_introduce_page_four = 2131558491;
  
  public static int is_introduce_page_one = 2131558492;
  
  public static int is_introduce_page_seven = 2131558493;
  
  public static int is_introduce_page_six = 2131558494;
  
  public static int is_introduce_page_three = 2131558495;
  
  public static int is_introduce_page_two = 2131558496;
  
  /**
   * is_item_call_notify (2131558497) through is_item_sub_list (2131558508) form the twelve
   * is_item_ layouts.
   */
  public static int is_item_call_notify = 2131558497;
  
  public static int is_item_incall_notify = 2131558498;
  
  public static int is_item_menu_list_contacts = 2131558499;
  
  public static int is_item_menu_list_details = 2131558500;
  
  public static int is_item_menu_list_syscontrollers = 2131558501;
  
  public static int is_item_minrow = 2131558502;
  
  public static int is_item_notify = 2131558503;
  
  public static int is_item_notify_handler = 2131558504;
  
  public static int is_item_select_apps = 2131558505;
  
  public static int is_item_select_contacts = 2131558506;
  
  public static int is_item_select_syscontrollers = 2131558507;
  
  public static int is_item_sub_list = 2131558508;
  
  public static int is_layout_island = 2131558509;
  
  public static int is_menu_fragment = 2131558510;
  
  /**
   * is_popup_alert and is_popup_app are adjacent, at 2131558511 and 2131558512.
   */
  public static int is_popup_alert = 2131558511;
  
  public static int is_popup_app = 2131558512;
  
  public static int is_setting_fragment = 2131558513;
  
  public static int is_temple_layout = 2131558514;
  
  private R$layout() {}
}
