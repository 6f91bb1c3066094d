/*
 * Holds a nullable title string and a nullable icon reference, compared field by field with
 * null-aware equality and hashed as 31 times the title hash plus the icon hash.
 */
package app.ui;

import redex.$StoreFenceHelper;

/**
 * Data class with two fields: a display title and an icon reference.
 */
public final class IconTitle {
    public String title;
    public TripleHolder4 icon;

    /**
     * Both fields start null and stay public and mutable, so equals and hashCode reflect whatever
     * is assigned later.
     */
    public IconTitle() {
        this.title = null;
        this.icon = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconTitle)) return false;
        IconTitle o = (IconTitle) other;
        return Preconditions.areEqual(this.title, o.title)
                && Preconditions.areEqual(this.icon, o.icon);
    }

    @Override
    public final int hashCode() {
        int h = HashUtils3.hashString(this.title);
        h = 31 * h + HashUtils3.hashObject(this.icon);
        return h;
    }

    /**
     * Leaves both fields at their Java default of null, with no static write.
     */
    public IconTitle(int i) {}
}
