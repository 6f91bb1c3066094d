/*
 * Exposes two string fields, languages_metadata and user_country, of a model whose data sits
 * behind the HybridData handed to the constructor, reading each by an integer key. getFieldValue
 * routes a key to the matching getter. getFieldMap and toTreeUpdater both copy the two values into
 * a fresh LinkedHashMap in the same order. Parceling is handed to GraphQLBooleanReader.writeModel,
 * and the class declares no instance fields of its own.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.MapPutter;
import X.ModelCreator;
import X.ParcelableCreator;
import X.PandoModelBase;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGUserLanguagePreferencesMidcardInfoDict extends PandoModelBase implements IGUserLanguagePreferencesMidcardInfoDict {
    /**
     * Android looks up a static field named CREATOR to rebuild this model from a Parcel; here it
     * comes from a ModelCreator built with 8.
     */
    public static final ParcelableCreator CREATOR = new ModelCreator(8);

    public ImmutablePandoIGUserLanguagePreferencesMidcardInfoDict(HybridData jNIDelegate) {
        super(jNIDelegate);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The keys compared here are the same constants the getters pass to the superclass, so
        // changing a key in one place means changing it in both; any other key throws what
        // TimeUtils.unknownHashCode builds.
        if (i == -1811484894) {
            return getUserCountry();
        }
        if (i == -1440431405) {
            return getLanguagesMetadata();
        }
        throw TimeUtils.unknownHashCode(i);
    }

    @Override
    public final String getLanguagesMetadata() {
        return getStringValueByHashCode(-1440431405);
    }

    @Override
    public final String getUserCountry() {
        return getStringValueByHashCode(-1811484894);
    }

    @Override
    public final Map getFieldMap() {
        Map putField;
        // A LinkedHashMap keeps insertion order, so languages_metadata comes before user_country.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutter.put("languages_metadata", getLanguagesMetadata(), map);
        // What is returned is putField's result after adding the last field, not the local map
        // variable.
        putField = GraphQLBooleanReader.putField("user_country", getUserCountry(), map);
        return putField;
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdater;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutter.put("languages_metadata", getLanguagesMetadata(), map);
        // Builds the same two-entry map as getFieldMap before handing it with this model to
        // createTreeUpdater, so a field added to one method must be added to the other.
        treeUpdater = GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("user_country", getUserCountry(), map));
        return treeUpdater;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGUserLanguagePreferencesMidcardInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
