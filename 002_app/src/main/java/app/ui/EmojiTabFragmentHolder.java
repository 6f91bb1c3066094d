/*
 * Carries one EmojiTabFragment in a final field set at construction.
 */
package app.ui;

public final class EmojiTabFragmentHolder {
    public final EmojiTabFragment emojiTabFragment;

    public EmojiTabFragmentHolder(EmojiTabFragment fragment) {
        this.emojiTabFragment = fragment;
    }
}
