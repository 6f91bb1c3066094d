/*
 * Shared stateless insets listener that reads a consumed flag from the incoming insets, applies
 * that flag to the view through a helper, and returns the insets unchanged.
 */
package app.ui;

import android.view.View;

public final class InsetsConsumeListener implements InsetsListener2 {
   public static final InsetsConsumeListener INSTANCE = new InsetsConsumeListener();

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      Preconditions.requireNonNull(view);
      Preconditions.requireNonNullValue(insets);
      ParcelBooleanReader.applyToView(view, ParcelBooleanReader.readConsumedFlag(insets));
      return insets;
   }
}
