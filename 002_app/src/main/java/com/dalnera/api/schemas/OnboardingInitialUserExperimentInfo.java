/*
 * Parcelable onboarding model contract: NUX flags plus nullable community-picker and
 * skip-onboarding switches.
 */
package com.dalnera.api.schemas;

import shared.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface OnboardingInitialUserExperimentInfo extends Parcelable, GraphQLMediaFetcher {
    CommunityPickerNuxFlags getNuxFlags();

    Boolean getShowCommunityPicker();

    Boolean getSkipOnboarding();
}
