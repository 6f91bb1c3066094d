package com.meta.maps.core;

import X.ByteUtils;
import X.CollectionHelper;
import X.CollectionUtils3;
import X.CoroutineUtils;
import X.EmptyList2;
import X.ArrayHelper;
import X.Preconditions;
import X.CloseHelper;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a callback once all pending modules have loaded, closing the attached
 * child subscriptions first. Closing it drops the callback and closes the children.
 */
public final class LoadedSubscription implements AutoCloseable {
  private enum State {
    // New
    OPEN,
    // Running deliver(). The delivering thread is tracked so that close() called
    // from within the callback does not wait for itself.
    DELIVERING,
    // Closed
    FINISHED,
  }

  public final Object lock = CollectionHelper.newLock();
  public final List<AutoCloseable> children = CoroutineUtils.newList();

  /**
   * remaining may drop below zero. Delivery triggers at zero or less, so with zero modules pending
   * it waits only for deliverIfReady().
   */
  public int remaining;
  public Function0<Unit> pendingCallback;

  public State state;
  public Thread deliveringThread;
  public CountDownLatch deliveryDone;

  public LoadedSubscription(int modulesPending, Function0<Unit> onLoaded) {
    Preconditions.checkNotNullArgument(onLoaded);
    this.remaining = modulesPending;
    this.pendingCallback = onLoaded;
    this.state = State.OPEN;
  }

  @Override
  public void close() {
    List<AutoCloseable> drainedChildren = EmptyList2.INSTANCE;
    CountDownLatch alreadyOpenDelivery = null;

    synchronized (lock) {
      // Children are copied and cleared under the lock and closed outside it, so a child's close
      // never runs while the lock is held.
      if (state == State.OPEN) {
        state = State.FINISHED;
        pendingCallback = null;
        drainedChildren = CollectionUtils3.toList(children);
        children.clear();
      } else if (state == State.DELIVERING) {
        // Called from within the callback; waiting here would deadlock
        if (deliveringThread == Thread.currentThread()) {
          return;
        }
        // close() does not cancel a delivery running on another thread. It waits for that delivery
        // to finish.
        alreadyOpenDelivery = deliveryDone;
      } else {
        // finished
        return;
      }
    }

    for (AutoCloseable child : drainedChildren) {
      closeQuietly(child);
    }

    // Wait for a delivery running on another thread to finish.
    if (alreadyOpenDelivery != null) {
      awaitUninterruptibly(alreadyOpenDelivery);
    }
  }

  public void attach(AutoCloseable child) {
    Preconditions.checkNotNullParameter(child);
    boolean shouldClose = false;
    synchronized (lock) {
      if (state == State.OPEN) {
        children.add(child);
      }
      // True for DELIVERING as well as FINISHED, so a child attached during delivery is closed at
      // once and not kept.
      shouldClose = !CoroutineUtils.isEqual(state, State.OPEN);
    }

    if (shouldClose) {
      // Attaching to a closed subscription, immediately close it.
      closeQuietly(child);
    }
  }

  public void deliverIfReady() {
    boolean shouldDeliver = false;
    synchronized (lock) {
      if (state == State.OPEN) {
        shouldDeliver = remaining <= 0;
      }
    }

    if (shouldDeliver) {
      deliver();
    }
  }

  public void onModuleLoaded() {
    boolean shouldDeliver = false;
    synchronized (lock) {
      if (state != State.OPEN) {
        return;
      }
      remaining--;
      shouldDeliver = remaining <= 0;
    }

    if (shouldDeliver) {
      deliver();
    }
  }

  private void deliver() {
    CountDownLatch latch = ArrayHelper.newLatch();
    Function0<Unit> cb = null;
    List<AutoCloseable> drainedChildren;

    synchronized (lock) {
      // This check under the lock makes deliver run at most once when onModuleLoaded and
      // deliverIfReady race.
      if (state != State.OPEN) {
        return;
      }
      state = State.DELIVERING;
      cb = pendingCallback;
      pendingCallback = null;
      drainedChildren = CollectionUtils3.toList(children);
      children.clear();
      deliveringThread = Thread.currentThread();
      deliveryDone = latch;
    }

    // Important: cleanup old subscriptions before running the callback
    try {
      for (AutoCloseable child : drainedChildren) {
        closeQuietly(child);
      }

      // Exceptions thrown by the callback are logged, not rethrown
      if (cb != null) {
        try {
          cb.invoke();
        } catch (Throwable t) {
          Log.e("MapsSDK", "onLoaded callback threw", t);
        }
      }
    } finally {
      // The finally block always reaches FINISHED and releases the latch, so threads waiting in
      // close() are never left blocked.
      synchronized (lock) {
        state = State.FINISHED;
        deliveringThread = null;
        deliveryDone = null;
      }
      latch.countDown();
    }
  }

  private void closeQuietly(AutoCloseable child) {
    try {
      CloseHelper.close(child);
    } catch (Throwable t) {
      Log.e("MapsSDK", "failed to close a module subscription", t);
    }
  }

  /**
   * Keeps waiting through interrupts and restores the interrupt status afterwards.
   */
  private void awaitUninterruptibly(CountDownLatch latch) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          latch.await();
          break;
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        ByteUtils.interruptCurrentThread();
      }
    }
  }
}
