/*
 * Wraps a commit-text edit as a one-argument function. The text, cursor position and IME flag are
 * captured at construction, and each call applies them to the buffer it receives through
 * SelectionEditUtils.commitText.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CommitTextFunction implements Function1 {
   public final String text;
   public final int newCursorPosition;
   public final boolean fromIme;

   public CommitTextFunction(String text, int newCursorPosition, boolean fromIme) {
      this.text = text;
      this.newCursorPosition = newCursorPosition;
      this.fromIme = fromIme;
   }

   @Override
   public final Object invoke(Object buffer) {
      String text = this.text;
      int newCursorPosition = this.newCursorPosition;
      boolean fromIme = this.fromIme;
      // The argument must be an EditBuffer or the cast throws. The result is the Unit that
      // commitText returns.
      return SelectionEditUtils.commitText((EditBuffer)buffer, text, newCursorPosition, fromIme);
   }
}
