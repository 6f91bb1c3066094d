/*
 * Holds one experiment parameter, built by ModelHelpers from a fixed long identifier.
 */
package app.ui;

public abstract class ReactionExperimentGate {
    public static final ExperimentParam PARAM = ModelHelpers.newLongWrapper(36334525676025907L);
}
