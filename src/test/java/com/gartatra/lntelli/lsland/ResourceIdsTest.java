package com.gartatra.lntelli.lsland;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** aapt's R keeps the numbers of the first commit's R$ files. */
public class ResourceIdsTest {
  @Test
  public void generatedIdsEqualTheFirstCommitList() {
    assertEquals(2131886177, R.string.app_name); // R$string.app_name
    assertEquals(2131951660, R.style.AppTheme); // R$style.AppTheme
    assertEquals(2132082688, R.xml.accessibility_service); // R$xml.accessibility_service
  }
}
