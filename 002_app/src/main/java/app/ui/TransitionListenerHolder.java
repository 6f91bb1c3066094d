/*
 * Creates one DefaultTransitionListener at class load as defaultTransitionListener, and a
 * singleton INSTANCE whose constructors are empty.
 */
package app.ui;

public final class TransitionListenerHolder {
    public static final TransitionListener defaultTransitionListener = new DefaultTransitionListener();
    public static final TransitionListenerHolder INSTANCE = new TransitionListenerHolder(0);

    public TransitionListenerHolder() {
    }

    public TransitionListenerHolder(int i) {
    }
}
