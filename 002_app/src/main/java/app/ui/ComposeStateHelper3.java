/*
 * Remembers a LifecycleStateHolder for the composition and keeps it tied to the current lifecycle
 * owner, which is read from LifecycleOwnerLocals. A new holder is created when that owner changes.
 * A disposable effect keyed on holder and owner installs the observer lambda, and a launched
 * effect keyed on holder and the requested state runs the effect lambda. Each of the three
 * remembered values is rebuilt only when one of its keys changed or its slot is still empty.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ComposeStateHelper3 {
    public static final LifecycleStateHolder rememberEnumState(SlotComposer composer, LifecycleState lifecycleState) {
        Object owner = composer.consume(LifecycleOwnerLocals.localLifecycleOwner);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.begin(-1007771931);
        }
        boolean ownerChanged = composer.changed(owner);
        Object remembered = composer.rememberedValue();
        if (ownerChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = new LifecycleStateHolder();
            composer.updateRememberedValue(remembered);
        }
        LifecycleStateHolder holder = (LifecycleStateHolder) remembered;
        // The bitwise | lets both changedInstance calls run and record their inputs, where ||
        // would skip the second once the first is true.
        boolean observerInputsChanged = composer.changedInstance(holder) | composer.changedInstance(owner);
        Object remembered2 = composer.rememberedValue();
        if (observerInputsChanged || remembered2 == ComposerEmpty.EMPTY) {
            remembered2 = new LifecycleObserverLambda(3, holder, owner);
            composer.updateRememberedValue(remembered2);
        }
        Function1 handler = (Function1) remembered2;
        ComposerEffect.disposableEffect(composer, holder, owner, handler);
        // The effect is keyed by the enum's ordinal, so asking for a different state constant
        // relaunches it.
        boolean effectInputsChanged = composer.changedInstance(holder) | composer.changedInt(lifecycleState.ordinal());
        Object remembered3 = composer.rememberedValue();
        if (effectInputsChanged || remembered3 == ComposerEmpty.EMPTY) {
            remembered3 = new LifecycleEffectLambda(lifecycleState, holder, null, 2);
            composer.updateRememberedValue(remembered3);
        }
        ComposerEffect.launchedEffect(composer, holder, lifecycleState, (EffectBlock) remembered3);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.end(-435297276);
        }
        return holder;
    }
}
