/*
 * Schedules the next attempt of a task on its claim unless the claim was cancelled, building a
 * PreloadTask with the attempt count raised by one; for example, attempt 2 schedules attempt 3.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RetryRunnable implements Runnable {
   public final PreloadClaim claim;
   public final Function0 task;
   public final int attempt;

   public RetryRunnable(PreloadClaim claim, Function0 task, int attempt) {
      this.claim = claim;
      this.task = task;
      this.attempt = attempt;
   }

   @Override
   public final void run() {
      PreloadClaim claim = this.claim;
      if (!claim.cancelled) {
         Function0 task = this.task;
         int nextAttempt = this.attempt + 1;
         PreloadClaim.schedule(claim, new PreloadTask(nextAttempt, 1, task, claim));
      }

   }
}
