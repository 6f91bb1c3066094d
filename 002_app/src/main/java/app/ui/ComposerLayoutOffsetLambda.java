/*
 * Yields the layout's current position plus a fixed offset; because the sum is computed on each
 * invoke, it follows later position changes.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ComposerLayoutOffsetLambda extends LambdaBase implements Function0 {
    public final ComposerLayout layout;
    public final float offset;

    public ComposerLayoutOffsetLambda(ComposerLayout layout, float offset) {
        super(0);
        this.layout = layout;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        return layout.getPosition() + offset;
    }
}
