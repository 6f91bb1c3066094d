/*
 * Adapts a Kotlin Function0 to Listener0 by invoking the stored action on each onEvent call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActionWrapper3 implements Listener0 {
   public final Function0 action;

   public ActionWrapper3(Function0 action) {
      this.action = action;
   }

   @Override
   public final void onEvent() {
      this.action.invoke();
   }
}
