/*
 * Supplier that returns the ScopeHandle given at construction from each get call.
 */
package app.ui;

public final class SessionSupplier2 implements Supplier2 {
    public final ScopeHandle session;

    public SessionSupplier2(ScopeHandle session) {
        this.session = session;
    }

    @Override
    public final Object get() {
        return session;
    }
}
