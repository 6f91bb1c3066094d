/*
 * A stateless marker with a shared INSTANCE. Every instance equals every other, hashes to one
 * fixed constant and prints as "AwaitingDecision".
 */
package app.ui;

public final class AwaitingDecisionState {
    public static final AwaitingDecisionState INSTANCE = new AwaitingDecisionState(0);

    public AwaitingDecisionState() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AwaitingDecisionState);
    }

    @Override
    public final int hashCode() {
        return 640531701;
    }

    @Override
    public final String toString() {
        return "AwaitingDecision";
    }

    /**
     * The int argument is ignored. It only gives INSTANCE a separate constructor.
     */
    public AwaitingDecisionState(int marker) {
    }
}
