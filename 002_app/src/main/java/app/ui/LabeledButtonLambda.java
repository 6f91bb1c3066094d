/*
 * Captures the inputs of one VideoOverlayComposables.render call and forwards them each time it is
 * invoked with a composer. These are a content slot, a label, two actions, a modifier and two
 * flags. Nothing is computed except passing changed through RecomposeFlags.update.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LabeledButtonLambda extends LambdaBase implements SuspendFunction2 {
    public final ContentSlot contentSlot;
    public final boolean primaryFlag;
    public final String label;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Modifier3 modifier;
    public final boolean secondaryFlag;
    public final int changed;
    public final int defaults;

    /**
     * The ints come before the booleans: changed, then defaults, then primaryFlag and
     * secondaryFlag. The two Function0 values are the primary action followed by the secondary
     * action.
     */
    public LabeledButtonLambda(Modifier3 modifier, ContentSlot contentSlot, String str, Function0 function0, Function0 function02, int i, int i2, boolean z, boolean z2) {
        super(2);
        this.contentSlot = contentSlot;
        this.primaryFlag = z;
        this.label = str;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.modifier = modifier;
        this.secondaryFlag = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        _0VN composer = CollectionUtils4.composerArg(obj, obj2);
        ContentSlot contentSlot = this.contentSlot;
        boolean z = this.primaryFlag;
        String str = this.label;
        Function0 function0 = this.primaryAction;
        Function0 function02 = this.secondaryAction;
        Modifier3 modifier = this.modifier;
        boolean z2 = this.secondaryFlag;
        VideoOverlayComposables.render(composer, modifier, contentSlot, str, function0, function02, RecomposeFlags.update(this.changed), this.defaults, z, z2);
        return Unit.INSTANCE;
    }
}
