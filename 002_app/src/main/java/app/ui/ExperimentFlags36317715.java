/*
 * Holds eight long-valued experiment parameters, each built once by ModelHelpers.newLongWrapper
 * from its own fixed long id.
 */
package app.ui;

public abstract class ExperimentFlags36317715 {
    public static final ExperimentParam flagLongIdA;
    public static final ExperimentParam flagLongIdB;
    public static final ExperimentParam flagLongIdC;
    public static final ExperimentParam flagLongIdD;
    public static final ExperimentParam flagLongIdE;
    public static final ExperimentParam flagLongIdF;
    public static final ExperimentParam flagLongIdG;
    public static final ExperimentParam flagLongIdH;

    static {
        // The JVM runs this block once, on first use of the class, so every read of these fields
        // sees the same wrapper objects.
        flagLongIdA = ModelHelpers.newLongWrapper(36317715175908647L);
        flagLongIdB = ModelHelpers.newLongWrapper(36317715175318820L);
        flagLongIdC = ModelHelpers.newLongWrapper(36317715176564012L);
        flagLongIdD = ModelHelpers.newLongWrapper(36317715175843110L);
        flagLongIdE = ModelHelpers.newLongWrapper(36317715175122211L);
        flagLongIdF = ModelHelpers.newLongWrapper(36317715174794528L);
        flagLongIdG = ModelHelpers.newLongWrapper(36317715174401308L);
        flagLongIdH = ModelHelpers.newLongWrapper(36317715174466845L);
    }
}
