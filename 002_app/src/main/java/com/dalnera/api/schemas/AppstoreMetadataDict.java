/*
 * Read-only view of app store listing data: text fields, a rating and a size as Double, a review
 * count and a version code as Integer, and a screenshot list. The numbers use boxed types, which
 * allow null.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface AppstoreMetadataDict extends GraphQLMediaFetcher, Parcelable {
   String getTitle();

   String getSubtitle();

   String getDescription();

   Double getRating();

   Integer getReviewCount();

   String getCategory();

   Integer getVersionCode();

   String getDeveloperName();

   String getPackageName();

   Double getSize();

   List getScreenshots();
}
