/*
 * Wraps GraphQLData and exposes two cached children: a list whose items are each wrapped as
 * MediaInfoGraphQL, and an optional PrimaryItem. Each getter first asks BTy for a stored value
 * under its key and this class. It builds and stores a value only when none is found.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GraphQLItemListHolder extends PluginDataWrapper {
    public GraphQLItemListHolder(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final ImmutableList getItemsList() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();

        Object obj = graphQLData.BTy(96356950, cls);
        if (obj == null) {
            AbstractCollection items = graphQLData.CPS(96356950);
            AbstractCollection newArrayList = ListFactory2.newArrayList(items);
            Iterator it = items.iterator();
            while (it.hasNext()) {
                GraphQLData nextData = CollectionUtils4.nextData(it);
                newArrayList.add(new MediaInfoGraphQL(nextData));
            }
            // storeListCopy stores the built list, and its return value is what the getter casts
            // to ImmutableList.
            obj = TreeNode4.storeListCopy(graphQLData, cls, newArrayList, 96356950);
        } else {
            obj = CollectionUtils4.unwrapValue(obj);
        }
        return ObjectHelpers.castImmutableList(obj);
    }

    public final PrimaryItem getPrimaryItem() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();

        Object obj = graphQLData.BTy(883555422, cls);
        if (obj == null) {
            GraphQLData nodeObject = graphQLData.C54(883555422);
            PrimaryItem primaryItem = nodeObject != null ? new PrimaryItem(nodeObject) : null;
            // A missing node is stored as null. A later CachedNull.INSTANCE from BTy is turned
            // back into null.
            graphQLData.ER4(cls, primaryItem, 883555422);
            obj = primaryItem;
        } else if (obj == CachedNull.INSTANCE) {
            obj = null;
        }
        return (PrimaryItem) obj;
    }
}
