/*
 * An Executor subtype with no added members, giving executors a distinct type.
 */
package app.ui;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
