/*
 * Read-only contract for a link card with five strings: link URL, title, subtitle, thumbnail URL
 * and button text.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MVLinkRenderInfo extends GraphQLMediaFetcher, Parcelable {
    String getLinkUrl();

    String getTitle();

    String getSubtitle();

    String getThumbnailUrl();

    String getButtonText();
}
