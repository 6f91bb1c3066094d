/*
 * Holds one long-valued experiment parameter, created once at class initialization.
 */
package app.ui;

public abstract class ExperimentFlags36310757 {
    public static final ExperimentParam flagLongId;

    static {
        flagLongId = ModelHelpers.newLongWrapper(36310757326979322L);
    }
}
