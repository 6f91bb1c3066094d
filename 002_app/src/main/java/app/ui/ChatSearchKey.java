/*
 * Stateless key for the chat-search surface: every ChatSearchKey equals every other and hashes to
 * the same constant. Its key string is create_chat_search and its metadata is
 * ChatSearchSurface.INSTANCE.
 */
package app.ui;

public final class ChatSearchKey implements Keyed2 {
    public static final ChatSearchKey INSTANCE = new ChatSearchKey(0);

    public ChatSearchKey() {}

    @Override
    public final BaseRoute getMetadata() {
        return ChatSearchSurface.INSTANCE;
    }

    @Override
    public final String getKey() {
        return "create_chat_search";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ChatSearchKey);
    }

    @Override
    public final int hashCode() {
        return 1628172332;
    }

    @Override
    public final String toString() {
        return "Key";
    }

    public ChatSearchKey(int i) {}
}
