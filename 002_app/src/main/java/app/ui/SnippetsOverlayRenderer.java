/*
 * A Compose function that shows the snippets FAB for the holder in a SelectionState12. It takes
 * the holder from valueState, or from pendingState when that is null, and renders nothing when
 * both are null. Change bits for details, shouldRender and modifier decide whether the body runs
 * or is skipped. When it runs, two callbacks are remembered and passed with the holder's footer to
 * MuseFabComposables.renderMuseFab. Whenever endRestartGroup returns a scope, a
 * BrowserFooterWrapper holding the same inputs is registered on it.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SnippetsOverlayRenderer {
   public static final void renderSnippetsOverlay(ComposerHandle composer, Modifier2 modifier, SelectionState12 details, int changed, int isTopmost, boolean shouldRender) {
      Modifier2 rememberLambda = modifier;
      composer.startRestartGroup(-89554380);
      int rememberCallback;
      // changed holds a slot per parameter: mask 6 for details, 0x30 for shouldRender and 0x180
      // for modifier; an empty slot gets the changed code (4, 32, 256) or the unchanged code (2,
      // 16, 128) from the composer.
      if ((changed & 6) == 0) {
         rememberCallback = (composer.changed(details) ? 4 : 2) | changed;
      } else {
         rememberCallback = changed;
      }

      if ((changed & 0x30) == 0) {
         rememberCallback |= composer.changedBoolean(shouldRender) ? 32 : 16;
      }

      // Bit 4 of isTopmost means modifier was left at its default, so its slot is filled and
      // Modifier2.Companion replaces it below.
      int modifierDefault = isTopmost & 4;
      if (modifierDefault != 0) {
         rememberCallback |= 0x180;
      } else if ((changed & 0x180) == 0) {
         rememberCallback |= composer.changed(modifier) ? 256 : 128;
      }

      ScopeUpdate surroundingVariable;
      int restartKind;
      render: {
         // The body may be skipped only when rememberCallback & 0x93 equals 146; for example,
         // details unchanged (2), shouldRender unchanged (16) and a default modifier (0x180, which
         // contains 128) give 146 with bit 0 clear.
         if (composer.shouldExecute(rememberCallback & 1, (rememberCallback & 0x93) != 146)) {
            if (modifierDefault != 0) {
               rememberLambda = Modifier2.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventStart(-537756672);
            }

            MutableState valueState = details.valueState;
            ViewModelHolder3 value = (ViewModelHolder3)valueState.getValue();
            if (value == null) {
               // The pending holder is a fallback used only while valueState is null.
               value = (ViewModelHolder3)details.pendingState.getValue();
               if (value == null) {
                  if (ComposerTracing.isTracingActive()) {
                     ComposerTracing.traceEventEnd(-1777289136);
                  }

                  // With no holder at all, the group is closed early and restartKind 31 marks this
                  // path for the wrapper.
                  surroundingVariable = composer.endRestartGroup();
                  if (surroundingVariable != null) {
                     restartKind = 31;
                     break render;
                  }
                  return;
               }
            }

            ComposerState composerState = (ComposerState)composer;
            Object feedState = CompositionLocals.read(UserSessionKey.KEY, ComposerState.currentLocals(composerState));
            Object context = CompositionLocals.read(AndroidCompositionLocals_androidKt.A01, ComposerState.currentLocals(composerState));
            FooterRenderer footer = value.footer;
            boolean isMenuOpen;
            if (shouldRender) {
               // The menu counts as open only when shouldRender is set and valueState, not
               // pendingState, holds a value.
               isMenuOpen = valueState.getValue() != null;
            } else {
               isMenuOpen = false;
            }

            boolean changedValue = composer.changed(value);
            // The two rememberedValue reads take remembered slots in order, so they must keep this
            // order; ValueAction is rebuilt only when value changes.
            Object var16 = composer.rememberedValue();
            if (changedValue || var16 == RememberSentinel.EMPTY) {
               var16 = new ValueAction(value, 3);
               composer.updateRememberedValue(var16);
            }

            CallbackLambda valueCallback = (CallbackLambda)var16;
            // ContextLambda is rebuilt when either the context or the session local is a different
            // instance.
            boolean changedReader = composer.changedInstance(context) | composer.changedInstance(feedState);
            Object rememberedValue = composer.rememberedValue();
            if (changedReader || rememberedValue == RememberSentinel.EMPTY) {
               rememberedValue = new ContextLambda(1, context, feedState);
               composer.updateRememberedValue(rememberedValue);
            }

            // rememberCallback >> 3 & 0x70 moves the modifier's change bits into the 0x70 range of
            // the callee's flags.
            MuseFabComposables.renderMuseFab(composer, rememberLambda, null, footer, (Function0)rememberedValue, (Function1)valueCallback, 0, rememberCallback >> 3 & 0x70, 12, isMenuOpen);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventEnd(1345186273);
            }
         } else {
            // On the skip path, nothing is read from details and the previous output is kept.
            composer.skipToGroupEnd();
         }

         surroundingVariable = composer.endRestartGroup();
         if (surroundingVariable == null) {
            return;
         }
         // restartKind 30 marks a normal end, as opposed to the early exit above.
         restartKind = 30;
      }

      surroundingVariable.block = new BrowserFooterWrapper(changed, isTopmost, restartKind, details, rememberLambda, shouldRender);
   }
}
