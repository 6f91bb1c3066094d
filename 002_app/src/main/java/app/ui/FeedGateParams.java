/*
 * Holds one shared ExperimentParam, built once at class load from a fixed long.
 */
package app.ui;

public abstract class FeedGateParams {
    public static final ExperimentParam feedGateParam = ModelHelpers.newLongWrapper(36325141172473458L);
}
