/*
 * Gathers items from several fetches and publishes them once. fetch passes the callback and this
 * repository to TaskContinuation4.start on a dispatcher scope. onAllFetched is the join point each
 * finished fetch calls, sharing a result queue, a remaining counter, a fired flag and an error
 * slot. Once the counter reaches zero, the queue becomes items and notifyResult delivers the error
 * and items on a coroutine. Headers are always empty, and setDrafts ignores its input.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class ClipsSyncRepository implements ProcessorOptions {
   public final UserSession session;
   public final List drafts;
   public final Function1 mapper;
   /**
    * items is volatile and only ever replaced as a whole list, starting as the shared empty list.
    */
   public volatile List items;

   public ClipsSyncRepository(UserSession session, List drafts) {
      ModelLoaderProvider mapper = ModelLoaderProvider.INSTANCE;
      Function1 wrapped = new CallbackReference2(mapper, 0);
      this.session = session;
      this.drafts = drafts;
      this.mapper = wrapped;
      List empty = EmptyList2.INSTANCE;
      this.items = empty;
   }

   // Once the last pending fetch finishes, publishes the results and notifies the callback exactly once.
   public static final void onAllFetched(
      final ErrorCallback2 callback,
      final ClipsSyncRepository repo,
      final ConcurrentLinkedQueue pending,
      final AtomicBoolean fired,
      final AtomicInteger remaining,
      final AtomicReference error
   ) {
      // With remaining started at 3, only the third call sees 0; the fired flag also blocks a
      // second notification if the count ever reaches zero again.
      if (remaining.decrementAndGet() == 0 && CommonUtils.compareAndSetTrue(fired)) {
         // The queue is copied into a list and stored on the repository before the callback hears
         // of it, so items already holds the results when notified.
         List fetched = repo.items = ListUtils4.toList(pending);
         notifyResult(callback, (Exception)error.get(), fetched);
      }
   }

   public static final void notifyResult(final ErrorCallback2 callback, final Exception error, final List items) {
      ContextScope scope = CoroutineRunner.scopeOf(AppCoroutineDispatchers.INSTANCE.dispatcherFor(497892810));
      // The callback gets both the error, which may be null, and the items together, on the
      // dispatcher's coroutine rather than the caller's thread.
      CollectionUtils4.launch(new NotifyResultTask(error, callback, items, null, 0), scope);
   }

   @Override
   public void fetch(final ErrorCallback2 callback) {
      TaskContinuation4.start(callback, this, CoroutineRunner.scopeOf(AppCoroutineDispatchers.INSTANCE.dispatcherFor(497892810)), 2);
   }

   @Override
   public java.util.Map getHeaders() {
      return EmptyMap.INSTANCE;
   }

   @Override
   public void setDrafts(List items) {
   }
}
