/*
 * When the session is ready, trims the promotion store to the session's active set, unless the
 * controller has moved to another generation.
 */
package app.ui;

import java.util.Set;

public final class ReadyListener2 implements ReadyCallback {
  public ReadyListener2(PromotionController state, int generation) {
    this.state = state;
    this.generation = generation;
  }

  @Override
  public final void onReady() {
    PromotionController state = this.state;
    if (state.generation != this.generation) {
      return;
    }
    PromotionSession promotionSession = state.session;
    if (promotionSession != null) {
      Set set;
      // The active set is read under the session's lock, but retainActive runs after that lock is
      // released.
      synchronized (promotionSession) {
        set = promotionSession.activeSet;
      }
      if (set != null) {
        state.store.retainActive(set);
      }
    }
  }

    public final PromotionController state;
    public final int generation;
}
