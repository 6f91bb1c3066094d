/*
 * Composes a scroll-to-top button that fades in over 150 ms and out over 75 ms, both using the
 * standard easing. A launched effect keyed on the list state and a 16 dp offset in pixels updates
 * a remembered visibility flag. The button is shown only when that flag is true, `hidden` is false
 * and a derived scroll state is false. The click content gets a coroutine scope, the click
 * callback, a host value and a label. The restart scope can re-run the button with the same
 * arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class ScrollToTopButtonKt {
    public static final void ScrollToTopButton(LazyListState lazyListState, Composer composer, Modifier modifier, Function0 onClick, int changed, int defaults, boolean hidden) {
        Modifier resolvedModifier = modifier;
        NullChecks.checkOnClickNotNull(onClick);
        composer.startRestartGroup(-1493303625);
        // Change-tracking bits for each parameter
        int dirty;
        // Change slots: lazyListState 0x6, onClick 0x30, modifier 0x180, hidden 0xc00. Bit 4 of
        // `defaults` means the modifier was omitted and bit 8 means `hidden` was omitted.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlag4(composer, lazyListState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedInstanceFlag32(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedInstanceFlag256(composer, modifier);
        }
        int hiddenDefault = defaults & 8;
        if (hiddenDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= FlagHelpers.changedBooleanFlag2048(composer, hidden);
        }
        if (CommonHelpers.shouldExecute(composer, dirty, ComposeHelpers.needsRecompose4(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.EMPTY;
            }
            // An omitted `hidden` is resolved here. Because the restart lambda captures the
            // resolved value, later restarts replay it.
            hidden = ComposeSupport.resolveBooleanDefault(hiddenDefault, hidden);
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.beginTrace(-1938075227);
            }
            Function0 stateProvider = ScrollProviders.rememberStateProvider(composer);
            boolean providerChanged = composer.changed(stateProvider);
            Object remembered = composer.rememberedValue();
            // The derived state is rebuilt only when the provider changes or the slot is empty;
            // otherwise the remembered instance is reused.
            ComputedState scrolledState = (ComputedState) (providerChanged || remembered == SlotSentinel.NONE ? FlagHelpers.rememberDerivedState(composer, stateProvider) : remembered);
            // 16 dp is converted using the current density. At density 2.75, for example, the
            // offset is 44 pixels.
            float offsetPx = ComposeLocals.density(composer).toPx(16.0F);
            Object rememberedState = composer.rememberedValue();
            Object emptySlot = SlotSentinel.NONE;
            MutableState visibleState = (MutableState) ComposeHelpers.rememberBooleanState(composer, rememberedState, emptySlot, false);
            Float boxedOffset = offsetPx;
            boolean offsetChanged = ComposeSupport.changedFloat(composer, offsetPx, FlagHelpers.hasFlag(dirty, 4));
            Object effect = composer.rememberedValue();
            // The effect lambda is recreated when the pixel offset changes. Because the launched
            // effect is keyed on the list state and the boxed offset, a new density restarts it.
            if (offsetChanged || effect == emptySlot) {
                effect = new VisibilityEffectLambda(visibleState, lazyListState, null, offsetPx, 7);
                composer.updateRememberedValue(effect);
            }
            ComposeSupport.launchedEffect(composer, effect, lazyListState, boxedOffset);
            Object coroutineScope = LocalReader.read(ChatSurfaceScope.COROUTINE_SCOPE, (ComposerImpl) composer);
            String label = StringResources3.stringResource(composer, 2131962849);
            Object hostValue = LayoutHelpers.currentHostValue(composer);
            boolean visible;
            // The button is shown only when all three conditions hold. Once the derived state
            // becomes true, `visible` is false even if the flag is true.
            if (ChangedFlags.stateIsTrue(visibleState) && !hidden) {
                boolean atTop = ChangedFlags.derivedIsTrue(scrolledState);
                visible = true;
                if (atTop) {
                    visible = false;
                }
            } else {
                visible = false;
            }
            EasingCurve easing = EasingCurves.STANDARD;
            // `dirty >> 3 & 0x70` moves the modifier's change bits from slot 0x180 down into the
            // callee's 0x30 slot. The remembered content lambda captures the scope, click
            // callback, host value and label.
            VisibilityAnimations.animatedVisibility(UiFactories.fadeInTween(easing, 150, 0), SharedHelpers.fadeOutTween(easing, 75, 0), composer, resolvedModifier,
                    ComposableLambdas.remember(composer, new SelectionCallback(coroutineScope, onClick, hostValue, label, 17), 1607781263), dirty >> 3 & 0x70 | 0x30000, visible);
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.endTrace(-109304784);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved modifier and resolved `hidden`, together with
            // the original `changed` and `defaults`.
            scope.updateBlock = new DialogRendererLambda(resolvedModifier, onClick, lazyListState, changed, defaults, 114, hidden);
        }
    }
}
