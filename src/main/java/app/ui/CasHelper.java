package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class CasHelper {
   /** Retries the compare-and-set while the field still holds the expected value. */
   public static boolean compareAndSwap(Object target, Object expected, Object update, AtomicReferenceFieldUpdater updater) {
      boolean swapped;
      do {
         if (updater.compareAndSet(target, expected, update)) {
            swapped = true;
            break;
         }

         swapped = false;
      } while(updater.get(target) == expected);

      return swapped;
   }
}
