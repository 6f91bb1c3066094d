package app.ui;

import android.graphics.Rect;

/**
 * Overlay implementation that performs no operations.
 *
 * <p>It reports no output configuration and an empty rectangle as bounds.</p>
 */
public final class NoOpOverlay2 implements Overlay {

  @Override
  public final void setOutputConfig(OutputConfig2 outputConfig) {
  }

  @Override
  public final void addCallback(OverlayCallback callback) {
  }

  @Override
  public final void reset() {
  }

  @Override
  public final OutputConfig2 getOutputConfig() {
    // Null is always returned, because setOutputConfig keeps nothing.
    return null;
  }

  @Override
  public final Rect getBounds() {
    return ObjectHelpers2.newRect();
  }

  @Override
  public final void setState(int i) {
  }

  @Override
  public final void setListener(OverlayListener listener) {
  }
}
