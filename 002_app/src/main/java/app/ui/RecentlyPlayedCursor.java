/*
 * Wraps a string cursor. equals compares through Preconditions.areEqual, but hashCode calls
 * value.hashCode() directly, so value must be set before the object is hashed.
 */
package app.ui;

public final class RecentlyPlayedCursor {

    public String value;

    @Override
    public final boolean equals(Object other) {
        String s = this.value;
        return (other instanceof RecentlyPlayedCursor) && Preconditions.areEqual(s, ((RecentlyPlayedCursor) other).value);
    }
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    @Override
    public final String toString() {
        return UiHelpers2.joinWithParen("RecentlyPlayedCursor(value=", this.value);
    }
}
