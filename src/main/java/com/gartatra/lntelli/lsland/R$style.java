/*
 * Maps twelve style names to int identifiers held in public static, non-final fields.
 */
package com.gartatra.lntelli.lsland;

public final class R$style {
  public static int AlertPopup = 2131951619;
  
  public static int AppTheme = 2131951660;
  
  public static int ArrowType = 2131951661;
  
  public static int Base_Theme_Island1 = 2131951739;
  
  public static int IslandAvatar = 2131951931;
  
  /**
   * The six IslandDialog fields run without gaps from 2131951932 to 2131951937, each base name
   * directly followed by its variant ending in 1.
   */
  public static int IslandDialogPopTheme = 2131951932;
  
  public static int IslandDialogPopTheme1 = 2131951933;
  
  public static int IslandDialogSideTheme = 2131951934;
  
  public static int IslandDialogSideTheme1 = 2131951935;
  
  public static int IslandDialogSlideTheme = 2131951936;
  
  public static int IslandDialogSlideTheme1 = 2131951937;
  
  public static int Theme_Island3 = 2131952201;
  
  private R$style() {}
}
