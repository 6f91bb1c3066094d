/*
 * Contract for an attribution UI item: label, AttributionAsset, accessibility text and icon URL.
 */
package com.dalnera.api.schemas;

import X.AttributionAsset;
import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MediaAttributionUIAsset extends GraphQLMediaFetcher, Parcelable {
    String getLabel();

    AttributionAsset getAsset();

    String getAccessibilityText();

    String getIconUrl();
}
