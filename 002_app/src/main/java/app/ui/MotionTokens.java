/*
 * Declares seven experiment parameters, each built once at class load by
 * ModelHelpers.newLongWrapper from its own fixed long constant. The abstract class holds only
 * these static fields, and nothing here reads or combines them.
 */
package app.ui;

public abstract class MotionTokens {
    public static final ExperimentParam keyPrimary = ModelHelpers.newLongWrapper(36318097426556780L);
    public static final ExperimentParam keySecondary = ModelHelpers.newLongWrapper(36318097428064121L);
    public static final ExperimentParam keyTertiary = ModelHelpers.newLongWrapper(36318097427539831L);
    public static final ExperimentParam keyQuaternary = ModelHelpers.newLongWrapper(36318097426229096L);
    public static final ExperimentParam keyQuinary = ModelHelpers.newLongWrapper(36318097426687854L);
    public static final ExperimentParam keySenary = ModelHelpers.newLongWrapper(36318097426163559L);
    public static final ExperimentParam keySeptenary = ModelHelpers.newLongWrapper(36318097426098022L);
}
