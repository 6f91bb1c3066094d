/*
 * Immutable implementation of the app store listing interface. Its eleven final fields are set
 * once in the constructor and returned by plain getters. Field-id lookup and map conversion are
 * handed to ModelFieldReader. equals, hashCode and writeToParcel walk the fields in one shared
 * order: title, subtitle, description, rating, review count, category, version code, developer
 * name, package name, size, screenshots.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.GraphQLObjectBase;
import X.Preconditions;
import X.ModelFieldReader;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AppstoreMetadataDictImpl extends GraphQLObjectBase implements AppstoreMetadataDict, Parcelable {
   public static final Parcelable.Creator CREATOR = new CreatorFactory(81);
   public final String category;
   public final String description;
   public final String developerName;
   public final String packageName;
   public final Double rating;
   public final Integer reviewCount;
   public final List screenshots;
   public final Double size;
   public final String subtitle;
   public final String title;
   public final Integer versionCode;

   /**
    * Parameters come in a different order from the fields: the two Doubles, then the two Integers,
    * then six Strings, then the list. Several String parameters sit side by side, so a swapped
    * argument compiles without error; check callers against this signature, not against the getter
    * order.
    */
   public AppstoreMetadataDictImpl(Double rating, Double size, Integer reviewCount, Integer versionCode, String title, String subtitle, String description, String category, String developerName, String packageName, List screenshots) {
      super("XDTAppstoreMetadataDict");
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.rating = rating;
      this.reviewCount = reviewCount;
      this.category = category;
      this.versionCode = versionCode;
      this.developerName = developerName;
      this.packageName = packageName;
      this.size = size;
      this.screenshots = screenshots;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public String getSubtitle() {
      return this.subtitle;
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   @Override
   public Double getRating() {
      return this.rating;
   }

   @Override
   public Integer getReviewCount() {
      return this.reviewCount;
   }

   @Override
   public Object getFieldValue(int fieldId) {
      // Lookup by field id is delegated to ModelFieldReader together with this instance, so this
      // class has no per-field switch of its own.
      return ModelFieldReader.getFieldValue(this, fieldId);
   }

   @Override
   public String getCategory() {
      return this.category;
   }

   @Override
   public Integer getVersionCode() {
      return this.versionCode;
   }

   @Override
   public String getDeveloperName() {
      return this.developerName;
   }

   @Override
   public String getPackageName() {
      return this.packageName;
   }

   @Override
   public Double getSize() {
      return this.size;
   }

   @Override
   public List getScreenshots() {
      return this.screenshots;
   }

   @Override
   public Map toMap() {
      return ModelFieldReader.toMap(this);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppstoreMetadataDictImpl) {
            AppstoreMetadataDictImpl that = (AppstoreMetadataDictImpl)other;
            // All eleven fields take part, and the chain stops at the first pair that differs.
            if (Preconditions.areEqual(this.title, that.title) && Preconditions.areEqual(this.subtitle, that.subtitle) && Preconditions.areEqual(this.description, that.description) && Preconditions.areEqual(this.rating, that.rating) && Preconditions.areEqual(this.reviewCount, that.reviewCount) && Preconditions.areEqual(this.category, that.category) && Preconditions.areEqual(this.versionCode, that.versionCode) && Preconditions.areEqual(this.developerName, that.developerName) && Preconditions.areEqual(this.packageName, that.packageName) && Preconditions.areEqual(this.size, that.size) && Preconditions.areEqual(this.screenshots, that.screenshots)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A 31-based fold over the same eleven fields, in the equals order. For two terms a and b
      // the result is a*31+b, so terms 2 and 5 give 67, and the next term is added to 67*31.
      // Overflow wraps, which does no harm to a hash.
      return (((((((((TimeUtils.hashString(this.title) * 31 + TimeUtils.hashString(this.subtitle)) * 31 + TimeUtils.hashString(this.description)) * 31 + TimeUtils.hashObject(this.rating)) * 31 + TimeUtils.hashObject(this.reviewCount)) * 31 + TimeUtils.hashString(this.category)) * 31 + TimeUtils.hashObject(this.versionCode)) * 31 + TimeUtils.hashString(this.developerName)) * 31 + TimeUtils.hashString(this.packageName)) * 31 + TimeUtils.hashObject(this.size)) * 31 + CoroutineUtils.hashList(this.screenshots);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkParcel(parcel, 0);
      parcel.writeString(this.title);
      parcel.writeString(this.subtitle);
      parcel.writeString(this.description);
      // Nullable numbers go through ErrorReporter helpers instead of writeDouble or writeInt,
      // because those take primitives and cannot carry a null.
      ErrorReporter.writeDoubleOrNull(parcel, this.rating);
      ErrorReporter.writeIntOrNull(parcel, this.reviewCount);
      parcel.writeString(this.category);
      ErrorReporter.writeIntOrNull(parcel, this.versionCode);
      parcel.writeString(this.developerName);
      parcel.writeString(this.packageName);
      ErrorReporter.writeDoubleOrNull(parcel, this.size);
      // The screenshot list is written last. A null list writes a lone int 0; otherwise each
      // element goes through ConfigUtils.writeNext with the caller's flags. If any of these writes
      // is reordered, the reading side must change with it.
      List list = this.screenshots;
      if (list == null) {
         parcel.writeInt(0);
      } else {
         Iterator iterator = ErrorReporter.listIterator(parcel, list);

         while(iterator.hasNext()) {
            ConfigUtils.writeNext(parcel, iterator, flags);
         }
      }

   }
}
