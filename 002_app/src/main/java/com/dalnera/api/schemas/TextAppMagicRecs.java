/*
 * Parcelable contract for a recommendations block: its kind, a recommendation connection, a boxed
 * count and a source string.
 */
package com.dalnera.api.schemas;

import X.ItemTypeEnum;
import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppMagicRecs extends GraphQLMediaFetcher, Parcelable {
    ItemTypeEnum getKind();

    TextAppMagicRecsRecommendationConnection getRecommendationConnection();

    Integer getRecommendationCount();

    String getSource();
}
