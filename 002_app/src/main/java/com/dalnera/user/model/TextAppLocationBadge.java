/*
 * Read-only contract for a location badge, exposing its location and owner info; implementations
 * are also parcelable.
 */
package com.dalnera.user.model;

import X.ModelInterface;

import android.os.Parcelable;

import com.dalnera.api.schemas.TextAppLocationBadgeOwnerInfo;

public interface TextAppLocationBadge extends ModelInterface, Parcelable {
    TextAppLocationBadgeLocation getLocation();

    TextAppLocationBadgeOwnerInfo getOwnerInfo();
}
