/*
 * Shifts offsets by a fixed amount. With offset 5, EMh(2) is 7 and Ewn(3) clamps to 0.
 */
package app.ui;

import X._5eG;

public final class ShiftOffsetMapping implements _5eG {
    public int offset;

    @Override
    public final int Ewn(int i) {
        int shifted = i - this.offset;
        return shifted < 0 ? 0 : shifted;
    }

    @Override
    public final int EMh(int i) {
        return i + this.offset;
    }
}
