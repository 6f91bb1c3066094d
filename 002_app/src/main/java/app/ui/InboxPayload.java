/*
 * Exposes a list of InboxEdge wrappers read from a GraphQLData record. The list is built once and
 * cached in that record under the field key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class InboxPayload extends GraphQLModelBase2 {
    public InboxPayload(GraphQLData gqlData) {
        super(NullChecks.checkNotNull(gqlData));
    }

    public final ImmutableList getEdges() {
        GraphQLData data = super.innerData;
        Class cls = getClass();
        Object objectOfType = data.getObjectOfType(1379209310, cls);
        if (objectOfType != null) {
            // A cached list is unwrapped through ComposerUtils.unwrapCached instead of being
            // checked against NullSentinel.
            objectOfType = ComposerUtils.unwrapCached(objectOfType);
        } else {
            AbstractCollection boolSet = data.getBoolSet(1379209310);
            // The new list is sized from the source collection, and each source element becomes
            // one InboxEdge in iteration order.
            AbstractCollection edges = ListFactory5.newSizedList(boolSet);
            Iterator it = boolSet.iterator();
            while (it.hasNext()) {
                edges.add(new InboxEdge(ComposerUtils.nextData(it)));
            }
            objectOfType = FieldReader2.storeListCopy(data, cls, edges, 1379209310);
        }

        NullChecks.checkResult(objectOfType);
        return (ImmutableList)objectOfType;
    }
}
