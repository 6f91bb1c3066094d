/*
 * Ignores every createSession argument and returns the session that the delegate already holds,
 * which must be a TransportHolder or the cast fails; isActive always reports false.
 */
package app.ui;

public final class TransportFactory implements SessionFactory4 {
    public final TransportDelegate delegate;

    public TransportFactory(TransportDelegate transportDelegate) {
        this.delegate = transportDelegate;
    }

    @Override
    public final Session5 createSession(ImageCache imageCache, SessionConfig sessionConfig, DoubleEvaluator doubleEvaluator, boolean flag) {
        return ((TransportHolder) this.delegate).session;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
