/*
 * Disposal flips this flag through CommonUtils.compareAndSetTrue and, when that succeeds, removes
 * this entry from owner.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableFlag extends AtomicBoolean implements Disposable2 {
  public Subscriber2 downstream;
  public Source2 owner;
  @Override
  public final void dispose() {
    if (CommonUtils.compareAndSetTrue(this)) {
      owner.remove(this);
    }
  }
}
