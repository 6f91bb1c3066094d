/*
 * Value key made of title, name, subtitle and a selected flag, compared and hashed over all four.
 */
package app.ui;

public final class LabelKey2 {
    public String title;
    public String name;
    public String subtitle;
    public boolean selected;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LabelKey2)) return false;
        LabelKey2 that = (LabelKey2) other;
        return Checks.areEqual(this.title, that.title)
                && Checks.areEqual(this.name, that.name)
                && Checks.areEqual(this.subtitle, that.subtitle)
                && this.selected == that.selected;
    }

    /**
     * Folds the three strings into a running hash in the order equals checks them, and adds the
     * boolean last through hashLastBoolean.
     */
    @Override
    public int hashCode() {
        int h = CollectionUtils4.hashFirst(title);
        h = HashUtils3.hashStringInto(name, h);
        h = HashUtils3.hashStringInto(subtitle, h);
        h = CollectionUtils4.hashLastBoolean(selected, h);
        return h;
    }
}
