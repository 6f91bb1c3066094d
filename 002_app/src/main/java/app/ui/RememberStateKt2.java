/*
 * Remembers a MutableState for a StateSource across compositions and keeps an effect tied to that
 * source and a local owner. rememberState passes the source's own initial value into
 * rememberStateWithKey. That method creates the state only once, then rebuilds its StateInit
 * effect when the source or owner changes, and launches it.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public abstract class RememberStateKt2 {
   public static final MutableState rememberState(UiComposer $composer, StateSource source) {
      if (ComposeTracing.isTraceInProgress()) {
         ComposeTracing.traceEventStart(402425334);
      }

      MutableState state = rememberStateWithKey($composer, source, source.initialValue());
      if (ComposeTracing.isTraceInProgress()) {
         ComposeTracing.traceEventEnd(1956600318);
      }

      return state;
   }

   public static final MutableState rememberStateWithKey(UiComposer $composer, final StateSource source, Object initial) {
      if (ComposeTracing.isTraceInProgress()) {
         ComposeTracing.traceEventStart(1199576936);
      }

      Object owner = RememberStateKt.getLocalFeedDefault($composer);
      Object rememberedValue = $composer.rememberedValue();
      Object empty = RememberedValues.EMPTY;
      // A deferred source starts from the given initial value instead of its own
      MutableState state = (MutableState)(rememberedValue == empty ? HashUtils3.rememberObjectValue($composer, source.mode != StateSource.MODE_DEFERRED ? source.initialValue() : initial) : rememberedValue);
      // The effect is rebuilt when source or owner differs from the previous composition, or on
      // the first pass when nothing is stored yet.
      boolean invalid = ComposeHelpers.changedTwoObjects($composer, source, owner);
      Object effect = $composer.rememberedValue();
      if (invalid || effect == empty) {
         effect = new StateInit(0, state, owner, source);
         $composer.updateRememberedValue(effect);
      }

      if (ActionStateHelper.launchEffectAndCheckTrace($composer, effect, source, owner)) {
         ComposeTracing.traceEventEnd(-2012275561);
      }

      // The same state object comes back on every pass; only the effect is replaced when its keys
      // change.
      return state;
   }
}
