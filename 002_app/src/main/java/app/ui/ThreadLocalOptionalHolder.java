/*
 * Returns the current thread's Optional from a thread-local. When that is absent, it falls back to
 * the entry at cacheIndex in the given trace section, else returns absent. cacheIndex starts at
 * -1, which keeps the fallback off until it is set.
 */
package app.ui;

import com.google.common.base.Optional;

import redex.$StoreFenceHelper;

public final class ThreadLocalOptionalHolder {
   public static final ThreadLocalOptionalHolder INSTANCE;
   public volatile int cacheIndex;
   public ThreadLocal threadLocalOptional;

   static {
      ThreadLocalOptionalHolder holder = new ThreadLocalOptionalHolder(0);
      holder.cacheIndex = -1;
      holder.threadLocalOptional = new DefaultThreadLocal();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      INSTANCE = holder;
   }

   public ThreadLocalOptionalHolder() {
      cacheIndex = -1;
      threadLocalOptional = new DefaultThreadLocal();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public final Optional getOptional(TraceSection section) {
      Object value = threadLocalOptional.get();
      // The thread-local must yield a non-null Optional.
      NullChecks.checkResultNotNull(value);
      Optional optional = (Optional) value;
      if (!optional.isPresent()) {
         // Falls back to the value cached in the section at the known index
         if (section != null && cacheIndex >= 0) {
            // A null entry or an absent one at that index both lead to the absent result.
            optional = (Optional) section.getAt(cacheIndex);
            if (optional != null && optional.isPresent()) {
               return optional;
            }
         }
         return OptionalConstants.ABSENT;
      }
      return optional;
   }

   /**
    * This constructor leaves both fields unset; the static block fills them in for INSTANCE.
    */
   public ThreadLocalOptionalHolder(int marker) {
   }
}
