/*
 * Builds a slow head wait log line when invoked. It shows only whether an adaptive value was
 * given, plus the wait, as in "[SLOW_HEAD_WAIT] adaptive=true, waitMs=250".
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class SlowHeadWaitLogger extends LambdaBase implements Function0 {
   public final Long adaptive;
   public final long waitMs;

   @NeverInline
   public SlowHeadWaitLogger(Long adaptive, long waitMs) {
      super(0);
      this.adaptive = adaptive;
      this.waitMs = waitMs;
   }

   @Override
   public final Object invoke() {
      StringBuilder builder = (new StringBuilder("[SLOW_HEAD_WAIT] adaptive=")).append(this.adaptive != null);
      return builder.append(", waitMs=").append(this.waitMs).toString();
   }
}
