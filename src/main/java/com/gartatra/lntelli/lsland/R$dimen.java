/*
 * Maps eleven dimension names to int identifiers held in public static, non-final fields.
 */
package com.gartatra.lntelli.lsland;

public final class R$dimen {
  public static int controller_tv_margin = 2131165331;
  
  public static int icon_size = 2131165395;
  
  public static int lottive_padding = 2131165399;
  
  public static int margin = 2131165559;
  
  public static int normal_margin = 2131165805;
  
  /**
   * setting_margin through switch_btn run without gaps from 2131165821 to 2131165824, while the
   * other values are spaced unevenly.
   */
  public static int setting_margin = 2131165821;
  
  public static int setting_tv_size = 2131165822;
  
  public static int small_margin = 2131165823;
  
  public static int switch_btn = 2131165824;
  
  public static int tv_size = 2131165851;
  
  public static int vp_dot_size = 2131165874;
  
  private R$dimen() {}
}
