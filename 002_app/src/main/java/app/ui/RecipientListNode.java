/*
 * Exposes the recipient list of GraphQL data as an immutable list of MessageRecipientNode
 * wrappers. The list is built once and afterwards served from the value cached on the data under
 * the field id and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RecipientListNode extends PluginDataWrapper implements CreatorProfileInterface {
    public RecipientListNode(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final ImmutableList getRecipients() {
        GraphQLData graphQLData = ((PluginDataWrapper) this).innerData;
        Class cls = getClass();
        Object recipients;
        Object objectOfType = graphQLData.getObjectOfType(104993457, cls);
        if (objectOfType != null) {
            // A cached value is unwrapped and returned without building new wrappers.
            recipients = ComposerUtils.unwrapValue(objectOfType);
        } else {
            // On a cache miss, each nested data item becomes a MessageRecipientNode in source
            // order, and storeListCopy caches the list and gives back the value that is returned.
            AbstractCollection boolSet = graphQLData.getBoolSet(104993457);
            AbstractCollection recipientNodes = ListFactory2.createList(boolSet);
            Iterator it = boolSet.iterator();
            while (it.hasNext()) {
                GraphQLData data = ComposerUtils.nextData(it);
                recipientNodes.add(new MessageRecipientNode(data));
            }
            recipients = TreeNode4.storeListCopy(graphQLData, cls, recipientNodes, 104993457);
        }
        return ObjectHelpers.castImmutableList(recipients);
    }
}
