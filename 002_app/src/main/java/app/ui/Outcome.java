/*
 * Mutable pair of an OutcomeStatus and a ComponentContext, both explicitly null initially.
 */
package app.ui;

public final class Outcome {
    public OutcomeStatus status = null;
    public ComponentContext value = null;

    public Outcome() {}

    public Outcome(int i) {}
}
