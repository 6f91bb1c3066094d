/*
 * Implements StoryMediaNodeIntf over a GraphQLData record. Scalar getters read straight from
 * innerData: C51 for the title, caption and subtitle, CPc for the id, URL and thumbnail URL, and
 * B0t for the count. getPrimaryNode and getEdges wrap nested data in PrimaryNodeImpl and
 * StoryEdge, checking BTy before building anything, and getDisplayName defers to
 * CommonUtilsKt.getOptionalString.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryMediaNode extends PluginDataWrapper implements StoryMediaNodeIntf {
    public StoryMediaNode(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final String getTitle() {
        return innerData.C51(-1315712159);
    }

    @Override
    public final PrimaryNodeIntf getPrimaryNode() {
        Class cls = StoryMediaNode.class;
        Object cachedValue = innerData.BTy(951530617, cls);
        if (cachedValue != null) {
            // The sentinel marks a field that was already looked up and found absent.
            if (cachedValue == NullSentinel.SENTINEL) {
                cachedValue = null;
            }
            return (PrimaryNodeImpl) cachedValue;
        }
        // Reached only when BTy gave null; missing nested data yields null, which is still handed
        // to ER4.
        GraphQLData nestedData = innerData.C54(951530617);
        Object wrapped = (nestedData != null) ? new PrimaryNodeImpl(nestedData) : null;
        innerData.ER4(cls, wrapped, 951530617);
        return (PrimaryNodeImpl) wrapped;
    }

    @Override
    public final int getCount() {
        return innerData.B0t(-2027490662);
    }

    @Override
    public final String getId() {
        return innerData.CPc(3230393);
    }

    @Override
    public final String getDisplayName() {
        return CommonUtilsKt.getOptionalString(this);
    }

    @Override
    public final ImmutableList getEdges() {
        Class cls = StoryMediaNode.class;
        Object result;
        Object cachedValue = innerData.BTy(585435997, cls);
        if (cachedValue != null) {
            // A non-null BTy value is turned back into a list by CollectionUtils4.asList instead
            // of being rebuilt.
            result = CollectionUtils4.asList(cachedValue);
        } else {
            // Each raw element becomes a StoryEdge in its original order; the finished list goes
            // to TreeNode4.storeListCopy with this class and key, and that call's return value is
            // what gets cast and returned.
            AbstractCollection rawList = innerData.CPS(585435997);
            AbstractCollection wrappedList = ListFactory2.createList(rawList);
            Iterator itr = rawList.iterator();
            while (itr.hasNext()) {
                GraphQLData currentElement = CollectionUtils4.nextElement(itr);
                wrappedList.add(new StoryEdge(currentElement));
            }
            result = TreeNode4.storeListCopy(innerData, cls, wrappedList, 585435997);
        }
        return ObjectHelpers.castImmutableList(result);
    }

    @Override
    public final String getUrl() {
        return innerData.CPc(2078038526);
    }

    @Override
    public final String getCaption() {
        return innerData.C51(-1079771530);
    }

    @Override
    public final String getSubtitle() {
        return innerData.C51(870122115);
    }

    @Override
    public final String getThumbnailUrl() {
        return innerData.CPc(1590012519);
    }
}
