/*
 * Reports whether a string is one of two fixed reaction emoji.
 */
package app.ui;

public final class ReactionEmojiChecker {
    public static final ReactionEmojiChecker INSTANCE = new ReactionEmojiChecker(0);

    public ReactionEmojiChecker() {
    }

    public final boolean isReactionEmoji(String emoji) {
        Preconditions.checkIndex(emoji, 0);
        // Uses exact string equality, so the same emoji with extra modifier code points does not
        // match.
        return emoji.equals("\uD83D\uDC96") || emoji.equals("\uD83D\uDC4E");
    }

    public ReactionEmojiChecker(int i) {
    }
}
