/*
 * Wraps a native-backed tree as a track schema with two fields, metadata and track data, which can
 * be read through typed getters or by integer key through getFieldValue. setMetadata can pin
 * metadata in the public metadata field, and after that getMetadata no longer reads the tree.
 * TrackSchemaHelpers builds field maps from a FieldKey, and both getFieldMap and createUpdater use
 * them. writeToParcel passes the whole object to TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.TreeBuilder;
import X.TreeCreator;
import X.FieldKey;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.Preconditions;
import X.PandoBase;
import X.TrackSchemaHelpers;
import X.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTrackSchema extends PandoBase implements TrackSchema {
    public static final TreeCreator CREATOR = new CreatorFactory(43);
    // Set by setMetadata; takes precedence over the tree value
    public TrackMetadata metadata;

    public ImmutablePandoTrackSchema(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The keys here are the same ones the typed getters below use. Any other key, for example
        // 0, ends in the exception from StickerUtils.unknownFieldException.
        if (i == -450004177) {
            return getMetadata();
        }
        if (i == 110621003) {
            return getTrackData();
        }
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final TrackMetadata getMetadata() {
        TrackMetadata trackMetadata = this.metadata;
        if (trackMetadata == null) {
            trackMetadata = (TrackMetadata) getRequiredTreeValue(-450004177, ImmutablePandoTrackMetadata.class);
        }
        return trackMetadata;
    }

    @Override
    public final TrackData getTrackData() {
        return (TrackData) getRequiredTreeValue(110621003, ImmutablePandoTrackData.class);
    }

    @Override
    public final void setMetadata(TreeBuilder treeBuilder) {
        Preconditions.checkNotNull(treeBuilder);
        // Reads the current metadata, either cached or from the tree, and writes it into the
        // builder. It then caches that same object, so later getMetadata calls skip the tree
        // lookup and return this instance.
        TrackMetadata metadata = getMetadata();
        metadata.applyTo(treeBuilder);
        this.metadata = metadata;
    }

    @Override
    public final Map getFieldMap(FieldKey fieldKey) {
        return TrackSchemaHelpers.buildFieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        return GraphQLBooleanReader.createUpdater(this, TrackSchemaHelpers.buildFieldMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTrackSchema";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
