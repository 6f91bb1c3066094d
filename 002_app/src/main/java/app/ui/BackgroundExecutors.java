/*
 * Holds two shared DispatchExecutor instances, built with arguments 2 and 3.
 */
package app.ui;

import java.util.concurrent.Executor;

public abstract class BackgroundExecutors {
   public static final Executor primaryExecutor = new DispatchExecutor(2);
   public static final Executor secondaryExecutor = new DispatchExecutor(3);
}
