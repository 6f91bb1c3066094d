/*
 * Supports an effect that watches a LazyListState. rememberStableCallback returns a remembered
 * Function0 built from a platform composition local, the current theme and the density, and
 * rebuilds it when any of these changes. observeListScroll keeps that callback and the caller's
 * function in updated state holders and launches a ListScrollLambda keyed on the list state and
 * the platform local. Newer callbacks are read through the state holders, and only those two keys
 * are handed to the effect.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

public abstract class LazyListScrollHelpers {
    public static final Function0 rememberStableCallback(UiComposer composer) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1989961761);
        }
        LocalKey platformKey = AndroidCompositionLocals_androidKt.A05;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Object platformLocal = Locals.consume(platformKey, composerImpl);
        ThemeInfo theme = ComposeThemeHelper.currentTheme(composer);
        Object density = Locals.consume(UiLocals.DENSITY, composerImpl);
        // Comparing all three inputs means a change in any one of them yields a new callback
        // instance; otherwise the remembered one is returned.
        boolean changed = ComposeSupport.changedAny(composer, platformLocal, theme, density);
        Object callback = composer.rememberedValue();
        if (changed || callback == EmptySlot.VALUE) {
            callback = new ActionTask6(17, density, theme, platformLocal);
            composer.updateRememberedValue(callback);
        }
        Function0 function = (Function0) callback;
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd(-888899989);
        }
        return function;
    }

    /**
     * function must be non-null. The list state's change bits sit under 0x6 of the dirty mask and
     * the function's under 0x30.
     */
    public static final void observeListScroll(LazyListState state, UiComposer composer, Function0 function, int changed) {
        Preconditions.requireNonNullValue(function);
        composer.startRestartGroup(853926983);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedFlag4(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.instanceFlag32(composer, function);
        }
        if (SkipFlags.shouldCompose(composer, dirty, SkipFlags.differs(dirty & 0x13, 18))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-583093159);
            }
            Object platformLocal = Locals.consume(AndroidCompositionLocals_androidKt.A05, (UiComposerImpl) composer);
            // Both functions are wrapped in updated state, so the running effect can read the
            // latest versions even though only state and platformLocal are handed to it as keys.
            MutableState callbackState = StateRefs.rememberUpdated(composer, rememberStableCallback(composer));
            MutableState functionState = StateRefs.rememberUpdated(composer, function);
            // The effect object is rebuilt when the platform local or either state holder changes,
            // when ContextSupport.isChangedBit reports a change in dirty, or on first composition.
            boolean effectChanged = ComposeChecks.changedAnyOr(composer, platformLocal, functionState,
                    LayoutSupport.changedOr(composer, callbackState, ContextSupport.isChangedBit(dirty)));
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == EmptySlot.VALUE) {
                effect = new ListScrollLambda(functionState, callbackState, platformLocal, state, null, 48);
                composer.updateRememberedValue(effect);
            }
            LayoutSupport.launchedEffect(composer, effect, state, platformLocal);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-942400149);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds the same state, function and changed, so a restart repeats
            // this call.
            scope.block = new ActionRowUpdater(state, function, changed, 208);
        }
    }
}
