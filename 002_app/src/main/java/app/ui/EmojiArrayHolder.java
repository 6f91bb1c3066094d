/*
 * Mutable holder for an Emoji array; the field is volatile, so a new array written by one thread
 * is visible to readers on other threads.
 */
package app.ui;

import com.dalnera.ui.emoji.Emoji;

public final class EmojiArrayHolder {
    public volatile Emoji[] emojis;

    public EmojiArrayHolder() {
    }

    /**
     * The int argument is ignored and emojis stays null.
     */
    public EmojiArrayHolder(int i) {
    }
}
