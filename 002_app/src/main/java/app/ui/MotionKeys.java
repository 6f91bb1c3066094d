/*
 * Declares four experiment parameters, each built once at class load by
 * ModelHelpers.newLongWrapper from its own fixed long constant; nothing here reads or combines
 * them.
 */
package app.ui;

public abstract class MotionKeys {
    public static final ExperimentParam keyScale = ModelHelpers.newLongWrapper(36316770281856491L);
    public static final ExperimentParam keyRepeat = ModelHelpers.newLongWrapper(36316770281725417L);
    public static final ExperimentParam keyEasing = ModelHelpers.newLongWrapper(36316770281790954L);
    public static final ExperimentParam keyDelay = ModelHelpers.newLongWrapper(36316770281659880L);
}
