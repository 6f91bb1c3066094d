/*
 * Stateless audience selection that resolves to the close-friends audience mode. Equality goes by
 * type alone, so all instances are interchangeable and the fixed hashCode agrees with equals.
 */
package app.ui;

public final class CloseFriendsAudienceSelection implements AudienceSelection {
    public static final CloseFriendsAudienceSelection INSTANCE = new CloseFriendsAudienceSelection(0);

    @Override
    public final AudienceMode getAudienceKey() {
        return CloseFriendsAudience2.INSTANCE;
    }

    public CloseFriendsAudienceSelection() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CloseFriendsAudienceSelection);
    }

    @Override
    public final int hashCode() {
        return 1260069897;
    }

    @Override
    public final String toString() {
        return "CloseFriends";
    }

    // The argument is ignored; this form builds the shared instance.
    public CloseFriendsAudienceSelection(int i) {
    }
}
