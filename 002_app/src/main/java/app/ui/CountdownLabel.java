/*
 * Shows the time left until an expiry given in epoch seconds, or, once that moment has passed,
 * shows nothing and only launches an effect holding the expiry callback. Omitted callbacks are
 * swapped for remembered defaults, and the expiry callback is kept in a MutableState. The time
 * left lives in a remembered state that a keyed ticker effect receives together with all three
 * callbacks. The label text is read back from that state on each composition, and every exit
 * registers a CountdownRestart with the arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CountdownLabel {
    public static final void renderCountdown(UiComposer composer, Function0 onShown, Function0 onTick,
            Function0 onExpired, int expiryEpochSeconds, int changed, int defaults) {
        Object shownAction = onShown;
        Object tickAction = onTick;
        Object expiredAction = onExpired;
        composer.startRestartGroup(1025056299);
        int dirty;
        // Three bits per parameter slot; the expiry in slot 0 is compared with the stored value
        // only when the caller left those bits clear, otherwise the caller's bits are taken as
        // given.
        if ((changed & 6) == 0) {
            dirty = ValueFlags.changedIntSlot0(composer, expiryEpochSeconds) | changed;
        } else {
            dirty = changed;
        }
        // Bits 2, 4 and 8 of defaults mark onShown, onTick and onExpired as omitted; that slot
        // then gets fixed bits (0x30, 0x180, 0xc00) instead of a comparison, and a remembered
        // default action replaces the argument inside the body.
        int shownDefault = defaults & 2;
        if (shownDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedActionSlot1(composer, onShown);
        }
        int tickDefault = defaults & 4;
        if (tickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeCalls.changedObjectSlot2(composer, onTick);
        }
        int expiredDefault = defaults & 8;
        if (expiredDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedActionSlot3(composer, onExpired);
        }
        RestartScope restartScope;
        CountdownRestart restartBlock;
        if (ComposeSupport.shouldExecute(composer, dirty, ComposeFlags.dirtyForFourSlots(dirty))) {
            if (shownDefault != 0) {
                shownAction = composer.rememberedValue();
                if (shownAction == RememberSentinel.EMPTY) {
                    shownAction = RememberCalls.rememberDefaultAction(composer, 759);
                }
            }
            if (tickDefault != 0) {
                tickAction = composer.rememberedValue();
                if (tickAction == RememberSentinel.EMPTY) {
                    tickAction = RememberCalls.rememberDefaultAction(composer, 760);
                }
            }
            if (expiredDefault != 0) {
                expiredAction = composer.rememberedValue();
                if (expiredAction == RememberSentinel.EMPTY) {
                    expiredAction = RememberCalls.rememberDefaultAction(composer, 761);
                }
            }
            if (Tracing.isActive()) {
                Tracing.beginSection(2049762555);
            }
            MutableState expiredCallback = UpdatedStates.remember(composer, expiredAction);
            // Widened to long and compared in whole seconds, for example expiry 1000 with the
            // clock at 1005000 ms gives -5, which takes the expired path.
            long expiry = expiryEpochSeconds;
            // Already past the expiry time: only fire the expiry effect, show no label.
            if (expiry - System.currentTimeMillis() / 1000L < 0L) {
                Unit unit = LambdaCalls.startGroupUnit(composer, 234986871);
                boolean callbackChanged = composer.changed(expiredCallback);
                Object effect = composer.rememberedValue();
                if (callbackChanged || effect == RememberSentinel.EMPTY) {
                    // Rebuilt only when the callback state changed or nothing was remembered yet.
                    effect = new CountdownEffect(expiredCallback, null, 43);
                    composer.updateRememberedValue(effect);
                }
                LayoutCalls.launchEffect(composer, effect, unit);
                if (NodeCalls.endGroupTraced(composer, false)) {
                    Tracing.endSection(1998162636);
                }
                // This path closes the restart group itself and returns, so the closing code at
                // the end of the method never runs for it.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartBlock = new CountdownRestart(shownAction, expiredAction, tickAction, expiryEpochSeconds,
                            changed, defaults, 4);
                    restartScope.block = restartBlock;
                    return;
                }
                return;
            }
            NodeCalls.startGroup(composer, 235048375, false);
            ThemeProvider theme = (ThemeProvider) CompositionLocals.consume(SessionKeys.INSTANCE,
                    (UiComposerImpl) composer);
            Object rememberedRemaining = composer.rememberedValue();
            Object emptyValue = RememberSentinel.EMPTY;
            // Seeded once with the time left at first composition, in milliseconds (90 seconds
            // left gives 90000); later compositions reuse the state instead of recomputing it.
            MutableState remaining = (MutableState) (rememberedRemaining == emptyValue
                    ? ComposeCalls.newState(composer, DurationText.format(
                            TimeUnit.SECONDS.toMillis(expiry - System.currentTimeMillis() / 1000L)))
                    : rememberedRemaining);
            Unit unit = Unit.INSTANCE;
            boolean inputsChanged = ComposeFlags.intSlotChanged(dirty) | ComposeFlags.firstLambdaChanged(dirty);
            boolean tickerChanged = RememberCalls.changedAny(composer, expiredCallback,
                    ComposeFlags.secondLambdaChanged(dirty), inputsChanged);
            Object ticker = composer.rememberedValue();
            // Rebuilt on first composition, when the callback state object changed, or when the
            // dirty bits report a change for the expiry or the first two lambdas.
            if (tickerChanged || ticker == emptyValue) {
                ticker = new SwitchLambda9(expiryEpochSeconds, 15, remaining, shownAction, expiredCallback, tickAction);
                composer.updateRememberedValue(ticker);
            }
            LayoutCalls.keyedEffect(composer, ticker, unit);
            // Read from the state on every composition, so the text follows each new value stored
            // there.
            String text = RememberCalls.formattedString(composer, remaining.getValue(), 2131957083);
            long color = theme.colors().secondaryTextColor();
            TextComposable.text(composer, theme.typography().bodyStyle(), text, color);
            if (Tracing.isActive()) {
                Tracing.endSection(-741051395);
            }
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartBlock = new CountdownRestart(shownAction, expiredAction, tickAction, expiryEpochSeconds, changed,
                defaults, 5);
        restartScope.block = restartBlock;
    }
}
