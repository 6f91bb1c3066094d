/*
 * Animator listener whose start and end behaviour is picked by the integer state fixed at
 * construction, with target cast to the type that state expects: TransitionState for states 1 to 6
 * and AnimatedTarget for state 0, which acts only on end. A target of the wrong type fails with
 * ClassCastException when the callback runs, not when the listener is built. States 1 and 2 fade
 * an AnimatedClipView's alpha toward 0 or 1 over 250 ms, 3 and 4 switch TransitionState visibility
 * for the run, and 5 and 6 handle footer and header. Other states fall back to
 * AnimatorListenerAdapter, whose callbacks do nothing.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ClipsTransitionListener extends AnimatorListenerAdapter {
  public final int state;
  public final Object target;

  public ClipsTransitionListener(Object target, int state) {
    super();
    this.state = state;
    this.target = target;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    ValueAnimator animator;
    switch (this.state) {
      case 2:
        TransitionState transitionState = (TransitionState) this.target;
        View primaryView = transitionState.primaryView;
        if (primaryView != null) {
          ViewUtils4.enableHardwareLayer(primaryView, 588513674);
        }

        ViewGroup content = transitionState.content;
        if (content != null) {
          ViewUtils4.enableHardwareLayer(content, -2101393635);
        }

        ViewGroup overlay = transitionState.overlay;
        if (overlay != null) {
          // Values 0 and 4 are those of View.VISIBLE and View.INVISIBLE: the overlay is shown when
          // hidden is true and made invisible otherwise.
          ViewUtils4.setVisibility(overlay, transitionState.hidden ? 0 : 4, 862291051);
        }

        View animatedView = transitionState.animatedView;
        // Only an AnimatedClipView carries the alpha animator. A hidden transition skips the fade
        // but keeps the layer and overlay changes made above.
        if (!(animatedView instanceof AnimatedClipView) || transitionState.hidden) {
          return;
        }

        AnimatedClipView animatedClipView = (AnimatedClipView) animatedView;
        animator = animatedClipView.alphaAnimator;
        // Cancelling first makes the new run start from the current alpha. For example, alpha 0.4
        // caught mid fade-out becomes a 0.4 to 1.0 run over the full 250 ms.
        if (animator.isStarted()) {
          animator.cancel();
        }

        // Only this fade-in path clears animationEnabled; the fade-out in state 1 leaves it as it
        // is.
        animatedClipView.animationEnabled = false;
        float currentAlpha = animatedClipView.alpha;
        animator.setFloatValues(currentAlpha, 1.0f);
        animator.setDuration(250L);
        animator.start();
        break;
      case 1:
        animatedView = ((TransitionState) this.target).animatedView;
        if (!(animatedView instanceof AnimatedClipView) || ((TransitionState) this.target).hidden) {
          return;
        }

        animator = ((AnimatedClipView) animatedView).alphaAnimator;
        if (animator.isStarted()) {
          animator.cancel();
        }

        currentAlpha = ((AnimatedClipView) animatedView).alpha;
        animator.setFloatValues(currentAlpha, 0.0f);
        animator.setDuration(250L);
        animator.start();
        break;
      case 5:
        View footer = ((TransitionState) this.target).footer;
        if (footer != null) {
          // The footer is made visible, then slid from a translation equal to its own width back
          // to 0.
          ViewUtils4.setVisibility(footer, 0, 545400204);
          ViewUtils4.setPivotX(footer, footer.getWidth(), 1821018312);
          ViewUtils4.animateTranslationX(footer, footer.getWidth(), 0, 197791693);
        }
        break;
      case 3:
      case 4:
        // Visibility 4 is set for the run here, and onAnimationEnd restores 0 for the same two
        // states.
        TransitionState.setVisibility(((TransitionState) this.target), 4);
        break;
      case 6:
        ViewGroup header = ((TransitionState) this.target).header;
        if (header != null) {
          ViewUtils4.enableHardwareLayer(header, -806220104);
        }
        break;
      default:
        super.onAnimationStart(animation);
        break;
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    switch (this.state) {
      case 6:
        // The end of state 6 hides the footer, although its start acted on the header. State 5 is
        // the mirror: its start shows the footer, and its end hides the header.
        View footer = ((TransitionState) this.target).footer;
        if (footer == null) {
          return;
        }

        ViewUtils4.setVisibility(footer, 4, 1586418121);
        break;
      case 3:
      case 4:
        TransitionState.setVisibility(((TransitionState) this.target), 0);
        break;
      case 5:
        ViewGroup header = ((TransitionState) this.target).header;
        if (header == null) {
          return;
        }

        ViewUtils4.setVisibility(header, 4, -1449680072);
        break;
      case 1:
        // After the state 1 fade-out, each non-null view is made invisible.
        TransitionState transitionState = (TransitionState) this.target;
        View primaryView = transitionState.primaryView;
        if (primaryView != null) {
          ViewUtils4.setVisibility(primaryView, 4, -1091494764);
        }

        ViewGroup content = transitionState.content;
        if (content != null) {
          ViewUtils4.setVisibility(content, 4, -298125685);
        }

        ViewGroup overlay = transitionState.overlay;
        if (overlay != null) {
          ViewUtils4.setVisibility(overlay, 4, 1784003590);
        }
        break;
      case 0:
        ((AnimatedTarget) this.target).animationState = Constants2.STATE_IDLE;
        break;
      default:
        super.onAnimationEnd(animation);
        break;
    }
  }
}
