/*
 * GraphQL model that turns a list of child trees into ItemNode wrappers on first access and caches
 * the result in the data object, so later getItems calls unwrap the cached list instead of
 * rebuilding it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListNodeB extends GraphQLModelBase implements GraphQLModelInterface {
    public ItemListNodeB(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }

    public final ImmutableList getItems() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object adapter = graphQLData.getCached(186938788, cls);
        if (adapter != null) {
            result = RuntimeHelpers.unwrapCached(adapter);
        } else {
            AbstractCollection adapter2 = graphQLData.getTreeList(186938788);
            AbstractCollection copy = ListBuilders.createCopy(adapter2);
            Iterator it = adapter2.iterator();
            // Each child tree is wrapped in an ItemNode and added to copy, keeping iteration
            // order.
            while (it.hasNext()) {
                GraphQLData nextValue = RuntimeHelpers.nextData(it);
                copy.add(new ItemNode(nextValue));
            }
            // storeListCopy caches the built list under this class and key, and its return value
            // is what getItems turns into an immutable list.
            result = FieldReader.storeListCopy(graphQLData, cls, copy, 186938788);
        }
        return KotlinBridge.asImmutableList(result);
    }
}
