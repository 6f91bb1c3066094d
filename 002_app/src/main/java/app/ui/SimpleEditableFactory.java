/*
 * Editable factory that wraps each non-null source in a SimpleEditable; a null source fails the
 * precondition check.
 */
package app.ui;

import android.text.Editable;

public final class SimpleEditableFactory extends Editable.Factory {
   public SimpleEditableFactory() {
   }

   @Override
   public final Editable newEditable(CharSequence source) {
      Preconditions.requireNonNullValue(source);
      return new SimpleEditable(source);
   }

   public SimpleEditableFactory(int ignored) {
   }
}
