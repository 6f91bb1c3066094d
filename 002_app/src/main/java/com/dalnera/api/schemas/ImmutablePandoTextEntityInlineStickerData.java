/*
 * Presents the inline sticker data of a text entity as three string getters, for id, URL and type,
 * each read from the PandoTreeObject base by its own fixed key. Lookup by key, map conversion and
 * the map behind toTreeUpdater all go to InlineStickerDataHelpers, and that map is rebuilt on
 * every toTreeUpdater call. ImmutablePandoTextEntity names this class when it reads its nested
 * sticker data.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.CreatorFactory;
import X.TreeCreator;
import X.Preconditions;
import X.InlineStickerDataHelpers;
import X.PandoTreeObject;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextEntityInlineStickerData extends PandoTreeObject implements TextEntityInlineStickerDataIntf {
    public static final TreeCreator CREATOR = new CreatorFactory(20);

    public ImmutablePandoTextEntityInlineStickerData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStickerId() {
        return getStringValueByHashCode(-1735385619);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return InlineStickerDataHelpers.getFieldByIndex(this, i);
    }

    @Override
    public final String getStickerUrl() {
        return getStringValueByHashCode(-1195408547);
    }

    @Override
    public final String getStickerType() {
        return getStringValueByHashCode(1597052781);
    }

    @Override
    public final Map toMap() {
        return InlineStickerDataHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, InlineStickerDataHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextEntityInlineStickerData";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // The flags argument i is not passed on. Only the parcel and this object reach
        // ParcelWriter, after checkParcel has run.
        ParcelWriter.write(parcel, this);
    }
}
