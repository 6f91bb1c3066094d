/*
 * Declares the read side of a screenshot card model: nullable boxed values for size, aspect ratio,
 * three flags, title, screenshot data and media, so callers must handle null for each one.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.ScreenshotMediaType;

import android.os.Parcelable;

public interface IGIABScreenshotCardDict extends Parcelable, GraphQLMediaFetcher {
    Double getAspectRatio();

    Boolean getAutoPlayEnabled();

    Boolean getDismissible();

    Integer getHeight();

    IGAdsIABScreenshotDataDict getScreenshotData();

    ScreenshotMediaType getScreenshotMedia();

    String getTitle();

    Boolean getTapThroughEnabled();

    Integer getWidth();
}
