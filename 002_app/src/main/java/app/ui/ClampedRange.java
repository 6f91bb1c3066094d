/*
 * Derives a clamped millisecond value from a non-empty list of segments, using the longest segment
 * duration plus a fixed 80.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class ClampedRange {
   public final int clampedValue;
   public final List segments;

   public ClampedRange(List segmentList) {
      this.segments = segmentList;
      Iterator iterator = segmentList.iterator();
      // An empty list throws at once, so every instance has at least one segment.
      if (!iterator.hasNext()) {
         throw ValueHelpers.newNoSuchElement();
      } else {
         float maxDuration = ((Segment)iterator.next()).duration;

         while (iterator.hasNext()) {
            maxDuration = Math.max(maxDuration, ((Segment)iterator.next()).duration);
         }

         // The duration is scaled by 1000 before the add. For example, durations 0.5 and 1.2 give
         // max 1.2, so 1200 + 80 yields about 1280.
         this.clampedValue = ViewMathUtils.roundedAdd(80.0F, maxDuration * 1000.0F);
      }
   }
}
