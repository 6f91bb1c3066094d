/*
 * Parcelable model for a multi-select onboarding item holding an Integer position, a label and a
 * subtitle. All three are public and left null by the constructor. Indexed lookup and map export
 * go through OnboardingMultiSelectorItemHelper. Equality, hashing and parceling cover the three
 * fields in the order position, label, subtitle.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.ErrorReporter;
import X.ModelImpl;
import X.OnboardingMultiSelectorItemHelper;
import X.Preconditions;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppOnboardingMultiSelectorItemImpl extends ModelImpl implements Parcelable, TextAppOnboardingMultiSelectorItem {
    public static final Parcelable.Creator CREATOR = ModelCreator.A00(25);
    public Integer position;
    public String label;
    public String subtitle;

    @Override
    public final Object getField(int fieldIndex) {
        return OnboardingMultiSelectorItemHelper.A00(this, fieldIndex);
    }

    @Override
    public final Integer getPosition() {
        return position;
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
        return OnboardingMultiSelectorItemHelper.A01(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextAppOnboardingMultiSelectorItemImpl) {
                TextAppOnboardingMultiSelectorItemImpl impl = (TextAppOnboardingMultiSelectorItemImpl) other;
                if (Preconditions.areEqual(position, impl.position) && Preconditions.areEqual(label, impl.label) && Preconditions.areEqual(subtitle, impl.subtitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With field terms p, l and s the result is (p*31 + l)*31 + s, over the same fields equals
        // compares.
        return (TimeUtils.A0K(position) * 31 + TimeUtils.A0M(label)) * 31 + TimeUtils.A0N(subtitle);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.A0X(parcel);
        // position may be null; the int written is whatever ErrorReporter.A03 returns for the
        // parcel and position, and label and subtitle follow in that order.
        parcel.writeInt(ErrorReporter.A03(parcel, position));
        parcel.writeString(label);
        parcel.writeString(subtitle);
    }

    public TextAppOnboardingMultiSelectorItemImpl(String typeName) {
        super(typeName);
    }
}
