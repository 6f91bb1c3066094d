/*
 * Builds an AnimationState whose spec and enabled flag follow a remembered boolean state. That
 * state is kept per key object and is updated by a remembered effect that receives the state and
 * the flag z.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public abstract class AnimationStateFactory {
    public static final AnimationState createAnimationState(ComposeContext composer, Object obj, boolean z) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(572724851);
        }
        boolean keyChanged = composer.hasChanged(obj);
        Object remembered = composer.rememberedValue();
        // A changed key or an empty slot gives a fresh state starting at false; otherwise the
        // remembered state is reused.
        MutableState mutableState = (MutableState) (keyChanged || remembered == EmptyMarker19.EMPTY ? UiHelpers.rememberBooleanState(composer, false) : remembered);
        Boolean valueOf = Boolean.valueOf(z);
        boolean stateChanged = CollectionUtils4.anyChanged(composer, mutableState, ComposeUtils3.changedBoolean(composer, z));
        Object effect = composer.rememberedValue();
        // The effect is rebuilt and stored only when anyChanged reports a change or nothing was
        // remembered yet.
        if (stateChanged || effect == EmptyMarker19.EMPTY) {
            effect = new SwitchLambda20(mutableState, 40, z);
            composer.updateRememberedValue(effect);
        }
        ComposeUtils2.runWithTwoArgs(composer, effect, obj, valueOf);
        // A true state selects createTweenSpec(300, 0) and a false state selects
        // ComposerKeyHolder(0); enabled is the same state read again.
        SpringSpecProvider springSpecProvider = (SpringSpecProvider) (HashUtils3.readBoolean(mutableState) ? ComposeUtils.createTweenSpec(300, 0) : new ComposerKeyHolder(0));
        boolean visible = HashUtils3.readBoolean(mutableState);
        AnimationState animationState = new AnimationState();
        animationState.spec = springSpecProvider;
        animationState.enabled = visible;
        if (ModifierChain2.fenceAndCheckChanged()) {
            ComposerTracing.traceEventEnd(-1930173241);
        }
        return animationState;
    }
}
