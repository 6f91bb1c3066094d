/*
 * Experiment group with one parameter, enableAutoLogin, bound once at class load to the shared
 * INSTANCE through ExperimentParams.bind.
 */
package app.ui;

public final class AutoLoginExperiment implements ExperimentGroup {
    public static final PropertyInfo[] PARAMS = {new PropertyReference(AutoLoginExperiment.class, "enableAutoLogin", "getEnableAutoLogin()Lcom/dalnera/experiments/LandingExperimentParameter;", 0)};
    public static final AutoLoginExperiment INSTANCE = new AutoLoginExperiment(0);
    public static final Transformer3 enableAutoLogin;

    public AutoLoginExperiment() {
    }

    public AutoLoginExperiment(final int i) {
    }

    static {
        // INSTANCE and PARAMS are already set here, because static initializers run in textual
        // order.
        final Transformer3 p2 = ExperimentParams.bind(AutoLoginExperiment.INSTANCE, PARAMS[0]);
        enableAutoLogin = p2;
    }
}
