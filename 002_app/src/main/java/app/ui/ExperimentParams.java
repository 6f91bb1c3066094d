/*
 * Two static experiment parameters, each created at class load from a fixed long key.
 */
package app.ui;

public abstract class ExperimentParams {
    public static final ExperimentParam enabledParam = ModelHelpers.paramLong(36328143354683293L);
    public static final ExperimentParam sampleParam = ModelHelpers.paramLong(36328143354617756L);
}
