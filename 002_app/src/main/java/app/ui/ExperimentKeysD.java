/*
 * One ExperimentParam constant wrapping the long its name repeats.
 */
package app.ui;

public abstract class ExperimentKeysD {
    public static final ExperimentParam PARAM_36310658542731476 = ModelHelpers.newLongWrapper(36310658542731476L);
}
