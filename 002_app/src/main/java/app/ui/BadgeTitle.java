/*
 * Holds a nullable title string and a nullable badge value, compared field by field with
 * null-aware equality and hashed as 31 times the title hash plus the badge hash.
 */
package app.ui;

import redex.$StoreFenceHelper;

/**
 * Two-field data class with a string title and a badge reference.
 */
public final class BadgeTitle {
    public String title;
    public BadgeValue badge;

    /**
     * Both fields start null and stay public and mutable, so equals and hashCode reflect whatever
     * is assigned later.
     */
    public BadgeTitle() {
        this.title = null;
        this.badge = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BadgeTitle)) return false;
        BadgeTitle o = (BadgeTitle) other;
        return Preconditions.areEqual(this.title, o.title)
                && Preconditions.areEqual(this.badge, o.badge);
    }

    @Override
    public final int hashCode() {
        int h = HashUtils3.hashString(this.title);
        h = 31 * h + HashUtils3.hashObject(this.badge);
        return h;
    }

    /**
     * Leaves both fields at their Java default of null, with no static write.
     */
    public BadgeTitle(int i) {}
}
