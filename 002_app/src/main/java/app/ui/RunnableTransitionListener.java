/*
 * Runs a stored Runnable when a scene transition ends and ignores pause, resume, start and cancel.
 */
package app.ui;

import androidx.transition.FragmentTransitionSupport;

public final class RunnableTransitionListener implements SceneTransitionListener {
    public final FragmentTransitionSupport transitionSupport;
    public final Runnable runnable;

    public RunnableTransitionListener(final FragmentTransitionSupport fragmentTransitionSupport, final Runnable runnable) {
        this.transitionSupport = fragmentTransitionSupport;
        this.runnable = runnable;
    }

    @Override
    public final void onTransitionCancel(SceneTransition transition) {
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        // A cancel alone does not trigger the runnable; it runs on each end callback received, and
        // the listener does not unregister itself here.
        this.runnable.run();
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
    }
}
