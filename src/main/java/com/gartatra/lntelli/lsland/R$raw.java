/*
 * Maps raw resource names to int identifiers held in public static, non-final fields, in name
 * order, with values that rise but are not always consecutive.
 */
package com.gartatra.lntelli.lsland;

public final class R$raw {
  public static int airplane = 2131820544;
  
  public static int alarm_clock = 2131820545;
  
  /**
   * arrow (2131820549) sits 4 above alarm_clock (2131820545), so 2131820546 to 2131820548 have no
   * field here.
   */
  public static int arrow = 2131820549;
  
  public static int battery_saver = 2131820550;
  
  public static int bedtime = 2131820551;
  
  public static int bluetooth = 2131820552;
  
  public static int camera_ios = 2131820553;
  
  public static int dark_mode = 2131820554;
  
  public static int data_protection = 2131820555;
  
  /**
   * focus (2131820557) skips 2131820556, lightless (2131820561) skips 2131820560 and rotation_ios
   * (2131820569) skips 2131820568, so a field's value cannot be found by counting its position.
   */
  public static int focus = 2131820557;
  
  public static int gallery = 2131820558;
  
  public static int hotspot_ios = 2131820559;
  
  public static int lightless = 2131820561;
  
  public static int location_ios = 2131820562;
  
  public static int mobile_data_ios = 2131820563;
  
  public static int music_play = 2131820564;
  
  public static int music_wave = 2131820565;
  
  public static int nearbyshare = 2131820566;
  
  public static int nfc_ios = 2131820567;
  
  public static int rotation_ios = 2131820569;
  
  public static int screen_cast = 2131820570;
  
  public static int screen_record = 2131820571;
  
  public static int screen_time = 2131820572;
  
  public static int screenshot = 2131820573;
  
  /**
   * settings here (2131820574) and R$string.settings (2131886525) share a name but not a value, so
   * the class named in a reference decides which resource it reaches.
   */
  public static int settings = 2131820574;
  
  public static int sim_card = 2131820575;
  
  public static int sound = 2131820576;
  
  public static int synchronous = 2131820577;
  
  public static int sys_settings = 2131820578;
  
  public static int torch_ios = 2131820579;
  
  public static int wave_call01 = 2131820580;
  
  public static int wifi04 = 2131820581;
  
  public static int zen_mode = 2131820582;
  
  private R$raw() {}
}
