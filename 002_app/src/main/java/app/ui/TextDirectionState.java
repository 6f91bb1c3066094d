/*
 * Records the text up to a given length, the cursor offset and a direction mode derived from the
 * line the cursor is on.
 */
package app.ui;

import android.icu.text.Bidi;
import android.os.Build;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import redex.$StoreFenceHelper;

public final class TextDirectionState {
   public AgSpringMotionEstimator direction;
   public final IntStateHolder offsetState = new ParcelableSnapshotMutableIntState(0);
   public String text = "";

   // The base direction of the line before the cursor decides the mode (1 or 2); other directions clear it.
   public static final void applyTextState(TextDirectionState state, CharSequence input, int cursor, int length) {
      state.text = ParcelIntReader.subSequenceToString(input, 0, length);
      int sdkInt = Build.VERSION.SDK_INT;
      AgSpringMotionEstimator direction = null;
      if (sdkInt >= 29) {
         // Measures only the current line's text before the cursor: for "ab\ncd" with cursor 5,
         // the last newline before index 4 is at 2, so "cd" is examined.
         byte baseDirection = Bidi.getBaseDirection(input.subSequence(StringOps.lastIndexOf(input, '\n', cursor - 1) + 1, cursor));
         int mode = 1;
         if (baseDirection != 0) {
            if (baseDirection != 1) {
               state.direction = direction;
               state.offsetState.setIntValue(cursor);
               return;
            }
            mode = 2;
         }
         direction = new AgSpringMotionEstimator();
         direction.spacingMode = mode;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }
      // Below API 29 the direction is always cleared; the cursor offset is stored on every path.
      state.direction = direction;
      state.offsetState.setIntValue(cursor);
   }
}
