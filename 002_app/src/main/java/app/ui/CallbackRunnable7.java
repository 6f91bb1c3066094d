/*
 * Runnable adapter: running it calls resumeNow on the listener it was given, and does nothing
 * else.
 */
package app.ui;

public final class CallbackRunnable7 implements Runnable {
   public final QccFragmentLifecycleListener callback;

   public CallbackRunnable7(QccFragmentLifecycleListener callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      this.callback.resumeNow();
   }
}
