/*
 * A stateless plan step offered as INSTANCE; equality is by type only, so every instance hashes to
 * one constant.
 */
package app.ui;

public final class ResetDeltaState implements PlanStep {
    public static final ResetDeltaState INSTANCE = new ResetDeltaState(0);

    public ResetDeltaState() {}

    public boolean equals(Object other) {
        return this == other || other instanceof ResetDeltaState;
    }

    public int hashCode() {
        return -777068913;
    }

    public String toString() {
        return "ResetDeltaState";
    }

    public ResetDeltaState(int i) {}
}
