/*
 * Immutable pair that takes a Dispatcher3 as primary and an Expression as secondary, both set once
 * in the constructor.
 */
package app.ui;

public final class ProviderPair {
    public final Expression secondary;
    public final Dispatcher3 primary;

    public ProviderPair(Dispatcher3 dispatcher3, Expression expression) {
        this.secondary = expression;
        this.primary = dispatcher3;
    }
}
