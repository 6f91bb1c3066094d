/*
 * Parcelable schema for an onboarding setup screen: an item list, a title, a subtitle, a
 * description, a Boolean dismissible flag and a terms section.
 */
package com.dalnera.api.schemas;

import X.ModelSchema;

import android.os.Parcelable;

import java.util.List;

public interface TextAppOnboardingSetUpScreen extends ModelSchema, Parcelable {
    List getItems();

    String getTitle();

    Boolean isDismissible();

    String getDescription();

    TextAppOnboardingSetupTermsSection getTermsSection();

    String getSubtitle();
}
