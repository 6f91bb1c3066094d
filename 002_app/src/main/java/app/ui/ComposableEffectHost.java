/*
 * Composable body that launches one effect, built from the session's ScopeHandle, the current
 * lifecycle owner and the caller's block held in remembered state. The FlowBlock producer is
 * created on the first composition and again only when the owner, the handle or the state holder
 * changes; otherwise the remembered one is reused. If the composer reports the group can be
 * skipped, nothing is read or launched. The RecomposeBlock saved at the end lets the group run
 * again later with the same block and flags.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ComposableEffectHost
{
    // Runs an effect with the latest block, restarting it when its inputs change
    public static final void runEffect(ComposerApi composer, Function1 block, int flags)
    {
        NullChecks.checkParameterNotNull(block, 0);

        composer.startRestartGroup(1122247811);

        int shouldDispatch;

        // When the 2 and 4 bits of flags are clear, the caller gave no change information for
        // block, so it is checked here: 4 marks it changed and 2 unchanged. For example, flags 0
        // with an unchanged block gives 2.
        if ((flags & 6) == 0)
        {
            shouldDispatch = (composer.changed(block) ? 4 : 2) | flags;
        }
        else
        {
            shouldDispatch = flags;
        }

        // The second argument is false only when the two low bits equal 2, meaning block is known
        // to be unchanged. For example, 2 gives false, while 3 or 4 give true.
        boolean isObservable = composer.shouldExecute(shouldDispatch & 1, (shouldDispatch & 3) != 2);

        if (isObservable)
        {
            if (ComposerTracing.isTracingActive())
            {
                ComposerTracing.traceEventStart(465343853);
            }

            LocalKey sessionKey = SessionLocal.KEY;
            ComposerState impl = (ComposerState) composer;
            ScopeHandle handle = ScopedInstanceResolver.resolve((SessionContext) LocalReader.read(sessionKey, ComposerState.currentLocals(impl)));

            Object resource = LocalReader.read(LifecycleOwnerLocals.localLifecycleOwner, ComposerState.currentLocals(impl));

            MutableState latestBlock = MutableStateFactory.remember(composer, block);
            Unit unit = Unit.INSTANCE;

            boolean storeUpdate = composer.changed(resource) | composer.changed(handle) | composer.changedInstance(latestBlock);
            Object effectProducer = composer.rememberedValue();

            // EmptySlot.VALUE marks a slot that has never been filled, so the first composition
            // always builds and stores a producer.
            if (storeUpdate || effectProducer == EmptySlot.VALUE)
            {
                effectProducer = new FlowBlock(handle, resource, latestBlock, null, 24);
                composer.updateRememberedValue(effectProducer);
            }

            ComposerEffect.effect(composer, unit, (SuspendFunction2) effectProducer);
            if (ComposerTracing.isTracingActive())
            {
                ComposerTracing.traceEventEnd(-1597709941);
            }
        }
        else
        {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();

        if (scope != null)
        {
            // The original flags are kept here, not the computed ones, so a rerun repeats the
            // change check.
            scope.block = new RecomposeBlock(block, flags, 2);
        }
    }
}
