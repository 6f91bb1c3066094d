/*
 * Measures a text range by shifting both ends by a fixed offset and asking the delegate, so offset
 * 5 turns measure(2, 4) into measure(7, 9).
 */
package app.ui;

public final class OffsetTextMeasurer implements TextMeasurer {
   public final TextMeasurer delegate;
   public final int offset;

   public OffsetTextMeasurer(TextMeasurer delegate, int offset) {
      this.delegate = delegate;
      this.offset = offset;
   }

   @Override
   public final float measure(int start, int end) {
      TextMeasurer delegate = this.delegate;
      int offset = this.offset;
      return delegate.measure(start + offset, end + offset);
   }
}
