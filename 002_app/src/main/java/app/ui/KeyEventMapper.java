/*
 * Maps an Android key event to a KeyAction. It first asks KeyEventClassifier for a kind, then
 * matches the key code against a table for that kind. Kinds other than 1 and 9, and codes that no
 * table matches, go to DefaultKeyEventMapper.
 */
package app.ui;

import android.view.KeyEvent;

public final class KeyEventMapper implements KeyEventSource {
    @Override
    public final KeyAction toKeyAction(KeyEvent event) {
        int keyType = KeyEventClassifier.classify(event);
        if (keyType == 1) {
            // The comparison uses the key code shifted into the upper 32 bits, so code 5 becomes
            // 21474836480; KeyCodes constants must be held in that shifted form to match.
            long keyCode = ((long) event.getKeyCode()) << 32;
            if (keyCode == KeyCodes.CODE_A) {
                return KeyAction.ACTION_1_A;
            }
            if (keyCode == KeyCodes.CODE_B) {
                return KeyAction.ACTION_1_B;
            }
            if (keyCode == KeyCodes.CODE_C) {
                return KeyAction.ACTION_1_C;
            }
            if (keyCode == KeyCodes.CODE_D) {
                return KeyAction.ACTION_1_D;
            }
            if (keyCode == KeyCodes.CODE_E) {
                return KeyAction.ACTION_1_E;
            }
        } else if (keyType == 9) {
            // Kind 9 has no CODE_E entry, so that code falls through to the default mapper.
            long keyCode2 = ((long) event.getKeyCode()) << 32;
            if (keyCode2 == KeyCodes.CODE_A) {
                return KeyAction.ACTION_9_A;
            }
            if (keyCode2 == KeyCodes.CODE_B) {
                return KeyAction.ACTION_9_B;
            }
            if (keyCode2 == KeyCodes.CODE_C) {
                return KeyAction.ACTION_9_C;
            }
            if (keyCode2 == KeyCodes.CODE_D) {
                return KeyAction.ACTION_9_D;
            }
        }
        return DefaultKeyEventMapper.INSTANCE.toKeyAction(event);
    }
}
