/*
 * Timeout settings: the no-argument constructor sets a 60-second timeout, the default timeout
 * callback and a fresh lock, while the int constructor leaves every field at its default.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class TimeoutConfig2 {
   public long timeoutMs;
   public Object lock;
   public Function0 onTimeout;
   public TimeoutScheduler scheduler;

   public TimeoutConfig2() {
      this.timeoutMs = 60000;
      this.onTimeout = DefaultTimeoutCallback.INSTANCE;
      this.lock = BundleUtils2.newObject();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public TimeoutConfig2(int unused) {
   }

}
