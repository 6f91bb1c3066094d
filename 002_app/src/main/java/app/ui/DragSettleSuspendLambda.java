/*
 * Runs one of three callbacks chosen by kind. Kind 0 fades a ViewHolder7's root view by a drag
 * fraction and toggles its visibility. Kinds 1 and 2 pass a settle velocity to a SettleTask that
 * is launched in a coroutine scope. invoke copies the captured object into a fresh instance bound
 * to the given continuation, stores the call arguments in offset, target and anchor, then runs
 * invokeSuspend with Unit straight away and returns its result.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.AnchoredDraggableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DragSettleSuspendLambda extends SuspendLambda implements Function3 {
   /**
    * Holds the drag fraction for kind 0 or the velocity for kinds 1 and 2; invoke sets it on the
    * new instance before invokeSuspend reads it.
    */
   public float offset;
   public final int kind;
   public Object target;
   public Object anchor;

   public DragSettleSuspendLambda(AnchoredDraggableState state, Continuation continuation, CoroutineScope scope) {
      super(3, continuation);
      this.kind = 2;
      this.anchor = scope;
      this.target = state;
   }

   public DragSettleSuspendLambda(ViewHolder7 holder, Continuation continuation) {
      super(3, continuation);
      this.kind = 0;
      this.anchor = holder;
   }

   public DragSettleSuspendLambda(Continuation continuation, DragHandler handler) {
      super(3, continuation);
      this.kind = 1;
      this.target = handler;
   }

   @Override
   public final Object invoke(Object first, Object second, Object continuation) {
      int type = this.kind;
      DragSettleSuspendLambda lambda;
      if (type != 0) {
         // Kinds 1 and 2 read the velocity from the second argument. Kind 1 takes its scope from
         // the first argument, while kind 2 ignores that argument because its scope was captured
         // at construction.
         float velocity = ComposerUtils.toFloat(second);
         Continuation cont = (Continuation)continuation;
         if (type != 1) {
            CoroutineScope scope = (CoroutineScope)this.anchor;
            AnchoredDraggableState state = (AnchoredDraggableState)this.target;
            lambda = new DragSettleSuspendLambda(state, cont, scope);
            lambda.offset = velocity;
         } else {
            DragHandler handler = (DragHandler)this.target;
            lambda = new DragSettleSuspendLambda(cont, handler);
            lambda.offset = velocity;
            lambda.anchor = first;
         }
      } else {
         // Kind 0 reads the fraction from the first argument and keeps the second in target, where
         // invokeSuspend compares it with boxed true.
         float fraction = ComposerUtils.toFloat(first);
         Continuation cont = (Continuation)continuation;
         ViewHolder7 holder = (ViewHolder7)this.anchor;
         lambda = new DragSettleSuspendLambda(holder, cont);
         lambda.offset = fraction;
         lambda.target = second;
      }

      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final java.lang.Object invokeSuspend(Object result) {
      int type = this.kind;
      if (type != 0) {
         if (type != 1) {
            float velocity = this.offset;
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.anchor;
            Object state = this.target;
            ComposerUtils.launch(new SettleTask(state, null, velocity, 4), scope);
         } else {
            CoroutineScope scope = (CoroutineScope)this.anchor;
            float velocity = this.offset;
            ResultKt.throwOnFailure(result);
            Object handler = this.target;
            ComposerUtils.launch(new SettleTask(handler, null, velocity, 3), scope);
         }
      } else {
         float fraction = this.offset;
         Object expanded = this.target;
         ResultKt.throwOnFailure(result);
         ViewHolder7 holder = (ViewHolder7)this.anchor;
         // Alpha is 1 plus the fraction, so a fraction of -0.25 gives alpha 0.75 and -1 gives a
         // fully transparent view.
         ViewHelpers.setAlpha(ViewHolders.rootView(holder), 1.0F + fraction, -1791917521);
         Boolean shown = ComposerUtils.boxedTrue();
         if (Preconditions.areEqual(expanded, shown)) {
            // Visibility changes only when the second argument was true. A fraction below -0.99,
            // such as -0.995, hides the holder; any higher fraction shows it again if the root
            // view is currently gone.
            if (fraction < -0.99F) {
               ViewHolder7.applyVisibility(holder, TextValues.boxedFalse());
            } else if (fraction > -1.0F && ViewHolders.rootView(holder).getVisibility() == 8) {
               // 8 is View.GONE
               ViewHolder7.applyVisibility(holder, shown);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
