/*
 * Waits, as a resumable suspend function, for the attached picker to deliver a quoted post. It
 * then calls onPicked and passes the post through the suspending transform, returning the
 * transform's output. If no picker is attached or no post is chosen, it ends with null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ThreadsCarouselQuotePostSource {
   public QuotePicker picker;
   public SuspendTransform transform;

   public final Object fetchQuotedPost(SuspendContinuation continuation, Function0 onPicked) {
      AsyncQuotePickerSuspendLambda state;
      int flags;
      // Id 13 with the top bit of flags set marks a resumption, and the bit is cleared to recover
      // the step.
      if (continuation instanceof AsyncQuotePickerSuspendLambda && (state = (AsyncQuotePickerSuspendLambda)continuation).typeId == 13
         && ((flags = state.flags) & Integer.MIN_VALUE) != 0) {
         state.flags = flags - Integer.MIN_VALUE;
      } else {
         state = new AsyncQuotePickerSuspendLambda(this, continuation, 13);
      }

      Object outcome = state.thirdTarget;
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      int step = state.flags;
      if (step != 0) {
         if (step != 1) {
            if (step != 2) {
               throw CollectionUtils4.illegalState();
            }

            ResultChecks.throwOnFailure(outcome);
            return outcome;
         }

         // Resuming after awaitQuote restores the onPicked callback that was saved before
         // suspending.
         onPicked = (Function0)state.firstTarget;
         ResultChecks.throwOnFailure(outcome);
      } else {
         ResultChecks.throwOnFailure(outcome);
         PickerHandle handle = this.picker.handle;
         if (handle == null) {
            ErrorReporter7.logMessage("ThreadsCarouselQuotePostSource", "Carousel quote post has no attached picker", null);
            return null;
         }

         state.firstTarget = onPicked;
         state.flags = 1;
         outcome = handle.awaitQuote(state);
         if (outcome == suspended) {
            return suspended;
         }
      }

      // A null quote skips onPicked entirely.
      if (outcome == null) {
         return null;
      }

      onPicked.invoke();
      SuspendTransform transform = this.transform;
      // The callback is no longer needed, so its slot is cleared before the transform step.
      state.firstTarget = null;
      state.flags = 2;
      Object transformed = transform.invoke(outcome, state);
      if (transformed != suspended) {
         return transformed;
      }

      return suspended;
   }
}
