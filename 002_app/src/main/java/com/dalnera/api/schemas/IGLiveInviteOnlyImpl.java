/*
 * Carries one mutable flag, stored as inviteOnly, that the interface reports as invite-only
 * branding and the map publishes under is_invite_only_branding_enabled. The String constructor
 * only feeds BaseModel, leaving the flag false until it is assigned. Equality and hashing depend
 * only on the flag.
 */
package com.dalnera.api.schemas;

import common.BaseModel;
import common.FieldUtils;
import common.MapHelper;
import common.ModelUtils;
import common.Preconditions;
import common.SchemaCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGLiveInviteOnlyImpl extends BaseModel implements Parcelable, IGLiveInviteOnly {
    public static final Parcelable.Creator CREATOR = SchemaCreator.of(48);
    public boolean inviteOnly;

    public IGLiveInviteOnlyImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The single recognized id; every other id throws the exception from
        // FieldUtils.unknownField.
        if (i == -139821969) {
            return Boolean.valueOf(this.inviteOnly);
        }
        throw FieldUtils.unknownField(i);
    }

    @Override
    public final boolean isInviteOnlyBrandingEnabled() {
        return this.inviteOnly;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = ModelUtils.newLinkedHashMap();
        // The map key differs from both the field name and the getter name, so renaming any one of
        // them leaves the others unchanged.
        return MapHelper.putBoolean("is_invite_only_branding_enabled", this.inviteOnly, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLiveInviteOnlyImpl) {
                IGLiveInviteOnlyImpl iGLiveInviteOnlyImpl = (IGLiveInviteOnlyImpl) obj;
                if (this.inviteOnly == iGLiveInviteOnlyImpl.inviteOnly) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.inviteOnly);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Writes the flag as a single int, 1 for true and 0 for false; the flags argument is not
        // used.
        parcel.writeInt(this.inviteOnly ? 1 : 0);
    }
}
