/*
 * Parcelable contract for a location badge's owner details: a count, an id and a verification
 * flag.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppLocationBadgeOwnerInfo extends GraphQLMediaFetcher, Parcelable {
    Integer getOwnerCount();

    Integer getOwnerId();

    Boolean isOwnerVerified();
}
