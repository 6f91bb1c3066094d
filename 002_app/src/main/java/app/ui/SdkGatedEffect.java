/*
 * A composable that registers a remembered effect on the host activity. It does so only below API
 * 35, only when asked to attach, and only when the host context is an Activity. The effect uses a
 * value derived from the two floats. The code follows the Compose restart-group protocol: it works
 * out which parameters changed and skips the body when none did. On every exit path it installs a
 * restart block, when a scope exists, that calls the function again with the same arguments.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import kotlin.Unit;

public abstract class SdkGatedEffect {
    public static final void apply(Composer composer, float applyValue, float gateValue, int changed, boolean alsoAttachToActivity) {
        composer.startRestartGroup(316623011);
        int dirty;
        // Mask 6 holds the caller's knowledge of applyValue. When those bits are zero the state is
        // unknown, so the composer is asked whether the value differs from the last composition.
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.firstFloatDirtyBits(composer, applyValue) | changed;
        } else {
            dirty = changed;
        }
        // Masks 48 and 384 play the same role for gateValue and alsoAttachToActivity.
        if ((changed & 48) == 0) {
            dirty |= ComposerFlags.secondFloatDirtyBits(composer, gateValue);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposerFlags.thirdBooleanDirtyBits(composer, alsoAttachToActivity);
        }
        // The body runs only when a parameter changed or the composer cannot skip. Otherwise the
        // group is skipped in the else branch.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(173714622);
            }
            // Nothing is applied on API 35 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEvent(712478239);
                }
                // This early exit still records a restart block so recomposition can call back in
                // with the same values.
                ScopeUpdate endRestartGroup = composer.getScopeUpdate();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new FloatRenderLambda2(applyValue, gateValue, changed, 0, alsoAttachToActivity);
                }
                return;
            }
            // Without the attach flag there is nothing to register, so the function returns after
            // recording how to restart.
            if (!alsoAttachToActivity) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEvent(425735268);
                }
                ScopeUpdate endRestartGroup2 = composer.getScopeUpdate();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.block = new FloatRenderLambda(applyValue, gateValue, changed);
                }
                return;
            }
            // The effect needs an Activity. Any other kind of host context takes the early return.
            Context context = SessionProvider5.getHostView(composer).getContext();
            if (!(context instanceof Activity)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEvent(835526759);
                }
                ScopeUpdate endRestartGroup3 = composer.getScopeUpdate();
                if (endRestartGroup3 != null) {
                    endRestartGroup3.block = new FloatRenderLambda2(applyValue, gateValue, changed, 2, alsoAttachToActivity);
                }
                return;
            }
            // A positive gate value replaces applyValue with its complement. For example,
            // gateValue 0.25 gives 0.75, while gateValue 0 or below uses applyValue unchanged.
            float value = gateValue > 0.0F ? 1.0F - gateValue : applyValue;
            Float boxedValue = value;
            // The remembered effect is rebuilt when the context instance or the computed value
            // changed, or when nothing has been remembered yet.
            boolean dirtyEffect = CollectionUtils4.changedInstanceOr(composer, context, composer.changed(value));
            Object rememberedValue = composer.rememberedValue();
            if (dirtyEffect || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new ActivityEffectLambda(context, null, value, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            ImageUrlFactory.updateRemembered(composer, rememberedValue, boxedValue);
            Unit unit = Unit.INSTANCE;
            // A second remembered lambda is keyed only on the context.
            boolean contextChanged = composer.changed((Object) context);
            Object rememberedValue2 = composer.rememberedValue();
            if (LambdaFactory.changedValue(composer, contextChanged || rememberedValue2 == ComposerEmpty.INSTANCE ? LambdaFactory.createLambda(composer, context, 96) : rememberedValue2, unit)) {
                ComposerTracing.traceEvent(107615720);
            }
        } else {
            // When nothing changed, the body is skipped, but the restart block after this branch
            // is still set.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup4 = composer.getScopeUpdate();
        if (endRestartGroup4 != null) {
            endRestartGroup4.block = new FloatRenderLambda2(applyValue, gateValue, changed, 1, alsoAttachToActivity);
        }
    }
}
