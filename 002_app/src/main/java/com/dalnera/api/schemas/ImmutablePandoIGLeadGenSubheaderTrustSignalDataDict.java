/*
 * Read-only wrapper with a single string field, trust_signal_text, read from the native tree by
 * one hash that getTrustSignalText, getFieldValueByHash and getFieldMap all share.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoTreeBase;
import X.StickerUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLeadGenSubheaderTrustSignalDataDict extends PandoTreeBase implements IGLeadGenSubheaderTrustSignalDataDict {
    public static final TreeCreator CREATOR = GraphQLFloatReader.newCreator(22);

    public ImmutablePandoIGLeadGenSubheaderTrustSignalDataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValueByHash(int i) {
        // The same hash appears in the getter and in getFieldMap; changing one without the others
        // would make them address different fields.
        if (i == -1639952131) {
            return getTrustSignalText();
        }
        // Any other hash ends in the exception from StickerUtils.unexpectedField.
        throw StickerUtils.unexpectedField(i);
    }

    @Override
    public final String getTrustSignalText() {
        return getStringValueByHashCode(-1639952131);
    }

    @Override
    public final Map getFieldMap() {
        // Fills a fresh LinkedHashMap under the key trust_signal_text, reading the value by hash
        // through GraphQLFloatReader instead of calling the getter.
        return GraphQLFloatReader.putStringField(this, "trust_signal_text", CollectionHelpers.newLinkedHashMap(), -1639952131);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Built from getFieldMap, so the updater starts with the one string entry.
        return GraphQLBooleanReader.newTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGLeadGenSubheaderTrustSignalDataDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
