/*
 * Holds two experiment parameters, each wrapped around a fixed long identifier.
 */
package app.ui;

public abstract class ShareExperimentFlags {
    public static final ExperimentParam shareFlag = MapFactory.newLongWrapper(36313222638733788L);
    public static final ExperimentParam sheetFlag = MapFactory.newLongWrapper(36313222639192542L);
}
