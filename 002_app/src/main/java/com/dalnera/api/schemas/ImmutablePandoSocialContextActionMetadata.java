/*
 * Read-only typed view over a natively backed tree holding an action label, an optional action URL
 * and an optional dismissed flag. The getters read by integer key. Generic lookup and the field
 * map are both delegated to SocialContextFields, and that map is also what getTreeUpdater hands to
 * createTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.HybridTreeBase;
import X.SocialContextFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoSocialContextActionMetadata extends HybridTreeBase implements SocialContextActionMetadata {
    public static final ParcelCreator CREATOR;

    public ImmutablePandoSocialContextActionMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getActionLabel() {
        return getStringValueByHashCode(1583258643);
    }

    /**
     * The URL uses getOptionalStringField while the label uses getStringValueByHashCode, so the
     * two reads may treat an absent value differently.
     */
    @Override
    public final String getActionUrl() {
        return getOptionalStringField(198295492);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // SocialContextFields fixes which keys are accepted here, and those keys must match the
        // getters in this class.
        return SocialContextFields.getField(this, i);
    }

    @Override
    public final Boolean getDismissed() {
        return getOptionalBooleanValueByHashCode(-1992631607);
    }

    @Override
    public final Map getFieldMap() {
        return SocialContextFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Forces TreeUpdaterJNI class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, SocialContextFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTSocialContextActionMetadata";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }

    static {
        // Index 63 follows the other indices that sibling classes here pass to
        // createParcelCreator: 56, 58, 59, 60 and 61.
        ParcelCreator creator = GraphQLFloatReader.createParcelCreator(63);
        CREATOR = creator;
    }
}
