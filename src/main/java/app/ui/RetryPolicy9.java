/*
 * Mutable retry settings: delay, enabled and paused flags, a nullable last attempt time, and
 * callbacks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RetryPolicy9 {
   public long delayMillis;
   public boolean isEnabled;
   public boolean isPaused;
   public Long lastAttemptTime;
   public Function0 onCancel;
   public Function0 onRetry;
}
