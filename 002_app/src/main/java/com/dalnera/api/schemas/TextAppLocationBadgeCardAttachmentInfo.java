/*
 * Parcelable contract for a location badge card attachment: a badge object, a title and a nullable
 * verified flag.
 */
package com.dalnera.api.schemas;

import X.ModelInterface;

import android.os.Parcelable;

import com.dalnera.user.model.TextAppLocationBadge;

public interface TextAppLocationBadgeCardAttachmentInfo extends ModelInterface, Parcelable {
    TextAppLocationBadge getLocationBadge();

    String getTitle();

    Boolean getVerified();
}
