/*
 * Refreshes a bottom sheet's controller whenever the list scroll state changes; scroll offsets are
 * ignored.
 */
package app.ui;

public final class PresenterScrollListener extends ScrollListener {
   public final BottomSheetState presenter;

   public PresenterScrollListener(BottomSheetState presenter) {
      super();
      this.presenter = presenter;
   }

   @Override
   public final void onScrollStateChanged(ListHost list, int state) {
      int token = TraceUtils.begin(-2007908224);
      this.presenter.sheetController.update();
      TraceUtils.end(1318812767, token);
   }

   @Override
   public final void onScrolled(ListHost list, int firstVisible, int visibleCount, int totalCount, int dx, int dy) {
      // Only an empty trace section is recorded; the sheet is not updated on each scroll step.
      TraceUtils.end(290808040, TraceUtils.begin(-1257793727));
   }
}
