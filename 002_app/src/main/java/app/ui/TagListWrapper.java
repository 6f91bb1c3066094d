/*
 * Lazily reads two fields of a GraphQL record, the tags and the author, and caches each result on
 * the record by key and class. A first read builds the value from the raw data, wrapping each tag
 * as a SearchModelB and the author as an OwnerInfo, and then stores it. Later reads return the
 * cached object, with the null sentinel turned back into null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagListWrapper extends GraphQLModelBase2 {

    public TagListWrapper(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }

    // Values are cached on the underlying data; the sentinel marks a cached null.
    public final ImmutableList getTags() {
        GraphQLData data = this.innerData;
        Class type = getClass();
        // A cached entry returns at once, so the tag list is built at most once per cached key.
        Object childType = data.BTy(68849696, type);
        if (childType != null) {
            if (childType == NullSentinel.INSTANCE) {
                childType = null;
            }
        } else {
            // The raw children are copied into a mutable collection and then into an
            // ImmutableList, so callers cannot change the cached list.
            AbstractCollection items = data.C4w(68849696);
            if (items != null) {
                AbstractCollection mutableTags = ListFactory5.create(items);
                Iterator iter = items.iterator();
                while (iter.hasNext()) {
                    GraphQLData graphQLData = ComposerUtils.nextData(iter);
                    SearchModelB tagModel = new SearchModelB(graphQLData);
                    mutableTags.add(tagModel);
                }
                ImmutableList immutableTags = ImmutableList.copyOf(mutableTags);
                childType = immutableTags;
            } else {
                childType = null;
            }
            // The result is stored even when it is null, under the same key used for the lookup.
            data.ER4(type, childType, 68849696);
        }
        return (ImmutableList) childType;
    }

    public final OwnerInfo getAuthor() {
        GraphQLData data = this.innerData;
        Class type = getClass();
        Object childType = data.BTy(-678250486, type);
        OwnerInfo item = null;
        if (childType != null) {
            if (childType == NullSentinel.INSTANCE) {
                childType = null;
            }
        } else {
            // An absent child leaves item null, and that null is what gets cached.
            GraphQLData childData = data.C54(-678250486);
            if (childData != null) {
                item = new OwnerInfo(childData);
            }
            childType = item;
            data.ER4(type, item, -678250486);
        }
        return (OwnerInfo) childType;
    }
}
