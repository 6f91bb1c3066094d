/*
 * Ends an autoprompt dwell check and logs how it ended. finish() acts only on its first call per
 * timer, guarded by isFinished. That call cancels the scheduled check, removes the pending key
 * from the navigation state's cart, clears the logger's binder, may run onDismiss, and sends one
 * dwell event carrying the outcome, the threshold and the visible time.
 */
package app.ui;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class AutoPromptDwellTimer {
   public boolean isFinished;
   public long visibleMs;
   public long dwellMs;
   public String pendingKey;
   public Handler handler;
   public Runnable checkRunnable;
   public WebViewRef navigationState;
   public InspectorState eventLogger;
   public Function0 onDismiss;

   public static final void finish(AutoPromptDwellTimer timer, Integer outcome) {
      if (!timer.isFinished) {
         timer.isFinished = true;
         timer.handler.removeCallbacks(timer.checkRunnable);
         String key = timer.pendingKey;
         // The key is removed only when both the key and the cart are non-null, but pendingKey is
         // cleared in every case.
         if (key != null) {
            CartSession cart = timer.navigationState.cart;
            if (cart != null) {
               cart.removeKey(key);
            }
         }

         timer.pendingKey = null;
         InspectorState logger = timer.eventLogger;
         logger.viewModelBinder = null;
         // When the prompt was reached but the session config is enabled, the outcome is rewritten
         // to NOT_OBSERVABLE, which also skips onDismiss and changes the logged outcome.
         boolean reachedPrompt = outcome == Constants2.DWELLED || outcome == Constants2.NAVIGATED;
         boolean configEnabled = logger.sessionState.config.enabled;
         if (reachedPrompt && configEnabled) {
            outcome = Constants2.NOT_OBSERVABLE;
         }

         if (outcome == Constants2.DWELLED || outcome == Constants2.NAVIGATED) {
            timer.onDismiss.invoke();
         }

         long threshold = timer.visibleMs;
         long startTime = timer.dwellMs;
         // A start of 0 means timing never began, and it is logged as -1 instead of an elapsed
         // time.
         long visible = startTime == 0L ? -1L : ClassUtils.elapsedSince(startTime);
         // The final argument is FAILURE_STATE only when the outcome, after any rewrite, is
         // DWELLED.
         AutofillEvent event = EventBuilder3.buildEvent(logger, Constants2.AUTOPROMPT_DWELL, Constants2.AUTOPROMPT_SURFACE, Constants2.DWELLED, outcome == Constants2.DWELLED ? Constants2.FAILURE_STATE : Constants2.SUCCESS_STATE);
         int outcomeValue = outcome.intValue();
         // outcome must be non-null here. Values map as 0 to dwelled, 2 to navigated, 3 to
         // not_observable, and anything else, including 1, to stale.
         event.putParam("autoprompt_dwell_outcome",
                 outcomeValue != 0 ? outcomeValue != 2 ? outcomeValue != 3 ? "stale" : "not_observable" : "navigated" : "dwelled");
         event.putParam("autoprompt_dwell_threshold_ms", String.valueOf(threshold));
         InspectorState.addParamsAndSend(logger, event, "autoprompt_dwell_visible_ms", String.valueOf(visible));
      }

   }
}
