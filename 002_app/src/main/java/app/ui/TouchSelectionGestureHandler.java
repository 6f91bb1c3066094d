/*
 * Drives text field selection from touch gestures. onDown records the start position. A touch
 * outside the text places a cursor, and a touch inside selects at the touched offset. onDrag adds
 * each delta to a running total, builds a range from the anchor or start position to the current
 * point, picks which handle follows the finger and writes the range back. onUp and onCancel share
 * resetDragState. dragStartPosition holding the sentinel means no gesture is active, and
 * collapseOnRelease decides whether the selection collapses when the gesture ends.
 */
package app.ui;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.jvm.functions.Function0;

public final class TouchSelectionGestureHandler implements TouchGestureListener {
   public final TextFieldSelectionState selectionState;
   public final Function0 onSelectionEnd;
   /**
    * -1 until a drag or touch produces a non-collapsed range. After that it holds that range's
    * start.
    */
   public int anchorOffset = -1;
   // packed pair of NaN floats: no position recorded
   public long dragStartPosition = 9205357640488583168L;
   /**
    * The sum of drag deltas since onDown. Adding it to the start gives the current finger
    * position.
    */
   public long totalDragDistance = 0L;
   /**
    * The handle reported to the selection state with each position. It starts as the end handle.
    */
   public SelectionAnchor selectionHandle;
   public boolean collapseOnRelease;
   /**
    * Taken from onDown and replaced by NONE on reset.
    */
   public SelectionAdjustment selectionAdjustment;

   public TouchSelectionGestureHandler(TextFieldSelectionState selectionState, Function0 onSelectionEnd) {
      this.selectionState = selectionState;
      this.onSelectionEnd = onSelectionEnd;
      this.selectionHandle = SelectionAnchor.SelectionEnd;
      this.collapseOnRelease = true;
      this.selectionAdjustment = SelectionAdjustments.NONE;
   }

   /**
    * Does nothing unless a gesture recorded a start. The mask clears both float sign bits, so the
    * sentinel matches regardless of sign. Otherwise it clears the anchor, start, distance,
    * adjustment and source, notifies onSelectionEnd, and collapses the selection only if
    * collapseOnRelease is still set.
    */
   private final void resetDragState() {
      // only when a drag start position has been recorded
      if ((this.dragStartPosition & 0x7fffffff7fffffffL) != 9205357640488583168L) {
         TextFieldSelectionState state = this.selectionState;
         state.A0M();
         this.anchorOffset = -1;
         this.dragStartPosition = 9205357640488583168L;
         this.totalDragDistance = 0L;
         state.A00 = -1;
         this.selectionAdjustment = SelectionAdjustments.NONE;
         state.A0I.setValue(SelectionSource.None);
         this.onSelectionEnd.invoke();
         if (this.collapseOnRelease) {
            state.A0O();
         }
      }

   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onDrag(long offset) {
      TextFieldSelectionState state = this.selectionState;
      // Requires the A09 flag, a text layout and non-empty text. Otherwise the delta is dropped
      // without being added to the total.
      if (state.A09) {
         InputSessionHolder sessionHolder = state.A0F;
         LayoutResultState layoutResult = sessionHolder.layoutResult;
         if (layoutResult.getValue() != null) {
            TransformedTextFieldState textFieldState = state.A0G;
            if (textFieldState.A08().length() != 0) {
               // For example, start (10,20) with deltas (3,0) then (2,1) gives a current position
               // of (15,21).
               long dragDistance = this.totalDragDistance = Offset.plus(this.totalDragDistance, offset);
               long currentDragPosition = Offset.plus(this.dragStartPosition, dragDistance);
               int startCursorOffset;
               int currentCursorOffset;
               SelectionAdjustment adjustment;
               // Before any anchor exists and while the finger is outside the text, offsets use
               // offsetAt with true. The adjustment is dropped when start and current map to the
               // same offset, so only the cursor moves.
               if (this.anchorOffset < 0 && !sessionHolder.isInsideText(currentDragPosition)) {
                  startCursorOffset = sessionHolder.offsetAt(this.dragStartPosition, true);
                  currentCursorOffset = sessionHolder.offsetAt(currentDragPosition, true);
                  adjustment = startCursorOffset == currentCursorOffset ? SelectionAdjustments.NONE : this.selectionAdjustment;
               } else {
                  TextLayoutResult layout = (TextLayoutResult)layoutResult.getValue();
                  AnnotatedString text;
                  int textLength;
                  if (layout != null && (text = layout.layoutInput.text) != null) {
                     textLength = text.length();
                  } else {
                     textLength = 0;
                  }

                  startCursorOffset = this.anchorOffset;
                  // An anchor outside 0..textLength, including -1, falls back to the offset under
                  // the start position.
                  if (startCursorOffset < 0 || startCursorOffset > textLength) {
                     startCursorOffset = sessionHolder.offsetAt(this.dragStartPosition, false);
                  }

                  currentCursorOffset = sessionHolder.offsetAt(currentDragPosition, false);
                  // Without an anchor, a drag that has not left its starting offset changes
                  // nothing.
                  if (this.anchorOffset < 0 && startCursorOffset == currentCursorOffset) {
                     return;
                  }

                  adjustment = this.selectionAdjustment;
                  state.A0S(SelectionMode.Selection);
               }

               long previousValue = textFieldState.A08().selection;
               long newSelection = state.A0C(textFieldState.A08(), adjustment, new RangeSelectionLambda(9), startCursorOffset, currentCursorOffset, false, false);
               // The first non-collapsed result fixes the anchor, so later moves extend from that
               // start.
               if (this.anchorOffset == -1 && !TextRange.isCollapsed(newSelection)) {
                  this.anchorOffset = (int)(newSelection >> 32);
               }

               if (TextRange.isReversed(newSelection)) {
                  newSelection = TextRangeKt.TextRange(TextRange.getEnd(newSelection), (int)(newSelection >> 32));
               }

               if (newSelection != previousValue) {
                  boolean useEndHandle;
                  // If only the start moved, the start handle follows. If only the end moved, the
                  // end handle follows. If both moved, the midpoints are compared. For example,
                  // 4..8 (mid 6) to 2..12 (mid 7) picks the end handle.
                  if ((int)(newSelection >> 32) != (int)(previousValue >> 32) && TextRange.getEnd(newSelection) == TextRange.getEnd(previousValue)) {
                     useEndHandle = false;
                  } else if ((int)(newSelection >> 32) == (int)(previousValue >> 32) && TextRange.getEnd(newSelection) != TextRange.getEnd(previousValue)) {
                     useEndHandle = true;
                  } else {
                     useEndHandle = (float)((int)(newSelection >> 32) + TextRange.getEnd(newSelection)) / 2.0F > (float)((int)(previousValue >> 32) + TextRange.getEnd(previousValue)) / 2.0F;
                  }

                  this.selectionHandle = useEndHandle ? SelectionAnchor.SelectionEnd : SelectionAnchor.SelectionStart;
                  // Any real change means release will not collapse the selection.
                  this.collapseOnRelease = false;
               }

               // A collapsed new range is not written over an existing selection, so a drag cannot
               // shrink a selection into a cursor.
               if (TextRange.isCollapsed(previousValue) || !TextRange.isCollapsed(newSelection)) {
                  textFieldState.A0B(textFieldState.A05(newSelection));
               }

               state.A0R(this.selectionHandle, currentDragPosition);
            }
         }
      }

   }

   @Override
   public final void onDown(SelectionAdjustment anchor, long position) {
      TextFieldSelectionState state = this.selectionState;
      if (state.A09) {
         state.A0R(this.selectionHandle, position);
         state.A0T(false);
         state.A0I.setValue(SelectionSource.Touch);
         this.dragStartPosition = position;
         this.totalDragDistance = 0L;
         state.A00 = -1;
         this.collapseOnRelease = true;
         this.selectionAdjustment = anchor;
         InputSessionHolder sessionHolder = state.A0F;
         if (sessionHolder.layoutResult.getValue() != null) {
            // Outside the text, the keyboard is hidden if a controller exists and a collapsed
            // cursor is placed. collapseOnRelease is cleared, so the up event keeps the cursor.
            if (!sessionHolder.isInsideText(position)) {
               int newCursorOffset = sessionHolder.offsetAt(position, true);
               SoftwareKeyboardController keyboardController = state.A04;
               if (keyboardController != null) {
                  keyboardController.hide(0);
               }

               TransformedTextFieldState textFieldState = state.A0G;
               textFieldState.A0B(textFieldState.A05(TextRangeKt.TextRange(newCursorOffset, newCursorOffset)));
               state.A0T(true);
               this.collapseOnRelease = false;
               state.A0S(SelectionMode.Cursor);
            } else {
               TransformedTextFieldState textFieldState = state.A0G;
               if (textFieldState.A08().length() != 0) {
                  int offset = sessionHolder.offsetAt(position, true);
                  FieldTextValue text = textFieldState.A08();
                  long emptySelection = TextRange.ZERO;
                  // The selection is computed from a copy with an empty selection, so it does not
                  // depend on the previous range. collapseOnRelease stays true, so a tap without a
                  // drag collapses on up.
                  long newSelection = state.A0C(new FieldTextValue(null, null, text, null, null, emptySelection), this.selectionAdjustment, new RangeSelectionLambda(0), offset, offset, false, false);
                  textFieldState.A0B(textFieldState.A05(newSelection));
                  state.A0S(SelectionMode.Selection);
                  this.anchorOffset = (int)(newSelection >> 32);
                  return;
               }
            }
         }
      }

   }

   @Override
   public final void onUp() {
      // Ending and cancelling a touch both run the same reset.
      this.resetDragState();
   }

   @Override
   public final void onLongPress() {
   }

   @Override
   public final void onCancel() {
      this.resetDragState();
   }
}
