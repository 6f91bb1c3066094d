/*
 * Runs the exit of a splash view through a state machine kept in the state field, moving among
 * IDLE, WAITING_FOR_DRAW, DELAYED, ANIMATING and FINISHED. A pre-draw listener such as
 * PreDrawDelayer detaches itself through removePreDrawListener. It then calls start directly or
 * posts a delayed start on the main-looper handler. start fades the splash view out and stores a
 * cancel hook from cancelableFactory. cancel tears down whatever stage is active and always ends
 * in finish.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SplashExitAnimator {
    public final ViewGroup container;
    /**
     * Given a CancelAnimationLambda, returns the Function0 kept as cancelAction.
     */
    public final Function1 cancelableFactory;
    public Function0 cancelAction;
    public final Handler handler;
    /**
     * Optional hook that finish runs after onFinished and then clears.
     */
    public Function0 finishAction;
    public final View hiddenView;
    public final Function0 onFinished;
    /**
     * Delayed start posted by PreDrawDelayer, which cancel removes from the handler.
     */
    public Runnable pendingRunnable;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    /**
     * Uptime reference against which PreDrawDelayer measures the 300 ms minimum.
     */
    public final long startTimeMillis;
    public Integer state;
    public final View splashView;

    @NeverInline
    public SplashExitAnimator(View view, View view2, ViewGroup view3, Function0 function0, Function1 function1, long startTimeMillis) {
        this.container = view3;
        this.splashView = view;
        this.hiddenView = view2;
        this.cancelableFactory = function1;
        this.onFinished = function0;
        this.startTimeMillis = startTimeMillis;
        this.handler = new Handler(Looper.getMainLooper());
        this.state = StateConstants.IDLE;
    }

    /**
     * The FINISHED check makes repeated calls run onFinished and finishAction at most once.
     * cancelAction is dropped first so it cannot fire after finishing.
     */
    public static final void finish(SplashExitAnimator animator) {
        if (animator.state != StateConstants.FINISHED) {
            animator.state = StateConstants.FINISHED;
            animator.cancelAction = null;
            animator.onFinished.invoke();
            Function0 function0 = animator.finishAction;
            if (function0 != null) {
                function0.invoke();
            }
            animator.finishAction = null;
        }
    }

    /**
     * Clearing the field first makes removal happen at most once. WAITING_FOR_DRAW falls back to
     * IDLE so start can still run. A dead observer is skipped because using one throws.
     */
    @NeverInline
    public static final void removePreDrawListener(SplashExitAnimator animator) {
        ViewTreeObserver.OnPreDrawListener onPreDrawListener = animator.preDrawListener;
        if (onPreDrawListener != null) {
            animator.preDrawListener = null;
            if (animator.state == StateConstants.WAITING_FOR_DRAW) {
                animator.state = StateConstants.IDLE;
            }
            ViewTreeObserver viewTreeObserver = animator.container.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
            }
        }
    }

    /**
     * Acts only from IDLE, so a repeat call or a call after cancel or finish does nothing. It
     * raises the container above its siblings and hides hiddenView. It then fades splashView to
     * alpha 0 over 450 ms with an accelerate-decelerate curve.
     */
    public final void start() {
        if (this.state == StateConstants.IDLE) {
            this.state = StateConstants.ANIMATING;
            this.container.bringToFront();
            View view = this.hiddenView;
            if (view != null) {
                // 4 == View.INVISIBLE
                ViewVisibilityHelper.setVisibility(view, 4, -409062261);
            }
            AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
            // The interpolator and this animator go into the lambda, and the factory's result
            // becomes cancelAction, which cancel later invokes.
            this.cancelAction = (Function0)cancelableFactory.invoke(new CancelAnimationLambda(51, accelerateDecelerateInterpolator, this));
            View view2 = this.splashView;
            if (view2 != null) {
                ViewPropertyAnimator viewPropertyAnimatorAnimate = view2.animate();
                if (viewPropertyAnimatorAnimate != null) {
                    viewPropertyAnimatorAnimate.alpha(0.0f);
                    viewPropertyAnimatorAnimate.setDuration(450L);
                    viewPropertyAnimatorAnimate.setInterpolator(accelerateDecelerateInterpolator);
                    viewPropertyAnimatorAnimate.start();
                }
            }
        }
    }

    /**
     * Undoes each stage in order: the pre-draw listener, any posted delayed start (DELAYED returns
     * to IDLE), the factory's cancel hook, then both view animations. It ends in finish, so
     * onFinished runs even if the fade never began.
     */
    public final void cancel() {
        if (this.state == StateConstants.FINISHED) {
            return;
        }
        removePreDrawListener(this);
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            this.pendingRunnable = null;
            this.handler.removeCallbacks(runnable);
            if (this.state == StateConstants.DELAYED) {
                this.state = StateConstants.IDLE;
            }
        }
        Function0 function0 = this.cancelAction;
        if (function0 != null) {
            function0.invoke();
        }
        this.cancelAction = null;
        // Cancelled view animations stop where they are, leaving the current alpha in place.
        this.container.animate().cancel();
        View view = this.splashView;
        if (view != null) {
            ViewPropertyAnimator viewPropertyAnimatorAnimate = view.animate();
            if (viewPropertyAnimatorAnimate != null) {
                viewPropertyAnimatorAnimate.cancel();
            }
        }
        finish(this);
    }
}
