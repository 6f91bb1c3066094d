/*
 * Read-only commerce variant: color, size, URL, price, sale price, variant id and subtitle
 * strings, attribute and option-value lists, and a nullable Boolean availability.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface IGReelsHeroWithExtensionCommerceVariant extends GraphQLMediaFetcher, Parcelable {
    String getColor();

    String getSize();

    String getUrl();

    List getAttributes();

    List getOptionValues();

    String getPrice();

    String getSalePrice();

    String getVariantId();

    String getSubtitle();

    Boolean isAvailable();
}
