/*
 * Presents a text entity, held in the PandoTreeObject base, as typed getters for its id, entity
 * id, URL, inline sticker data and a callback object. Lookup by key and map conversion go to
 * TextEntityHelpers, while getBuilder hands this instance to a new TextEntityBuilder.
 * getInlineStickerData yields an ImmutablePandoTextEntityInlineStickerData, so the two classes sit
 * as parent and child in the tree.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.CreatorFactory;
import X.TreeCreator;
import X.EntityCallback;
import X.TextEntityHelpers;
import X.LazyInvoker;
import X.Preconditions;
import X.TextEntityBuilder;
import X.PandoTreeObject;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextEntity extends PandoTreeObject implements TextEntityIntf {
    public static final TreeCreator CREATOR = new CreatorFactory(19);

    public ImmutablePandoTextEntity(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TextEntityBuilder getBuilder() {
        return new TextEntityBuilder(this);
    }

    @Override
    public final String getEntityId() {
        return getStringField(1615269514);
    }

    @Override
    public final EntityCallback getInvokeCallback() {
        // The string at this key is read first and passed to a new LazyInvoker(305). Whatever
        // invoke returns is cast to EntityCallback, so a result of another type throws
        // ClassCastException.
        return (EntityCallback) new LazyInvoker(305).invoke(getStringValue(1281710614));
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return TextEntityHelpers.getFieldByIndex(this, i);
    }

    @Override
    public final TextEntityInlineStickerDataIntf getInlineStickerData() {
        return (TextEntityInlineStickerDataIntf) getTreeValueByHashCode(543188306, ImmutablePandoTextEntityInlineStickerData.class);
    }

    @Override
    public final Map toMap() {
        return TextEntityHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, TextEntityHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // The three string getters use three different base accessors: getStringValue here,
        // getStringField for the entity id and getStringValueByHashCode for the URL. Changing one
        // of them does not change the others.
        return getStringValue(3355);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextEntity";
    }

    @Override
    public final String getUrl() {
        return getStringValueByHashCode(116079);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        ParcelWriter.write(parcel, this);
    }
}
