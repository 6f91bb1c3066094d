/*
 * Passes itself to callback on enter and null on exit; callback must be assigned before either
 * call.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CallbackBinder extends BaseNode {
   public Function1 callback;

   @Override
   public final void onEnter() {
      this.callback.invoke(this);
   }

   @Override
   public final void onExit() {
      this.callback.invoke((Object)null);
   }
}
