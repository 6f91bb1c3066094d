/*
 * Turns mouse press, extend, drag and release callbacks into selection changes on a text field.
 * onPress records the press position and sets the anchor offset. onExtendSelection and
 * onDragSelection then go through updateSelection, which builds a range from the anchor (or the
 * recorded press position) to the pointer, puts it in forward order and writes it to the field
 * state. collapseOnRelease is set on press and cleared by extends and by drags that change the
 * selection. onDragEnd collapses the selection only if the flag is still set.
 */
package app.ui;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.jvm.functions.Function0;

public final class MouseSelectionGestureHandler implements MouseGestureListener {
   public final TextFieldSelectionState selectionState;
   public final Function0 onSelectionStart;
   /**
    * -1 means no anchor yet. Otherwise it is the text offset the selection grows from, kept across
    * drags until the next press.
    */
   public int anchorOffset = -1;
   // packed pair of NaN floats: no position recorded
   public long dragPosition = 9205357640488583168L;
   public boolean collapseOnRelease = true;

   public MouseSelectionGestureHandler(TextFieldSelectionState selectionState, Function0 onSelectionStart) {
      this.selectionState = selectionState;
      this.onSelectionStart = onSelectionStart;
   }

   /**
    * The start is anchorOffset when it lies within the laid-out text, and otherwise the offset
    * under the recorded press position. The end is the offset under endOffset. The first
    * non-collapsed result fixes the anchor to its start. A reversed result such as start 9, end 4
    * is swapped to 4..9 before being stored and returned, so callers always see a forward range.
    */
   private final long updateSelection(SelectionAdjustment anchor, TextLayoutResult layout, long endOffset, boolean isStart) {
      int textLength = layout.layoutInput.text.length();
      int startIndex;
      if (this.anchorOffset >= 0 && this.anchorOffset <= textLength) {
         startIndex = this.anchorOffset;
      } else {
         startIndex = this.selectionState.A0F.offsetAt(this.dragPosition, false);
      }

      int endIndex = this.selectionState.A0F.offsetAt(endOffset, false);
      TransformedTextFieldState textFieldState = this.selectionState.A0G;
      long updated = this.selectionState.A0C(textFieldState.A08(), anchor, null, startIndex, endIndex, false, isStart);
      // Only a -1 anchor is replaced, so later drags keep the original anchor.
      if (this.anchorOffset == -1 && !TextRange.isCollapsed(updated)) {
         this.anchorOffset = (int)(updated >> 32);
      }

      long newValue;
      if (TextRange.isReversed(updated)) {
         newValue = TextRangeKt.TextRange(TextRange.getEnd(updated), (int)(updated >> 32));
      } else {
         newValue = updated;
      }

      textFieldState.A0B(textFieldState.A05(newValue));
      this.selectionState.A0S(SelectionMode.Selection);
      return newValue;
   }

   @Override
   public final boolean onPressPreview(long position) {
      return true;
   }

   @Override
   public final boolean onPress(SelectionAdjustment anchor, int modifiers, long position) {
      TextLayoutResult layout = (TextLayoutResult)this.selectionState.A0F.layoutResult.getValue();
      // Without the A09 flag, a text layout or any text, nothing is changed and false is returned.
      if (this.selectionState.A09 && layout != null && this.selectionState.A0G.A08().length() != 0) {
         // The release only collapses the selection when modifiers is at least 2.
         this.collapseOnRelease = modifiers >= 2;
         this.selectionState.A0I.setValue(SelectionSource.Mouse);
         this.onSelectionStart.invoke();
         this.selectionState.A00 = -1;
         // The anchor is cleared before updateSelection so the range starts at the press position.
         // The start of that result then becomes the new anchor.
         this.anchorOffset = -1;
         this.dragPosition = position;
         this.anchorOffset = (int)(this.updateSelection(anchor, layout, position, true) >> 32);
         return true;
      }

      return false;
   }

   @Override
   public final boolean onExtendSelection(long position) {
      TextLayoutResult layout = (TextLayoutResult)this.selectionState.A0F.layoutResult.getValue();
      if (this.selectionState.A09 && layout != null && this.selectionState.A0G.A08().length() != 0) {
         this.collapseOnRelease = false;
         this.onSelectionStart.invoke();
         // No adjustment is applied, and the existing anchor is kept, so the selection stretches
         // from the earlier press to this point.
         this.updateSelection(SelectionAdjustments.NONE, layout, position, false);
         return true;
      }

      return false;
   }

   @Override
   public final boolean onDragSelection(SelectionAdjustment anchor, long position) {
      TextLayoutResult layout = (TextLayoutResult)this.selectionState.A0F.layoutResult.getValue();
      if (this.selectionState.A09 && layout != null) {
         TransformedTextFieldState textFieldState = this.selectionState.A0G;
         if (textFieldState.A08().length() != 0) {
            long previousValue = textFieldState.A08().selection;
            long updated = this.updateSelection(anchor, layout, position, false);
            // Only a drag that actually moves the selection cancels collapse-on-release, so a
            // jitter that leaves the range unchanged still collapses.
            if (previousValue != updated) {
               this.collapseOnRelease = false;
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public final void onDragEnd() {
      // The source is reset before the optional collapse, so the mouse session ends even when
      // nothing collapses.
      this.selectionState.A0I.setValue(SelectionSource.None);
      if (this.collapseOnRelease) {
         this.selectionState.A0O();
      }

   }
}
