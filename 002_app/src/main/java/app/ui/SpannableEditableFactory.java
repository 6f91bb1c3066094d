/*
 * Editable factory that wraps each non-null source in a SpannableEditable; a null source fails the
 * precondition check.
 */
package app.ui;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
   public SpannableEditableFactory() {
   }

   @Override
   public final Editable newEditable(CharSequence source) {
      Preconditions.requireNonNullValue(source);
      return new SpannableEditable(source);
   }

   public SpannableEditableFactory(int ignored) {
   }
}
