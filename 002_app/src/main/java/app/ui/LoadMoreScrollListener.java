/*
 * Triggers load-more when the list settles: on state 0 it asks the shared LoadMoreController
 * whether to load. Scroll-driven loading for this class comes from the inherited
 * ScrollEffectBase.onScrolled.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LoadMoreScrollListener extends ScrollEffectBase {
   public LoadMoreController loadMoreController;
   public LoadMoreSource source;

   public LoadMoreScrollListener() {
      super();
      // Store fence so the fields are published safely
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final void onScrollStateChanged(ListHost list, int state) {
      int token = TracerAppFlow.startTrace(list, -951554787);
      ListAdapter2 adapter = list.getAdapter();
      // Only state 0 with an adapter attached is checked; with no adapter there is no item count,
      // and nothing loads.
      if (state == 0 && adapter != null) {
         LoadMoreController controller = this.loadMoreController;
         int firstVisible = list.getFirstVisibleIndex();
         // The visible count is inclusive: first index 10 and last index 14 give 5.
         int visibleCount = list.getLastVisibleIndex() - list.getFirstVisibleIndex() + 1;
         int count = adapter.getCount();
         if (controller.mode == IntConstants.LOAD_ON_IDLE && LoadMoreController.shouldLoad(controller, firstVisible, visibleCount, count)) {
            controller.callback.onLoadMore();
         }
      }

      TraceUtils.end(-74519864, token);
   }

   public LoadMoreScrollListener(int ignored) {
   }
}
