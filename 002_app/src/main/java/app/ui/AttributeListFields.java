/*
 * Presents an edge list whose entries are wrapped as AttributeEdgeFields. getEdges first asks the
 * GraphQLData for a value already stored under the field key and this class. Only on a miss does
 * it build the wrapper list and store it back.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AttributeListFields extends PluginDataWrapper implements AttributeList {
    public AttributeListFields(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public ImmutableList getEdges() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        // The cache lookup uses the same key and class that storeListCopy writes with below, so a
        // later call finds the stored list and skips the wrapping loop.
        Object cached = graphQLData.BTy(-1406804131, cls);
        Object edges;
        if (cached != null) {
            edges = CommonUtils.castCollection(cached);
        } else {
            AbstractCollection dataList = graphQLData.CPS(-1406804131);
            AbstractCollection createMutableCopy = ListFactory5.createMutableCopy(dataList);
            Iterator it = dataList.iterator();
            while (it.hasNext()) {
                // Each raw entry from the source collection is wrapped in turn, keeping the source
                // order.
                createMutableCopy.add(new AttributeEdgeFields(CommonUtils.nextData(it)));
            }
            // The stored list is what gets returned, so first and later calls both end in the same
            // ImmutableList cast.
            edges = TreeNode4.storeListCopy(graphQLData, cls, createMutableCopy, -1406804131);
        }
        return ObjectHelpers.castImmutableList(edges);
    }
}
