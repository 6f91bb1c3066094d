/*
 * Holds one experiment parameter wrapped around a fixed long identifier.
 */
package app.ui;

public abstract class FeedExperimentFlags {
    public static final ExperimentParam featureFlag = MapFactory.newLongWrapper(36614170997039503L);
}
