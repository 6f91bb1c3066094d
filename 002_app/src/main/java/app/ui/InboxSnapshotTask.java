/*
 * Computes a diff between a held thread list and the current items of a source, then hands the
 * result to the cache's callback executor. Nothing is computed or delivered if the cache version
 * no longer equals the version captured when the task was built.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.Executor;

public final class InboxSnapshotTask extends BaseTask {
  public final ItemSource source;
  public final ThreadListCache threadCache;
  /**
   * The cache version this task was built for.
   */
  public final long expectedVersion;
  public final List threads;
  public final DiffCallback callback;

  public InboxSnapshotTask(ThreadListCache threadCache, ItemSource source, DiffCallback callback, List threads, long expectedVersion) {
    this.source = source;
    this.threadCache = threadCache;
    this.expectedVersion = expectedVersion;
    this.threads = threads;
    this.callback = callback;
    super(55, 2, false);
  }

  @Override
  public void run() {
    // The source items are copied into a list, which becomes the new side of the diff and is
    // passed on to the delivery.
    List items = ListUtils4.toList(this.source.items);
    ThreadListCache threadCache = this.threadCache;
    long version = this.expectedVersion;
    // The result is only delivered while the cache is still at the expected version.
    if (threadCache.version.get() != version) {
      return;
    }
    List threadList = this.threads;
    DiffRequest request = new DiffRequest();
    request.oldItems = threadList;
    request.newItems = items;
    DiffResult diffResult = DiffCalculator.calculate(request, true);
    Executor executor = threadCache.callbackExecutor;
    DiffCallback diffCallback = this.callback;
    // The delivery runs on the cache's executor rather than on this task's thread.
    executor.execute(new DiffResultDelivery(diffResult, threadCache, diffCallback, items, version));
  }
}
