/*
 * Renders the banner slot of the permalink header: a retry button for embedded, inverted headers,
 * followed by banner content animated in and out by whether the shared state holder has a value.
 * PermalinkComposables rewrites that holder from the title on each run. A non-null banner makes
 * the content expand and fade in from the top, and null makes it shrink and fade out.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpinnerBannerLambda extends ArityLambda implements TwoArgFunction {
    public final boolean inverted;
    public final boolean embedded;
    public final Function0 onRetry;
    public final MutableState stateHolder;

    public SpinnerBannerLambda(MutableState stateHolder, Function0 onRetry, boolean inverted, boolean embedded) {
        super(2);
        this.inverted = inverted;
        this.embedded = embedded;
        this.onRetry = onRetry;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(1818908473);
            }
            // The retry button, which runs onRetry, needs both flags. Otherwise an empty group
            // keeps the group structure the same.
            if (this.inverted && this.embedded) {
                composer.startReplaceGroup(-856438697);
                BannerButton.render(composer, null,
                        StringResources.getString(composer, R.string.post_detail_banner_retry_action), this.onRetry, 0,
                        2);
            } else {
                composer.startReplaceGroup(-856118684);
            }
            UiComposerImpl.end((UiComposerImpl) composer, false);
            MutableState state = this.stateHolder;
            // Visibility depends only on whether the held banner is non-null.
            boolean visible = state.getValue() != null;
            EasingCurve enterEasing = EasingCurves.ENTER;
            // Entering uses a tween of 300 with ENTER easing plus a fade-in and a vertical
            // expansion from the top. Exiting uses a tween of 200 with EXIT easing, a fade-out and
            // a vertical shrink toward the top.
            EnterMotion enter = TransitionBuilders.enterSpec(new TweenTiming(enterEasing, 300, 0))
                    .plus(TransitionBuilders.fadeInSpec(0.0F, 7, 0L));
            EdgeAlignment top = AlignmentConstants.TOP;
            EnterMotionChain enterChain = enter.plus(TransitionBuilders.expandVerticalSpec(top, 9));
            EasingCurve exitEasing = EasingCurves.EXIT;
            // The content lambda is remembered under its own key and is given the same holder that
            // drives the visible flag.
            VisibilityAnimator.animateVisibility(enterChain,
                    TransitionBuilders.exitSpec(new TweenTiming(exitEasing, 200, 0))
                            .plus(TransitionBuilders.fadeOutSpec(0.0F, 7, 0L))
                            .plus(TransitionBuilders.shrinkVerticalSpec(top, 9)),
                    composer, null, null, ComposableLambdas.remember(composer, new StateLambda(state, 15), 2095262006),
                    199680, 18, visible);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(1637308791);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
