/*
 * Experiment group with two parameters, showInterstitialScreen and disableRecursiveInterstitial,
 * each bound to the shared INSTANCE at class load.
 */
package app.ui;

public final class InterstitialExperiment implements ExperimentGroup {
    public static final PropertyInfo[] PARAMS;
    public static final InterstitialExperiment INSTANCE;
    public static final Transformer3 showInterstitialScreen;
    public static final Transformer3 disableRecursiveInterstitial;

    public InterstitialExperiment() {
    }

    public InterstitialExperiment(final int i) {
    }

    static {
        // PARAMS and INSTANCE are assigned first because both bind calls below read them; moving
        // those calls earlier would index a null array or pass a null instance.
        PARAMS = new PropertyInfo[] { new PropertyReference(InterstitialExperiment.class, "showInterstitialScreen", "getShowInterstitialScreen()Lcom/dalnera/experiments/LandingExperimentParameter;", 0), new PropertyReference(InterstitialExperiment.class, "disableRecursiveInterstitial", "getDisableRecursiveInterstitial()Lcom/dalnera/experiments/LandingExperimentParameter;", 0) };
        INSTANCE = new InterstitialExperiment(0);
        // Indices 0 and 1 must match the order of the references in PARAMS.
        showInterstitialScreen = ExperimentParams.bind(InterstitialExperiment.INSTANCE, InterstitialExperiment.PARAMS[0]);
        disableRecursiveInterstitial = ExperimentParams.bind(InterstitialExperiment.INSTANCE, InterstitialExperiment.PARAMS[1]);
    }
}
