/*
 * Forwards overlay events to the controller's callbacks: hide always passes through, while
 * onDismiss does nothing unless the shown-view reference is set.
 */
package app.ui;

public final class OverlayControlAdapter implements OverlayListener2 {
  public OverlayControlAdapter(OverlayController2 holder) {
    this.holder = holder;
  }

  @Override
  public final void onDismiss() {
    OverlayController2 holder = this.holder;
    if (holder.shownView.get() != null) {
      holder.callbacks.dismiss();
    }
  }

  @Override
  public final void hide() {
    this.holder.callbacks.hideOverlay();
  }

    public final OverlayController2 holder;
}
