/*
 * Renders a scene for an input string without a screen, written as suspendable code driven by
 * continuations. upload takes the RenderSink lock with a fresh owner token, calls renderScene, and
 * releases the lock on success and on each failure after the lock is held. renderScene runs a
 * RenderTask on the dispatcher picked from the state field, fails when no frame comes back, and
 * otherwise reports progress 1.0. Both methods return the COROUTINE_SUSPENDED marker when a step
 * suspends and resume later through their continuation's label, so saved fields must be filled
 * before each suspending call.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class HeadlessRenderer implements Uploader {
   public Context context;
   public UserSession session;
   /**
    * Holds the mutex that upload locks and unlocks around each render.
    */
   public RenderSink sink;
   public SessionCache5 cache;
   public StoryCompositionBuilder scene;
   /**
    * Selects the dispatcher for renderScene through AppCoroutineDispatchers.forState.
    */
   public int state;

   public static final Object renderScene(ProgressListener2 progress, RenderScope scope, HeadlessRenderer renderer, String input, ContinuationHandle completion) {
      RenderContinuation continuation;
      int savedLabel;
      // The caller's continuation is reused only when it belongs to this function (kind 31) and
      // its label carries the sign bit. Subtracting Integer.MIN_VALUE clears that bit, e.g.
      // 0x80000001 becomes label 1. Otherwise a fresh continuation wraps the caller's.
      if (completion instanceof RenderContinuation && (continuation = (RenderContinuation) completion).kind == 31 && ((savedLabel = continuation.label) & 0x80000000) != 0) {
         continuation.label = savedLabel - Integer.MIN_VALUE;
      } else {
         continuation = RenderContinuation.create(renderer, completion, 31);
      }
      Object result = continuation.result;
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      int label = continuation.label;
      // Label 0 is the first entry, label 1 means the dispatched task has finished and progress
      // must be restored, and any other label is an invalid resume.
      if (label != 0) {
         if (label != 1) {
            throw ExceptionFactory.resumeBeforeInvoke();
         }
         progress = (ProgressListener2) continuation.savedProgress;
         ResultChecks.throwOnFailure(result);
      } else {
         ResultChecks.throwOnFailure(result);
         DispatcherContext dispatcher = AppCoroutineDispatchers.instance.forState(renderer.state);
         RenderTask task = new RenderTask(renderer, scope, input, null, 9);
         // Progress and the label are stored before withContext, because a suspended call comes
         // back through the label 1 branch with only the continuation in hand.
         continuation.savedProgress = progress;
         continuation.label = 1;
         result = DispatchHelper.withContext(continuation, dispatcher, task);
         if (result == suspended) {
            return suspended;
         }
      }
      // A null frame from either path is an error, so progress is reported complete only for a
      // real result.
      if (result == null) {
         throw ExceptionFactory.illegalState("Headless scene render produced no frame");
      }
      progress.onProgress(1.0);
      return result;
   }

   @Override
   public final Object upload(ProgressListener2 progress, RenderScope scope, String input, ContinuationHandle completion) {
      try {
         // Same reuse rule as renderScene, keyed on kind 12, with the sign bit marking a resume.
         boolean reusable = completion instanceof UploadContinuation && ((UploadContinuation) completion).kind == 12;
         UploadContinuation continuation;
         resolveContinuation: {
            if (reusable) {
               continuation = (UploadContinuation) completion;
               int savedLabel = continuation.label;
               if ((savedLabel & 0x80000000) != 0) {
                  continuation.label = savedLabel - Integer.MIN_VALUE;
                  break resolveContinuation;
               }
            }
            continuation = new UploadContinuation(this, completion, 12, 42);
         }
         Object result = continuation.result;
         SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
         int label = continuation.label;
         Object owner;
         // The sink stays locked by this owner until the render finishes or fails
         render: {
            // Label 2 resumes after renderScene, and label 1 resumes after the lock was granted
            // and restores the four saved values.
            if (label != 0) {
               if (label != 1) {
                  if (label != 2) {
                     throw ExceptionFactory.resumeBeforeInvoke();
                  }
                  owner = continuation.savedOwner;
                  try {
                     ResultChecks.throwOnFailure(result);
                     break render;
                  } catch (Throwable e) {
                     RenderSink renderSink = sink;
                     Preconditions.requireNonNull(owner);
                     renderSink.mutex.unlock(owner);
                     throw e;
                  }
               }
               owner = continuation.savedOwner;
               input = (String) continuation.savedInput;
               progress = (ProgressListener2) continuation.savedProgress;
               scope = (RenderScope) continuation.savedScope;
               // This check sits outside the try below, so a failed lock acquisition throws
               // without any unlock.
               ResultChecks.throwOnFailure(result);
            } else {
               ResultChecks.throwOnFailure(result);
               // A new token per call identifies this holder to the sink's mutex; it is saved in
               // the continuation so every later unlock uses the same token.
               owner = LockTokens.create();
               RenderSink renderSink = sink;
               UploadContinuation.saveState(scope, progress, input, owner, continuation);
               continuation.label = 1;
               if (renderSink.lock(owner, continuation) == suspended) {
                  return suspended;
               }
            }
            try {
               // Only the owner is still needed after rendering, so the other saved references are
               // dropped before the next suspension.
               continuation.savedScope = null;
               continuation.savedProgress = null;
               continuation.savedInput = null;
               continuation.savedOwner = owner;
               continuation.label = 2;
               result = renderScene(progress, scope, this, input, continuation);
               if (result == suspended) {
                  return suspended;
               }
            } catch (Throwable e) {
               RenderSink renderSink = sink;
               Preconditions.requireNonNull(owner);
               renderSink.mutex.unlock(owner);
               throw e;
            }
         }
         RenderedFrame frame;
         try {
            frame = (RenderedFrame) result;
         } catch (Throwable e) {
            RenderSink renderSink = sink;
            Preconditions.requireNonNull(owner);
            renderSink.mutex.unlock(owner);
            throw e;
         }
         // On the success path the sink is unlocked before the frame is returned, so the next
         // upload can take it.
         RenderSink renderSink = sink;
         Preconditions.requireNonNull(owner);
         renderSink.mutex.unlock(owner);
         return frame;
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves upload unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
