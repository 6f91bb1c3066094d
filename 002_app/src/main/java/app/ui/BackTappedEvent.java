/*
 * Stateless screen action shared through INSTANCE. Because equals accepts any BackTappedEvent,
 * hashCode returns one fixed constant to stay consistent with it.
 */
package app.ui;

public final class BackTappedEvent implements ScreenAction {
    public static final BackTappedEvent INSTANCE = new BackTappedEvent(0);

    public BackTappedEvent() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof BackTappedEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1561516227;
    }

    @Override
    public final String toString() {
        return "BackTapped";
    }

    public BackTappedEvent(int i) {}
}
