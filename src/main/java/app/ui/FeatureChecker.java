package app.ui;

/**
 * Reports a version and whether a named feature is enabled for a parameter.
 */
public interface FeatureChecker {
    int getVersion();
    boolean isEnabled(String featureName, int param);
}
