package app.ui;

public abstract class ExperimentFlags {
    public static final ExperimentParam enabledFlag;
    public static final ExperimentParam debugFlag;

    static {
        // Each flag wraps a fixed long identifier, created once at class load.
        enabledFlag = ModelHelpers.newLongWrapper(36320227729880354L);
        debugFlag = ModelHelpers.newLongWrapper(36320227730208039L);
    }
}
