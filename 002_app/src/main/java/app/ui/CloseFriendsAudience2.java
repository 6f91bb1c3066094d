/*
 * Stateless audience mode. Any instance equals any other, so hashCode returns one constant to stay
 * consistent with equals, and toString gives a fixed label.
 */
package app.ui;

public final class CloseFriendsAudience2 implements AudienceMode {
    public static final CloseFriendsAudience2 INSTANCE = new CloseFriendsAudience2(0);

    public CloseFriendsAudience2() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CloseFriendsAudience2);
    }

    @Override
    public final int hashCode() {
        return 150247065;
    }

    @Override
    public final String toString() {
        return "CloseFriends";
    }

    // The argument is ignored; this form builds the shared instance.
    public CloseFriendsAudience2(int i) {
    }
}
