/*
 * Groups four strings into a value key whose equality and hash cover all four.
 */
package app.ui;

public final class ComposedStringKey {
    public String name;
    public String title;
    public String subtitle;
    public String description;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComposedStringKey)) return false;
        ComposedStringKey that = (ComposedStringKey) other;
        return Checks.areEqual(this.name, that.name) &&
                Checks.areEqual(this.title, that.title) &&
                Checks.areEqual(this.subtitle, that.subtitle) &&
                Checks.areEqual(this.description, that.description);
    }

    /**
     * Folds name, title and subtitle into a running hash, then adds the description's hash last,
     * covering exactly the fields equals compares.
     */
    @Override
    public int hashCode() {
        int result = CollectionUtils4.hashFirst(name);
        result = HashUtils3.hashStringInto(title, result);
        return HashUtils3.hashStringInto(subtitle, result) + HashUtils3.hashString(description);
    }
}
