/*
 * Maps color resource names to int identifiers held in public static, non-final fields, so a read
 * returns the field's current value and any assignment would change every later lookup through it.
 * Fields are declared in the character order of their names, with digits and capitals ahead of the
 * underscore and lowercase letters after it, and the values rise strictly along that order.
 */
package com.gartatra.lntelli.lsland;

public final class R$color {
  public static int background = 2131099725;
  
  /**
   * bar_second2_tra_color (2131099730) comes before bar_second_tra_color (2131099731) because the
   * digit 2 sorts ahead of the underscore, and the jump from background's 2131099725 shows that
   * neighbouring values need not be consecutive.
   */
  public static int bar_second2_tra_color = 2131099730;
  
  public static int bar_second_tra_color = 2131099731;
  
  public static int bar_text_color = 2131099732;
  
  public static int bar_trac_color = 2131099733;
  
  public static int black_color = 2131099735;
  
  public static int btn_off = 2131099781;
  
  public static int btn_on = 2131099782;
  
  /**
   * colorAccent (2131099790) precedes color_black (2131099795) because a capital letter sorts
   * before an underscore, and colorAccent2 sits right after its shorter prefix at 2131099791.
   */
  public static int colorAccent = 2131099790;
  
  public static int colorAccent2 = 2131099791;
  
  public static int color_black = 2131099795;
  
  public static int color_blue = 2131099796;
  
  public static int color_blue_400 = 2131099797;
  
  public static int color_blue_500 = 2131099798;
  
  public static int color_blue_A400 = 2131099799;
  
  public static int color_blue_grey_400 = 2131099800;
  
  public static int color_dark_mode_black = 2131099801;
  
  public static int color_dot_active = 2131099802;
  
  public static int color_dot_inactive = 2131099803;
  
  public static int color_end = 2131099804;
  
  public static int color_gray = 2131099805;
  
  public static int color_green = 2131099806;
  
  public static int color_green2 = 2131099807;
  
  public static int color_green_100 = 2131099808;
  
  public static int color_green_500 = 2131099809;
  
  /**
   * Palette suffixes sort as text, not as numbers: color_palette_error_100 (2131099811) falls
   * between _10 (2131099810) and _20 (2131099812), so a shade's number cannot be turned into its
   * identifier by arithmetic.
   */
  public static int color_palette_error_10 = 2131099810;
  
  public static int color_palette_error_100 = 2131099811;
  
  public static int color_palette_error_20 = 2131099812;
  
  public static int color_palette_error_30 = 2131099813;
  
  public static int color_palette_error_40 = 2131099814;
  
  public static int color_palette_error_80 = 2131099815;
  
  public static int color_palette_error_90 = 2131099816;
  
  public static int color_palette_neutral_10 = 2131099817;
  
  public static int color_palette_neutral_100 = 2131099818;
  
  public static int color_palette_neutral_12 = 2131099819;
  
  public static int color_palette_neutral_14 = 2131099820;
  
  public static int color_palette_neutral_17 = 2131099821;
  
  public static int color_palette_neutral_20 = 2131099822;
  
  public static int color_palette_neutral_22 = 2131099823;
  
  /**
   * In the neutral group the same rule places _4 (2131099824) and _6 (2131099825) after _22
   * (2131099823) and before _87.
   */
  public static int color_palette_neutral_4 = 2131099824;
  
  public static int color_palette_neutral_6 = 2131099825;
  
  public static int color_palette_neutral_87 = 2131099826;
  
  public static int color_palette_neutral_90 = 2131099827;
  
  public static int color_palette_neutral_92 = 2131099828;
  
  public static int color_palette_neutral_94 = 2131099829;
  
  public static int color_palette_neutral_95 = 2131099830;
  
  public static int color_palette_neutral_96 = 2131099831;
  
  public static int color_palette_neutral_98 = 2131099832;
  
  public static int color_palette_neutral_99 = 2131099833;
  
  /**
   * The primary group runs without gaps from 2131099834 to 2131099842 across nine shades: 10, 100,
   * 20, 30, 40, 80, 90, 95 and 99.
   */
  public static int color_palette_primary_10 = 2131099834;
  
  public static int color_palette_primary_100 = 2131099835;
  
  public static int color_palette_primary_20 = 2131099836;
  
  public static int color_palette_primary_30 = 2131099837;
  
  public static int color_palette_primary_40 = 2131099838;
  
  public static int color_palette_primary_80 = 2131099839;
  
  public static int color_palette_primary_90 = 2131099840;
  
  public static int color_palette_primary_95 = 2131099841;
  
  public static int color_palette_primary_99 = 2131099842;
  
  /**
   * The secondary and tertiary groups each hold seven shades, at 2131099843 to 2131099849 and
   * 2131099850 to 2131099856, with the steps 10, 100, 20, 30, 40, 80 and 90 only.
   */
  public static int color_palette_secondary_10 = 2131099843;
  
  public static int color_palette_secondary_100 = 2131099844;
  
  public static int color_palette_secondary_20 = 2131099845;
  
  public static int color_palette_secondary_30 = 2131099846;
  
  public static int color_palette_secondary_40 = 2131099847;
  
  public static int color_palette_secondary_80 = 2131099848;
  
  public static int color_palette_secondary_90 = 2131099849;
  
  public static int color_palette_tertiary_10 = 2131099850;
  
  public static int color_palette_tertiary_100 = 2131099851;
  
  public static int color_palette_tertiary_20 = 2131099852;
  
  public static int color_palette_tertiary_30 = 2131099853;
  
  public static int color_palette_tertiary_40 = 2131099854;
  
  public static int color_palette_tertiary_80 = 2131099855;
  
  public static int color_palette_tertiary_90 = 2131099856;
  
  /**
   * The variant group uses its own steps, 30, 50, 60, 80 and 90, at 2131099857 to 2131099861.
   */
  public static int color_palette_variant_30 = 2131099857;
  
  public static int color_palette_variant_50 = 2131099858;
  
  public static int color_palette_variant_60 = 2131099859;
  
  public static int color_palette_variant_80 = 2131099860;
  
  public static int color_palette_variant_90 = 2131099861;
  
  /**
   * color_primary (2131099862) sorts after the whole palette block because "pa" precedes "pr".
   */
  public static int color_primary = 2131099862;
  
  public static int color_primary_dark = 2131099863;
  
  public static int color_purple = 2131099864;
  
  public static int color_red = 2131099865;
  
  public static int color_text = 2131099866;
  
  public static int color_text_gray = 2131099867;
  
  public static int color_white = 2131099868;
  
  public static int color_yellow = 2131099869;
  
  /**
   * grey_100 jumps to 2131099985 from color_yellow's 2131099869, and grey_600 and grey_900 land at
   * 2131099992 and 2131099995, so adjacent fields can be far apart.
   */
  public static int grey_100 = 2131099985;
  
  public static int grey_600 = 2131099992;
  
  public static int grey_900 = 2131099995;
  
  public static int ic_launcher_background = 2131099998;
  
  /**
   * media_time_color (2131100534) sits 536 above ic_launcher_background (2131099998), the widest
   * gap between neighbours in this class.
   */
  public static int media_time_color = 2131100534;
  
  public static int notify_text_color = 2131100589;
  
  public static int orange = 2131100590;
  
  public static int red_color_500 = 2131100657;
  
  public static int reply_bg_color = 2131100658;
  
  public static int selected = 2131100665;
  
  public static int setup_text_color = 2131100666;
  
  public static int start_color = 2131100667;
  
  public static int text_on = 2131100691;
  
  public static int text_select_color = 2131100692;
  
  public static int top_bar_color = 2131100695;
  
  public static int top_bar_text_color = 2131100696;
  
  /**
   * trans_full (2131100697) precedes transparent (2131100698) because the underscore sorts before
   * p, and transparentWhite follows its prefix at 2131100699.
   */
  public static int trans_full = 2131100697;
  
  public static int transparent = 2131100698;
  
  public static int transparentWhite = 2131100699;
  
  public static int ucrop_black_color = 2131100754;
  
  public static int ucrop_white_color = 2131100780;
  
  public static int ucrop_widget_color = 2131100781;
  
  public static int unselected = 2131100782;
  
  /**
   * white (2131100783) and white2 (2131100784) close the class with its two largest values.
   */
  public static int white = 2131100783;
  
  public static int white2 = 2131100784;
  
  private R$color() {}
}
