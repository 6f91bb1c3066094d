/*
 * Holds three fixed integer sequences, and steps a value to the next entry of a list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class StepSequences {
   public static final List indexSequence;
   public static final List extendedSequence;
   public static final List signedSequence;

   /**
    * A value not in the list has indexOf -1, so it moves to the first entry. Past the end the last
    * entry repeats, and an empty list returns current. With [-1, 0, 1], 0 gives 1, 1 gives 1 and 7
    * gives -1.
    */
   public static final int nextValueAfter(List values, int current) {
      Number next = (Number) CollectionOps.getOrNull(values, values.indexOf(current) + 1);
      if (next == null) {
         next = (Number) CollectionOps.lastOrNull(values);
         if (next == null) {
            return current;
         }
      }

      return next.intValue();
   }

   static {
      Long[] seeds = {0L, 1L, 2L};
      Integer zero = 0;
      List seedList = Arrays.asList(seeds);
      ArrayList indices = ListBuilders.newArrayList(seedList);
      for (Object seed : seedList) {
         ListAdders.addInt(indices, (int) CollectionUtils4.toLong(seed));
      }

      indexSequence = indices;
      List zeroList = Collections.singletonList(zero);
      ArrayList stepped = CollectionOps.plus(MathUtils.stepProgression(new IntSpan(55, 100), 5), zeroList);
      Integer[] signs = new Integer[3];
      // signedSequence is a fixed-size view over signs, which reads as [-1, 0, 1].
      Integer minusOne = signs[0] = -1;
      signs[1] = zero;
      extendedSequence = CollectionOps.withElement(minusOne, stepped);
      signs[2] = 1;
      signedSequence = Arrays.asList(signs);
   }
}
