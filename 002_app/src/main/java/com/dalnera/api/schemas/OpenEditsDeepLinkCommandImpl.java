/*
 * Mutable command model for opening edits. Six public fields are filled after construction,
 * getters return them as stored, and lookup and map export are delegated to
 * OpenEditsDeepLinkCommandHelpers. equals, hashCode and writeToParcel all walk the fields in the
 * order source, isSaveEnabled, isEditable, targetId, launchUrl, tabIndex, rather than in
 * declaration order. The parcel holds three strings, two Booleans written through ErrorReporter
 * and a trailing tab index.
 */
package com.dalnera.api.schemas;

import shared.CoroutineUtils;
import shared.TimeUtils;
import shared.ErrorReporter;
import shared.ModelImpl;
import shared.Preconditions;
import shared.OpenEditsDeepLinkCommandHelpers;
import shared.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class OpenEditsDeepLinkCommandImpl extends ModelImpl implements Parcelable, OpenEditsDeepLinkCommand {
    public static final Parcelable.Creator CREATOR = CreatorFactory.forIndex(12);
    public Boolean isSaveEnabled;
    public Boolean isEditable;
    public Integer tabIndex;
    public String source;
    public String targetId;
    public String launchUrl;

    @Override
    public final String getSource() {
        return this.source;
    }

    @Override
    public final Boolean getIsSaveEnabled() {
        return this.isSaveEnabled;
    }

    @Override
    public final Boolean getIsEditable() {
        return this.isEditable;
    }

    @Override
    public final String getTargetId() {
        return this.targetId;
    }

    @Override
    public final String getLaunchUrl() {
        return this.launchUrl;
    }

    @Override
    public final Object getFieldValue(int i) {
        return OpenEditsDeepLinkCommandHelpers.lookupField(this, i);
    }

    @Override
    public final Integer getTabIndex() {
        return this.tabIndex;
    }

    @Override
    public final Map toFieldMap() {
        return OpenEditsDeepLinkCommandHelpers.buildFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OpenEditsDeepLinkCommandImpl) {
                OpenEditsDeepLinkCommandImpl openEditsDeepLinkCommand = (OpenEditsDeepLinkCommandImpl) obj;
                if (Preconditions.areEqual(this.source, openEditsDeepLinkCommand.source) && Preconditions.areEqual(this.isSaveEnabled, openEditsDeepLinkCommand.isSaveEnabled) && Preconditions.areEqual(this.isEditable, openEditsDeepLinkCommand.isEditable) && Preconditions.areEqual(this.targetId, openEditsDeepLinkCommand.targetId) && Preconditions.areEqual(this.launchUrl, openEditsDeepLinkCommand.launchUrl) && Preconditions.areEqual(this.tabIndex, openEditsDeepLinkCommand.tabIndex)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with multiplier 31. For example, if only source hashes to 2 and
        // every other part is 0, the result is 2*31^5 = 57258302.
        return (((((((((TimeUtils.stringHashCode(this.source) * 31) + TimeUtils.hashCodeOf(this.isSaveEnabled)) * 31) + TimeUtils.hashCodeOf(this.isEditable)) * 31) + TimeUtils.stringHashCode(this.targetId)) * 31) + TimeUtils.stringHashCode(this.launchUrl)) * 31) + CoroutineUtils.nullableHashCode(this.tabIndex);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Flags are checked as 0, and i is used nowhere in this method.
        Preconditions.checkParcelAndFlags(parcel, 0);
        parcel.writeString(this.source);
        ErrorReporter.writeNullableBoolean(parcel, this.isSaveEnabled);
        ErrorReporter.writeNullableBoolean(parcel, this.isEditable);
        parcel.writeString(this.targetId);
        parcel.writeString(this.launchUrl);
        Integer num = this.tabIndex;
        // A null tabIndex becomes a lone 0 int; otherwise ErrorReporter.writeFlaggedInteger writes
        // the value with the extra argument 1.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ErrorReporter.writeFlaggedInteger(parcel, num, 1);
        }
    }

    /**
     * The string goes straight to ModelImpl, and the fields stay null until set.
     */
    public OpenEditsDeepLinkCommandImpl(String str) {
        super(str);
    }
}
