/*
 * Exposes a sticker dictionary held in a native tree as a read-only model with title, URL and name
 * accessors. Title and URL are read straight from the tree by integer key, while the name goes
 * through StickerFieldReaders. StickerDictFields supplies key lookups and the field map. Unlike
 * the identified models, this one has no store reconciliation, and its updater is built without a
 * field key.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ModelCreator;
import X.ParcelCreator;
import X.ParcelWriter;
import X.Preconditions;
import X.StickerDictFields;
import X.StickerFieldReaders;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMetaAIAppPostShareToIgStoryStickerDict extends TreeModel implements MetaAIAppPostShareToIgStoryStickerDict {
    public static final ParcelCreator CREATOR = new ModelCreator(16);

    public ImmutablePandoMetaAIAppPostShareToIgStoryStickerDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStickerTitle() {
        return getStringValueByHashCode(-1679792199);
    }

    @Override
    public final String getStickerUrl() {
        return getStringValueByHashCode(627549609);
    }

    @Override
    public final String getStickerName() {
        // The name shares its reader with the tappable object model, which calls the same helper.
        return StickerFieldReaders.readName(this);
    }

    @Override
    public final Object getFieldValue(int i) {
        return StickerDictFields.fieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return StickerDictFields.fieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // A fresh field map is built on every call and handed, together with this tree, to
        // GraphQLBooleanReader.
        return GraphQLBooleanReader.createTreeUpdater(this, StickerDictFields.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTMetaAIAppPostShareToIgStoryStickerDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel fails before anything is written; the flags argument is unused.
        Preconditions.checkNotNull(parcel);
        ParcelWriter.writeModel(parcel, this);
    }
}
