/*
 * On each onVisible call, posts a DeferredTaskRunner2 for the component to the stored handler.
 */
package app.ui;

import android.os.Handler;

public final class ViewVisibilityTicker implements TickListener {
  public final VisibleComponent view;
  public final Handler handler;

  public ViewVisibilityTicker(Handler handler, VisibleComponent component) {
    this.view = component;
    this.handler = handler;
  }

  @Override
  public final void onVisible() {
    VisibleComponent component = this.view;
    // Nothing is posted unless the component reports visible and its stopped flag is clear.
    if (component.isVisible() && !component.stopped) {
      this.handler.post(new DeferredTaskRunner2(component));
    }
  }
}
