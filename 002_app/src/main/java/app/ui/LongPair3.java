/*
 * Mutable pair of longs. With either constructor, both fields start at zero.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LongPair3 {
   public long low;
   public long high;

   public LongPair3() {
      this.low = 0L;
      this.high = 0L;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public LongPair3(int i) {
   }
}
