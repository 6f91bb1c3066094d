/*
 * SnapBehavior that holds a ViewPager2 reference and passes createView unchanged to the
 * superclass.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends SnapBehavior {
  public final ViewPager2 pager;

  @Override
  public final View createView(final LayoutManager lm) {
    return super.createView(lm);
  }

  public ViewPagerSnapHelper(final ViewPager2 pager) {
    this.pager = pager;
    super(0);
  }
}
