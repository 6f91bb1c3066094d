/*
 * Execution service that forwards each task to an executor held in a lazy holder, which
 * PhoneDebugInfoHelper.lazyOf builds from the given factory. The executor is looked up on every
 * execute call. The shutdown-related methods do nothing and never report shutdown, and shutdownNow
 * returns a new list from CollectionUtils4.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class LazyExecutorService extends AbstractExecutorService implements AutoCloseable {
  public final InterfaceModelHolder lazyExecutor;
  @Override
  public final void close() {
    Closer.closeExecutor(this);
  }

  @Override
  public void execute(Runnable runnable) {
    // The task is checked before the executor is looked up.
    Checks.requireNonNull(runnable);
    Executor executor = (Executor) lazyExecutor.getValue();
    executor.execute(runnable);
  }

  @Override
  public boolean isShutdown() {
    return false;
  }

  @Override
  public boolean isTerminated() {
    return false;
  }

  @Override
  public void shutdown() {
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    return false;
  }

  @Override
  public List shutdownNow() {
    return CollectionUtils4.newList();
  }

  public LazyExecutorService(Function0 factory) {
    lazyExecutor = PhoneDebugInfoHelper.lazyOf(factory, 1100);
  }
}
