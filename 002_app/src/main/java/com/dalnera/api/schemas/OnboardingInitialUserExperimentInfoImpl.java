/*
 * Mutable value model for onboarding experiment info. The three public fields are set after
 * construction, getters return them as stored, and lookup and map export are delegated to
 * OnboardingInitialUserExperimentInfoHelpers. equals and hashCode both span all three fields.
 * writeToParcel writes nuxFlags as a nested parcelable, then the two Booleans, with skipOnboarding
 * encoded inline at the end.
 */
package com.dalnera.api.schemas;

import shared.CoroutineUtils;
import shared.TimeUtils;
import shared.ErrorReporter;
import shared.IntFieldAccessor;
import shared.ModelImpl;
import shared.Preconditions;
import shared.OnboardingInitialUserExperimentInfoHelpers;
import shared.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class OnboardingInitialUserExperimentInfoImpl extends ModelImpl implements Parcelable, OnboardingInitialUserExperimentInfo {
    public static final Parcelable.Creator CREATOR = CreatorFactory.forIndex(9);
    /**
     * These fields are public and non-final, so callers fill them in directly after calling the
     * constructor; until then each is null.
     */
    public CommunityPickerNuxFlags nuxFlags;
    public Boolean showCommunityPicker;
    public Boolean skipOnboarding;

    @Override
    public final CommunityPickerNuxFlags getNuxFlags() {
        return this.nuxFlags;
    }

    @Override
    public final Object getFieldValue(int i) {
        return OnboardingInitialUserExperimentInfoHelpers.lookupField(this, i);
    }

    @Override
    public final Boolean getShowCommunityPicker() {
        return this.showCommunityPicker;
    }

    @Override
    public final Boolean getSkipOnboarding() {
        return this.skipOnboarding;
    }

    @Override
    public final Map toFieldMap() {
        return OnboardingInitialUserExperimentInfoHelpers.buildFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnboardingInitialUserExperimentInfoImpl) {
                OnboardingInitialUserExperimentInfoImpl onboardingInitialUserExperimentInfoImpl = (OnboardingInitialUserExperimentInfoImpl) obj;
                if (Preconditions.areEqual(this.nuxFlags, onboardingInitialUserExperimentInfoImpl.nuxFlags) && Preconditions.areEqual(this.showCommunityPicker, onboardingInitialUserExperimentInfoImpl.showCommunityPicker) && Preconditions.areEqual(this.skipOnboarding, onboardingInitialUserExperimentInfoImpl.skipOnboarding)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31. For example, if nuxFlags hashes to 1 and both
        // Booleans contribute 0, the result is 31*31 = 961.
        return (((TimeUtils.hashCodeOf(this.nuxFlags) * 31) + TimeUtils.hashCodeOf(this.showCommunityPicker)) * 31) + CoroutineUtils.nullableHashCode(this.skipOnboarding);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelAndFlags(parcel, 0);
        // The caller's flags i are passed on to the nested parcelable here, even though the check
        // above used 0.
        parcel.writeParcelable(this.nuxFlags, i);
        ErrorReporter.writeNullableBoolean(parcel, this.showCommunityPicker);
        Boolean bool = this.skipOnboarding;
        // A null skipOnboarding becomes a single 0 int and the method ends early; a non-null value
        // is handed to IntFieldAccessor.writeFlaggedBoolean. Because this is the last field, the
        // early return skips nothing.
        if (bool == null) {
            parcel.writeInt(0);
            return;
        }
        IntFieldAccessor.writeFlaggedBoolean(parcel, bool);
    }

    /**
     * The string goes straight to the ModelImpl constructor, and all three fields stay null until
     * set.
     */
    public OnboardingInitialUserExperimentInfoImpl(String str) {
        super(str);
    }
}
