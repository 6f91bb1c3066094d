/*
 * Interface for a Parcelable model exposing primary and secondary CTA text strings.
 */
package com.dalnera.api.schemas;

import X.Model;

import android.os.Parcelable;

public interface IGPlayablesDualCTAInfoDict extends Parcelable, Model {
    String getPrimaryCtaText();

    String getSecondaryCtaText();
}
