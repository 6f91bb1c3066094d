/*
 * Holds one experiment parameter built from a fixed long value.
 */
package app.ui;

public abstract class ScrollBreakConstants {
    public static final ExperimentParam loggingKey = ModelHelpers.newLongWrapper(36325879906849528L);
}
