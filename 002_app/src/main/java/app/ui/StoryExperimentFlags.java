/*
 * Holds one experiment parameter wrapped around a fixed long identifier.
 */
package app.ui;

public abstract class StoryExperimentFlags {
    public static final ExperimentParam featureFlag = MapFactory.newLongWrapper(36318917766819264L);
}
