/*
 * Forwards a terminal signal to downstream unless the reference already holds
 * DisposableState.DISPOSED, then disposes in a finally block. Because of that finally block, a
 * downstream that throws still leaves this observer disposed. dispose itself only delegates to
 * DisposableState.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeAtomicObserver extends AtomicReference implements Disposable2, Observer2 {
  public Subscriber2 downstream;

  public final void emitError(Throwable error) {
    Object simpleName = get();
    if (simpleName == DisposableState.DISPOSED) {
      // An error arriving after disposal goes to SpecFactory.onError instead of being dropped.
      SpecFactory.onError(error);
      return;
    }

    try {
      downstream.onError(error);
    } finally {
      DisposableState.dispose(this);
    }
  }

  @Override
  public final void dispose() {
    DisposableState.dispose(this);
  }

  @Override
  public final void onComplete() {
    Object current = get();
    if (current != DisposableState.DISPOSED) {
      try {
        downstream.onComplete();
      } finally {
        DisposableState.dispose(this);
      }
    }
  }

  @Override
  public final String toString() {
    // Wraps the current reference value from AtomicReference.toString in the class name.
    return String.format("%s{%s}", CollectionUtils4.className(this), super.toString());
  }
}
