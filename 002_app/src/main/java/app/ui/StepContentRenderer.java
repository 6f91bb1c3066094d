/*
 * Renders one step as a restartable composable chosen by the step number. Step 1 runs a context
 * effect with a string resource. Step 3 launches a remembered suspend action built from an Android
 * composition local and the action callback. Steps 0 and 2 only open an empty replace group. Any
 * other value closes its group and throws UnhandledCaseException. Each path opens one replace
 * group that the shared endGroup after the branch closes.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class StepContentRenderer {
    /**
     * In compositionFlags, the action's slot is bits 1-3 and the step's is bits 4-6; the action is
     * compared by instance, the step as an int.
     */
    public static final void renderStep(Composer composer, Integer step,
                                        Function0 action, int compositionFlags) {
        Preconditions.checkIndex(action, 0);
        Preconditions.checkIndex(step, 1);

        // Start composition for step rendering
        composer.startRestartGroup(-425187617);

        int modifiedFlags;
        if ((compositionFlags & 6) == 0) {
            modifiedFlags = (composer.changedInstance(action) ? 4 : 2) | compositionFlags;
        } else {
            modifiedFlags = compositionFlags;
        }

        if ((compositionFlags & 0x30) == 0) {
            modifiedFlags |= composer.changedInt(step.intValue()) ? 32 : 16;
        }

        boolean actionChanged = true;
        // The body is skipped only when both slots read same or static and bit 0 is clear: mask
        // 0x13 must equal 0x12.
        if (composer.shouldExecute(modifiedFlags & 1, (modifiedFlags & 0x13) != 18)) {
            if (Trace.isEnabled()) {
                Trace.traceEventStart(1889170327);
            }

            int stepValue = step.intValue();
            int groupKey;
            if (stepValue != 0) {
                if (stepValue == 1) {
                    composer.startReplaceGroup(-583398750);
                    ContextEffectKt.runContextEffect(composer,
                            StringResources.stringResource(composer, 2131967727), 0, 0);
                } else if (stepValue != 2) {
                    // The unknown-step path closes the group it just opened before throwing,
                    // unlike the other paths, which reach the shared endGroup.
                    if (stepValue != 3) {
                        composer.startReplaceGroup(-583402462);
                        ComposerImpl.endGroup((ComposerImpl) composer, false);
                        throw new UnhandledCaseException(0);
                    }
                    composer.startReplaceGroup(-905315116);
                    Object localValue = CompositionLocalReader.read(
                            AndroidCompositionLocals_androidKt.A01, ComposerImpl.getLocals((ComposerImpl) composer));
                    Unit unit = Unit.INSTANCE;
                    // The effect lambda is rebuilt when the local value is a different instance,
                    // or when the action slot reads exactly 4 (different). actionChanged is always
                    // true, so that second term reduces to the slot test.
                    boolean shouldRelaunch = composer.changedInstance(localValue)
                            | ((modifiedFlags & 0xe) != 4 ? false : actionChanged);
                    Object effect = composer.rememberedValue();
                    if (shouldRelaunch || effect == EmptyMarker19.EMPTY) {
                        effect = new DispatchingSuspendLambda3(localValue, action, null, 3);
                        composer.updateRememberedValue(effect);
                    }
                    DispatchersUtils.launchedEffect(composer, unit, (SuspendFunction2) effect);
                } else {
                    groupKey = -583394973;
                    composer.startReplaceGroup(groupKey);
                }
            } else {
                groupKey = -583400957;
                composer.startReplaceGroup(groupKey);
            }

            // Closes the replace group opened by whichever of steps 0 to 3 ran.
            ComposerImpl.endGroup((ComposerImpl) composer, false);
            if (Trace.isEnabled()) {
                Trace.traceEventEnd(228051537);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeDispatcher1(compositionFlags, 2, action, step);
        }
    }
}
