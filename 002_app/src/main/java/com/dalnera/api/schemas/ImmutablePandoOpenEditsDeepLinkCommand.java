/*
 * Holds the parameters of a deep-link command: a launch URL, source, target id, tab index, and
 * editable and save-enabled flags. Every getter reads its field by hash code from the backing tree
 * on each call. OpenEditsDeepLinkCommandFields handles lookup by hash and the map that builds the
 * tree updater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.PandoScalarModel;
import X.OpenEditsDeepLinkCommandFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoOpenEditsDeepLinkCommand extends PandoScalarModel implements OpenEditsDeepLinkCommand {
    /**
     * This creator is built with createCreator from GraphQLFloatReader, a different factory method
     * from the newCreator call in the onboarding model.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createCreator(1);

    public ImmutablePandoOpenEditsDeepLinkCommand(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean isEditable() {
        return getOptionalBooleanValueByHashCode(-862744270);
    }

    @Override
    public final Boolean isSaveEnabled() {
        return getOptionalBooleanValueByHashCode(-1385883958);
    }

    @Override
    public final String getLaunchUrl() {
        return getStringValueByHashCode(-1782949230);
    }

    @Override
    public final String getSource() {
        return getStringValueByHashCode(523834781);
    }

    @Override
    public final String getTargetId() {
        return getStringValueByHashCode(-799136893);
    }

    @Override
    public final Integer getTabIndex() {
        return getOptionalIntValueByHashCode(-1963775286);
    }

    @Override
    public final Object getFieldValue(int i) {
        return OpenEditsDeepLinkCommandFields.getFieldValue(this, i);
    }

    @Override
    public final Map toMap() {
        return OpenEditsDeepLinkCommandFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, OpenEditsDeepLinkCommandFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTOpenEditsDeepLinkCommand";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // As in the other scalar models here that skip the null check, parceling is handed whole
        // to GraphQLBooleanReader.writeParcel.
        GraphQLBooleanReader.writeParcel(parcel, this);
    }
}
