/*
 * Value wrapper around a screen id string compared through Preconditions.areEqual. hashCode calls
 * the string's hashCode, so a null screenId throws there.
 */
package app.ui;

public final class ScreenId {
    public String screenId;

    @Override
    public final String toString() {
        return TextFormat.wrap("ScreenId(screenId=", this.screenId);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ScreenId) && Preconditions.areEqual(this.screenId, ((ScreenId) obj).screenId));
    }

    @Override
    public final int hashCode() {
        return this.screenId.hashCode();
    }
}
