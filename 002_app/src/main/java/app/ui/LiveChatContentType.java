/*
 * A marker content state with no fields. Instances compare equal by type alone, all hash to the
 * same constant and print as "LiveChat", so the shared INSTANCE can replace fresh objects.
 */
package app.ui;

public final class LiveChatContentType implements MessageContentState {
    public static final LiveChatContentType INSTANCE = new LiveChatContentType(0);

    public LiveChatContentType() {
    }

    // Used for the shared instance; the argument is ignored.
    public LiveChatContentType(int i) {
    }

    @Override
    public String toString() {
        return "LiveChat";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LiveChatContentType);
    }

    @Override
    public int hashCode() {
        return -1616079019;
    }
}
