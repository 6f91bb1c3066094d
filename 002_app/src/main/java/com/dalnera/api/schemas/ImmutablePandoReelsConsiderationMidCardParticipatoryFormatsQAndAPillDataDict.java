/*
 * Holds one Q-and-A pill read from a native tree node: two ad links, image info, a metadata child
 * tree and text. The ad links and the metadata are child trees built as their ImmutablePando
 * classes. Image info and text are read by helpers that take only this node. This class is the
 * element type of the pill list in the Q-and-A info dict.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.FieldChecker;
import shared.PandoParcelableCreator;
import shared.PandoSchemaHelpers;
import shared.ParticipatoryPillDataFields;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.Map;

public final class ImmutablePandoReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDict extends TreeModel implements ReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDict {
    public static final PandoParcelableCreator CREATOR = PandoSchemaHelpers.creatorFor(40);

    public ImmutablePandoReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ParticipatoryPillDataFields.getFieldValue(this, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final AdLink getPrimaryAdLink() {
        // The primary and secondary links share the ImmutablePandoAdLink type and differ only by
        // key, so swapping the two keys would silently swap the links.
        return (AdLink) getTreeValueByHashCode(-991895606, ImmutablePandoAdLink.class);
    }

    @Override
    public final ImageInfo getImageInfo() {
        // Image info is read through PandoSchemaHelpers rather than by key, so the field it uses
        // is chosen inside that helper.
        return PandoSchemaHelpers.readImageInfo(this);
    }

    @Override
    public final AdLink getSecondaryAdLink() {
        return (AdLink) getTreeValueByHashCode(1423560940, ImmutablePandoAdLink.class);
    }

    @Override
    public final ReelsParticipatoryFormatsQAndAPillMetadataDict getPillMetadata() {
        return (ReelsParticipatoryFormatsQAndAPillMetadataDict) getTreeValueByHashCode(1262058357, ImmutablePandoReelsParticipatoryFormatsQAndAPillMetadataDict.class);
    }

    @Override
    public final String getText() {
        // Text is read through FieldChecker.readTextField, a different helper from the
        // readStringField used by the end-scene and profile-visit classes.
        return FieldChecker.readTextField(this);
    }

    @Override
    public final Map toMap() {
        // ParticipatoryPillDataFields decides which of these fields appear in the map, and so
        // which ones reach the updater below.
        return ParticipatoryPillDataFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI's class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.toTreeUpdater(this, ParticipatoryPillDataFields.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
