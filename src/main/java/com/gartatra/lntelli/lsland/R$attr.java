/*
 * Maps five attribute names to int identifiers, and R$styleable's arrays reuse these exact values.
 */
package com.gartatra.lntelli.lsland;

public final class R$attr {
  public static int gnt_template_type = 2130969162;
  
  public static int mode = 2130969501;
  
  public static int orientation = 2130969550;
  
  public static int scChildTargetView = 2130969625;
  
  public static int scrollView = 2130969631;
  
  private R$attr() {}
}
