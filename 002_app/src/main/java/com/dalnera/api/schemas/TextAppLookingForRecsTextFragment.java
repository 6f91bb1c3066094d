/*
 * Parcelable contract for a text fragment exposing a single item kind enum.
 */
package com.dalnera.api.schemas;

import X.ItemTypeEnum;
import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppLookingForRecsTextFragment extends GraphQLMediaFetcher, Parcelable {
    ItemTypeEnum getKind();
}
