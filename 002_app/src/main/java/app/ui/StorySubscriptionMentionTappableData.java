/*
 * Holds the user list behind a subscription shoutout mention. updateTree turns the tree's list of
 * merchant nodes into an ArrayList through collectUserFromTree and caches it for getMentionList.
 * The mention index and label are read on each call. Field mapping lives in
 * SubscriptionMentionFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StorySubscriptionMentionTappableData extends HybridModelBase implements SubscriptionMentionIntf {
    public List mentionList;

    public StorySubscriptionMentionTappableData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getMentionList() {
        List list = mentionList;
        // Before updateTree runs, callers get the shared empty list instead of null.
        return list != null ? list : EmptyListHolder.EMPTY;
    }

    @Override
    public final Integer getMentionIndex() {
        return getOptionalIntValueByHashCode(1462626351);
    }

    @Override
    public final String getMentionLabel() {
        return ParcelListReader.readStringField6(this);
    }

    @Override
    public final void updateTree(ParserContext context) {
        Preconditions.requireNonNull(context);
        // The iteration below runs directly on this result, with no null check.
        List merchantList = getTreeListByHashCode(1498308178, MerchantTreeNode.class);
        ArrayList tempList = ListFactory5.newArrayList(merchantList);
        Iterator iterator = merchantList.iterator();
        // The loop never calls next itself, so each collectUserFromTree call must consume one
        // element.
        while (iterator.hasNext()) {
            FalcoMediaUtils.collectUserFromTree(context, tempList, iterator);
        }
        // The cached list is replaced only after all nodes have been collected.
        mentionList = tempList;
    }

    @Override
    public final Object getFieldValue(int fieldId) {
        return SubscriptionMentionFields.getFieldValue(this, fieldId);
    }

    @Override
    public final String getId() {
        // The id comes from getHybridIdAlt, not from the getHybridId lookup used by the other
        // models.
        return getHybridIdAlt();
    }

    @Override
    public final String getTypeName() {
        return "XDTStorySubscriptionShoutoutMentionTappableData";
    }

    @Override
    public final Map buildFieldMap(MediaContext context) {
        return SubscriptionMentionFields.buildFieldMap(context, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext context) {
        Preconditions.requireNonNull(context);
        return MapFactory.newTreeUpdater(
            this, SubscriptionMentionFields.buildFieldMap(context, this)
        );
    }
}
