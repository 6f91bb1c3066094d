/*
 * Wraps a response that carries a single string field, the key nonce, read from a native-backed
 * tree. getFieldValue, getFieldMap and createUpdater all use the same integer key. createUpdater
 * builds its update from getFieldMap, so the two always expose the same single key_nonce entry.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.GraphQLBooleanReader;
import X.CreatorFactory;
import X.TreeCreator;
import X.Preconditions;
import X.PandoResponse;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoUploadAndroidKeystoreKeyResponse extends PandoResponse implements UploadAndroidKeystoreKeyResponse {
    public static final TreeCreator CREATOR = new CreatorFactory(44);

    @Override
    public final int describeContents() {
        return 0;
    }

    public ImmutablePandoUploadAndroidKeystoreKeyResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only the nonce key is recognised. Every other key, including 0, ends in the exception
        // from StickerUtils.unknownFieldException.
        if (i == -1650346481) {
            return getKeyNonce();
        }
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final String getKeyNonce() {
        return getStringValueByHashCode(-1650346481);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap newMap = CollectionHelpers.newMap();
        // Reads the value with the same key as getKeyNonce instead of calling that getter, so if
        // the key changes it must change in both places together.
        return GraphQLBooleanReader.putEntry("key_nonce", getStringValueByHashCode(-1650346481), newMap);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        return GraphQLBooleanReader.createUpdater(this, getFieldMap());
    }

    @Override
    public final String getTypeName() {
        return "XDTUploadAndroidKeystoreKeyResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
