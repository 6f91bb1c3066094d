/*
 * Gives a read-only view of a session info record held in a tree backed by HybridData. It exposes
 * an id, eight string properties, two optional doubles, an optional flag and two optional time
 * values, each read by its own key. Nullable fields come back as boxed types (Double, Boolean,
 * Long). SessionInfoHelpers supplies the field map and per-key lookup, and createTreeUpdater
 * reuses that map. Parceling goes through GraphQLBooleanReader.writeTreeToParcel.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.BaseTreeModel;
import X.SessionInfoHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoSessionInfo extends BaseTreeModel implements SessionInfo {
    /**
     * Exposed as the public static CREATOR for Parcelable, built by GraphQLFloatReader.creator
     * with this class's index.
     */
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creator(54);

    public ImmutablePandoSessionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Double getOptionalDoubleA() {
        // Both optional doubles return boxed Double values from the optional accessor rather than
        // primitives.
        return getOptionalDoubleValueByHashCode(-1439978388);
    }

    @Override
    public final Double getOptionalDoubleB() {
        return getOptionalDoubleValueByHashCode(137365935);
    }

    @Override
    public final Boolean getOptionalFlag() {
        // The flag is returned as a boxed Boolean from the optional accessor.
        return getOptionalBooleanValueByHashCode(-1667717276);
    }

    @Override
    public final Long getOptionalTimeA() {
        // Time values come back as boxed Long values from the optional time accessor;
        // getOptionalTimeB uses the same accessor under a different key.
        return getOptionalTimeValueByHashCode(-1692490816);
    }

    @Override
    public final Long getOptionalTimeB() {
        return getOptionalTimeValueByHashCode(55126294);
    }

    @Override
    public final String getTypeName() {
        return "XDTSessionInfo";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // A fresh map from SessionInfoHelpers is built on each call and passed to the updater.
        return GraphQLBooleanReader.createTreeUpdater(this, SessionInfoHelpers.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return SessionInfoHelpers.fieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return SessionInfoHelpers.fieldMap(this);
    }

    @Override
    public final String getId() {
        // The id is read through the plain string accessor, the same one the numbered string
        // properties use.
        return getStringValueByHashCode(3355);
    }

    @Override
    public final String getStringProperty1() {
        return getStringValueByHashCode(-1335157162);
    }

    @Override
    public final String getStringProperty2() {
        return getStringValueByHashCode(25209764);
    }

    @Override
    public final String getStringProperty3() {
        return getStringValueByHashCode(-662788234);
    }

    @Override
    public final String getStringProperty4() {
        return getStringValueByHashCode(859444361);
    }

    @Override
    public final String getStringProperty5() {
        return getStringValueByHashCode(1480014044);
    }

    @Override
    public final String getStringProperty6() {
        return getStringValueByHashCode(1901043637);
    }

    @Override
    public final String getStringProperty7() {
        return getStringValueByHashCode(2022759857);
    }

    @Override
    public final String getStringProperty8() {
        return getStringValueByHashCode(1917799825);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // No parcel null check happens here, and the flags argument is unused.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
