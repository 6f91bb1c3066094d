/*
 * Composable helper that returns the given modifier combined with remembered state. It remembers a
 * boolean state and creates a state from function0. It then launches an effect keyed by obj and
 * the boolean's current value, which runs a SuspendTask4 over both states. The modifier is applied
 * with the next remembered slot, which is a derived state of the boolean created when that slot is
 * empty.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class RememberStateModifierHelper {
    public static final Modifier3 rememberStateModifier(Composer composer, Modifier3 modifier, Object obj, Function0 function0) {
        boolean initialValue = ComposeGroupHelpers.checkArgs(modifier, function0);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.start(1797568645);
        }
        Object empty = composer.rememberedValue();
        Object obj2 = EmptyMarker19.EMPTY;
        // The boolean state's starting value comes from the argument check above.
        MutableState rememberBooleanStateNoInline = (MutableState) ComposerHelpers.rememberBooleanStateNoInline(composer, empty, obj2, initialValue);
        MutableState createState = MutableStateFactory.createState(composer, function0);
        Object value = rememberBooleanStateNoInline.getValue();
        boolean changed = composer.changed(createState);
        Object empty2 = composer.rememberedValue();
        // The task is recreated whenever the state built from function0 changes, so the effect
        // gets the current one.
        if (changed || empty2 == obj2) {
            empty2 = new SuspendTask4(rememberBooleanStateNoInline, createState, null, 3);
            composer.updateRememberedValue(empty2);
        }
        // The effect restarts when obj or the boolean's value changes between compositions.
        ImageUrlFactory.launchEffect(composer, empty2, obj, value);
        Object empty3 = composer.rememberedValue();
        // If the slot already holds a value, that value is passed to applyModifier instead of a
        // new derived state.
        Modifier3 applyModifier = ImageUrlFactory.applyModifier(modifier, empty3 == obj2 ? ComposeFactory.createDerivedState(composer, rememberBooleanStateNoInline, 30) : empty3);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.end(-108904387);
        }
        // The tracing bracket closes before the modifier is returned, whichever slot path was
        // taken.
        return applyModifier;
    }
}
