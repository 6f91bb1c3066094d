/*
 * Read-only contract for a public view-count card: a day length, start and end dates as strings,
 * and an active flag.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppPublicViewCountCardAttachmentInfo extends GraphQLMediaFetcher, Parcelable {
    String getDayLength();

    String getEndDate();

    String getStartDate();

    boolean isActive();
}
