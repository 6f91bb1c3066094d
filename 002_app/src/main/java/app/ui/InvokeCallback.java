/*
 * A no-argument callback that casts `target` to `ListItemState`. It passes `key` and the state's
 * `value` to the listener only when that state is enabled, and returns `Unit` either way.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallback extends LambdaBase implements Function0 {
   public final ListItem9 target;
   public final AmaCaptionHandler listener;
   public final String key;

   public InvokeCallback(AmaCaptionHandler listener, ListItem9 target, String key) {
      super(0);
      this.target = target;
      this.listener = listener;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      ListItemState state = (ListItemState) this.target;
      if (state.enabled) {
         this.listener.handle(this.key, state.value);
      }

      return Unit.INSTANCE;
   }
}
