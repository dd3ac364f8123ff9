/*
 * Maps three XML resource names to the consecutive identifiers 2132082688 to 2132082690.
 */
package com.gartatra.lntelli.lsland;

public final class R$xml {
  public static int accessibility_service = 2132082688;
  
  public static int backup_rules = 2132082689;
  
  public static int data_extraction_rules = 2132082690;
  
  private R$xml() {}
}
