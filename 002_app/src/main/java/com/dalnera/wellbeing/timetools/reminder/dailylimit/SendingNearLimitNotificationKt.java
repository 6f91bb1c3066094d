/*
 * Sends the near-limit notification as a suspendable call built as a resumable sequence of steps.
 * A ContinuationImpl6 records where to continue: 0 before resolving the presenter, 1 after
 * awaiting it, 2 after showing. It also keeps the label and setup callback needed after
 * resumption. The presenter service is awaited from the context's deferred job and then asked to
 * show a DAILY_LIMIT alert with the callback. Failures are logged with the label and, once a
 * presenter exists, reported as "show_failed"; every catch rethrows CancellationException.
 */
package com.dalnera.wellbeing.timetools.reminder.dailylimit;

import X.CollectionHelper;
import X.ContinuationImpl6;
import X.CoroutineHelper;
import X.CoroutineState;
import X.CoroutineUtils;
import X.DeferredJob;
import X.Logger;
import X.LookupHelper;
import X.PresentationResult;
import X.ReminderContext;
import X.ResultUtils;
import X.SleepMode;
import X.StringFormatter;
import X.SuspendContinuation;

import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/** Sends the near-daily-limit notification through the session's presenter service. */
public abstract class SendingNearLimitNotificationKt {

  /**
   * Suspending call: resolves the presenter service, then shows the daily limit notification.
   * Returns "show_failed" when showing throws.
   */
  public static final Object sendNearLimitNotification(ReminderContext ctx, String label, SuspendContinuation cont, Function1 notificationDataSetup) {
    ContinuationImpl6 continuationWrapper;

    // A continuation tagged 53 belongs to this method; any other continuation gets wrapped in a
    // new one.
    if (cont instanceof ContinuationImpl6) {
      ContinuationImpl6 continuationWrapper2 = (ContinuationImpl6) cont;
      continuationWrapper = (continuationWrapper2.$t != 53) ? null : continuationWrapper2;
    } else {
      continuationWrapper = null;
    }

    ContinuationImpl6 contWrapper = continuationWrapper;

    // The sign bit marks a wrapper that is being resumed and is cleared here, leaving the step
    // number. Without it, the call is treated as a first entry with a new wrapper.
    if (contWrapper == null || (contWrapper.resumePoint & Integer.MIN_VALUE) == 0) {
      contWrapper = new ContinuationImpl6(53, cont);
    } else {
      contWrapper.resumePoint -= Integer.MIN_VALUE;
    }

    // On resumption, result holds the value or failure delivered by the previous suspension point.
    Object result = contWrapper.result;
    CoroutineState coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
    int label2 = contWrapper.resumePoint;
    IGPresenterService service = null;

    if (label2 != 2) {
      // Whether the presenter lookup finished without an exception.
      boolean resolved;
      // Label and callback are saved before awaiting, because a suspension returns out of this
      // method and the resumed call restores them from the wrapper.
      if (label2 == 0) {
        ResultUtils.throwOnFailure(result);

        try {
          DeferredJob deferredService = ReminderContext.deferredFor(ctx);
          contWrapper.savedLabel = label;
          contWrapper.savedCallback = notificationDataSetup;
          contWrapper.resumePoint = 1;

          result = CoroutineHelper.await(deferredService, contWrapper);
          // When suspended, the caller receives the marker and this method is re-entered at step 1
          // once the await completes.
          if (result == coroutine_suspended) {
            return coroutine_suspended;
          }
          resolved = true;
        } catch (CancellationException e) {
          throw e;
        } catch (Exception exception) {
          Logger.error("NearLimitNotification", StringFormatter.concat("Failed to resolve a presenter to ", label), exception);
          resolved = false;
        }
      } else if (label2 == 1) {
        // Resumed after the await: the saved values are restored, then any failure the await
        // delivered is raised.
        notificationDataSetup = (Function1) contWrapper.savedCallback;
        label = (String) contWrapper.savedLabel;

        try {
          ResultUtils.throwOnFailure(result);
          resolved = true;
        } catch (CancellationException e) {
          throw e;
        } catch (Exception exception) {
          Logger.error("NearLimitNotification", StringFormatter.concat("Failed to resolve a presenter to ", label), exception);
          resolved = false;
        }
      } else {
        throw CoroutineUtils.illegalStateException();
      }

      // A result of any other type is handled like a failed lookup.
      if (resolved && result instanceof IGPresenterService) {
        service = (IGPresenterService) result;
      }

      // Without a presenter, no notification is attempted and the value from
      // LookupHelper.lookup(796) is returned.
      if (service == null) {
        return LookupHelper.lookup(796);
      }

      try {
        SleepMode sleepMode = SleepMode.DAILY_LIMIT;
        contWrapper.savedLabel = label;
        // The callback is cleared because it goes to the service now and is not needed after
        // resumption.
        contWrapper.savedCallback = null;
        contWrapper.resumePoint = 2;

        result = service.showAlertNotification(sleepMode, contWrapper, notificationDataSetup);
        if (result == coroutine_suspended) {
          return coroutine_suspended;
        }
      } catch (CancellationException e) {
        throw e;
      } catch (Exception exception) {
        Logger.error("NearLimitNotification", StringFormatter.concat("Failed to ", label), exception);

        // A failure to show is returned as a string instead of being thrown.
        return "show_failed";
      }
    } else {
      // Resumed after showing: only the label is needed, for logging.
      label = (String) contWrapper.savedLabel;
      try {
        ResultUtils.throwOnFailure(result);
      } catch (CancellationException e) {
        throw e;
      } catch (Exception exception) {
        Logger.error("NearLimitNotification", StringFormatter.concat("Failed to ", label), exception);

        return "show_failed";
      }
    }

    try {
      // A null result, or an ordinal of 0 or -1, gives null. Any other ordinal, such as 1, returns
      // the value's name wrapped by CollectionHelper.asResult.
      PresentationResult presentationResult = (PresentationResult) result;
      if (presentationResult != null) {
        int ordinal = presentationResult.ordinal();
        if (ordinal != -1 && ordinal != 0) {
          return CollectionHelper.asResult(presentationResult.name());
        }
      }
      return null;
    } catch (CancellationException e) {
      throw e;
    } catch (Exception exception) {
      Logger.error("NearLimitNotification", StringFormatter.concat("Failed to ", label), exception);

      return "show_failed";
    }
  }
}
