/*
 * Checks that constructing a LongTailPlaceholder records exactly one more entry under method id
 * 1210605 in DynamicAnalysis.
 */
package com.facebook.redex;

import static org.junit.Assert.assertEquals;

import com.facebook.redex.dynamicanalysis.DynamicAnalysis;
import org.junit.Test;

public class LongTailPlaceholderTest {
  @Test
  public void constructionRecordsOneEntryOfItsMethod() {
    // The count is static and shared for the whole JVM, so the test compares against the count
    // taken before construction rather than expecting one.
    int before = DynamicAnalysis.entryCount(1210605);
    new LongTailPlaceholder();
    assertEquals(before + 1, DynamicAnalysis.entryCount(1210605));
  }
}
