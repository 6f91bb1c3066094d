/*
 * Maps a cursor offset through a transformed text field and packs the result into one long. The
 * high 32 bits hold the offset and the low 32 bits hold either a 0/1 direction or all ones.
 */
package app.ui;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public abstract class TextSelectionUtils {
    public static final long packSelection(TransformedTextFieldState transformedTextFieldState, int offset, int previousOffset) {
        long value;
        long high;
        long low;
        // An offset of -1 means there is no new offset, so previousOffset is packed with an
        // all-ones low word; for example, previousOffset 3 gives (3 << 32) | 4294967295 =
        // 17179869183.
        if (offset != -1) {
            boolean isReversed = ComposerHelpers.isReversed(offset, previousOffset);
            // The case is chosen by whether this range, and the A06 mapping of it, are collapsed.
            long range = transformedTextFieldState.A04(offset);
            long mappedRange = transformedTextFieldState.A06(range);
            boolean collapsed = OperatorUtils4.isCollapsed(range);
            Number integer;
            if (collapsed && OperatorUtils4.isCollapsed(mappedRange)) {
                integer = Constants2.ZERO;
            } else {
                boolean mappedCollapsed = OperatorUtils4.isCollapsed(mappedRange);
                if (!collapsed) {
                    if (!mappedCollapsed) {
                        integer = Constants2.CASE_C;
                    } else {
                        integer = Constants2.CASE_N;
                    }
                } else if (!mappedCollapsed) {
                    integer = Constants2.ONE;
                } else {
                    integer = Constants2.CASE_N;
                }
            }
            int mode = integer.intValue();
            Number integer2;
            int direction;
            if (mode != 0) {
                // Mode 2 moves the offset onto the mapped range: to its start with direction 0
                // when reversed, otherwise to its end with direction 1.
                if (mode == 2) {
                    if (isReversed) {
                        offset = OperatorUtils4.startOf(mappedRange);
                        integer2 = Constants2.ZERO;
                    } else {
                        offset = AnnualRecapMusicModel.endOf(mappedRange);
                        integer2 = Constants2.ONE;
                    }
                    direction = integer2.intValue() == 0 ? 0 : 1;
                    high = (long) offset << 32;
                    low = direction & 4294967295L;
                } else if (mode == 3) {
                    value = offset;
                    high = value << 32;
                    low = 4294967295L;
                } else {
                    // Any other mode keeps an offset that already sits on the near edge of the
                    // mapped range and otherwise moves it to the far edge. The direction follows
                    // the edge used, from the constant chosen on each branch.
                    if (!isReversed) {
                        if (offset != OperatorUtils4.startOf(mappedRange)) {
                            offset = AnnualRecapMusicModel.endOf(mappedRange);
                            integer2 = Constants2.ZERO;
                        } else {
                            integer2 = Constants2.ONE;
                        }
                    } else if (offset != AnnualRecapMusicModel.endOf(mappedRange)) {
                        offset = OperatorUtils4.startOf(mappedRange);
                        integer2 = Constants2.ONE;
                    } else {
                        integer2 = Constants2.ZERO;
                    }
                    direction = integer2.intValue() == 0 ? 0 : 1;
                    high = (long) offset << 32;
                    low = direction & 4294967295L;
                }
            } else {
                // Mode 0 keeps the offset as it is, and only the reading direction picks the low
                // word. For example, offset 5 with direction 1 packs to (5 << 32) | 1 =
                // 21474836481.
                if (!isReversed) {
                    integer2 = Constants2.ONE;
                } else {
                    integer2 = Constants2.ZERO;
                }
                direction = integer2.intValue() == 0 ? 0 : 1;
                high = (long) offset << 32;
                low = direction & 4294967295L;
            }
        } else {
            value = previousOffset;
            high = value << 32;
            low = 4294967295L;
        }
        return high | low;
    }
}
