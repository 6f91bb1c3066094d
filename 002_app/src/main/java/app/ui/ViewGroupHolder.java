package app.ui;

import android.view.ViewGroup;

// Only ScrollingViewGroupHolder extends this class; the casts below rely on that.
public abstract class ViewGroupHolder {
   public ViewGroup viewGroup;

   /**
    * Measures the subclass's container, not the viewGroup field.
    */
   public int measureContent() {
      return ViewGroupUtils.measure(((ScrollingViewGroupHolder)this).container);
   }

   /**
    * Scrolls the subclass's scroller to its origin (0, 0).
    */
   public void scrollToTop() {
      ((ScrollingViewGroupHolder)this).scroller.scrollTo(0, 0);
   }

   public void applyOffset(int dx, int dy) {
      ViewGroupUtils.offset(((ScrollingViewGroupHolder)this).container, dx, dy);
   }
}
