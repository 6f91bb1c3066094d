/*
 * Holds one experiment parameter, wrapped from a fixed long identifier.
 */
package app.ui;

public abstract class FeatureFlags4 {
    public static final ExperimentParam featureFlag = MapFactory.newLongWrapper(36323135422743624L);
}
