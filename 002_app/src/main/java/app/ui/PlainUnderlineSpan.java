/*
 * Underline span whose snapshot is a fresh UnderlineState; the int constructor ignores its
 * argument.
 */
package app.ui;

import android.text.style.UnderlineSpan;

public final class PlainUnderlineSpan extends UnderlineSpan implements StateSource4 {
    public PlainUnderlineSpan() {
    }

    @Override
    public final StateSnapshot2 snapshot() {
        return new UnderlineState(0);
    }

    public PlainUnderlineSpan(int variant) {
    }
}
