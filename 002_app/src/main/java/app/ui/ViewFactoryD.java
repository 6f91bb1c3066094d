/*
 * Creates a ChartView with its own fresh ChartOptions: a DrawContext(5, 10), a sample size of 64,
 * empty labels and extras, and a new mutable item list. It then sets the scale to 1.0, attaches a
 * GestureHelper and a ScaleListener bound to the view, allocates a two-int sizes array and turns
 * drawing on.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ViewFactoryD implements ViewFactory2 {
   public static final ViewFactoryD INSTANCE = new ViewFactoryD();

   @Override
   public final Object createView(Context it) {
      RuntimeChecks.requireNonNull(it);
      ChartView v = new ChartView(it);
      DrawContext dc = new DrawContext(5, 10);
      ChartOptions options = new ChartOptions();
      options.drawContext = dc;
      options.sampleSize = 64;
      options.labels = EmptyList2.INSTANCE;
      options.extras = new Object[0];
      options.items = CollectionUtils4.newArrayList();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      v.options = options;
      v.scale = 1.0F;
      v.helper = new GestureHelper();
      v.listener = new ScaleListener(v);
      v.sizes = new int[2];
      v.setWillNotDraw(false);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return v;
   }
}
