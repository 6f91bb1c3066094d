/*
 * A gate whose isEnabled is always false; both constructors do nothing.
 */
package app.ui;

public class FeatureGate {
    public FeatureGate() {
    }

    public boolean isEnabled() {
        return false;
    }

    public FeatureGate(int i) {
    }
}
