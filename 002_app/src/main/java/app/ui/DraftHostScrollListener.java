/*
 * Relays list scroll callbacks to a DraftHost, first to its autoLoadMoreHelper and then to its
 * listener. Each callback is wrapped in a trace that is begun on the list and ended with a fixed
 * marker.
 */
package app.ui;

public final class DraftHostScrollListener extends ScrollListener {
   public final DraftHost helper;

   public DraftHostScrollListener(DraftHost helper) {
      super();
      this.helper = helper;
   }

   @Override
   public final void onScrollStateChanged(ListHost list, int state) {
      int token = TracerAppFlow.startTrace(list, 1417660318);
      DraftHost host = this.helper;
      ScrollListener loadMoreHelper = host.autoLoadMoreHelper;
      // The helper is assigned after construction; if this callback arrives before that, it throws
      // instead of forwarding, and the host listener is not called either.
      if (loadMoreHelper == null) {
         Checks.throwUninitializedPropertyAccessException("autoLoadMoreHelper");
         throw ThrowHelper.createAndThrow();
      } else {
         loadMoreHelper.onScrollStateChanged(list, state);
         host.listener.onScrollStateChanged(list, state);
         TraceUtils.end(1780849791, token);
      }
   }

   @Override
   public final void onScrolled(ListHost list, int firstVisible, int visibleCount, int totalCount, int dx, int dy) {
      int token = TracerAppFlow.startTrace(list, -1324107543);
      // Pending work on the list is cleared before either delegate sees the scroll.
      list.clearPending();
      DraftHost host = this.helper;
      ScrollListener loadMoreHelper = host.autoLoadMoreHelper;
      if (loadMoreHelper == null) {
         Checks.throwUninitializedPropertyAccessException("autoLoadMoreHelper");
         throw ThrowHelper.createAndThrow();
      } else {
         loadMoreHelper.onScrolled(list, firstVisible, visibleCount, totalCount, dx, dy);
         host.listener.onScrolled(list, firstVisible, visibleCount, totalCount, dx, dy);
         TraceUtils.end(-26248108, token);
      }
   }
}
