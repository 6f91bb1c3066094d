/*
 * Typed view over a natively backed tree model of type XDTStoryAdsHeadlineDict. It exposes
 * headline texts, two disclaimer-style nodes, a tappable action, a CTA style and a list of items.
 * Most getters read the tree by key hash on every call and cast nested nodes to their interfaces.
 * Only the items list is copied out, by readFields, which parseFrom calls, and held in a field.
 * getItems returns null until parseFrom has run, and also when the tree has no list under that
 * key.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StoryAdsHeadlineDict extends HybridModelBase implements StoryAdsHeadlineSource {
    /**
     * Written only by readFields.
     */
    public List items;

    @Override
    public final AdDisclaimerInfoIntf getPrimaryTextValue() {
        // The nested node is built as AdDisclaimerInfoDict and returned through
        // AdDisclaimerInfoIntf. getSecondaryIcon uses the same class under a different key.
        return (AdDisclaimerInfoIntf) getTreeValueByHashCode(-1593201482, AdDisclaimerInfoDict.class);
    }

    @Override
    public final String getButtonText() {
        return getStringValueByHashCode(2036780306);
    }

    @Override
    public final String getHeadline() {
        return getStringValueByHashCode(305089521);
    }

    @Override
    public final String getSubheadline() {
        return getStringValueByHashCode(549275112);
    }

    @Override
    public final String getTrackingToken() {
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public final AdDisclaimerInfoIntf getSecondaryIcon() {
        return (AdDisclaimerInfoIntf) getTreeValueByHashCode(1446414091, AdDisclaimerInfoDict.class);
    }

    @Override
    public final Object getItemAt(int index) {
        // Positional lookup goes through StoryAdsHeadlineHelper, the same helper that builds this
        // model's tree map.
        return StoryAdsHeadlineHelper.getItemAt(this, index);
    }

    @Override
    public final CommentStatusIntf getTappableAction() {
        // Built as CommentStatusImpl. getCtaStyle uses its own key and CommentLinkImpl, so the two
        // nodes are not interchangeable.
        return (CommentStatusIntf) getTreeValueByHashCode(1588497204, CommentStatusImpl.class);
    }

    @Override
    public final CommentLinkIntf getCtaStyle() {
        return (CommentLinkIntf) getTreeValueByHashCode(-1822059410, CommentLinkImpl.class);
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Boolean getOptionalBoolean() {
        return getOptionalBooleanValueByHashCode(625144022);
    }

    @Override
    public final String getTypeId() {
        return getStringValueByHashCode(3556653);
    }

    @Override
    public final String getAccessibilityLabel() {
        return getStringValueByHashCode(-2115337775);
    }

    @Override
    public final Integer getOptionalInt() {
        return getOptionalIntValueByHashCode(-1037596717);
    }

    @Override
    public final void parseFrom(ParserContext parserContext) {
        readFields(parserContext);
    }

    @Override
    public final java.util.Map buildTreeMap(TraversalOptions traversalOptions) {
        return StoryAdsHeadlineHelper.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(TraversalOptions options) {
        Preconditions.requireNonNull(options);
        // Reading this static field makes the JVM initialize TreeUpdaterJNI before the updater is
        // built from a freshly computed map.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, StoryAdsHeadlineHelper.toMap(options, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryAdsHeadlineDict";
    }

    public StoryAdsHeadlineDict(HybridData hybridData) {
        super(hybridData);
    }

    public final void readFields(ParserContext parserContext) {
        Preconditions.requireNonNull(parserContext);
        // Only this one list is resolved here. Every other getter still reads the tree when it is
        // called.
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(1498308178, XdtUserDict.class);
        ArrayList collectUsersViaCache = null;
        if (optionalTreeListByHashCode != null) {
            // Sized from the source list. The loop body never calls next(), so each helper call
            // must advance the iterator or the loop would not end.
            collectUsersViaCache = ListFactory2.newSizedArrayList(optionalTreeListByHashCode);
            Iterator iterator = optionalTreeListByHashCode.iterator();
            while (iterator.hasNext()) {
                AppUtils.collectUsersViaCache(parserContext, collectUsersViaCache, iterator);
            }
        }
        // Stays null when the key is absent, not an empty list.
        this.items = collectUsersViaCache;
    }
}
