/*
 * Concrete ScopedComponent that hands its scope and arguments straight to the superclass
 * constructor.
 */
package app.ui;

public final class DefaultScopedComponent extends ScopedComponent {
    public DefaultScopedComponent(ComponentScope componentScope, ComponentArgs componentArgs) {
        super(componentScope, componentArgs);
    }
}
