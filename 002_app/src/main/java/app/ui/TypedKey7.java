/*
 * Key combining an account-switch source with an optional tag, with equals and hashCode defined
 * for use in hashed collections.
 */
package app.ui;

public final class TypedKey7 {
    public final AccountSwitchSource source;
    public final Tag4 tag;

    public TypedKey7(AccountSwitchSource accountSwitchSource, Tag4 tag4) {
        Checks.checkIndex(accountSwitchSource, 0);
        this.source = accountSwitchSource;
        this.tag = tag4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedKey7)) {
            return false;
        }
        TypedKey7 typedKey7 = (TypedKey7) obj;
        // Sources compare by identity and tags through Checks.areEqual.
        return this.source == typedKey7.source && Checks.areEqual(this.tag, typedKey7.tag);
    }

    @Override
    public final int hashCode() {
        // The hash is the source hash times 31 plus the tag hash; for example, a source hash of 2
        // with a null tag gives 62. source must be non-null here.
        int iHashCode = this.source.hashCode() * 31;
        Tag4 tag4 = this.tag;
        return iHashCode + (tag4 == null ? 0 : tag4.hashCode());
    }
}
