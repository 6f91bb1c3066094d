/*
 * Implements the allegiance card view with three final fields set once in the constructor and a
 * base type name taken from StringConstants. Parcel writing, equals and hashCode are done here
 * over all three fields. Integer-keyed lookup and field-map building are handed to
 * AllegianceCardInfoFields along with this instance.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.StringConstants;
import X.SimpleModelBase;
import X.Preconditions;
import X.AllegianceCardInfoFields;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppSportTeamAllegianceCardAttachmentInfoImpl extends SimpleModelBase implements TextAppSportTeamAllegianceCardAttachmentInfo, Parcelable {
    public static final Parcelable.Creator CREATOR = SchemaParcelableCreator.of(62);
    public final String primaryText;
    public final String secondaryText;
    public final SportTeam team;

    /**
     * The team comes first in the argument list but last in the parcel, so callers and the CREATOR
     * each have to keep their own order.
     */
    public TextAppSportTeamAllegianceCardAttachmentInfoImpl(SportTeam sportTeam, String str, String str2) {
        super(StringConstants.get(476));
        this.primaryText = str;
        this.secondaryText = str2;
        this.team = sportTeam;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // Parcel order is primaryText, secondaryText, team, with the team written as a parcelable
        // using the caller's flags.
        parcel.writeString(this.primaryText);
        parcel.writeString(this.secondaryText);
        parcel.writeParcelable(this.team, i);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold: hashes p, s, t give (p·31+s)·31+t, so 1, 2, 3 give 33·31+3 = 1026.
        return (((TimeUtils.hashOfString(this.primaryText) * 31) + TimeUtils.hashOfString(this.secondaryText)) * 31) + CoroutineUtils.hashOrZero(this.team);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextAppSportTeamAllegianceCardAttachmentInfoImpl) {
            TextAppSportTeamAllegianceCardAttachmentInfoImpl textAppSportTeamAllegianceCardAttachmentInfoImpl = (TextAppSportTeamAllegianceCardAttachmentInfoImpl) obj;
            // All three fields must match, the same ones that feed hashCode.
            if (Preconditions.areEqual(this.primaryText, textAppSportTeamAllegianceCardAttachmentInfoImpl.primaryText) && Preconditions.areEqual(this.secondaryText, textAppSportTeamAllegianceCardAttachmentInfoImpl.secondaryText) && Preconditions.areEqual(this.team, textAppSportTeamAllegianceCardAttachmentInfoImpl.team)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final String getPrimaryText() {
        return this.primaryText;
    }

    @Override
    public final Object getFieldValue(int i) {
        // What each key returns, including unknown keys, is decided in AllegianceCardInfoFields.
        return AllegianceCardInfoFields.fieldValue(this, i);
    }

    @Override
    public final String getSecondaryText() {
        return this.secondaryText;
    }

    @Override
    public final SportTeam getTeam() {
        return this.team;
    }

    @Override
    public final Map toFieldMap() {
        // The map's keys and contents come from AllegianceCardInfoFields, not from this class.
        return AllegianceCardInfoFields.fieldMap(this);
    }
}
