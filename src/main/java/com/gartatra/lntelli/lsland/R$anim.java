/*
 * Maps thirteen animation resource names to int identifiers held in public static, non-final
 * fields.
 */
package com.gartatra.lntelli.lsland;

public final class R$anim {
  /**
   * Values run without gaps from 2130771980 to 2130771992 in declaration order, so each in/out
   * pair differs by exactly one.
   */
  public static int anim_assis_in = 2130771980;
  
  public static int anim_assis_out = 2130771981;
  
  public static int anim_fade_in = 2130771982;
  
  public static int anim_fade_out = 2130771983;
  
  public static int anim_pop_in = 2130771984;
  
  public static int anim_pop_out = 2130771985;
  
  public static int anim_right_in = 2130771986;
  
  public static int anim_right_out = 2130771987;
  
  public static int anim_side_in = 2130771988;
  
  public static int anim_side_out = 2130771989;
  
  public static int anim_slide_in = 2130771990;
  
  public static int anim_slide_out = 2130771991;
  
  public static int anim_zoom_in = 2130771992;
  
  /**
   * Private, so no instance can be made.
   */
  private R$anim() {}
}
