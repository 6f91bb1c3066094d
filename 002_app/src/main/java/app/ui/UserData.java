package app.ui;

public final class UserData {
    public String comment;
    public String copyright;
    public String extra;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserData)) {
            return false;
        }
        final UserData userData = (UserData) o;
        return Preconditions.areEqual(this.comment, userData.comment) && Preconditions.areEqual(this.copyright, userData.copyright) && Preconditions.areEqual(this.extra, userData.extra);
    }

    @Override
    public final int hashCode() {
        // Uses a base-31 polynomial with comment as the highest term. For example, hashes c, p, e
        // give e + 31p + 961c.
        return HashUtils3.hashNullableString(this.extra) + 31 * (HashUtils3.hashString(this.copyright) + 31 * HashUtils3.hashString(this.comment));
    }

    @Override
    public final String toString() {
        final String comment = this.comment;
        final String copyright = this.copyright;
        final String extra = this.extra;
        return StringUtils.concatSeven("UserData(comment=", comment, ", copyright=", copyright, StringTable4.lookupString(9), extra, ")");
    }
}
