/*
 * Default viewability helper that adds nothing to ViewabilityHelperBase; INSTANCE is the shared
 * object, built through the int constructor.
 */
package app.ui;

public final class ViewabilityHelperDefault extends ViewabilityHelperBase {
    public static final ViewabilityHelperDefault INSTANCE = new ViewabilityHelperDefault(0);

    public ViewabilityHelperDefault() {}

    public ViewabilityHelperDefault(int i) {}
}
