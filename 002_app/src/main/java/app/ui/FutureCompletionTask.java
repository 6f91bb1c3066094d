/*
 * Waits for a Futures value and stores it in a shared result slot. Then, under the lock of the
 * shared completion state, it sets bit 2 and publishes the key, the name and the three slot
 * values.
 */
package app.ui;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureCompletionTask implements Runnable {
  public final ResultSlot resultHolder;
  public final Futures futures;
  public final TaskKey taskKey;
  public final String name;
  public final ResultSlot firstSlot;
  public final ResultSlot secondSlot;
  public final CompletionState completionState;

  public FutureCompletionTask(
      final CompletionState completionState,
      final TaskKey taskKey,
      final Futures futures,
      final String name,
      final ResultSlot resultHolder,
      final ResultSlot firstSlot,
      final ResultSlot secondSlot) {
    this.resultHolder = resultHolder;
    this.futures = futures;
    this.taskKey = taskKey;
    this.name = name;
    this.firstSlot = firstSlot;
    this.secondSlot = secondSlot;
    this.completionState = completionState;
  }

  @Override
  public final void run() {
    try {
      ResultSlot resultSlot = this.resultHolder;
      // Interruption, failure or cancellation each store null instead of a value, so the publish
      // step still runs.
      resultSlot.value = this.futures.get();
    } catch (InterruptedException e) {
      this.resultHolder.value = null;
    } catch (ExecutionException e) {
      this.resultHolder.value = null;
    } catch (CancellationException e) {
      this.resultHolder.value = null;
    }
    CompletionState completionState = this.completionState;
    // Holding the state's lock keeps the flag update and the publish atomic with respect to other
    // completion tasks. This task's result is the second value passed, between the first and
    // second slots.
    synchronized (completionState) {
      completionState.flags |= 2;
      CompletionState.publish(
          completionState,
          this.taskKey,
          this.firstSlot.value,
          this.resultHolder.value,
          this.secondSlot.value,
          this.name);
    }
  }
}
