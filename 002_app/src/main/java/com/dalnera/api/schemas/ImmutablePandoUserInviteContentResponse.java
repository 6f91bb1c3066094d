/*
 * Wraps a response with two strings, an invite message and an invite subject, read from a
 * native-backed tree. getFieldValue dispatches the two keys itself. getFieldMap and createUpdater
 * each build a map holding both entries, and parcelling goes through PandoParcelWriter.writeTree.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CollectionHelpers;
import X.StickerUtils;
import X.GraphQLBooleanReader;
import X.CreatorFactory;
import X.TreeCreator;
import X.Preconditions;
import X.PandoResponse;
import X.PandoParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;
import java.util.Map;

public final class ImmutablePandoUserInviteContentResponse extends PandoResponse implements UserInviteContentResponse {
    /**
     * Uses the static CreatorFactory.create method, whereas the other responses create a
     * CreatorFactory with new.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(45);

    @Override
    public final int describeContents() {
        return 0;
    }

    public ImmutablePandoUserInviteContentResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == -1279935279) {
            return getInviteMessage();
        }
        if (i == 192221686) {
            return getInviteSubject();
        }
        // Any key other than these two, for example 0, ends in the exception from
        // StickerUtils.unknownFieldException.
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final String getInviteMessage() {
        // The message is read with readStringField, while the subject uses
        // getStringValueByHashCode.
        return readStringField(-1279935279);
    }

    @Override
    public final String getInviteSubject() {
        return getStringValueByHashCode(192221686);
    }

    @Override
    public final Map getFieldMap() {
        AbstractMap newMap = CollectionHelpers.newMap();
        // The message is added with a plain put, while the subject goes through putEntry, whose
        // return value is what the method returns.
        newMap.put("invite_message", getInviteMessage());
        return GraphQLBooleanReader.putEntry("invite_subject", getInviteSubject(), newMap);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        AbstractMap newMap = CollectionHelpers.newMap();
        // Repeats the construction in getFieldMap, so both methods must list the same two keys.
        newMap.put("invite_message", getInviteMessage());
        return GraphQLBooleanReader.createUpdater(this, GraphQLBooleanReader.putEntry("invite_subject", getInviteSubject(), newMap));
    }

    @Override
    public final String getTypeName() {
        return StringTable.get(786);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        PandoParcelWriter.writeTree(parcel, this);
    }
}
