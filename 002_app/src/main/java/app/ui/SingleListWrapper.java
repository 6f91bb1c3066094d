/*
 * Exposes a required child tree of the wrapped data as a ListWrapper2. It checks the data's cache
 * for the field id and class first, and on a miss builds the wrapper and caches it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

final public class SingleListWrapper extends PluginDataWrapper {

    public SingleListWrapper(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    public final ListWrapper2 getInfo() {
        GraphQLData obj = this.innerData;
        Class cls = getClass();
        Object phoneString = obj.getCachedValue(-1327125648, cls);
        if (phoneString != null) {
            return (ListWrapper2) CollectionUtils4.unwrapCached(phoneString);
        }
        // The lookup uses getRequiredTree, so there is no null branch here; the new wrapper is
        // cached before it is returned.
        GraphQLData data = obj.getRequiredTree(-1327125648);
        ListWrapper2 musicIFListWrapper = new ListWrapper2(data);
        obj.putCachedValue(cls, musicIFListWrapper, -1327125648);
        return musicIFListWrapper;
    }
}
