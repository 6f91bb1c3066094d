/*
 * Runs a block while an int, boxed into the thread-local localValue, is readable on the calling
 * thread. The value is removed after the block finishes, even when the block throws.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ThreadLocalRunner {
   public static final ThreadLocal localValue = new ThreadLocal<>();

   public static final Object runWithValue(int value, Function0 block) {
      ThreadLocal l = localValue;
      l.set(value);

      Object result;
      try {
         result = block.invoke();
      } finally {
         l.remove();
      }

      return result;
   }
}
