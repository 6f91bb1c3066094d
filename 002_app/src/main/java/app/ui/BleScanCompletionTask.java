/*
 * Waits for a scan operation's outcome and stores it in a shared result slot. Then, under the lock
 * of a shared completion state, it sets bit 4 and publishes the key, the name and all three slot
 * values together.
 */
package app.ui;

import com.facebook.blescan.BleScanOperation;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class BleScanCompletionTask implements Runnable {
  public final ResultSlot resultHolder;
  public final BleScanOperation operation;
  public final TaskKey taskKey;
  public final String name;
  public final ResultSlot firstSlot;
  public final ResultSlot secondSlot;
  public final CompletionState completionState;

  public BleScanCompletionTask(
      final BleScanOperation operation,
      final CompletionState completionState,
      final TaskKey taskKey,
      final String name,
      final ResultSlot resultHolder,
      final ResultSlot firstSlot,
      final ResultSlot secondSlot) {
    this.resultHolder = resultHolder;
    this.operation = operation;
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
      // Blocks until the operation yields a value. Interruption, cancellation or failure leaves
      // null in the slot instead, so the publish step below still runs.
      Object obj = this.operation.get();
      resultSlot.value = obj;
    } catch (InterruptedException | CancellationException | ExecutionException e) {
      this.resultHolder.value = null;
    }
    CompletionState completionState = this.completionState;
    // Setting the bit and publishing happen under one lock on the shared state, so concurrent
    // completion tasks cannot interleave. This task's result is the third value passed, after the
    // first and second slots.
    synchronized (completionState) {
      completionState.flags |= 4;
      CompletionState.publish(
          completionState,
          this.taskKey,
          this.firstSlot.value,
          this.secondSlot.value,
          this.resultHolder.value,
          this.name);
    }
  }
}
