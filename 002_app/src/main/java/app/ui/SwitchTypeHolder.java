/*
 * Carries a single integer kind as a TransitionEvent.
 */
package app.ui;

public final class SwitchTypeHolder implements TransitionEvent {
    public final int kind;

    public SwitchTypeHolder(int i) {
        this.kind = i;
    }
}
