/*
 * Pairs a result callback and its payload with the executor that runs it.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class TaskDispatch {
    public ResultCallback5 task;
    public Object payload;
    public Executor executor;
}
