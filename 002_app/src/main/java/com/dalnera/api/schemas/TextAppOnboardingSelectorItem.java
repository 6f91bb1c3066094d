/*
 * Parcelable schema for a single-select onboarding item: a selected flag, a label and a subtitle.
 */
package com.dalnera.api.schemas;

import X.ModelSchema;

import android.os.Parcelable;

public interface TextAppOnboardingSelectorItem extends ModelSchema, Parcelable {
    boolean isSelected();

    String getLabel();

    String getSubtitle();
}
