/*
 * Supplies a single shared interceptor whose intercept waits on session.awaitIme, with a callback
 * built from the context, and then always throws ImeAbort. It is a two-state suspend machine:
 * label 0 makes the call, label 1 resumes after it, and both paths reach the throw.
 */
package com.dalnera.barcelona.compose.textinput;

import X.CollectionHelpers;
import X.CoroutineContinuation;
import X.CoroutineMarkers;
import X.ImeContext;
import X.ImeSession;
import X.ResultUtils;
import X.ImeCallback;
import X.ImeAbort;
import X.ImeInterceptor;
import X.InterceptContinuation;

public final class ImeBatchSafeTextInputKt$ImeBatchSafeInterceptor$1 implements ImeInterceptor {
   public static final ImeBatchSafeTextInputKt$ImeBatchSafeInterceptor$1 INSTANCE = new ImeBatchSafeTextInputKt$ImeBatchSafeInterceptor$1();

   @Override
   public final CoroutineMarkers intercept(ImeContext context, ImeSession session, CoroutineContinuation continuation) {
      InterceptContinuation frame;
      label66: {
         if(continuation instanceof InterceptContinuation) {
            frame = (InterceptContinuation)continuation;
            int currentLabel = frame.label;
            // The caller's frame is reused only for kind 39 with the sign bit set on its label.
            if(frame.kind == 39 && (currentLabel & Integer.MIN_VALUE) != 0) {
               frame.label = currentLabel - Integer.MIN_VALUE;
               break label66;
            }
         }

         frame = new InterceptContinuation(this, continuation, 39);
      }

      Object result = frame.result;
      CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
      switch(frame.label) {
      case 0:
         CollectionHelpers.checkResult(result);
         ImeCallback callback = new ImeCallback(context, 0);
         frame.label = 1;
         if(session.awaitIme(callback, frame) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultUtils.throwOnFailure(result);
         break;
      default:
         throw CollectionHelpers.illegalStateException();
      }

      // Whether awaitIme returned directly or the call resumed, control ends here, so the only
      // normal exit is returning the suspend marker.
      throw new ImeAbort(0);
   }
}
