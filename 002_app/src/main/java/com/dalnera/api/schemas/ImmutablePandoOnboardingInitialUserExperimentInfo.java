/*
 * Carries onboarding experiment settings: whether to skip onboarding, whether to show a community
 * picker, and a nested set of picker flags. All three are read from the backing tree on each call
 * and none is cached. Field lookup, and the map the tree updater is built from, come from
 * OnboardingInitialUserExperimentInfoFields.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.PandoScalarModel;
import X.OnboardingInitialUserExperimentInfoFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoOnboardingInitialUserExperimentInfo extends PandoScalarModel implements OnboardingInitialUserExperimentInfo {
    /**
     * The creator comes from GraphQLFloatReader.newCreator and must stay in the CREATOR field for
     * Parcel to find it.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.newCreator(69);

    public ImmutablePandoOnboardingInitialUserExperimentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean getShowCommunityPicker() {
        return getOptionalBooleanValueByHashCode(-1486209741);
    }

    @Override
    public final Boolean getSkipOnboarding() {
        return getOptionalBooleanValueByHashCode(-2144360759);
    }

    @Override
    public final CommunityPickerNuxFlags getNuxFlags() {
        // The nested flags are built as ImmutablePandoCommunityPickerNuxFlags and cast to the
        // interface the caller expects.
        return (CommunityPickerNuxFlags) getTreeValueByHashCode(-984336778, ImmutablePandoCommunityPickerNuxFlags.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return OnboardingInitialUserExperimentInfoFields.getFieldValue(this, i);
    }

    @Override
    public final Map toMap() {
        return OnboardingInitialUserExperimentInfoFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, OnboardingInitialUserExperimentInfoFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTOnboardingInitialUserExperimentInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeParcel(parcel, this);
    }
}
