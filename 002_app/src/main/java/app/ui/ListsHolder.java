/*
 * Value object for two lists and a nullable count. It is built either empty through the no-arg
 * constructor or filled through create, and its equality and hashing cover all three fields.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Holds two lists and an optional count.
 */
public final class ListsHolder {

    public List items;

    public List secondaryItems;

    public Integer count;

    public ListsHolder() {
        this.items = EmptyList2.INSTANCE;
        this.secondaryItems = EmptyList2.INSTANCE;
        this.count = null;
        // The volatile write after the plain field stores orders them before any later write that
        // hands this object to another thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static final ListsHolder create(Integer count, List items, List secondaryItems) {
        Preconditions.requireNonNull(items);
        Preconditions.requireNonNullValue(secondaryItems);
        // The int constructor leaves every field null, so create must assign all three before
        // returning.
        ListsHolder holder = new ListsHolder(0);
        holder.items = items;
        holder.secondaryItems = secondaryItems;
        holder.count = count;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise each field is compared through
        // areEqual, starting with items.
        if (this != other) {
            return (other instanceof ListsHolder)
                && Preconditions.areEqual(this.items, ((ListsHolder) other).items)
                && Preconditions.areEqual(this.secondaryItems, ((ListsHolder) other).secondaryItems)
                && Preconditions.areEqual(this.count, ((ListsHolder) other).count);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = CollectionUtils4.hashOf(this.items);
        h = CollectionUtils4.combineHash(this.secondaryItems, h);
        return h + HashUtils3.hashNullable(this.count);
    }

    /**
     * Creates an instance without initializing its fields; used by {@link #create}.
     */
    public ListsHolder(int unused) {}
}
