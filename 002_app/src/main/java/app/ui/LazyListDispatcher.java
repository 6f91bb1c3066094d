/*
 * Lambda that renders one of three list composables by kind. Kind 0 renders a link preview row
 * from a modifier and a callback, and kind 1 renders a list state effect. Other kinds render the
 * list scroll state. invoke casts the captured objects back, spreads the key with
 * BitSpreader.spreadOddBits and passes enabled through.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyListDispatcher extends LambdaBase implements SuspendFunction2 {
   public final int kind;
   public final Object callback;
   public final Object state;
   public final int key;
   public final boolean enabled;

   @NeverInline
   public LazyListDispatcher(LazyListState listState, Function0 function, int key, int kind, boolean enabled) {
      super(2);
      this.kind = kind;
      // For kinds other than 1, the list state is kept in callback and the function in state, the
      // reverse of kind 1. invoke reads each kind back in the same swapped way.
      if (kind != 1) {
         this.callback = listState;
         this.enabled = enabled;
         this.state = function;
         this.key = key;
      } else {
         this.state = listState;
         this.enabled = enabled;
         this.callback = function;
         this.key = key;
      }
   }

   public LazyListDispatcher(UiModifier modifier, Function0 function, int key, boolean enabled) {
      super(2);
      this.kind = 0;
      this.callback = function;
      this.enabled = enabled;
      this.state = modifier;
      this.key = key;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = CollectionUtils4.toComposer(composerArg, changedArg);
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            ComposeHelpers3.renderListScrollState((LazyListState)this.callback, composer, (Function0)this.state, BitSpreader.spreadOddBits(this.key), this.enabled);
         } else {
            ComposeHelpers3.renderListStateEffect((LazyListState)this.state, composer, (Function0)this.callback, BitSpreader.spreadOddBits(this.key), this.enabled);
         }
      } else {
         // The third argument is always null here.
         ComposerToolbarUtils.LinkPreviewRow(composer, (UiModifier)this.state, null, (Function0)this.callback, BitSpreader.spreadOddBits(this.key), this.enabled);
      }

      return Unit.INSTANCE;
   }
}
