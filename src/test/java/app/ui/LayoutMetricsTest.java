/*
 * Checks that LayoutMetrics.fromPairs carries a start and end time pair through to startTime and
 * endTime as whole long values.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.util.Pair;
import org.junit.Test;

public class LayoutMetricsTest {
  @Test
  public void timeRangeKeepsMillisecondTimestampsWhole() {
    LayoutMetrics metrics = LayoutMetrics.fromPairs(
        null, new Pair<>(1_700_000_000_000L, 1_700_000_060_000L), null, null, null, null, null, 0.0,
        false);
    // These values are above the int range, and a float cannot hold them to the millisecond, so
    // narrowing either one would fail these checks.
    assertEquals(1_700_000_000_000L, metrics.startTime);
    assertEquals(1_700_000_060_000L, metrics.endTime);
  }
}
