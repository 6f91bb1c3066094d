/*
 * Read-only option value: name, label and value id strings.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGReelsHeroWithExtensionCommerceOptionValue extends GraphQLMediaFetcher, Parcelable {
    String getName();

    String getLabel();

    String getValueId();
}
