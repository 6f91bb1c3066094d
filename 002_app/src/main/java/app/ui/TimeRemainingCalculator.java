/*
 * Converts a nullable timestamp into either a marker or a holder for the remaining duration. The
 * timestamp is multiplied by 1000 and now is subtracted from it. A null timestamp gives
 * NullMarker, overflow in either step gives OverflowMarker, and a result of zero or less gives
 * ElapsedMarker.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class TimeRemainingCalculator {
   public static final TimeRemainingCalculator durationUntil(Long timestamp, long now) {
      if (timestamp != null) {
         long longValue = timestamp.longValue();
         long scaled;
         try {
            scaled = CheckedMath.multiplyExact(longValue, 1000L);
         } catch (ArithmeticException e) {
            return OverflowMarker.EMPTY;
         }

         long remaining = scaled - now;
         long signs = now ^ scaled;
         boolean sameSign = SignUtils.isNotNegative(signs < 0L ? -1 : signs == 0L ? 0 : 1);
         elapsed: {
            try {
               // The subtraction overflowed if the operands differ in sign and the result's sign flipped
               if ((scaled ^ remaining) < 0L && !sameSign) {
                  throw new ArithmeticException();
               }

               // Example: a timestamp of 100 and now of 40000 give scaled 100000 and remaining
               // 60000, which goes into a holder. With now at 100000, remaining is 0 and the
               // result is ElapsedMarker.
               if (remaining <= 0L) {
                  break elapsed;
               }
            } catch (ArithmeticException e) {
               return OverflowMarker.EMPTY;
            }

            TimestampHolder holder = new TimestampHolder();
            holder.timestamp = remaining;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return holder;
         }

         return ElapsedMarker.EMPTY;
      }

      return NullMarker.EMPTY;
   }
}
