/*
 * Read-only contract for a badge location: count, coordinates, address, name, category and an
 * attached tag dictionary, all as reference types.
 */
package com.dalnera.user.model;

import X.ModelInterface;

import android.os.Parcelable;

public interface TextAppLocationBadgeLocation extends ModelInterface, Parcelable {
    Integer getCount();

    Double getLatitude();

    Double getLongitude();

    String getAddress();

    String getName();

    TextAppTagDict getTag();

    String getCategory();
}
