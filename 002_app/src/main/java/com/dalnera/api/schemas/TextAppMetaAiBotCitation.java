/*
 * Parcelable schema for a citation, exposing its name, description, site name, image URL and URL
 * as strings.
 */
package com.dalnera.api.schemas;

import X.ModelSchema;

import android.os.Parcelable;

public interface TextAppMetaAiBotCitation extends ModelSchema, Parcelable {
    String getName();

    String getDescription();

    String getSiteName();

    String getImageUrl();

    String getUrl();
}
