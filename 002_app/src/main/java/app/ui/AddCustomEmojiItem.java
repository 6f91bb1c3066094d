/*
 * A stateless marker item: every instance equals every other one, hashes to one fixed constant and
 * prints a fixed name, so the shared INSTANCE and any new instance can be used interchangeably.
 */
package app.ui;

public final class AddCustomEmojiItem implements SingletonItem {
    public static final AddCustomEmojiItem INSTANCE = new AddCustomEmojiItem(0);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AddCustomEmojiItem) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 358693543;
    }

    @Override
    public final String toString() {
        return "AddCustomEmojiItem";
    }

    public AddCustomEmojiItem() {
    }

    /**
     * The int argument is never read; it only gives the INSTANCE initializer a separate
     * constructor.
     */
    public AddCustomEmojiItem(int ignored) {
    }
}
