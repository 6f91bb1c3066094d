/*
 * Presents a natively backed story media item as string getters read by integer key: asset id and
 * URL, display, thumbnail and video URLs, and video type. Keyed access and the field map are
 * delegated to StoryMediaItemHelper, and that map also seeds the tree updater. The type name comes
 * from a string table instead of a literal. Instances are parceled as a whole tree and rebuilt
 * through CREATOR.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.ParcelableCreators;
import X.PandoModel;
import X.StoryMediaItemHelper;
import X.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTMetaAIStoryMediaItem extends PandoModel implements XDTMetaAIStoryMediaItem {
    /**
     * Static creator required by the Parcelable contract; it pairs with the writeTree call in
     * writeToParcel.
     */
    public static final ParcelCreator CREATOR = ParcelableCreators.createCreator(23);

    public ImmutablePandoXDTMetaAIStoryMediaItem(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getAssetId() {
        return getStringValueByHashCode(712986815);
    }

    @Override
    public final String getAssetUrl() {
        return getStringValueByHashCode(-2090776080);
    }

    @Override
    public final String getDisplayUrl() {
        return getStringValueByHashCode(-1762229826);
    }

    @Override
    public final Object getFieldValue(int i) {
        return StoryMediaItemHelper.getFieldValue(this, i);
    }

    @Override
    public final String getThumbnailUrl() {
        // This uses the same key as getThumbnailUrl in ImmutablePandoXDTMetaAICommentCitation.
        return getStringValueByHashCode(1825632156);
    }

    @Override
    public final String getVideoUrl() {
        return getStringValueByHashCode(-1201460296);
    }

    @Override
    public final String getVideoType() {
        return getStringValueByHashCode(1333285803);
    }

    @Override
    public final Map getFieldMap() {
        return StoryMediaItemHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Triggers class initialization of TreeUpdaterJNI.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded from the helper's field map for this instance, the same map
        // getFieldMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, StoryMediaItemHelper.getFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        // The name is looked up in StringTable at index 746; StringTable is a different class from
        // the StringConstants used by other models in this package.
        return StringTable.getString(746);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
