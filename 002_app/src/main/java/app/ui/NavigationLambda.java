/*
 * Captures insets, a modifier, an action, a content lambda, a variant, a color and a flag. On each
 * invocation it passes them with the composer to CardRenderer.render, which takes the insets ahead
 * of the composer, and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationLambda extends LambdaBase implements SuspendFunction2 {
    public final SuspendFunction2 content;
    public final int variant;
    public final EdgeInsets2 insets;
    public final Modifier3 modifier;
    public final Function0 action;
    public final boolean primaryFlag;
    public final long color;
    public final int changed;
    public final int defaults;

    /**
     * The three ints are variant, changed and defaults in that order, followed by color and
     * primaryFlag.
     */
    public NavigationLambda(EdgeInsets2 insets, Modifier3 modifier, Function0 function, SuspendFunction2 content, int i, int i2, int i3, long j, boolean z) {
        super(2);
        this.content = content;
        this.variant = i;
        this.insets = insets;
        this.modifier = modifier;
        this.action = function;
        this.primaryFlag = z;
        this.color = j;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        _0VN composer = CollectionUtils4.composerArg(obj, obj2);
        SuspendFunction2 content = this.content;
        int i = this.variant;
        EdgeInsets2 insets = this.insets;
        Modifier3 modifier = this.modifier;
        Function0 function0 = this.action;
        boolean z = this.primaryFlag;
        long j = this.color;
        CardRenderer.render(insets, composer, modifier, function0, content, i, RecomposeFlags.update(this.changed), this.defaults, j, z);
        return Unit.INSTANCE;
    }
}
