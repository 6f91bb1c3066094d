/*
 * Exposes an icon's url and name strings and its optional height and width integers, read by key
 * from a native-backed model. Key lookup and the field map are handed to IconSpecHelpers with this
 * instance, and toTreeUpdater feeds that same map into GraphQLBooleanReader.createTreeUpdater.
 * Parceling goes through GraphQLBooleanReader.writeModel.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.IconSpecHelpers;
import X.ModelCreator;
import X.ParcelableCreator;
import X.PandoModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIconSpec extends PandoModelBase implements IconSpecIntf {
    /**
     * Android unparcels this model through the static CREATOR, here a ModelCreator built with 14.
     */
    public static final ParcelableCreator CREATOR = new ModelCreator(14);

    public ImmutablePandoIconSpec(HybridData jNIDelegate) {
        super(jNIDelegate);
    }

    @Override
    public final Object getFieldValue(int i) {
        return IconSpecHelpers.getFieldValue(this, i);
    }

    @Override
    public final Integer getOptionalHeight() {
        // Height and width come back as boxed Integers, so check for null before unboxing.
        return getOptionalIntValueByHashCode(-165608986);
    }

    @Override
    public final Integer getOptionalWidth() {
        return getOptionalIntValueByHashCode(-1390416064);
    }

    @Override
    public final String getUrl() {
        return getStringValueByHashCode(114148);
    }

    @Override
    public final Map getFieldMap() {
        return IconSpecHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI createTreeUpdater;
        // Reuses the helper's field map, so the updater and getFieldMap carry the same fields.
        createTreeUpdater = GraphQLBooleanReader.createTreeUpdater(this, IconSpecHelpers.getFieldMap(this));
        return createTreeUpdater;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getName() {
        // A plain string read by key, like getUrl, even though it is declared after the Parcelable
        // methods.
        return getStringValueByHashCode(3373707);
    }

    @Override
    public final String getTypeName() {
        return "XDTIconSpec";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
