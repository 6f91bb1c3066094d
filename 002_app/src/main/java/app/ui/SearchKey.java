/*
 * Search key made of query text, a thread key and a filter. Both equality and the hash use all
 * three fields.
 */
package app.ui;

public final class SearchKey {
    public String query;
    public TextStyle5 threadKey;
    public SearchFilter filter;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SearchKey) {
                SearchKey that = (SearchKey)other;
                if(Preconditions.areEqual(this.query, that.query) && Preconditions.areEqual(this.threadKey, that.threadKey) && Preconditions.areEqual(this.filter, that.filter)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The query hash starts the chain, the thread key is combined next and the filter last,
        // matching the field order in equals.
        return CollectionUtils4.combineNullableObject(this.filter, CollectionUtils4.combineObject(this.threadKey, CollectionUtils4.hashStringOrZero(this.query)));
    }
}
