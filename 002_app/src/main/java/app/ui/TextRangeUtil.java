/*
 * Takes up to count characters of a text field's text, either after the selection start or before
 * the selection end, clamped to the bounds of the text.
 */
package app.ui;

public abstract class TextRangeUtil {
   public static final AnnotatedText takeAfter(TextFieldValue value, int count) {
      AnnotatedText text = value.text;
      int start = NoTimeout.getStart(value.selection);
      int sum = start + count;
      int end = sum;
      // Clamp to the text length when the addition overflows
      if ((sum ^ count) < 0) {
         if ((start ^ sum) < 0) {
            end = text.text.length();
         }
      }

      // Example: start 3, count 10 and length 8 give end min(13, 8) = 8, so the slice is 3..8.
      return text.subSequence(start, Math.min(end, text.text.length()));
   }

   public static final AnnotatedText takeBefore(TextFieldValue value, int count) {
      AnnotatedText text = value.text;
      int end = NoTimeout.getEnd(value.selection);
      int start = end - count;
      // Clamp to zero when the subtraction overflows
      if ((end ^ count) < 0) {
         if ((end ^ start) < 0) {
            start = 0;
         }
      }

      // Example: end 2 and count 5 give start -3, which is raised to 0, so the slice is 0..2.
      return text.subSequence(Math.max(0, start), end);
   }
}
