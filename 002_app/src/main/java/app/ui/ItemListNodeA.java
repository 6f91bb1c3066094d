/*
 * GraphQL model that turns a list of child trees into EffectItem wrappers on first access and
 * caches the result in the data object, so later getItems calls unwrap the cached list instead of
 * rebuilding it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListNodeA extends GraphQLModelBase implements GraphQLModelInterface {
    public ItemListNodeA(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }

    public final ImmutableList getItems() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object adapter = graphQLData.getCached(-2095121329, cls);
        if (adapter != null) {
            result = RuntimeHelpers.unwrapCached(adapter);
        } else {
            AbstractCollection adapter2 = graphQLData.getTreeList(-2095121329);
            AbstractCollection copy = ListBuilders.createCopy(adapter2);
            Iterator it = adapter2.iterator();
            // Each child tree is wrapped in an EffectItem and added to copy, keeping iteration
            // order.
            while (it.hasNext()) {
                GraphQLData nextValue = RuntimeHelpers.nextData(it);
                copy.add(new EffectItem(nextValue));
            }
            // storeListCopy caches the built list under this class and key, and its return value
            // is what getItems turns into an immutable list.
            result = FieldReader.storeListCopy(graphQLData, cls, copy, -2095121329);
        }
        return KotlinBridge.asImmutableList(result);
    }
}
