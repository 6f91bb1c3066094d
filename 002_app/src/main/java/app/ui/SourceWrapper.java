/*
 * Source node that records its data source, key provider, executor and upstream; a null executor
 * makes the constructor throw NullPointerException. The closing volatile write orders all earlier
 * field stores before it.
 */
package app.ui;

import java.util.Objects;

import redex.$StoreFenceHelper;

public final class SourceWrapper extends SourceBase {
    public final SourceNode dataSource;
    public final TaskExecutor executor;
    public final KeyProvider keyProvider;

    public SourceWrapper(SourceNode upstream, SourceNode source, KeyProvider keyProvider, TaskExecutor executor) {
        super(0);
        this.dataSource = source;
        this.keyProvider = keyProvider;
        Objects.requireNonNull(executor);
        this.executor = executor;
        super.upstream = upstream;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
