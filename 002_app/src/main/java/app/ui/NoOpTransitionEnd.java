/*
 * Transition-end callback that does nothing when invoked.
 */
package app.ui;

public final class NoOpTransitionEnd implements OnTransitionEnd {
    @Override
    public final void onTransitionEnd() {
    }
}
