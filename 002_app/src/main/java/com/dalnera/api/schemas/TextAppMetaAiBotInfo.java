/*
 * Parcelable schema for bot info: a raw list of bots and a display name.
 */
package com.dalnera.api.schemas;

import X.ModelSchema;

import android.os.Parcelable;

import java.util.List;

public interface TextAppMetaAiBotInfo extends ModelSchema, Parcelable {
    List getBots();

    String getDisplayName();
}
