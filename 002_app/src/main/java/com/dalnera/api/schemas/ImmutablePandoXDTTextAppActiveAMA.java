/*
 * Wraps a native-backed record holding a title string and two boxed integers, each read by a fixed
 * key. Generic field access and the field map are forwarded to AMAHelpers, and the updater is
 * built from that map through GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.AMAHelpers;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTTextAppActiveAMA extends TreeModelBase implements XDTTextAppActiveAMA {
    public static final ParcelCreator CREATOR = CreatorFactory.create(25);

    public ImmutablePandoXDTTextAppActiveAMA(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getAmaTitle() {
        return getStringValueByHashCode(797926638);
    }

    @Override
    public final Integer getViewerCount() {
        // This uses the same key as getViewerCount in the live-chat-hosting model, so both classes
        // read the value stored under one key.
        return getOptionalIntValueByHashCode(1725551537);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AMAHelpers.getFieldValue(this, i);
    }

    @Override
    public final Integer getStatus() {
        // The status is a boxed Integer read by the same key as the live-chat-hosting status, and
        // callers that unbox it must handle a null read.
        return getOptionalIntValueByHashCode(-1573145462);
    }

    @Override
    public final Map getFieldMap() {
        return AMAHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createUpdater(this, AMAHelpers.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppActiveAMA";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write goes through GraphQLBooleanReader with no null check on parcel here, and the
        // flags argument is ignored.
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
