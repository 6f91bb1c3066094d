/*
 * Carries metadata for a branded-content project: ids, names, an approval flag, and two nested
 * objects for the owner and the media. Plain strings come from keyed reads. The owner and media
 * come from functions returned by GraphQLHelpers.resolveMethod and are cast to their types. Field
 * lookup, the field map and the tree updater are delegated to ProjectFieldHelper, and parcelling
 * goes through ParcelWriter after a Preconditions check.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.BooleanHelpers;
import X.GraphQLHelpers;
import X.ModelCreators;
import X.ParcelWriter;
import X.Preconditions;
import X.ProjectFieldHelper;
import X.ProjectMedia;
import X.ProjectOwner;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBrandedContentProjectMetadata extends BaseTreeModel implements BrandedContentProjectMetadataIntf {
    public static final TreeCreator CREATOR = ModelCreators.creator(10);

    public ImmutablePandoBrandedContentProjectMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final ProjectOwner getProjectOwner() {
        // Reads a string field and passes it to the resolved function. The result is cast, so
        // anything other than a ProjectOwner or null throws ClassCastException.
        return (ProjectOwner) GraphQLHelpers.resolveMethod(34).invoke(readString(-1422950858));
    }

    @Override
    public final Boolean isApproved() {
        return getOptionalBooleanValueByHashCode(-659718656);
    }

    @Override
    public final String getBrandId() {
        return readString(-25385773);
    }

    @Override
    public final String getBrandUsername() {
        return getStringValueByHashCode(-200051058);
    }

    @Override
    public final String getPartnerName() {
        return getStringValueByHashCode(362868321);
    }

    @Override
    public final String getPartnerId() {
        return readString(1039285120);
    }

    @Override
    public final ProjectMedia getProjectMedia() {
        // Unlike getProjectOwner, the resolved function is passed to readTree instead of being
        // invoked on a string.
        return (ProjectMedia) readTree(1856290917, GraphQLHelpers.resolveMethod(35));
    }

    @Override
    public final Object getFieldValue(int i) {
        return ProjectFieldHelper.getFieldByIndex(this, i);
    }

    @Override
    public final String getProjectId() {
        // The only getter here that reads through readStringRequired; the brand and partner ids
        // use readString.
        return readStringRequired(-1969970175);
    }

    @Override
    public final String getProjectName() {
        return getStringValueByHashCode(939388913);
    }

    @Override
    public final Map toFieldMap() {
        return ProjectFieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, ProjectFieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBrandedContentProjectMetadata";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        ParcelWriter.writeModel(parcel, this);
    }
}
