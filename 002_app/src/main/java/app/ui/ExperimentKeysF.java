/*
 * One ExperimentParam constant wrapping the long its name repeats.
 */
package app.ui;

public abstract class ExperimentKeysF {
    public static final ExperimentParam PARAM_36330539946372040 = ModelHelpers.newLongWrapper(36330539946372040L);
}
