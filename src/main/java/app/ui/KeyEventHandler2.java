/*
 * Handles a key event together with an extra Integer argument and returns a boolean.
 */
package app.ui;

import android.view.KeyEvent;

public interface KeyEventHandler2 {
    boolean onKeyEvent(KeyEvent keyEvent, Integer num);
}
