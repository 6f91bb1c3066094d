/*
 * Composable body of two arguments that renders content through an animated transition unless the
 * composer allows skipping. The enter side is a slide on a spring, the exit side is a fade, and
 * both use the same duration. The content is a ContentSlotLambda built from the captured index,
 * content, spec, onClick and scope.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedContentRenderer extends LambdaBase implements BinaryFunction {
    public final AnimationState4 animation;
    public final long duration;
    public final SubListableList spec;

    public final int index;

    public final ActionSource2 content;

    public final ActionTarget2 scope;

    public final Function1 onClick;

    public AnimatedContentRenderer(AnimationState4 slotId, ActionSource2 contentData, ActionTarget2 actionSourceScope,
            Function1 actionTargetOnClickCallback, SubListableList specSignedSequenceDecorator, int index, long i) {
        super(2);
        animation = slotId;
        duration = i;
        spec = specSignedSequenceDecorator;
        this.index = index;
        content = contentData;
        scope = actionSourceScope;
        onClick = actionTargetOnClickCallback;
    }

    @Override
    public final Object invoke(Object a, Object changed) {
        ComposeContext composer = (ComposeContext) a;
        // The second argument arrives boxed and is unboxed into the change bitmask that
        // shouldRender checks.
        int changedFlags = CollectionUtils4.toInt(changed);
        if (CollectionUtils4.shouldRender(composer, changedFlags, HashUtils3.isFlagSet(changedFlags))) {
            // Trace start and end events are emitted only while tracing is active.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-228017198);
            }
            // Enter and exit specs share duration, so both directions of the transition take equal
            // time.
            ContentTransitions.render(
                    PagingBuilder.enterBuilder().combine(
                            PagingBuilder.slideSpec(ImageUrlFactory.springSpec(null, 0.75f, 200.0f), 0.0f, duration)),
                    PagingBuilder.exitBuilder().combine(PagingBuilder.fadeSpec(0.0f, 3, duration)), animation, composer,
                    ComposableLambdaFactory.create(composer,
                            new ContentSlotLambda(index, 0, content, spec, onClick, scope), -407135310));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-31417513);
            }
        } else {
            // When shouldRender is false, the composer is told to skip this content rather than
            // run the transition again.
            composer.skipContent();
        }
        return Unit.INSTANCE;
    }
}
