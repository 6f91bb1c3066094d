/*
 * Parcelable schema for a multi-select onboarding item with a position, a label and a subtitle.
 */
package com.dalnera.api.schemas;

import X.ModelSchema;

import android.os.Parcelable;

public interface TextAppOnboardingMultiSelectorItem extends ModelSchema, Parcelable {
    Integer getPosition();

    String getLabel();

    String getSubtitle();
}
