/*
 * Renders content through AnimatedVisibility2, using a composer derived from both invocation
 * arguments, a coordinator that CameraCoordinatorFactory picks from sizeLevel, and force as the
 * final flag; every call returns Unit.INSTANCE.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class TransformApplyLambda extends LambdaBase implements TwoArgFunction {
    public final boolean force;
    public final TwoArgFunction content;
    public final int sizeLevel;

    @NeverInline
    public TransformApplyLambda(TwoArgFunction content, int sizeLevel, boolean force) {
        super(2);
        this.force = force;
        this.content = content;
        this.sizeLevel = sizeLevel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = ObjectUtils.composerOf(p1, p2);
        boolean done = this.force;
        TwoArgFunction content = this.content;
        int sizeLevel = this.sizeLevel;
        // All three settings come from the constructor, so repeated calls on one instance render
        // the same content at the same level with the same flag.
        AnimatedVisibility2.render(composer, content, CameraCoordinatorFactory.forLevel(sizeLevel), done);
        return Unit.INSTANCE;
    }
}
