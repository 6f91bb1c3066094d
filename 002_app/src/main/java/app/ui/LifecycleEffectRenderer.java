/*
 * Runs a lifecycle-bound effect for composeScopeKey that calls function0 through a remembered
 * observer. The lifecycle comes from the owner held in LifecycleLocals. When that owner has no
 * lifecycle, the method closes its group and returns without running the effect. Otherwise the
 * latest function0 is held in updated state, and the observer built from it is passed to runEffect
 * together with the key and the lifecycle.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class LifecycleEffectRenderer {
    public static final void renderEffect(ComposerHandle composer, ComposeScopeKey composeScopeKey, Function0 function0, int i) {
        Preconditions.checkParameterNotNull(function0);
        composer.startRestartGroup(513879057);
        // Change flags for the key (bits 0-2) and the callback (bits 3-5).
        int changed;
        if ((i & 6) == 0) {
            changed = ArgumentChanges.changedAt0(composer, composeScopeKey) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ParameterChanges.changedAt1(composer, function0);
        }
        ScopeUpdate endRestartGroup;
        if (RecomposeChecks.shouldCompose(composer, changed, ArgumentChanges.isSkippable(changed))) {
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(339458295);
            }
            Object owner = LocalReader.read(LifecycleLocals.owner, (ComposerState) composer);
            LifecycleHolder holder;
            AppLifecycle lifecycle;
            // This early exit must close the restart group and register its own restart block,
            // because it returns before the shared endRestartGroup call at the end of the method.
            if (!(owner instanceof LifecycleHolder) || (holder = (LifecycleHolder) owner) == null
                    || (lifecycle = holder.getLifecycle()) == null) {
                if (TraceHelper.isTraceInProgress()) {
                    TraceHelper.traceEventEnd(-1076186927);
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    ScopeHelpers.setRestartBlock(endRestartGroup, function0, composeScopeKey, i, 124);
                }
                return;
            }
            MutableState currentState = StateHelpers.rememberUpdated(composer, function0);
            // The observer is rebuilt when the key, the lifecycle or the state holder differs from
            // the previous pass, or when nothing is remembered yet; otherwise the stored observer
            // is reused.
            boolean invalid = ChangeChecks.changedAny(composer, composeScopeKey, lifecycle, currentState);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == SlotMarkers.empty) {
                rememberedValue = new LifecycleEffectObserver(8, currentState, composeScopeKey, lifecycle);
                composer.updateRememberedValue(rememberedValue);
            }
            if (EffectHelpers.runEffect(composer, rememberedValue, composeScopeKey, lifecycle)) {
                TraceHelper.traceEventEnd(-904466056);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Both exits register a restart block with the same function0, key and flags.
        ScopeHelpers.setRestartBlock(endRestartGroup, function0, composeScopeKey, i, 123);
    }
}
