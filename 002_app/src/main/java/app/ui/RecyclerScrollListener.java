/*
 * Runs load-more checks for a list in two modes. On state 0 it checks when the controller is set
 * to LOAD_ON_IDLE, and on each scroll step it checks when set to LOAD_ON_SCROLL. Both callbacks
 * record the list they last saw in lastListState.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class RecyclerScrollListener extends ScrollListener {
   public RecyclerCallbacks recyclerCallbacks;
   public ListHost lastListState;
   public LoadMoreController loadMoreController;

   public RecyclerScrollListener() {
      super();
      // Store fence so the fields are published safely
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final void onScrollStateChanged(ListHost list, int state) {
      int token = TracerAppFlow.startTrace(list, 721991045);
      this.lastListState = list;
      if (state == 0) {
         LoadMoreController controller = this.loadMoreController;
         int firstVisible = list.getFirstVisibleIndex();
         int visibleCount = list.getLastVisibleIndex() - list.getFirstVisibleIndex() + 1;
         ListAdapter2 adapter = list.getAdapter();
         // Prefers the adapter's count and falls back to the list's own count when no adapter is
         // attached, so a list without an adapter can still trigger a load.
         int count = adapter != null ? adapter.getCount() : list.getCount();
         if (controller.mode == IntConstants.LOAD_ON_IDLE && LoadMoreController.shouldLoad(controller, firstVisible, visibleCount, count)) {
            controller.callback.onLoadMore();
         }
      }

      TraceUtils.end(408860292, token);
   }

   @Override
   public final void onScrolled(ListHost list, int firstVisible, int visibleCount, int totalCount, int dx, int dy) {
      int token = TracerAppFlow.startTrace(list, 1581475365);
      this.lastListState = list;
      LoadMoreController controller = this.loadMoreController;
      // Here the total count comes from the scroll callback, not from the adapter.
      if (controller.mode == IntConstants.LOAD_ON_SCROLL && LoadMoreController.shouldLoad(controller, firstVisible, visibleCount, totalCount)) {
         controller.callback.onLoadMore();
      }

      TraceUtils.end(916080194, token);
   }

   public RecyclerScrollListener(int ignored) {
   }
}
