/*
 * A diffable row keyed by its integer id, with title, subtitle, enabled and visible. Equality and
 * content comparison check all five fields.
 */
package app.ui;

import X.C4S;

public final class TitleSubtitleItem implements DiffableItem {
    public String title;

    public boolean visible;
    public  String subtitle;
    public  int id;
        public boolean enabled;

    /**
     * Unlike the int constructor, which leaves null strings and false flags, this one gives empty
     * strings and sets both flags to true.
     */
    public TitleSubtitleItem() {
        this.id = 0;
        this.title = "";
        this.subtitle = "";
        this.enabled = true;
        this.visible = true;
    }

    @Override
    public final boolean isSameContent(Object obj) {
        C4S.A0Y(obj);
        return equals(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TitleSubtitleItem) {
                TitleSubtitleItem other = (TitleSubtitleItem) obj;
                return this.id == other.id && C4S.areEqual(this.title, other.title) && C4S.areEqual(this.subtitle, other.subtitle) && this.enabled == other.enabled && this.visible == other.visible;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getKey() {
        // The key is the boxed id, so two default-constructed items both have key 0.
        return Integer.valueOf(this.id);
    }

    @Override
    public final int hashCode() {
        // The hash starts from id times 31 and folds in title, subtitle, enabled and visible in
        // the same order that equals compares them.
        int hash = HashUtils3.combineBooleanHash(this.enabled, HashUtils3.combineStringHash(this.subtitle, HashUtils3.combineStringHash(this.title, this.id * 31)));
        return CollectionUtils4.finishBooleanHash(this.visible, hash);
    }

    // Leaves every field at its Java default
    public TitleSubtitleItem(int ignored) {}
}
