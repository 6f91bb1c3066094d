/*
 * Contract for a local community entry exposing an avatar URL, a name and a subtitle.
 */
package com.dalnera.api.schemas;

import X.ModelData;

import android.os.Parcelable;

public interface TextAppTrendLocalCommunity extends ModelData, Parcelable {
    String getAvatarUrl();

    String getName();

    String getSubtitle();
}
