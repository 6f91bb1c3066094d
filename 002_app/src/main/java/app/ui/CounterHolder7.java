/*
 * Pairs a result sink with a scope handle; nextId is shared class-wide.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder7 {
    public static final AtomicInteger nextId = new AtomicInteger();
    public ResultSink dataSource;
    public ScopeHandle callback;
}
