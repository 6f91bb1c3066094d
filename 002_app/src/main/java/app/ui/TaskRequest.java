/*
 * Plain holder of a callback, an executor, a result handler and a payload in public mutable
 * fields.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class TaskRequest extends RequestBase {
    public TaskCallback2 callback;
    
    public Executor executor;
    
    public ResultHandler2 handler;
    
    public Object payload;
}
