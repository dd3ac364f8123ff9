/*
 * Pins the numeric id the generated R class gives to one resource of each of seven types, so a
 * change in how aapt numbers them fails this test.
 */
package com.gartatra.lntelli.lsland;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * aapt's R keeps the numbers of the first commit's R$ files. R$anim and R$attr are the exception: Debian's
 * aapt needs attr as type 0x01, which R$anim holds, so both take aapt's own numbers.
 */
public class ResourceIdsTest {
  @Test
  public void generatedIdsEqualTheFirstCommitList() {
    // The ints are compared as long values, and a mismatch reports both the expected and the
    // actual id.
    assertEquals(2131886177, R.string.app_name); // R$string.app_name
    assertEquals(2131951660, R.style.AppTheme); // R$style.AppTheme
    assertEquals(2132082688, R.xml.accessibility_service); // R$xml.accessibility_service
    assertEquals(2131361871, R.id.activity_intro); // R$id.activity_intro, a layout's @+id
    assertEquals(2131558472, R.layout.is_activity_authorization); // R$layout
    assertEquals(2131230952, R.drawable.bg_controls); // R$drawable
    assertEquals(2131820544, R.raw.airplane); // R$raw
  }
}
