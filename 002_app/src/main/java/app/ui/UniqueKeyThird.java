/*
 * A diffable item whose unique key is made at construction. Its content always counts as
 * unchanged, so only the key tells items apart.
 */
package app.ui;

public final class UniqueKeyThird implements DiffableItem {
    public final String key;

    public UniqueKeyThird() {
        String uniqueString = CollectionUtils4.newUniqueString();
        this.key = uniqueString;
    }

    @Override
    public final boolean isContentTheSame(Object obj) {
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
