/*
 * Response to a phone number check that carries two string fields, a suggested phone number and a
 * valid nonce, both read from the native tree by fixed integer keys. getFieldValue dispatches on
 * the same keys the getters use and throws for any other key. toFieldMap and toTreeUpdater each
 * build a new insertion-ordered map with suggested_phone_number first and valid_nonce second.
 * Parceling rejects a null parcel and then writes the tree through ParcelWriter.
 */
package com.dalnera.api.schemas;

import X.BaseTreeResponse;
import X.CoroutineUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.MapFieldHelpers;
import X.ParcelCreator;
import X.ParcelWriter;
import X.Preconditions;
import X.StickerUtils;
import X.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoCheckPhoneNumberResponse extends BaseTreeResponse implements CheckPhoneNumberResponse {
    public static final ParcelCreator CREATOR = CreatorFactory.create(13);

    public ImmutablePandoCheckPhoneNumberResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldValue(int i) {
        // Only the two getter keys are accepted. For example, 770601686 returns the suggested
        // number and -1413071380 returns the nonce; any other key throws the exception built by
        // StickerUtils.unexpectedHash.
        if (i != -1413071380) {
            if (i == 770601686) {
                return getSuggestedPhoneNumber();
            }
            throw StickerUtils.unexpectedHash(i);
        }
        return getValidNonce();
    }

    @Override
    public String getSuggestedPhoneNumber() {
        return getStringValueByHashCode(770601686);
    }

    @Override
    public String getValidNonce() {
        return getStringValueByHashCode(-1413071380);
    }

    @Override
    public Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapFieldHelpers.putField("suggested_phone_number", getSuggestedPhoneNumber(), map);
        // The map is a LinkedHashMap, so its entries keep the order they were put in:
        // suggested_phone_number, then valid_nonce.
        return GraphQLBooleanReader.putString("valid_nonce", getValidNonce(), map);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapFieldHelpers.putField("suggested_phone_number", getSuggestedPhoneNumber(), map);
        // This rebuilds the same map inline instead of calling toFieldMap, so any field added to
        // one method must also be added, in the same order, to the other.
        return GraphQLBooleanReader.toTreeUpdater(this, GraphQLBooleanReader.putString("valid_nonce", getValidNonce(), map));
    }

    @Override
    public String getTypeName() {
        return StringTable.getString(716);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null parcel fails here before ParcelWriter touches it.
        Preconditions.checkNotNull(parcel);
        ParcelWriter.writeTree(parcel, this);
    }
}
