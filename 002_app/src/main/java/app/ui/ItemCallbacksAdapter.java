/*
 * Implements ItemCallbacks by passing each call, with its arguments unchanged, to one of three
 * function objects given at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemCallbacksAdapter implements ItemCallbacks {
   public final Function0 onComplete;
   public final Function1 onIndexChanged;
   public final SuspendFunction2 onItemAction;

   /**
    * None of the functions is null-checked, so a null one fails only when its event first fires.
    */
   public ItemCallbacksAdapter(Function0 onComplete, Function1 onIndexChanged, SuspendFunction2 onItemAction) {
      this.onComplete = onComplete;
      this.onIndexChanged = onIndexChanged;
      this.onItemAction = onItemAction;
   }

   @Override
   public final void notifyIndexChanged(int index) {
      // The int index is boxed to Integer before it is passed to the function.
      this.onIndexChanged.invoke(index);
   }

   @Override
   public final void notifyComplete() {
      this.onComplete.invoke();
   }

   @Override
   public final void notifyItemAction(ContentScope scope, int index) {
      this.onItemAction.invoke(scope, index);
   }
}
