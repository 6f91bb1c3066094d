/*
 * Renders a captured AnimatedContent2 with three stored sizes, converted with toDp, in the order
 * width, height, spacing. When shouldCompose reports nothing to redo, it only calls composer.Erx()
 * and draws nothing.
 */
package app.ui;

import kotlin.Unit;

import X._0VN;

public final class SpacedContentLambda extends LambdaBase implements SuspendFunction2 {
    public final AnimatedContent2 content;
    public final float widthDp;
    public final float heightDp;
    public final float spacingDp;

    public SpacedContentLambda(AnimatedContent2 content, float widthDp, float heightDp, float spacingDp) {
        super(2);
        this.content = content;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.spacingDp = spacingDp;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        _0VN composer = (_0VN) composerObj;
        int flags = CollectionUtils4.changedBits(changedObj);
        // The skip test compares flags & 3 with 2, the same rule used by several other lambdas
        // here.
        if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.compareBits(flags & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(885614005);
            }
            AnimatedContent2 anim = this.content;
            float w = this.widthDp;
            float h = this.heightDp;
            float s = this.spacingDp;

            // The last argument, 0, is a fixed flag value passed with the composer.
            anim.invoke(ImageUrlFactory.toDp(w), ImageUrlFactory.toDp(h), ImageUrlFactory.toDp(s), composer, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(115154092);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
