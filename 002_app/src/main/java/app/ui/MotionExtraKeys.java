/*
 * Holds one experiment parameter, built by ModelHelpers.newLongWrapper from a fixed long.
 */
package app.ui;

public abstract class MotionExtraKeys {
    public static final ExperimentParam keyEnabled = ModelHelpers.newLongWrapper(36318539807730191L);
}
