/*
 * Implements Overlay by passing each call, with its argument, straight to the public delegate
 * field and returning the delegate's result, so a subclass gets its behavior only from whatever
 * overlay it places in delegate.
 */
package app.ui;

import android.graphics.Rect;

/**
 * Forwards every {@link Overlay} call to {@link #delegate}.
 */
public abstract class DelegatingOverlay implements Overlay {

  /** Backing overlay implementation. */
  public Overlay delegate;

  @Override
  public final void setOutputConfig(OutputConfig2 outputConfig) {
    // delegate must be assigned before any method here runs, since every method dereferences it
    // with no null check.
    delegate.setOutputConfig(outputConfig);
  }

  @Override
  public final void addCallback(OverlayCallback callback) {
    delegate.addCallback(callback);
  }

  @Override
  public final void reset() {
    delegate.reset();
  }

  @Override
  public final OutputConfig2 getOutputConfig() {
    return this.delegate.getOutputConfig();
  }

  @Override
  public final Rect getBounds() {
    return delegate.getBounds();
  }

  @Override
  public final void setState(int i) {
    delegate.setState(i);
  }

  @Override
  public final void setListener(OverlayListener listener) {
    delegate.setListener(listener);
  }
}
