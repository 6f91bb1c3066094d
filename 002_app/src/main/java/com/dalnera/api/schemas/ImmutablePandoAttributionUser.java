/*
 * Represents a credited user: full name, username, an optional verified flag and a nested profile
 * picture tree. The getters read by numeric key, and the picture is built as
 * ImmutablePandoProfilePicture. getFieldValue and toFieldMap delegate to AttributionUserFields,
 * and toTreeUpdater passes that map to BooleanHelpers.
 */
package com.dalnera.api.schemas;

import X.AttributionUserFields;
import X.BooleanHelpers;
import X.PandoBaseModel;
import X.PandoCreator;
import X.ParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAttributionUser extends PandoBaseModel implements AttributionUser {
    public static final ParcelableCreator CREATOR = new PandoCreator(10);
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImmutablePandoAttributionUser(HybridData hybridData) {
        super(hybridData);
    }
    @Override
    public final String getFullName() {
        return getStringValueByHashCode(-265713450);
    }
    @Override
    public final ProfilePicture getProfilePicture() {
        // The nested tree is built as ImmutablePandoProfilePicture and then cast to the
        // ProfilePicture interface.
        return (ProfilePicture) getTreeValueByHashCode(1782764648, ImmutablePandoProfilePicture.class);
    }
    @Override
    public final Boolean getVerified() {
        // A boxed Boolean, so it has three states: true, false or null.
        return getOptionalBooleanValueByHashCode(1565553213);
    }
    @Override
    public final String getUsername() {
        // Username goes through the non-null string read and full name through the plain one; keep
        // that split in step with which field the schema requires.
        return getNonNullStringValueByHashCode(-1289631102);
    }
    @Override
    public final Object getFieldValue(int i) {
        return AttributionUserFields.getFieldValue(this, i);
    }
    @Override
    public final Map toFieldMap() {
        return AttributionUserFields.toFieldMap(this);
    }
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, toFieldMap());
    }
    @Override
    public final String getTypeName() {
        return "XDTAttributionUser";
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
