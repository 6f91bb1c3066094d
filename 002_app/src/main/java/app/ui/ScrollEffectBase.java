/*
 * Shared onScrolled for scroll listeners that branches on the concrete subclass. Load-more
 * listeners request more items in scroll mode, bubbles listeners adjust their offsets, and any
 * other subclass only records a trace. Each branch ends the trace with its own marker.
 */
package app.ui;

import android.view.ViewGroup;

public abstract class ScrollEffectBase extends ScrollListener {
   @Override
   public void onScrolled(ListHost list, int firstVisible, int visibleCount, int totalCount, int dx, int dy) {
      int token;
      int markerId;
      if (this instanceof LoadMoreScrollListener) {
         LoadMoreScrollListener loadMore = (LoadMoreScrollListener)this;
         token = TraceUtils.begin(-1202991376);
         LoadMoreController controller = loadMore.loadMoreController;
         if (controller.mode == IntConstants.LOAD_ON_SCROLL && LoadMoreController.shouldLoad(controller, firstVisible, visibleCount, totalCount)) {
            controller.callback.onLoadMore();
         }

         markerId = -751222886;
      } else if (this instanceof BubblesScrollListener) {
         BubblesScrollListener bubbles = (BubblesScrollListener)this;
         token = TraceUtils.begin(1020546949);
         ViewGroup container = bubbles.container;
         // canScrollVertically(-1) is false when the container is already at its top, so an upward
         // or zero scroll there leaves the offsets unchanged.
         if (!container.canScrollVertically(-1) && dy <= 0) {
            markerId = -1143920045;
         } else {
            ListHost host = bubbles.listener;
            // A pinned guard host also skips the adjustment.
            if (host instanceof ScrollGuard && ((ScrollGuard)host).isPinned()) {
               markerId = -2061155911;
            } else {
               ValueHolder4 callbacks = bubbles.callbacks;
               BooleanWrapper bounds = bubbles.bounds;
               ScrollEffectFactory.adjustBubblesOffset(bubbles.rect, container, bounds, callbacks, bubbles.bottomOffset, bubbles.topOffset);
               markerId = 1084504879;
            }
         }
      } else {
         token = TraceUtils.begin(-643933566);
         markerId = -1689880693;
      }

      TraceUtils.end(markerId, token);
   }
}
