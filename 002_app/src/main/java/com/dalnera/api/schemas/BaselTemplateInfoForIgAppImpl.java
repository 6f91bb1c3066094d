/*
 * Immutable version of the hidden, pinned and label view: the constructor sets all three final
 * fields once and passes a fixed model name to ModelBase. Key lookup and map output are delegated
 * to TemplateInfoFieldHelper. equals, hashCode and parcel writing are done here and go over
 * isPinned, isHidden and label in that order.
 */
package com.dalnera.api.schemas;

import X.ErrorReporter;
import X.ModelBase;
import X.ModelCreator;
import X.Preconditions;
import X.TemplateInfoFieldHelper;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselTemplateInfoForIgAppImpl extends ModelBase implements Parcelable, BaselTemplateInfoForIgApp {
    public static final Parcelable.Creator CREATOR = ModelCreator.create(20);
    public final Boolean isHidden;
    public final Boolean isPinned;
    public final String label;

    /**
     * The first Boolean becomes isPinned and the second isHidden, which is the reverse of the
     * order the interface lists its getters. Swapping the arguments still compiles but stores the
     * flags the wrong way round.
     */
    public BaselTemplateInfoForIgAppImpl(Boolean bool, Boolean bool2, String str) {
        super("XDTBaselTemplateInfoForIgApp");
        this.isPinned = bool;
        this.isHidden = bool2;
        this.label = str;
    }

    @Override
    public final Object getFieldValue(int i) {
        return TemplateInfoFieldHelper.getFieldValue(this, i);
    }

    @Override
    public Boolean getIsHidden() {
        return this.isHidden;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public Boolean getIsPinned() {
        return this.isPinned;
    }

    @Override
    public final Map toMap() {
        return TemplateInfoFieldHelper.toFieldMap(this);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BaselTemplateInfoForIgAppImpl) {
            BaselTemplateInfoForIgAppImpl baselTemplateInfoForIgAppImpl = (BaselTemplateInfoForIgAppImpl) obj;
            if (Preconditions.areEqual(this.isPinned, baselTemplateInfoForIgAppImpl.isPinned) && Preconditions.areEqual(this.isHidden, baselTemplateInfoForIgAppImpl.isHidden) && Preconditions.areEqual(this.label, baselTemplateInfoForIgAppImpl.label)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Fields combine as ((pinned * 31) + hidden) * 31 + label, the same field order that
        // equals and writeToParcel use.
        return (((TimeUtils.hashOfNullable(this.isPinned) * 31) + TimeUtils.hashOfNullable(this.isHidden)) * 31) + TimeUtils.hashOfNonNullString(this.label);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A version value of 0 goes in ahead of the fields. The reader takes the values back in
        // this exact sequence, so reordering the writes below breaks unparcelling.
        Preconditions.writeVersion(parcel, 0);
        ErrorReporter.writeNullableBoolean(parcel, this.isPinned);
        ErrorReporter.writeNullableBoolean(parcel, this.isHidden);
        parcel.writeString(this.label);
    }
}
