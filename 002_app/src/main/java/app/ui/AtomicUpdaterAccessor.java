/*
 * Implements the node updater with five field updaters that the caller supplies: two for a
 * waiter's thread and next link, and three for a future's waiters, listeners and value. Link
 * writes use lazySet. The three swaps go through CasHelper, which retries only while the field
 * still holds the expected value. Nothing here checks that each updater targets the matching
 * field.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterAccessor extends NodeUpdater2 {
  public final AtomicReferenceFieldUpdater threadUpdater;
  public final AtomicReferenceFieldUpdater nextUpdater;
  public final AtomicReferenceFieldUpdater waitersUpdater;
  public final AtomicReferenceFieldUpdater listenersUpdater;
  public final AtomicReferenceFieldUpdater valueUpdater;

  public AtomicUpdaterAccessor(
      AtomicReferenceFieldUpdater threadUpdater,
      AtomicReferenceFieldUpdater nextUpdater,
      AtomicReferenceFieldUpdater waitersUpdater,
      AtomicReferenceFieldUpdater listenersUpdater,
      AtomicReferenceFieldUpdater valueUpdater) {
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  @Override
  public final void setNext(WaiterNode node, WaiterNode next) {
    AtomicReferenceFieldUpdater updater = this.nextUpdater;
    Object obj = node;
    // lazySet orders this store after earlier writes, but other threads may see it later than they
    // would see a volatile write.
    updater.lazySet(obj, next);
  }

  @Override
  public final void setThread(WaiterNode node, Thread thread) {
    AtomicReferenceFieldUpdater updater = this.threadUpdater;
    Object obj = node;
    updater.lazySet(obj, thread);
  }

  @Override
  public final boolean casListeners(CompletionListenerNode expected, CompletionListenerNode next, FutureState state) {
    return CasHelper.compareAndSwap(state, expected, next, this.listenersUpdater);
  }

  @Override
  public final boolean casWaiters(WaiterNode expected, WaiterNode next, FutureState state) {
    return CasHelper.compareAndSwap(state, expected, next, this.waitersUpdater);
  }

  @Override
  public final boolean casValue(FutureState state, Object value) {
    // Because the expected value is null, the value can be set once; after that, each call returns
    // false.
    return CasHelper.compareAndSwap(state, (Object) null, value, this.valueUpdater);
  }
}
