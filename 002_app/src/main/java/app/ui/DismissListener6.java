/*
 * Dismisses the promotion sheet when a dismiss event arrives, unless the controller has moved to a
 * different generation since this listener was created.
 */
package app.ui;

public final class DismissListener6 implements DismissCallback {
  public DismissListener6(ThreadSessionFactory host, PromotionController state, int generation) {
    this.state = state;
    this.generation = generation;
    this.host = host;
  }

  @Override
  public final void onDismiss() {
    PromotionController state = this.state;
    if (state.generation != this.generation) {
      return;
    }
    PromotionSheet sheet = state.sheet;
    // If a sheet is showing, dismissing it is enough; the host's sheet state is cleared to null
    // only when there is no sheet.
    if (sheet != null) {
      sheet.dismiss();
      return;
    }
    ThreadSessionFactory threadSessionFactory = this.host;
    Preconditions.checkIndex(threadSessionFactory, 0);
    threadSessionFactory.sheetState.set(null);
  }

    public final PromotionController state;
    public final int generation;
    public final ThreadSessionFactory host;
}
