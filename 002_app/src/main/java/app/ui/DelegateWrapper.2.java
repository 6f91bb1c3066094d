/*
 * Holds one Delegate, fixed at construction, behind the DelegateHolder interface.
 */
package app.ui;

public final class DelegateWrapper implements DelegateHolder {
    public final Delegate wrapped;

    public DelegateWrapper(Delegate delegate) {
        this.wrapped = delegate;
    }
}
