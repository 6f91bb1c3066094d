/*
 * Wraps a GraphQLData node and exposes three of its fields as typed models: an entry list, a
 * secondary entry list and a header. Each getter first asks BTy for a stored result under its own
 * fixed key and this class. getEntries and getHeader store their own result through ER4, passing
 * null when the field is absent, and map a CacheMarker.NULL_VALUE from BTy back to null.
 * getSecondaryEntries instead goes through ModelHelpers.resolveCached and TreeListCache.store, as
 * the other list models do.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaContainerModel extends PluginDataWrapper {
    public MediaContainerModel(GraphQLData innerData) {
        super(innerData);
        ObjectHelpers.checkNonNullData(innerData);
    }

    public final ImmutableList getEntries() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object cached = innerData.BTy(1620790148, c);
        if (cached != null) {
            // The NULL_VALUE marker is returned to callers as null; any other non-null object is
            // cast and returned as is.
            if (cached == CacheMarker.NULL_VALUE) {
                cached = null;
            }
        } else {
            // The result is checked for null here, unlike the CPS result in getSecondaryEntries,
            // so an absent field gives a null list rather than an empty one.
            AbstractCollection collection = innerData.C4w(1620790148);
            if (collection != null) {
                AbstractCollection items = CollectionHelpers.newSizedList(collection);
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    GraphQLData data = ModelHelpers.nextData(iterator);
                    items.add(new EntryModel(data));
                }
                // The copy is made before ER4, so the object stored is the same ImmutableList that
                // is returned.
                cached = ImmutableList.copyOf(items);
            } else {
                cached = null;
            }
            innerData.ER4(c, cached, 1620790148);
        }
        return (ImmutableList) cached;
    }

    public final ImmutableList getSecondaryEntries() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object cached = innerData.BTy(96356950, c);
        Object result;
        if (cached != null) {
            result = ModelHelpers.resolveCached(cached);
        } else {
            AbstractCollection collection = innerData.CPS(96356950);
            AbstractCollection items = CollectionHelpers.newSizedList(collection);
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = ModelHelpers.nextData(iterator);
                items.add(new GraphQLOptionalNodeModel(data));
            }
            result = TreeListCache.store(innerData, c, items, 96356950);
        }
        return ListHelpers.toImmutableList(result);
    }

    public final HeaderModel getHeader() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object cached = innerData.BTy(1253052028, c);
        HeaderModel header = null;
        if (cached != null) {
            if (cached == CacheMarker.NULL_VALUE) {
                cached = null;
            }
        } else {
            // When C54 gives null, header stays null, and that null is both passed to ER4 and
            // returned.
            GraphQLData data = innerData.C54(1253052028);
            if (data != null) {
                header = new HeaderModel(data);
            }
            cached = header;
            innerData.ER4(c, header, 1253052028);
        }
        return (HeaderModel) cached;
    }
}
