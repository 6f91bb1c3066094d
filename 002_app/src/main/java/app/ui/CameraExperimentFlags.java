/*
 * Holds one experiment parameter wrapped around a fixed long identifier.
 */
package app.ui;

public abstract class CameraExperimentFlags {
    public static final ExperimentParam featureFlag = MapFactory.newLongWrapper(36330200648149345L);
}
