/*
 * Read side of a per-day count: a day label and an item count.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface ArchiveStoryItemDayInfo extends GraphQLMediaFetcher, Parcelable {
   String getDayLabel();

   int getItemCount();
}
