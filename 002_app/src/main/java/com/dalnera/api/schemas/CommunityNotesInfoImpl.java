/*
 * Immutable holder of four nullable permission Booleans for community notes, set once in the
 * constructor. Lookup by key and map conversion go through CommunityNotesInfoHelper. Equality,
 * hashing and the parcel layout are spelled out here, all in the order view, edit, reply, delete.
 */
package com.dalnera.api.schemas;

import X.TypedModel;
import X.NotesInfoCreatorFactory;
import X.CommunityNotesInfoHelper;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class CommunityNotesInfoImpl extends TypedModel implements CommunityNotesInfo, Parcelable {
    public static final Parcelable.Creator CREATOR = new NotesInfoCreatorFactory(2);
    public final Boolean canDeleteNotes;
    public final Boolean canEditNotes;
    public final Boolean canReplyNotes;
    public final Boolean canViewNotes;

    /**
     * Arguments arrive in view, edit, reply, delete order, which differs from the alphabetical
     * field declarations; callers must pass them in this order or the permissions end up swapped.
     */
    public CommunityNotesInfoImpl(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4) {
        // Unlike the other models here, the string given to TypedModel is the constant
        // "XDTCommunityNotesInfo" rather than one supplied by the caller.
        super("XDTCommunityNotesInfo");
        this.canViewNotes = bool;
        this.canEditNotes = bool2;
        this.canReplyNotes = bool3;
        this.canDeleteNotes = bool4;
    }

    @Override
    public final Boolean getCanViewNotes() {
        return this.canViewNotes;
    }

    @Override
    public final Object getFieldValue(int i) {
        return CommunityNotesInfoHelper.getFieldValue(this, i);
    }

    @Override
    public final Boolean getCanEditNotes() {
        return this.canEditNotes;
    }

    @Override
    public final Boolean getCanDeleteNotes() {
        return this.canDeleteNotes;
    }

    @Override
    public final Boolean getCanReplyNotes() {
        return this.canReplyNotes;
    }

    @Override
    public final Map toFieldMap() {
        return CommunityNotesInfoHelper.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommunityNotesInfoImpl) {
                CommunityNotesInfoImpl communityNotesInfoImpl = (CommunityNotesInfoImpl) obj;
                if (Preconditions.areEqual(this.canViewNotes, communityNotesInfoImpl.canViewNotes) && Preconditions.areEqual(this.canEditNotes, communityNotesInfoImpl.canEditNotes) && Preconditions.areEqual(this.canReplyNotes, communityNotesInfoImpl.canReplyNotes) && Preconditions.areEqual(this.canDeleteNotes, communityNotesInfoImpl.canDeleteNotes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.canViewNotes;
        // Each step multiplies by 31 and adds the next Boolean's hash, using 0 for null;
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, view true with the
        // others null gives 1231*31*31*31 = 36672721.
        int hash = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.canEditNotes;
        int hash2 = (hash + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.canReplyNotes;
        int hash3 = (hash2 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.canDeleteNotes;
        return hash3 + (bool4 != null ? bool4.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameterNotNull(parcel, 0);
        Boolean bool = this.canViewNotes;
        // Each Boolean is written as a presence int, 0 for absent and 1 for present, followed only
        // when present by 1 for true or 0 for false; a reader must consume the same four groups in
        // the same order.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.canEditNotes;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        Boolean bool3 = this.canReplyNotes;
        if (bool3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool3.booleanValue() ? 1 : 0);
        }
        Boolean bool4 = this.canDeleteNotes;
        if (bool4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool4.booleanValue() ? 1 : 0);
        }
    }
}
