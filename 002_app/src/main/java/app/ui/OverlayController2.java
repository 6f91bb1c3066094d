/*
 * Pairs the overlay callbacks with an atomic shown-view reference that starts empty.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

@kotlin.Deprecated
public final class OverlayController2 {
  public OverlayController2(OverlayCallbacks callbacks) {
    this.callbacks = callbacks;
    this.shownView = new AtomicReference(null);
  }

    public final OverlayCallbacks callbacks;
    public final AtomicReference shownView;
}
