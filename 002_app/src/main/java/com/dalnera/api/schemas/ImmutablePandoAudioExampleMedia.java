/*
 * Models a media item used as an audio example: video versions, duration, view and play counts,
 * manifest and subtitle strings, and nested composition and media-source trees. It extends
 * PandoSourceTreeModel and keeps an extra sourceTree field, which setSourceTree fills from a
 * TreeSource and getSourceTree returns. Serialisation needs a TreeSerializationContext:
 * toTreeUpdaterWith passes it to toFieldMapWith, which delegates to AudioExampleMediaFields, and
 * the resulting map seeds the updater.
 */
package com.dalnera.api.schemas;

import X.AudioExampleMediaFields;
import X.BooleanHelpers;
import X.ErrorReporter;
import X.GraphQLFloatReader;
import X.GraphQLHelpers;
import X.HeaderNames;
import X.MediaSource;
import X.NullChecks;
import X.PandoSourceTreeModel;
import X.ParcelableCreator;
import X.ProfileTagsCache;
import X.TreeSerializationContext;
import X.TreeSource;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoAudioExampleMedia extends PandoSourceTreeModel implements AudioExampleMedia {
    /**
     * The result of reading the source tree. It stays null until setSourceTree runs, so
     * getSourceTree returns null before that.
     */
    public ProfileTagsCache sourceTree;
    /**
     * The creator comes from sourceTreeCreatorFor rather than PandoCreator, in line with this
     * class's source-tree base.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.sourceTreeCreatorFor(1);
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImmutablePandoAudioExampleMedia(HybridData hybridData) {
        super(hybridData);
    }
    @Override
    public final BaselVideoCompositionModel getBaselVideoComposition() {
        return (BaselVideoCompositionModel) getTreeValueByHashCode(-1807676148, ImmutablePandoBaselVideoCompositionModel.class);
    }
    @Override
    public final MediaSource getMediaSource() {
        // The media source's class is looked up at run time through
        // GraphQLHelpers.getModelClass(15) instead of a class literal.
        return (MediaSource) getTreeValueByHashCodeAndClass(-540704373, GraphQLHelpers.getModelClass(15));
    }
    @Override
    public final ImageInfo getImageInfo() {
        // Image info is computed by GraphQLFloatReader from the whole object, not read from a
        // single key.
        return GraphQLFloatReader.getImageInfo(this);
    }
    @Override
    public final String getFbid() {
        return getNonNullStringValueByHashCode(3136215);
    }
    @Override
    public final Double getVideoDuration() {
        return getOptionalDoubleValueByHashCode(706299096);
    }
    @Override
    public final List getVideoVersions() {
        return getOptionalTreeListByHashCode(713258463, ImmutablePandoVideoVersion.class);
    }
    @Override
    public final Integer getViewCount() {
        return getOptionalIntValueByHashCode(-181834353);
    }
    @Override
    public final String getVideoDashManifest() {
        return getStringValueByHashCode(1370685266);
    }
    @Override
    public final String getPk() {
        // Both pk and fbid use the non-null string read; the other strings here use the plain read
        // and may be null.
        return getNonNullStringValueByHashCode(3579);
    }
    @Override
    public final String getVideoSubtitlesUri() {
        return getStringValueByHashCode(-134887560);
    }
    @Override
    public final ProfileTagsCache getSourceTree() {
        return this.sourceTree;
    }
    @Override
    public final Integer getPlayCount() {
        return getOptionalIntValueByHashCode(1911031876);
    }
    @Override
    public final void setSourceTree(TreeSource treeSource) {
        // A null source is rejected before any read. ErrorReporter.readTree then gets this model,
        // the source and a fixed key, and its result replaces any earlier sourceTree.
        NullChecks.checkNotNull(treeSource);
        this.sourceTree = ErrorReporter.readTree(this, treeSource, 3599307);
    }
    @Override
    public final Object getFieldValue(int i) {
        return AudioExampleMediaFields.getFieldValue(this, i);
    }
    @Override
    public final Map toFieldMapWith(TreeSerializationContext context) {
        return AudioExampleMediaFields.toFieldMapWith(context, this);
    }
    @Override
    public final TreeUpdaterJNI toTreeUpdaterWith(TreeSerializationContext context) {
        // The context is checked once here, because both the field map and the updater built from
        // it depend on it.
        NullChecks.checkNotNull(context);
        return BooleanHelpers.createTreeUpdater(this, toFieldMapWith(context));
    }
    @Override
    public final String getTypeName() {
        return HeaderNames.getString(84);
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
