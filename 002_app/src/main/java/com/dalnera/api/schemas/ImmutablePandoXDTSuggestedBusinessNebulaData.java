/*
 * Wraps a native-backed record of suggested-business fields: a list of ints, a boxed double and
 * several strings, each read from the inherited tree by its own fixed integer key.
 * NebulaDataHelpers supplies generic field access and the field map, and the same map feeds
 * GraphQLBooleanReader to build the updater. Parcelling null-checks the Parcel and then hands the
 * write to ParcelWriter.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.NebulaDataHelpers;
import X.NullChecks;
import X.ParcelCreator;
import X.TreeModelBase;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoXDTSuggestedBusinessNebulaData extends TreeModelBase implements XDTSuggestedBusinessNebulaData {
    /**
     * Android uses this public static creator to rebuild the object; it comes from
     * TreeCreator.create with an integer argument.
     */
    public static final ParcelCreator CREATOR = TreeCreator.create(50);

    public ImmutablePandoXDTSuggestedBusinessNebulaData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return NebulaDataHelpers.getFieldValue(this, i);
    }

    @Override
    public final List getIntIds() {
        // This reads a list of ints by key, not a list of child trees, and it returns a raw List
        // whose element type is not checked at compile time.
        return getOptionalIntListByHashCode(1816954876);
    }

    @Override
    public final Double getScore() {
        // The score is a boxed Double, so unboxing the result into a primitive double throws
        // NullPointerException if the read yields null.
        return getOptionalDoubleValueByHashCode(1395850025);
    }

    @Override
    public final String getBusinessName() {
        return getStringValueByHashCode(-458155107);
    }

    @Override
    public final String getBusinessId() {
        return getStringValueByHashCode(-2027150508);
    }

    @Override
    public final String getCategory() {
        return getStringValueByHashCode(588628488);
    }

    @Override
    public final String getLocation() {
        return getStringValueByHashCode(-1326757422);
    }

    @Override
    public final String getProfilePicUrl() {
        return getStringValueByHashCode(735688849);
    }

    @Override
    public final Map getFieldMap() {
        return NebulaDataHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // The helper map is fetched again on each call and passed, with this object first, to
        // GraphQLBooleanReader.createUpdater.
        return GraphQLBooleanReader.createUpdater(this, NebulaDataHelpers.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTSuggestedBusinessNebulaData";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The null check makes a null parcel fail before ParcelWriter is reached; the flags
        // argument i is not used.
        NullChecks.checkNotNull(parcel);
        ParcelWriter.write(parcel, this);
    }
}
