/*
 * Turns a wrapped GraphQLData node into two lazily built views: its children as
 * ContactDetailsModel wrappers and its flags as a ReactionFlagsModel. Both getters first look in
 * the node's own store under this class and a field key. On a miss they build the value and store
 * it, so later calls read the stored value.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ContactListModel extends PluginDataWrapper implements FlaggedChildren {

    public ContactListModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final ImmutableList getChildren() {
        GraphQLData storageData = this.innerData;
        Class<?> ownerTag = getClass();
        int fieldIdx = 104993457;

        // A non-null entry means the list was built before, so only a call that misses walks the
        // raw children.
        Object cachedList = storageData.getObjectOfType(fieldIdx, ownerTag);
        Object result;

        if (cachedList != null) {
            result = CollectionUtils4.castList(cachedList);
        } else {
            AbstractCollection rawSet = storageData.getBoolSet(fieldIdx);
            AbstractCollection transformedList = ListFactory2.newListLike(rawSet);

            Iterator it = rawSet.iterator();
            while (it.hasNext()) {
                // Each raw child becomes a new ContactDetailsModel, and an empty raw set still
                // produces an empty list that is passed on to be stored.
                GraphQLData nodeData = CollectionUtils4.nextData(it);
                transformedList.add(new ContactDetailsModel(nodeData));
            }

            // The caller receives whatever storeListCopy returns, not transformedList itself.
            result = TreeNode4.storeListCopy(storageData, ownerTag, transformedList, fieldIdx);
        }

        return ObjectHelpers.castImmutableList(result);
    }

    @Override
    public final FlagHolder16 getFlags() {
        GraphQLData storageData = this.innerData;
        Class<?> ownerTag = getClass();
        int fieldIdx = 883555422;

        Object cachedModel = storageData.getObjectOfType(fieldIdx, ownerTag);
        ReactionFlagsModel resultModel = null;

        if (cachedModel != null) {
            // A NullSentinel entry maps back to null, and any other entry is the
            // ReactionFlagsModel that was stored earlier.
            resultModel = (cachedModel == NullSentinel.INSTANCE) ? null : (ReactionFlagsModel) cachedModel;
        } else {
            GraphQLData nestedData = storageData.getNodeObject(fieldIdx);
            if (nestedData != null) {
                resultModel = new ReactionFlagsModel(nestedData);
            }
            // This runs even when resultModel is null, so the absent case is stored as well and is
            // answered from the store on later calls.
            storageData.storeValue(ownerTag, resultModel, fieldIdx);
        }

        return resultModel;
    }
}
