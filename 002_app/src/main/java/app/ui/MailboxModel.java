/*
 * Gives the contact list of a wrapped mailbox node as a ContactListModel. The model is built once
 * and stored in the node under this class and a field key, and a stored NullSentinel makes later
 * calls return null for an absent list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MailboxModel extends PluginDataWrapper implements MailboxHolder2 {

    public MailboxModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final FlaggedChildren getContactList() {
        GraphQLData storageData = this.innerData;
        Class<?> ownerTag = getClass();
        int fieldIdx = 1826995264;

        Object cachedObj = storageData.getObjectOfType(fieldIdx, ownerTag);
        ContactListModel resultModel = null;

        if (cachedObj != null) {
            resultModel = (cachedObj == NullSentinel.INSTANCE) ? null : (ContactListModel) cachedObj;
        } else {
            GraphQLData nestedData = storageData.getNodeObject(fieldIdx);
            if (nestedData != null) {
                resultModel = new ContactListModel(nestedData);
            }
            // The result is stored even when it is null, so both present and absent lists are
            // looked up only once.
            storageData.storeValue(ownerTag, resultModel, fieldIdx);
        }

        return resultModel;
    }
}
