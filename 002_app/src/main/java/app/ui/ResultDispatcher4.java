/*
 * Groups a result source, sink and listener with an Executor.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ResultDispatcher4 {
    public ResultSource source;
    public ResultSink sink;
    public ResultListener listener;
    public Executor executor;
}
