/*
 * Holds one long-valued experiment parameter, created once at class initialization.
 */
package app.ui;

public abstract class ExperimentFlags36318368 {
    public static final ExperimentParam flagLongId;

    static {
        flagLongId = ModelHelpers.newLongWrapper(36318368009037962L);
    }
}
