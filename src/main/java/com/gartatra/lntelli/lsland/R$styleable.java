/*
 * Pairs arrays of attribute identifiers with index fields, where each index gives its attribute's
 * position in the array. For example, BackDropView_orientation is 1, and BackDropView[1] is
 * 2130969550, the value of R$attr.orientation.
 */
package com.gartatra.lntelli.lsland;

public final class R$styleable {
  public static int BackDropView_mode = 0;
  
  public static int BackDropView_orientation = 1;
  
  public static int BackDropView_scChildTargetView = 2;
  
  public static int BackDropView_scrollView = 3;
  
  public static int[] BackDropView = new int[] { 2130969501, 2130969550, 2130969625, 2130969631 };
  
  public static int TemplateView_gnt_template_type = 0;
  
  public static int[] TemplateView = new int[] { 2130969162 };
  
  private R$styleable() {}
}
