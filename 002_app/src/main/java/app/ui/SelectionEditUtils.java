/*
 * Editing helpers over an EditBuffer. They delete a span, replace a span while touching only the
 * part that differs, and commit text at the composition or selection. commitText uses replaceRange
 * and then places the cursor relative to the inserted text.
 */
package app.ui;

import kotlin.Unit;

public abstract class SelectionEditUtils {
   /**
    * The endpoints may come in either order. Any composition is adjusted against the deleted span
    * by TextRangeUtils.clamp. A non-empty remainder stays as the composing region, and an empty
    * one clears the composition.
    */
   public static final void deleteRange(EditBuffer buffer, int from, int to) {
      buffer.relativeCommit = false;
      TextRange comp = buffer.composition;
      int start = Math.min(from, to);
      int end = Math.max(from, to);
      buffer.replaceText("", start, end);
      if (comp != null) {
         long adjusted = TextRangeUtils.clamp(comp.value, start, end, 0);
         if (!TextRange.isCollapsed(adjusted)) {
            buffer.setComposingRegion(null, TextRange.getMin(adjusted), TextRange.getMax(adjusted));
            return;
         }

         buffer.clearComposition();
      }
   }

   /**
    * Matching leading and trailing characters are skipped so only the changed middle is replaced.
    * For example, replacing 0..5 of "hello" with "help" matches "hel" (s=3, left=3), then finds
    * 'p' differs from 'o' at the end, so only 3..5 is replaced by "p".
    */
   public static final void replaceRange(EditBuffer buffer, CharSequence text, int from, int to) {
      int min = Math.min(from, to);
      int max = Math.max(from, to);
      int s = min;
      int e = max;

      // skip the prefix and suffix that already match the current text
      int left;
      for(left = 0; s < e && left < text.length() && text.charAt(left) == buffer.text.charAt(s); ++left) {
         ++s;
      }

      int right;
      // The right scan stops at s and at left, so the two trimmed regions never overlap.
      for(right = text.length(); e > s && right > left && text.charAt(right - 1) == buffer.text.charAt(e - 1); --right) {
         --e;
      }

      if (s != e || left != right) {
         CharSequence trimmedText;
         if (left == 0 && right == text.length()) {
            trimmedText = text;
         } else {
            trimmedText = text.subSequence(left, right);
         }

         buffer.replaceInternal(trimmedText, s, e, trimmedText.length(), false);
      } else {
         buffer.clearComposition();
         buffer.pendingEdit = null;
      }

      // The cursor lands after the full inserted text measured from the original min, whatever was
      // trimmed.
      int newCursor = min + text.length();
      buffer.setSelection(TextRangeKt.TextRange(newCursor, newCursor));
   }

   /**
    * Replaces the composition when there is one, and otherwise the selection. A positive
    * newCursorPosition counts from the end of the inserted text (1 = just after it), while zero or
    * a negative value counts from its start. Example: inserting "abc" at 5 leaves the min at 8.
    * newCursorPosition 1 then gives 8+1-1 = 8, and 0 gives 8-3 = 5. The result is clamped by
    * Ranges.clamp against the text length.
    */
   public static final Unit commitText(EditBuffer buffer, String text, int newCursorPosition, boolean fromIme) {
      TextRange composition = buffer.composition;
      int replaceStart;
      int replaceEnd;
      if (composition != null) {
         long value = composition.value;
         // The composition is taken as start and end rather than min and max. replaceRange orders
         // them itself.
         replaceStart = (int)(value >> 32);
         replaceEnd = TextRange.getEnd(value);
      } else {
         long selection = buffer.selection;
         replaceStart = TextRange.getMin(selection);
         replaceEnd = TextRange.getMax(selection);
      }

      replaceRange(buffer, text, replaceStart, replaceEnd);
      int position = TextRange.getMin(buffer.selection) + newCursorPosition;
      if (newCursorPosition > 0) {
         --position;
      } else {
         position -= text.length();
      }

      // relativeCommit is set after replaceRange, so the IME flag describes this commit only.
      buffer.relativeCommit = fromIme;
      int clamped = Ranges.clamp(position, buffer.text.length());
      buffer.setSelection(TextRangeKt.TextRange(clamped, clamped));
      return Unit.INSTANCE;
   }
}
