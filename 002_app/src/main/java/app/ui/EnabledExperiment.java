/*
 * Experiment group holding a single parameter, isEnabled, which is bound to the shared INSTANCE
 * when the class loads.
 */
package app.ui;

public final class EnabledExperiment implements ExperimentGroup {
    public static final PropertyInfo[] PARAMS = {new PropertyReference(EnabledExperiment.class, "isEnabled", "isEnabled()Lcom/dalnera/experiments/LandingExperimentParameter;", 0)};
    public static final EnabledExperiment INSTANCE = new EnabledExperiment(0);
    public static final Transformer3 isEnabled;

    public EnabledExperiment() {
    }

    public EnabledExperiment(final int i) {
    }

    static {
        // Runs after INSTANCE and PARAMS are initialized, because static code executes in order.
        final Transformer3 p2 = ExperimentParams.bind(EnabledExperiment.INSTANCE, PARAMS[0]);
        isEnabled = p2;
    }
}
