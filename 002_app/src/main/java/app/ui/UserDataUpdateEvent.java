/*
 * Singleton event with no fields. Equality is by class, the hash is fixed, and toString returns
 * the name "UserDataUpdate".
 */
package app.ui;

public final class UserDataUpdateEvent extends BaseEvent {
    public static final UserDataUpdateEvent INSTANCE = new UserDataUpdateEvent(0);

    public UserDataUpdateEvent() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UserDataUpdateEvent);
    }

    @Override
    public final int hashCode() {
        // The hash is constant, matching equals, which treats every instance as equal.
        return 668233841;
    }

    @Override
    public final String toString() {
        return "UserDataUpdate";
    }

    /**
     * INSTANCE uses this overload; the int is ignored.
     */
    public UserDataUpdateEvent(int i) {
    }
}
