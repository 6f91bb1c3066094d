/*
 * Holds one constant long, wrapped into an ExperimentParam at class load.
 */
package app.ui;

public abstract class SamplingSeedHolder {
    public static final ExperimentParam seed;

    static {
        seed = ModelHelpers.newLongWrapper(36320867680598105L);
    }
}
