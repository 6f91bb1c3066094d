/*
 * Gives read-only access to a story prompt record held in a native-backed tree. Each getter reads
 * one keyed value from the base class: a string, an optional time, an optional boolean or a list
 * of child trees. The only Java-side state is trendingPrompts. It stays null until
 * copyTrendingPrompts fills it, and from then on getTrendingPrompts returns that list instead of
 * reading the tree. Field lookup, field maps, updaters and parceling go to shared helpers, and
 * createUpdater builds its updater from the same keyed field map that getFieldMap returns.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.IteratorHelpers;
import X.PandoModelBase;
import X.Preconditions;
import X.PromptsNetegoHelper;
import X.PromptsNetegoParcelHelper;
import X.TreeCreator;
import X.TreeMutator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoPromptsNetegoInStory extends PandoModelBase implements PromptsNetegoInStoryIntf {
    /**
     * Shared creator built by the factory from a fixed index. The sibling classes use other
     * indexes, so each index must stay distinct.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(65);
    /**
     * Cached copy written only by copyTrendingPrompts. While it is null, getTrendingPrompts falls
     * back to the tree.
     */
    public List trendingPrompts;

    public ImmutablePandoPromptsNetegoInStory(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(1583739286);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(-1349119146);
    }

    @Override
    public final Object getFieldValue(int i) {
        return PromptsNetegoHelper.getFieldValue(this, i);
    }

    @Override
    public final Long getStartTime() {
        return getOptionalTimeValueByHashCode(3355);
    }

    @Override
    public final String getBody() {
        return getStringValueByHashCode(-1594628439);
    }

    @Override
    public final String getButtonText() {
        return getStringValueByHashCode(-1852539703);
    }

    @Override
    public final String getTrackingToken() {
        return getStringValueByHashCode(-1938614671);
    }

    @Override
    public final List getTrendingPrompts() {
        // The field is read into a local once, so the null check and the returned value are the
        // same reference.
        List list = this.trendingPrompts;
        // With no cached copy, every call reads the child list from the tree again. That result
        // can be null, and copyTrendingPrompts handles the null case.
        return list == null ? getOptionalTreeListByHashCode(-16393611, ImmutablePandoStoryTrendingPromptInfo.class) : list;
    }

    @Override
    public final Long getEndTime() {
        return getOptionalTimeValueByHashCode(3575610);
    }

    @Override
    public final Boolean getIsEnabled() {
        return getOptionalBooleanValueByHashCode(-722325276);
    }

    @Override
    public final Boolean getIsDismissible() {
        return getOptionalBooleanValueByHashCode(-1947593954);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void copyTrendingPrompts(TreeMutator treeMutator) {
        // Rejects a null mutator before any state changes.
        Preconditions.checkNotNull(treeMutator);
        // Goes through the getter, so a second call copies the cached list rather than the tree's
        // list.
        List trendingPrompts = getTrendingPrompts();
        ArrayList copied;
        // When there is no list, the cache is reset to null and later reads go back to the tree.
        if (trendingPrompts != null) {
            copied = CoroutineUtils.copyList(trendingPrompts);
            Iterator iterator = trendingPrompts.iterator();
            while (iterator.hasNext()) {
                // The loop body never calls next() itself, so the helper must advance the iterator
                // on each call or the loop never ends.
                IteratorHelpers.addMutatedNext(treeMutator, copied, iterator);
            }
        } else {
            copied = null;
        }
        // The cache is replaced only after the copy is fully built.
        this.trendingPrompts = copied;
    }

    @Override
    public final Map getFieldMap(FieldKey fieldKey) {
        return PromptsNetegoHelper.getFieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater(FieldKey fieldKey) {
        // The key is checked here, before it is used to pick the field map for the updater.
        Preconditions.checkNotNull(fieldKey);
        return GraphQLBooleanReader.createUpdater(this, PromptsNetegoHelper.getFieldMap(fieldKey, this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Rejects a null parcel up front. The flags argument is not passed on.
        Preconditions.checkNotNull(parcel);
        PromptsNetegoParcelHelper.write(parcel, this);
    }

    @Override
    public final String getTypeName() {
        return "XDTPromptsNetegoInStory";
    }
}
