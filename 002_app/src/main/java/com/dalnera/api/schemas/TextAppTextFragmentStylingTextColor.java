/*
 * Contract for a color pair with separate light and dark string values.
 */
package com.dalnera.api.schemas;

import X.ModelData;

import android.os.Parcelable;

public interface TextAppTextFragmentStylingTextColor extends ModelData, Parcelable {
    String getDarkColor();

    String getLightColor();
}
