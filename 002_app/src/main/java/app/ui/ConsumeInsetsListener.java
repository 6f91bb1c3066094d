/*
 * Stateless insets listener, shared through INSTANCE, that puts the insets through a non-null
 * precondition and returns them unchanged without touching the view.
 */
package app.ui;

import android.view.View;

public final class ConsumeInsetsListener implements InsetsListener2 {
   public static final ConsumeInsetsListener INSTANCE = new ConsumeInsetsListener();

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      Preconditions.requireNonNullValue(insets);
      return insets;
   }
}
