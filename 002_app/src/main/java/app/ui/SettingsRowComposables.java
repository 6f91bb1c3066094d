/*
 * Composes a settings row for a quick promotion action. It merges change bits for each argument
 * and substitutes defaults for an omitted modifier, delegate or analytics. It remembers one
 * FrameOverlayController for the life of the composition. It then builds a callback from the
 * action, delegate, controller, callbacks and analytics, and hands it to showAnimated along with
 * the wrapped modifier. The restart scope gets a lambda that calls back in with the same arguments
 * and flags.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class SettingsRowComposables {
    
    public static final void SettingsRow(final Composer composer, final Modifier3 modifier, final QPCallbacks qpCallbacks, final QuickPromotionAction quickPromotionAction, final SettingsRowDelegate delegate, final CartAnalytics tooltipAnalytics, final int changedFlags, final int defaults) {
        SettingsRowDelegate currentDelegate = delegate;
        Modifier3 currentModifier = modifier;
        // The action and callbacks are checked before the restart group starts.
        ComposeLambdaFactory.checkArgs(quickPromotionAction, qpCallbacks);
        composer.startRestartGroup(790961127);
        int n3;
        if ((changedFlags & 0x6) == 0x0) {
            n3 = HashUtils3.changedInstanceBitsFirst(composer, quickPromotionAction) | changedFlags;
        }
        else {
            n3 = changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            n3 |= HashUtils3.changedInstanceBitsSecond(composer, qpCallbacks);
        }
        // Defaults bit 0x4 marks the modifier as omitted, 0x8 the delegate and 0x10 the analytics.
        // Each omitted slot is forced to all ones so it is never compared.
        final int modifierDefault = defaults & 0x4;
        if (modifierDefault != 0x0) {
            n3 |= 0x180;
        }
        else if ((changedFlags & 0x180) == 0x0) {
            n3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        final int delegateDefault = defaults & 0x8;
        if (delegateDefault != 0x0) {
            n3 |= 0xC00;
        }
        else if ((changedFlags & 0xC00) == 0x0) {
            n3 |= ComposeChangeBits.changedBitForObjectB(composer, delegate);
        }
        final int analyticsDefault = defaults & 0x10;
        if (analyticsDefault != 0x0) {
            n3 |= 0x6000;
        }
        else if ((changedFlags & 0x6000) == 0x0) {
            n3 |= ComposeChangeBits.changedBitForObjectJ(composer, tooltipAnalytics);
        }
        CartAnalytics currentAnalytics;
        // The mask 0x2493 keeps bit 0 and the middle bit of each 3-bit slot, and maskEquals
        // compares the result with 0x2492 (9362). It matches only when bit 0 is clear and all five
        // middle bits are set.
        if (CollectionUtils4.shouldRecompose(composer, n3, CollectionUtils4.maskEquals(n3 & 0x2493, 9362))) {
            if (modifierDefault != 0x0) {
                currentModifier = Modifier3.Companion;
            }
            // Analytics becomes null when omitted, and the delegate becomes null when its default
            // bit is set.
            currentAnalytics = null;
            if (delegateDefault != 0x0) {
                currentDelegate = null;
            }
            if (analyticsDefault == 0x0) {
                currentAnalytics = tooltipAnalytics;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1496089766);
            }
            Object rememberedValue = composer.rememberedValue();
            final Object empty = EmptyMarker19.EMPTY;
            if (rememberedValue == empty) {
                // The controller is created only on first composition. Later compositions reuse
                // the same instance.
                rememberedValue = new FrameOverlayController();
                ((ComposerImpl) composer).updateValue(rememberedValue);
            }
            final boolean changed = composer.changedInstance(rememberedValue);
            final boolean anyChanged = ComposeHelpers.isFlag32Mask(n3) | changed | ComposeChangeBits.isChangedBitsEqualA(n3) | ComposeChangeBits.isChangedBitsEqualO(n3) | ModelFactories.isMaskedTypeB(n3);
            Object callback = composer.rememberedValue();
            // The callback is rebuilt when the controller instance changed, when any of the slot
            // checks reports a change, or on first composition.
            if (anyChanged || callback == empty) {
                callback = new ConsentResultCallback(14, quickPromotionAction, currentDelegate, rememberedValue, qpCallbacks, currentAnalytics);
                composer.updateRememberedValue(callback);
            }
            final Function1 function_LAMBDA = (Function1) callback;
            AnimatedVisibility3.showAnimated(composer, ImageUrlFactory.wrapModifier(currentModifier), function_LAMBDA);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(556477803);
            }
        }
        else {
            composer.skipToGroupEnd();
            // On the skip path the caller's analytics is kept as it is, so the restart lambda
            // receives it unchanged.
            currentAnalytics = tooltipAnalytics;
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeContentLambda3(currentDelegate, quickPromotionAction, qpCallbacks, currentModifier, currentAnalytics, defaults, changedFlags, 92);
        }
    }
}
