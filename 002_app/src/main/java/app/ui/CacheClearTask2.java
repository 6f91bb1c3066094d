/*
 * A Runnable that clears every entry of the MemoryCache it was built with.
 */
package app.ui;

public final class CacheClearTask2 implements Runnable {
   public final MemoryCache cache;

   public CacheClearTask2(MemoryCache cache) {
      this.cache = cache;
   }

   @Override
   public final void run() {
      this.cache.entries.clear();
   }
}
