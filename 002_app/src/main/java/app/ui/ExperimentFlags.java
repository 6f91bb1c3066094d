/*
 * Holds six ExperimentParam constants, each made by wrapping a fixed long id with
 * ModelHelpers.newLongWrapper. The two static blocks run in order when the class is first used, so
 * every constant is set before any outside read.
 */
package app.ui;

public abstract class ExperimentFlags {

    public static final ExperimentParam FLAG_FOUR;

    public static final ExperimentParam FLAG_ONE;

    public static final ExperimentParam FLAG_THREE;

    public static final ExperimentParam FLAG_TWO;

    static {
        FLAG_ONE = ModelHelpers.newLongWrapper(36310486747316381L);
        FLAG_TWO = ModelHelpers.newLongWrapper(36310486747119771L);
        FLAG_THREE = ModelHelpers.newLongWrapper(36591961723437208L);
        FLAG_FOUR = ModelHelpers.newLongWrapper(36591961723895961L);
    }

    public static final ExperimentParam enabledFlag;

    public static final ExperimentParam debugFlag;

    static {
        enabledFlag = ModelHelpers.newLongWrapper(36320227729880354L);
        debugFlag = ModelHelpers.newLongWrapper(36320227730208039L);
    }
}
