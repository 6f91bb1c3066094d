/*
 * A key made of a result record and a list. equals and hashCode both use the two fields, so equal
 * keys hash alike.
 */
package app.ui;

import java.util.List;

public final class ListKey3 {
    public final ResultRecord key;
    public final List list;

    public ListKey3(ResultRecord resultRecord, List list) {
        // The list is checked before either field is assigned.
        Preconditions.requireNonNullValue(list);
        this.key = resultRecord;
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ListKey3) && this.key.equals(((ListKey3) obj).key) && this.list.equals(((ListKey3) obj).list);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashWith(this.list, CollectionUtils4.hash(this.key));
    }
}
