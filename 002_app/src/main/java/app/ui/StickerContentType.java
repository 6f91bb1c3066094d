/*
 * A content state with no fields. Equality depends on type alone, every instance shares one
 * constant hash and prints "Sticker", so the shared INSTANCE stands in for all of them.
 */
package app.ui;

public final class StickerContentType implements MessageContentState {
    public static final StickerContentType INSTANCE = new StickerContentType(0);

    public StickerContentType() {
    }

    // Used for the shared instance; the argument is ignored.
    public StickerContentType(int i) {
    }

    @Override
    public String toString() {
        return "Sticker";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StickerContentType);
    }

    @Override
    public int hashCode() {
        return -2126646740;
    }
}
