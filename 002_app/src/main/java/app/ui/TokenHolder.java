package app.ui;

import redex.$StoreFenceHelper;

/**
 * Equality and hash follow token only. A null token hashes to 0.
 *
 * Carries one mutable token, which stays null until it is assigned.
 */
public final class TokenHolder implements LayoutScope {
    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TokenHolder && Preconditions.areEqual(this.token,
                ((TokenHolder) obj).token);
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        return str == null ? 0 : str.hashCode();
    }

    public TokenHolder() {
        // Null token is the default.
        this.token = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public TokenHolder(int i) {}
}
