/*
 * Value key made of an optional title and two lists, compared and hashed by content.
 */
package app.ui;

public final class PairKey4 {
    public final String title;
    public final SubListableList second;
    public final SubListableList first;

    public PairKey4(String str, SubListableList list, SubListableList list2) {
        // Both lists are checked at construction. The title may be null and is compared
        // null-safely in equals.
        NullChecks.requireNonNullValue(list);
        NullChecks.requireNonNullElement(list2);
        this.title = str;
        this.first = list;
        this.second = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PairKey4)) {
                return false;
            }
            PairKey4 p4 = (PairKey4) obj;
            if (!(NullChecks.areEqual(this.title, p4.title) && this.first.equals(p4.first) && this.second.equals(p4.second))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains title, then first, then second, so the two lists play different roles in
        // the hash just as they do in equals.
        int i = CollectionUtils4.stringHash(this.title);
        int combineHash = CollectionUtils4.combineHash(this.first, i);
        return CollectionUtils4.mixHash(this.second, combineHash);
    }
}
