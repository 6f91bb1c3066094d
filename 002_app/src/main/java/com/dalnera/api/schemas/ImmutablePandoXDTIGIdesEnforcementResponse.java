/*
 * Presents a natively backed enforcement-response record as typed Java getters read by integer
 * key, with an optional Boolean flag and several strings. Keyed access and the field map come from
 * IdesEnforcementResponseHelper, and that map also seeds the tree updater. Parceling differs from
 * the tree-writing siblings: writeToParcel checks the parcel and then writes fields through
 * ParcelWriter, and CREATOR is a GenericCreatorA that reads the result back.
 */
package com.dalnera.api.schemas;

import X.GenericCreatorA;
import X.GraphQLBooleanReader;
import X.IdesEnforcementResponseHelper;
import X.ParcelCreator;
import X.ParcelWriter;
import X.PandoModel;
import X.Preconditions;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTIGIdesEnforcementResponse extends PandoModel implements XDTIGIdesEnforcementResponse {
    /**
     * This CREATOR is built directly as a GenericCreatorA, not taken from ParcelableCreators, and
     * it must read back what ParcelWriter.writeFields writes in writeToParcel.
     */
    public static final ParcelCreator CREATOR = new GenericCreatorA(52);

    public ImmutablePandoXDTIGIdesEnforcementResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean getIsEnforced() {
        // Boxed Boolean, so the result can be null as well as true or false.
        return getOptionalBooleanValueByHashCode(565719004);
    }

    @Override
    public final String getEnforcementAction() {
        return getStringValueByHashCode(-1939491462);
    }

    @Override
    public final String getEnforcementMessage() {
        return getStringValueByHashCode(-870978187);
    }

    @Override
    public final String getEnforcementType() {
        // This getter uses readStringFieldValue, not the getStringValueByHashCode call used by the
        // other string getters in this class.
        return readStringFieldValue(-740565257);
    }

    @Override
    public final String getPolicyName() {
        return getStringValueByHashCode(-934964668);
    }

    @Override
    public final Object getFieldValue(int i) {
        return IdesEnforcementResponseHelper.getFieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return IdesEnforcementResponseHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Triggers class initialization of TreeUpdaterJNI.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded from the helper's field map, just as getFieldMap returns it.
        return GraphQLBooleanReader.createTreeUpdater(this, IdesEnforcementResponseHelper.getFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGIdesEnforcementResponse";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The check on the parcel runs before anything is written, so keep it ahead of
        // writeFields.
        Preconditions.checkParcel(parcel);
        ParcelWriter.writeFields(parcel, this);
    }
}
