/*
 * Exposes a list field of the GraphQL data as an immutable list of wrapped models. The wrapped
 * list is stored back on the data, so later calls reuse it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListModel7 extends GraphQLModelBase2 {
    public ItemListModel7(final GraphQLData data) {
        super(data);
        NullChecks.requireNonNull(data);
    }

    public final ImmutableList getItems() {
        final GraphQLData inner = this.innerData;
        final Class modelClass = super.getClass();
        // The cache lookup and the raw read below use the same field id, so a non-null result here
        // is the list stored by an earlier call.
        final Object obj = inner.getObjectOfType(258671249, modelClass);
        if (obj != null) {
            return BundleUtils2.castImmutableList(ComposerUtils.castCollection(obj));
        }
        // Wrap each entry and cache the resulting list on the model
        final AbstractCollection boolSet = inner.getBoolSet(258671249);
        final AbstractCollection list = ListFactory5.createList(boolSet);
        final Iterator iter = boolSet.iterator();
        while (iter.hasNext()) {
            final GraphQLData data = ComposerUtils.nextData(iter);
            list.add(new GraphQLModel(data));
        }
        // The stored copy is what gets returned, not the local list.
        return BundleUtils2.castImmutableList(
            FieldReader2.storeListCopy(inner, modelClass, list, 258671249)
        );
    }
}
