/*
 * Holds a client-side media preview record: an id, a timestamp, a media URL, preview text and a
 * nested image info tree. Several fields are read with getLongField, getStringField and
 * getTreeField, while the preview text uses getStringValueByHashCode. PreviewHelpers supplies
 * index lookup and the field map, and toTreeUpdater reuses that map.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.ParcelWriter;
import X.Preconditions;
import X.PreviewHelpers;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.mediasize.ImmutablePandoImageInfo;

import java.util.Map;

public final class ImmutablePandoMediaPreviewClientDict extends TreeModelBase implements MediaPreviewClientDict {
    public static final ParcelCreator CREATOR = CreatorFactory.create(47);

    public ImmutablePandoMediaPreviewClientDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final long getTimestampMs() {
        // Returns a primitive long, so a missing timestamp can never come back as null here.
        return getLongField(31792438);
    }

    @Override
    public final Object getValueForIndex(int i) {
        return PreviewHelpers.getFieldValue(this, i);
    }

    @Override
    public final ImageInfo getImageInfo() {
        // Image info is built as ImmutablePandoImageInfo from the mediasize model package and cast
        // to ImageInfo.
        return (ImageInfo) getTreeField(-1876344045, ImmutablePandoImageInfo.class);
    }

    @Override
    public final String getMediaUrl() {
        // The media URL is read with getStringField, while the preview text below uses
        // getStringValueByHashCode.
        return getStringField(1939875509);
    }

    @Override
    public final String getPreviewText() {
        return getStringValueByHashCode(-318184504);
    }

    @Override
    public final Map toMap() {
        return PreviewHelpers.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.newTreeUpdater(this, PreviewHelpers.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // The id is read as a plain string field by hash, not through the id reader that the
        // hashtag and note models use.
        return getStringField(3355);
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaPreviewClientDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // A null parcel fails here, before ParcelWriter writes the record.
        ParcelWriter.write(parcel, this);
    }
}
