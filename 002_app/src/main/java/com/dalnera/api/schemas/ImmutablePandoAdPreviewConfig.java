/*
 * Gives read-only typed access to an AdPreviewConfig record held behind a HybridData handle; each
 * getter fetches one field by a fixed integer key through the lookups inherited from
 * PandoTreeObject, and the class keeps no Java fields of its own. Keyed field access, the field
 * map, tree updates and parceling are all delegated to AdPreviewConfigFields or
 * GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.AdPreviewConfigFields;
import X.GraphQLBooleanReader;
import X.PandoCreator;
import X.PandoParcelableCreator;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAdPreviewConfig extends PandoTreeObject implements AdPreviewConfig {
    /**
     * Android rebuilds Parcelable objects through a public static field named CREATOR, so renaming
     * or removing it breaks reading this type back from a Parcel.
     */
    public static final PandoParcelableCreator CREATOR = new PandoCreator(1);

    public ImmutablePandoAdPreviewConfig(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getDisplayName() {
        return getStringValueByHashCode(2055213327);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AdPreviewConfigFields.getFieldValue(this, i);
    }

    @Override
    public final String getPreviewText() {
        // Read through getNonNullStringValueByHashCode, while getDisplayName uses the plain string
        // lookup; keep that split in mind when changing either field.
        return getNonNullStringValueByHashCode(1606693627);
    }

    @Override
    public final boolean isPreviewEnabled() {
        return getBooleanValueByHashCode(1570797924);
    }

    @Override
    public final Map getFieldMap() {
        return AdPreviewConfigFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from the same map getFieldMap returns, so any field left out of
        // AdPreviewConfigFields.getFieldMap is left out here too.
        return GraphQLBooleanReader.createTreeUpdater(this, AdPreviewConfigFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTAdPreviewConfig";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
