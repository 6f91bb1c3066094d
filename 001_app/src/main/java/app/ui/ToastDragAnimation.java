/*
 * Three-argument suspend lambda that animates a toast's drag state toward either its resting or
 * its dragged position, using the velocity it is given. invoke builds a fresh instance holding the
 * velocity and runs it. invokeSuspend then picks the target by variant and suspends in animateTo
 * until the animation finishes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.components.toast.TdsToastDragState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToastDragAnimation extends SuspendLambda implements Function3 {
   /**
    * Copied from the second invoke argument into the new instance, and written back before
    * animateTo so it is kept across suspension.
    */
   public float velocity;
   public int label;
   public final int variant;
   public final Object dragState;

   public ToastDragAnimation(TdsToastDragState dragState, Continuation completion, int variant) {
      this.variant = variant;
      super(3, completion);
      this.dragState = dragState;
   }

   @Override
   public final Object invoke(Object scope, Object velocity, Object completion) {
      ToastDragAnimation animation;
      switch (this.variant) {
         case 0:
            animation = new ToastDragAnimation((TdsToastDragState)this.dragState, (Continuation)completion, 0);
            animation.velocity = ((Number)velocity).floatValue();
            break;
         case 1:
            animation = new ToastDragAnimation((TdsToastDragState)this.dragState, (Continuation)completion, 1);
            animation.velocity = ((Number)velocity).floatValue();
            break;
         default:
            // Variants other than 0 and 1 start nothing and return null.
            return null;
      }

      return animation.invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      float velocity;
      Object suspended;
      TdsToastDragState state;
      MutableState target;
      switch (this.variant) {
         case 0:
            velocity = this.velocity;
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A non-zero label means animateTo already finished and resumed this frame, so only
            // the failure check remains.
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               return Unit.INSTANCE;
            }

            ResultKt.throwOnFailure(result);
            state = (TdsToastDragState)this.dragState;
            // Variant 0 targets restingState and variant 1 targets draggedState; both then share
            // the animateTo call below.
            target = state.restingState;
            break;
         case 1:
            velocity = this.velocity;
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               return Unit.INSTANCE;
            }

            ResultKt.throwOnFailure(result);
            state = (TdsToastDragState)this.dragState;
            target = state.draggedState;
            break;
         default:
            return null;
      }

      this.velocity = velocity;
      // Label 1 is set before the call, so a resumed run takes the early return above.
      this.label = 1;
      if (state.animateTo(target, this, velocity) == suspended) {
         return suspended;
      }

      return Unit.INSTANCE;
   }
}
