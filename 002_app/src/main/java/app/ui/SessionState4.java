/*
 * A mutable pair of a session key and a banner state, compared and hashed by both fields.
 */
package app.ui;

public final class SessionState4 implements MarkerEight {
    public FeedTabType sessionKey;
    public BannerInfo state;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SessionState4) {
                SessionState4 sessionState = (SessionState4) other;
                if (Preconditions.areEqual(this.sessionKey, sessionState.sessionKey) && Preconditions.areEqual(this.state, sessionState.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // sessionKey is hashed with hashOf, while state goes through hashOfNullable, so a null
        // state hashes without failing. equals compares both fields through areEqual, which is
        // given possibly null values.
        int hash = CollectionUtils4.hashOf(this.sessionKey);
        return CollectionUtils4.hashOfNullable(this.state, hash);
    }
}
