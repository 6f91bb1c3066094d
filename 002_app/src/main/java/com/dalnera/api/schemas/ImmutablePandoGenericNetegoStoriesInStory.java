/*
 * Exposes a story item from a native-backed tree. Text, URLs, labels and tracking fields are
 * strings, and the view, reply and duration counts are boxed integers, each read by a fixed key.
 * Its id comes from the tree's own id rather than from a keyed field. Index reads, field maps and
 * updaters delegate to GenericStoriesFields, and parceling checks the parcel for null and then
 * writes the tree with TreeWriter.write.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.CreatorFactory;
import X.ParcelCreator;
import X.Preconditions;
import X.TreeModel;
import X.TreeWriter;
import X.GenericStoriesFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoGenericNetegoStoriesInStory extends TreeModel implements GenericNetegoStoriesInStory {
    /**
     * CREATOR, required by Android's Parcelable contract, comes from CreatorFactory with argument
     * 22 instead of from IndexedCreators.
     */
    public static final ParcelCreator CREATOR = CreatorFactory.create(22);

    public ImmutablePandoGenericNetegoStoriesInStory(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStoryTitle() {
        return getStringValueByHashCode(831827251);
    }

    @Override
    public final String getStoryBody() {
        return getStringValueByHashCode(1652617403);
    }

    @Override
    public final Integer getStoryViews() {
        // The boxed Integer allows null, so counts must be null-checked before arithmetic or
        // unboxing.
        return getOptionalIntValueByHashCode(-478065615);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return GenericStoriesFields.valueAt(this, i);
    }

    @Override
    public final Integer getStoryReplies() {
        return getOptionalIntValueByHashCode(-157665822);
    }

    @Override
    public final String getStoryImageUrl() {
        return getStringValueByHashCode(1939875509);
    }

    @Override
    public final String getStoryVideoUrl() {
        return getStringValueByHashCode(2140787348);
    }

    @Override
    public final Integer getStoryDuration() {
        // The duration is also a boxed Integer, so the same null check applies before using it as
        // a number.
        return getOptionalIntValueByHashCode(8881579);
    }

    @Override
    public final String getStoryCta() {
        return getStringValueByHashCode(329167404);
    }

    @Override
    public final String getStoryCtaUrl() {
        return getStringValueByHashCode(-799655357);
    }

    @Override
    public final String getStoryLabel() {
        return getStringValueByHashCode(1825632156);
    }

    @Override
    public final String getStoryAuthor() {
        return getStringValueByHashCode(-1773366604);
    }

    @Override
    public final String getStoryTrackingId() {
        return getStringValueByHashCode(-1938614671);
    }

    @Override
    public final Map getFieldMap() {
        return GenericStoriesFields.buildMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Calls GenericStoriesFields.buildMap directly instead of getFieldMap, and both paths
        // produce the map from the same builder.
        return GraphQLBooleanReader.createUpdater(this, GenericStoriesFields.buildMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // The superclass is plain TreeModel, not TreeModelWithId, so the id is taken from
        // getTreeId rather than from a keyed field lookup.
        return getTreeId();
    }

    @Override
    public final String getTypeName() {
        // The type name is a fixed literal, so it does not depend on StringTable.
        return "XDTGenericNetegoStoriesInStory";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The flags argument i is ignored, so the whole tree is written the same way whatever
        // flags the caller passes.
        TreeWriter.write(parcel, this);
    }
}
