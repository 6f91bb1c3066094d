/*
 * Shared insets listener that sets the view's top padding from the insets and passes the insets on
 * unchanged.
 */
package app.ui;

import android.view.View;

public final class ScrollInsetsListener implements InsetsListener2 {
   public static final ScrollInsetsListener INSTANCE = new ScrollInsetsListener();

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // The inset type is 1 when the view reports a top inset and 0 otherwise, and the top value
      // of that type's insets becomes the view's top padding.
      int insetType = CollectionUtils4.hasTopInset(view, insets) ? 1 : 0;
      int top = PaintFactory.getInsetsForType(insets, insetType).top;
      ViewHelpers4.setTopPadding(view, top);
      return insets;
   }
}
