/*
 * Five ExperimentParam constants, each wrapping a fixed numeric id. They are created once at class
 * load, so every reader of a key shares the same instance.
 */
package app.ui;

public abstract class ExperimentKeys {
    public static final ExperimentParam KEY_A = new ExperimentParam(36594242350614100L);
    public static final ExperimentParam KEY_B = new ExperimentParam(36594242350679637L);
    public static final ExperimentParam KEY_C = new ExperimentParam(36312767373641756L);
    public static final ExperimentParam KEY_D = new ExperimentParam(36594242350745174L);
    public static final ExperimentParam KEY_E = new ExperimentParam(36312767373576219L);
}
