package app.ui;

import android.view.KeyEvent;

public abstract class KeyEvents {
    /**
     * True only for key-down with a non-control character. Keys without a character give 0, which
     * counts as control.
     */
    public static final boolean isPrintableKey(KeyEvent keyEvent) {
        return keyEvent.getAction() == KeyEvent.ACTION_DOWN
                && !Character.isISOControl(keyEvent.getUnicodeChar());
    }
}
