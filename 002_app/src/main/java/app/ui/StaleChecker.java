/*
 * True when the timestamp is earlier than now minus one day; a timestamp exactly at the cutoff is
 * not stale.
 */
package app.ui;

public abstract class StaleChecker {
   public static final boolean isStale(Timestamp timestamp) {
      Timestamp cutoff = TimeSource.INSTANCE.now().minus(DurationBuilder.of(TimeUnitEnum.DAYS, 1));
      return timestamp.instant.compareTo(cutoff.instant) < 0;
   }
}
