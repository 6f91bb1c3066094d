package app.ui;

import android.view.View;

/**
 * Insets listener that pads the view by the system insets and then consumes them.
 */
public final class InsetsPaddingListener implements InsetsListener2 {
   public static final InsetsPaddingListener INSTANCE = new InsetsPaddingListener();

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      Insets4 systemInsets = PaintFactory.getInsetsForType(insets, 519);
      Preconditions.checkNotNull(systemInsets);
      // The bottom padding is the bottom inset's height when there is a bottom inset, otherwise 0.
      int bottom = CollectionUtils4.hasBottomInset(view, insets) ? systemInsets.bottom : 0;
      view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, bottom);
      // The insets are consumed here, so descendants of this view receive none.
      WindowInsetsCompat consumed = WindowInsetsCompat.CONSUMED;
      return consumed;
   }
}
