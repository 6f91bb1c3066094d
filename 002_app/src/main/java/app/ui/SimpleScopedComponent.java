package app.ui;

/**
 * Adds nothing to ScopedComponent; it passes scope and arguments straight through.
 */
public final class SimpleScopedComponent extends ScopedComponent {
    public SimpleScopedComponent(ComponentScope componentScope, ComponentArgs componentArgs) {
        super(componentScope, componentArgs);
    }
}
