/*
 * Parcelable model for a single-select onboarding item with a boolean selected flag, a label and a
 * subtitle. The fields are public and set after construction. Indexed lookup and map export go
 * through OnboardingSelectorItemHelper. equals, hashCode and writeToParcel are written here over
 * the three fields.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.IteratorHelpers;
import X.ModelImpl;
import X.OnboardingSelectorItemHelper;
import X.Preconditions;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppOnboardingSelectorItemImpl extends ModelImpl implements Parcelable, TextAppOnboardingSelectorItem {
    public static final Parcelable.Creator CREATOR = ModelCreator.A00(26);
    public String label;
    public String subtitle;
    /**
     * A primitive boolean, so it defaults to false rather than null and equals compares it with
     * ==.
     */
    public boolean selected;

    @Override
    public final Object getField(int fieldIndex) {
        return OnboardingSelectorItemHelper.A00(this, fieldIndex);
    }

    @Override
    public final boolean isSelected() {
        return selected;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final String getSubtitle() {
        return subtitle;
    }

    @Override
    public final Map toMap() {
        return OnboardingSelectorItemHelper.A01(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextAppOnboardingSelectorItemImpl) {
                TextAppOnboardingSelectorItemImpl impl = (TextAppOnboardingSelectorItemImpl) other;
                if (selected == impl.selected && Preconditions.areEqual(label, impl.label) && Preconditions.areEqual(subtitle, impl.subtitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The term from IteratorHelpers.A05 for selected is added straight to the label term, with
        // no *31 on this line, before the sum is multiplied by 31 and the subtitle term is added.
        return (IteratorHelpers.A05(selected) + TimeUtils.A0M(label)) * 31 + TimeUtils.A0N(subtitle);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.A0X(parcel);
        // The flag goes out as the int 1 for true and 0 for false, ahead of the two strings.
        parcel.writeInt(selected ? 1 : 0);
        parcel.writeString(label);
        parcel.writeString(subtitle);
    }

    public TextAppOnboardingSelectorItemImpl(String typeName) {
        super(typeName);
    }
}
