/*
 * Runs one of several end-of-animation actions, chosen by the integer kind fixed at construction,
 * on a target that is cast to the type that kind expects. Kind 0 moves a carousel image view on to
 * its next image, kind 1 finishes a playback controller, kind 2 either continues or stops a
 * pulsing multi-image view, and any other kind only reads a static field. A target that does not
 * match its kind's type makes the cast throw ClassCastException.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.dalnera.common.ui.widget.imageview.TransitionCarouselImageView;
import com.dalnera.ui.widget.imageview.PulsingMultiImageView;
import com.dalnera.ui.widget.segmentedprogressbar.SegmentedProgressBar;

import java.util.List;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationEndListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
        super();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                TransitionCarouselImageView transitionCarouselImageView = (TransitionCarouselImageView) this.target;
                // The fade has ended, so the incoming image becomes the current one before the
                // pending flag is updated and the next step is chosen.
                transitionCarouselImageView.currentImage = transitionCarouselImageView.nextImage;
                transitionCarouselImageView.pendingFlag.set(transitionCarouselImageView.pendingValue);
                if (transitionCarouselImageView.animating) {
                    ValueAnimator valueAnimator = transitionCarouselImageView.fadeIn;
                    ValueAnimator valueAnimator2 = transitionCarouselImageView.fadeOut;
                    // The fade-in starts from the fraction the fade-out had reached instead of
                    // from zero; for example, a fade-out stopped at 0.4 makes the fade-in resume
                    // at 0.4, so the picture does not jump.
                    valueAnimator.setCurrentFraction(valueAnimator2.getAnimatedFraction());
                    valueAnimator2.cancel();
                    valueAnimator.start();
                }
                if (transitionCarouselImageView.currentImage != null) {
                    ViewUtils4.refreshView(transitionCarouselImageView, 517293649);
                }
                List list = transitionCarouselImageView.images;
                // The carousel moves on only when it holds two or more images; with a null, empty
                // or one-image list the listener stops here. The next index comes from passing
                // index + 1 to wrapIndex.
                if (list != null && list.size() > 1) {
                    transitionCarouselImageView.index = ScreenTimeDefaults.wrapIndex(list, transitionCarouselImageView.index + 1);
                    TransitionCarouselImageView.showNext(transitionCarouselImageView);
                    return;
                }
                return;
            case 1:
                // For kind 1 the animator must be non-null before the superclass callback runs and
                // the controller is finished.
                NullChecks.requireNonNull(animator);
                super.onAnimationEnd(animator);
                ((PlaybackController) this.target).finish();
                return;
            case 2:
                PulsingMultiImageView pulsingMultiImageView = (PulsingMultiImageView) this.target;
                // Nothing happens once the view has stopped animating.
                if (pulsingMultiImageView.isAnimating) {
                    // A progress value of exactly 1.0 moves to the next image and starts the fade
                    // again; any other value clears both images and sends message 1 to the view's
                    // handler.
                    if (FalcoMediaUtils.getAnimatedFloatValue(pulsingMultiImageView.progressAnimator) == 1.0f) {
                        PulsingMultiImageView.advance(pulsingMultiImageView);
                        pulsingMultiImageView.fadeAnimator.start();
                        return;
                    }
                    pulsingMultiImageView.currentImage = null;
                    pulsingMultiImageView.nextImage = null;
                    pulsingMultiImageView.handler.sendEmptyMessage(1);
                    return;
                }
                return;
            default:
                // Reading this field forces SegmentedProgressBar's class initialization.
                SegmentedProgressBar segmentedProgressBar = SegmentedProgressBar.$redex_init_class;
                return;
        }
    }
}
