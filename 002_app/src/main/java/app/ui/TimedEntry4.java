/*
 * Mutable holder for a timestamp and a payload; neither constructor sets them, so they start at 0
 * and null.
 */
package app.ui;

public final class TimedEntry4 {
   public long timestamp;
   public CurrentStateChecker payload;

   public TimedEntry4() {
   }

   public TimedEntry4(int i) {
   }
}
