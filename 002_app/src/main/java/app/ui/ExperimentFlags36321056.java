/*
 * Holds two long-valued experiment parameters, both created once when the class initializes.
 */
package app.ui;

public abstract class ExperimentFlags36321056 {
    public static final ExperimentParam flagLongIdA;
    public static final ExperimentParam flagLongIdB;

    static {
        flagLongIdA = ModelHelpers.newLongWrapper(36321056658635039L);
        flagLongIdB = ModelHelpers.newLongWrapper(36321056658569502L);
    }
}
