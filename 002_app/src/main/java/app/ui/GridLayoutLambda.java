/*
 * Captures the arguments of one SectionRenderer.renderMetadataRow call: an AttributionState, two
 * actions, two handlers, a variant and a modifier. Each invocation replays them against the
 * composer. invoke reads only stored fields, so every call draws the row with the same inputs and
 * returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GridLayoutLambda extends LambdaBase implements SuspendFunction2 {
    public final AttributionState attributionState;
    public final Function1 primaryHandler;
    public final Function1 secondaryHandler;
    public final int variant;
    public final Modifier3 modifier;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;
    public final int defaults;

    /**
     * Positional order is modifier, attribution state, the two actions, the two handlers, then
     * variant, changed and defaults. Swapping function with function1, or the two handlers, would
     * silently swap behaviour because the types match.
     */
    public GridLayoutLambda(Modifier3 modifier, AttributionState attributionState, Function0 function, Function0 function1, Function1 function12, Function1 function13, int i, int i2, int i3) {
        super(2);
        this.attributionState = attributionState;
        this.primaryHandler = function12;
        this.secondaryHandler = function13;
        this.variant = i;
        this.modifier = modifier;
        this.primaryAction = function;
        this.secondaryAction = function1;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        _0VN composer = CollectionUtils4.composerArg(obj, obj2);
        AttributionState attributionState = this.attributionState;
        Function1 function1 = this.primaryHandler;
        Function1 function12 = this.secondaryHandler;
        int i = this.variant;
        // The renderer takes both actions before both handlers, and variant before the updated
        // changed bits and defaults.
        SectionRenderer.renderMetadataRow(composer, this.modifier, attributionState, this.primaryAction, this.secondaryAction, function1, function12, i, RecomposeFlags.update(this.changed), this.defaults);
        return Unit.INSTANCE;
    }
}
