/*
 * Read-only option: dimension id, name and an untyped list of values.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface IGReelsHeroWithExtensionCommerceOption extends GraphQLMediaFetcher, Parcelable {
    String getDimensionId();

    String getName();

    List getValues();
}
