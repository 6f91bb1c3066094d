/*
 * Finds where a text offset sits relative to line starts and returns it as a LineInfo.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LineInfo {
    public int lineStart;
    public int lineStartKind;

    /**
     * Clamps i into 0..length first; for "ab\ncd", i=3 follows a '\n' and gets kind 1, i=99 clamps
     * to 5 after 'd' and gets kind 2, and i=-4 clamps to 0 and gets kind 1.
     */
    public static final LineInfo lineAt(CharSequence charSequence, int i) {
        Preconditions.checkIndex(charSequence, 0);
        int coerceInInt = CoerceKt.coerceInInt(i, 0, charSequence.length());
        LineInfo lineInfo = new LineInfo();
        lineInfo.lineStart = coerceInInt;
        // 1 when the offset begins a line, otherwise 2
        lineInfo.lineStartKind = coerceInInt == 0 || charSequence.charAt(coerceInInt - 1) == '\n' ? 1 : 2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return lineInfo;
    }
}
