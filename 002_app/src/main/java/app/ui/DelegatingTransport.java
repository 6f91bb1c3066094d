/*
 * Forwards execute and enqueue unchanged to the wrapped ConfigHolder37 after Preconditions checks
 * on the query and the executor. The callbacks and listener are not checked.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class DelegatingTransport implements ConfigHolder37 {
    public final ConfigHolder37 delegate;

    public DelegatingTransport(ConfigHolder37 transport) {
        this.delegate = transport;
    }

    @Override
    public final Cancelable4 execute(ErrorHandler3 callbacks, ResultCallback19 listener, CacheQuery query, Executor executor) {
        // execute uses checkIndex with 0 and 3, while enqueue uses requireNonNull and
        // checkNotNull. Both forward the same four arguments in the same order.
        Preconditions.checkIndex(query, 0);
        Preconditions.checkIndex(executor, 3);
        return delegate.execute(callbacks, listener, query, executor);
    }

    @Override
    public final Cancelable4 enqueue(ErrorHandler3 callbacks, ResultCallback19 listener, CacheQuery query, Executor executor) {
        Preconditions.requireNonNull(query);
        Preconditions.checkNotNull(executor);
        return delegate.enqueue(callbacks, listener, query, executor);
    }
}
