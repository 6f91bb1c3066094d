/*
 * Read-only commerce info: untyped lists of attributes, options and images, plus variant count,
 * title and subtitle.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface IGReelsHeroWithExtensionCommerceInfo extends GraphQLMediaFetcher, Parcelable {
    List getAttributes();

    Integer getVariantCount();

    List getOptions();

    String getTitle();

    String getSubtitle();

    List getImages();
}
