/*
 * Holds a start and an end time, both 0 after either constructor.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TimestampPair2 {
   public long endTime;
   public long startTime;

   public TimestampPair2() {
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public TimestampPair2(int unused) {
   }
}
