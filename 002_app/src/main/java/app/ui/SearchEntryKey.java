/*
 * Value key of four strings, compared and hashed over all four.
 */
package app.ui;

public final class SearchEntryKey {
    public String title;
    public String subtitle;
    public String caption;
    public String tag;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchEntryKey)) return false;
        SearchEntryKey that = (SearchEntryKey) other;
        return Checks.areEqual(this.title, that.title) &&
                Checks.areEqual(this.subtitle, that.subtitle) &&
                Checks.areEqual(this.caption, that.caption) &&
                Checks.areEqual(this.tag, that.tag);
    }

    /**
     * Folds title, subtitle and caption into a running hash, then adds the tag's hash last,
     * covering the fields equals checks.
     */
    @Override
    public int hashCode() {
        int result = CollectionUtils4.hashFirst(title);
        result = HashUtils3.hashStringInto(subtitle, result);
        return HashUtils3.hashStringInto(caption, result) + HashUtils3.hashString(tag);
    }
}
