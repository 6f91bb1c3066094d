/*
 * Listener whose callbacks all have empty bodies, so the shared INSTANCE, or any new instance,
 * turns every started, finished, status, cache-key and message event into a no-op; it keeps no
 * state.
 */
package app.ui;

public final class NoOpListener5 extends BaseListener {
   public static final NoOpListener5 INSTANCE = new NoOpListener5(0);

   public NoOpListener5() {
   }

   public NoOpListener5(int unused) {
   }

   @Override
   public void onStarted(int value) {
   }

   @Override
   public void onFinished(int value) {
   }

   @Override
   public void onStatus(int value, Integer status) {
   }

   @Override
   public void onCacheKey(CacheKey key, int value) {
   }

   @Override
   public void onMessage(Integer code, String message, int value, boolean flag) {
   }
}
