/*
 * Holds the inputs that ScrollEffectBase.onScrolled reads for this listener: the container whose
 * scroll position is checked, the list host tested for pinning, and the rect, bounds, callbacks
 * and two offsets handed to ScrollEffectFactory.adjustBubblesOffset.
 */
package app.ui;

import android.graphics.Rect;
import android.view.ViewGroup;

public final class BubblesScrollListener extends ScrollEffectBase {
   public final BooleanWrapper bounds;
   public final int bottomOffset;
   public final int topOffset;
   public final ValueHolder4 callbacks;
   public final ViewGroup container;
   public final ListHost listener;
   public final Rect rect;

   public BubblesScrollListener(Rect rect, ViewGroup container, BooleanWrapper bounds, ListHost listener, ValueHolder4 callbacks, int bottomOffset, int topOffset) {
      super();
      this.container = container;
      this.listener = listener;
      this.callbacks = callbacks;
      this.bounds = bounds;
      this.rect = rect;
      this.bottomOffset = bottomOffset;
      this.topOffset = topOffset;
   }
}
