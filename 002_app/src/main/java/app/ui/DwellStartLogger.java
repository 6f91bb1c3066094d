/*
 * Deferred builder for a dwell-start log line. Invoke joins the post id and the visible fraction
 * into one message; the fraction is first resolved, then formatted to two decimals.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DwellStartLogger extends Lambda implements Function0 {
   public final String postId;
   public final float visiblePctAtStart;

   public DwellStartLogger(String postId, float visiblePctAtStart) {
      super(0);
      this.postId = postId;
      this.visiblePctAtStart = visiblePctAtStart;
   }

   @Override
   public Object invoke() {
      return StringUtils.concat("[DWELL_REPLIES_PREFETCH] action=DWELL_START, postId=", this.postId, ", visible=",
            String.format("%.2f", StringResolver2.resolveValue(Float.valueOf(this.visiblePctAtStart))));
   }
}
