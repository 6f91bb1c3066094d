/*
 * Bundleable value object whose equals and hashCode both cover all five fields: title, count,
 * subtitle, selected and expanded.
 */
package app.ui;

public final class FlagBundle implements Bundleable {
    public boolean expanded;
    public int count;
    public boolean selected;
    public String subtitle;
    public String title;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FlagBundle) {
                FlagBundle flagBundle = (FlagBundle) obj;
                // Strings use null-aware equality, so two null titles or two null subtitles count
                // as equal.
                if (Preconditions.areEqual(this.title, flagBundle.title) && this.count == flagBundle.count && Preconditions.areEqual(this.subtitle, flagBundle.subtitle) && this.selected == flagBundle.selected && this.expanded == flagBundle.expanded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashNullable = CollectionUtils4.hashNullable(this.title);
        // The count is added before the multiply by 31. For example, a title hash of 0 and a count
        // of 2 give 62 before the subtitle is combined.
        hashNullable = (hashNullable + this.count) * 31;
        int combineString = HashUtils3.combineString(this.subtitle, hashNullable);
        combineString = HashUtils3.combineBoolean(this.selected, combineString);
        return CollectionUtils4.combineBoolean(this.expanded, combineString);
    }
}
