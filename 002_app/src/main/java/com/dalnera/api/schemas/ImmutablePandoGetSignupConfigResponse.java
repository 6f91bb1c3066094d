/*
 * Exposes signup configuration from a native-backed tree: two required flags as primitive
 * booleans, one optional flag as a boxed Boolean, and a nested signup flow tree. Index reads,
 * field maps and updaters go through SignupConfigFields, and the type name comes from StringTable.
 * Parceling checks the parcel and writes through TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.CreatorFactory;
import X.ParcelCreator;
import X.Preconditions;
import X.TreeModelLite;
import X.SignupConfigFields;
import X.SignupFlow;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoGetSignupConfigResponse extends TreeModelLite implements GetSignupConfigResponse {
    /**
     * CREATOR comes from CreatorFactory with argument 24 and is required by Android's Parcelable
     * contract.
     */
    public static final ParcelCreator CREATOR = CreatorFactory.create(24);

    public ImmutablePandoGetSignupConfigResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final boolean isSignupEnabled() {
        // Returns a primitive boolean, so unlike getOptionalConfigFlag it has no null case for
        // callers to handle.
        return getBooleanValueByHashCode(558076639);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return SignupConfigFields.valueAt(this, i);
    }

    @Override
    public final boolean isConfigFlagSet() {
        return getBooleanValueByHashCode(-757782465);
    }

    @Override
    public final Boolean getOptionalConfigFlag() {
        // The boxed Boolean allows null as a third state besides true and false, so check for null
        // before unboxing.
        return getOptionalBooleanValueByHashCode(1982196364);
    }

    @Override
    public final SignupFlow getSignupFlow() {
        // Each call builds a new creator with ConfigUtils.newTreeCreator(86) and passes it to
        // getTreeValue to build the nested flow.
        return (SignupFlow) getTreeValue(-1615090447, ConfigUtils.newTreeCreator(86));
    }

    @Override
    public final Map getFieldMap() {
        return SignupConfigFields.buildMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createUpdater(this, SignupConfigFields.buildMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(727);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Follows the same parcel path as the suggestion card: a null check, then
        // TreeParcelable.A01 with true. The flags argument i is not used.
        TreeParcelable.A01(parcel, this, true);
    }
}
