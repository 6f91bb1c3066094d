/*
 * Stateless screen event shared through INSTANCE. equals accepts any LaunchDirectEvent, so
 * hashCode returns one constant to stay consistent with it.
 */
package app.ui;

public final class LaunchDirectEvent implements ScreenEvent {
    public static final LaunchDirectEvent INSTANCE = new LaunchDirectEvent(0);

    public LaunchDirectEvent() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof LaunchDirectEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 44666589;
    }

    @Override
    public final String toString() {
        return "LaunchDirect";
    }

    public LaunchDirectEvent(int i) {}
}
