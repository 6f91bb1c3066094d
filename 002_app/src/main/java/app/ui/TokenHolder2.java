/*
 * Holds a token name and a volatile token value. updateIfChanged swaps in a new value only when it
 * differs by equals, and reports whether it did.
 */
package app.ui;

public final class TokenHolder2 implements TokenStore {
    public String mContentTagCookie;
    public volatile TokenValue mContentTag;

    @Override
    public final String getName() {
        return this.mContentTagCookie;
    }

    @Override
    public final TokenValue getValue() {
        return this.mContentTag;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final boolean updateIfChanged(TokenValue newValue) {
        // equals is called on the current value, so that value must not be null.
        if (this.mContentTag.equals(newValue)) {
            return false;
        }
        this.mContentTag = newValue;
        return true;
    }
}
