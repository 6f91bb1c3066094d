/*
 * Typed view over a natively backed tree model of type XDTQuickSnapPromptInfo. The scalar getters
 * read from the tree by key hash on each call. The prompt and the items are resolved once by
 * readFields, which parseFrom calls, and are then kept in public fields. Until parseFrom has run,
 * getPrompt and getItems return null.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QuickSnapPromptInfo2 extends HybridModelBase implements QuickSnapPromptSource {
    /**
     * Set by readFields. It is null when the tree has no entry under the prompt key.
     */
    public LinkedAccount prompt;
    /**
     * Set by readFields. It is null, not empty, when the tree has no list under that key.
     */
    public List items;

    @Override
    public final Integer getOptionalInt() {
        return getOptionalIntValueByHashCode(94851343);
    }

    @Override
    public final Object getItemAt(int index) {
        return QuickSnapPromptHelper.getPromptField(this, index);
    }

    @Override
    public final LinkedAccount getPrompt() {
        return this.prompt;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Double getOptionalDouble1() {
        return getOptionalDoubleValueByHashCode(2062489193);
    }

    @Override
    public final Double getOptionalDouble2() {
        return getOptionalDoubleValueByHashCode(-1379709888);
    }

    @Override
    public final Double getOptionalDouble3() {
        return getOptionalDoubleValueByHashCode(1465972804);
    }

    @Override
    public final Double getOptionalDouble4() {
        return getOptionalDoubleValueByHashCode(238533110);
    }

    @Override
    public final Double getOptionalDouble5() {
        return getOptionalDoubleValueByHashCode(238533111);
    }

    @Override
    public final String getTypeId() {
        return getStringValueByHashCode(3556653);
    }

    @Override
    public final void parseFrom(ParserContext parserContext) {
        readFields(parserContext);
    }

    @Override
    public final java.util.Map buildTreeMap(TraversalOptions traversalOptions) {
        return QuickSnapPromptHelper.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(TraversalOptions options) {
        Preconditions.requireNonNull(options);
        // Reading this static field makes the JVM initialize TreeUpdaterJNI before the updater is
        // built.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The map is rebuilt through toMap on every call, not cached.
        return ModelHelpers.newTreeUpdater(this, QuickSnapPromptHelper.toMap(options, this));
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getTypeName() {
        return "XDTQuickSnapPromptInfo";
    }

    public QuickSnapPromptInfo2(HybridData hybridData) {
        super(hybridData);
    }

    public final void readFields(ParserContext parserContext) {
        Preconditions.requireNonNull(parserContext);
        XdtUserDict xdtUserDict = (XdtUserDict) getTreeValueByHashCode(-1032747304, XdtUserDict.class);
        // The raw tree node is turned into a LinkedAccount through LinkedAccount.FACTORY with the
        // parser context, so the stored prompt is not the tree node itself.
        this.prompt = xdtUserDict != null ? LinkedAccount.FACTORY.fromTree(parserContext, xdtUserDict) : null;
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(-1979713632, XdtUserDict.class);
        ArrayList collectUsersViaCache = null;
        if (optionalTreeListByHashCode != null) {
            // Sized from the source list. The loop body never calls next(), so the loop relies on
            // the helper to advance the iterator.
            collectUsersViaCache = ListFactory2.newSizedArrayList(optionalTreeListByHashCode);
            Iterator iterator = optionalTreeListByHashCode.iterator();
            while (iterator.hasNext()) {
                AppUtils.collectUsersViaCache(parserContext, collectUsersViaCache, iterator);
            }
        }
        // An absent list leaves items null, so callers can tell an absent list from an empty one.
        this.items = collectUsersViaCache;
    }
}
