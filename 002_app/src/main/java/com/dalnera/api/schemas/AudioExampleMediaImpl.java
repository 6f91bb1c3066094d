/*
 * Mutable media record with twelve public fields, filled in after construction and read through
 * getters. Field-id lookup and map building are delegated to AudioFieldReader, and the map call
 * passes on a FieldKey from the caller. equals, hashCode and writeToParcel cover all twelve fields
 * in one shared order: composition, source, caption, image info, height, subtitle, width, media
 * info, label, url, duration, tags.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.FieldKey;
import X.GraphUserItem;
import X.ModelBase;
import X.Preconditions;
import X.ParcelWriter;
import X.MediaSource;
import X.AudioFieldReader;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.model.mediasize.ImageInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AudioExampleMediaImpl extends ModelBase implements AudioExampleMedia, Parcelable {
   public static final Parcelable.Creator CREATOR = new CreatorFactory(85);
   public MediaSource source;
   public BaselVideoCompositionModel videoComposition;
   public ImageInfo imageInfo;
   public GraphUserItem mediaInfo;
   public Double duration;
   public Integer height;
   public Integer width;
   public String caption;
   public String subtitle;
   public String label;
   public String url;
   public List tags;

   public AudioExampleMediaImpl(String typeName) {
      super(typeName);
   }

   @Override
   public BaselVideoCompositionModel getVideoComposition() {
      return this.videoComposition;
   }

   @Override
   public MediaSource getSource() {
      return this.source;
   }

   @Override
   public String getCaption() {
      return this.caption;
   }

   /**
    * There is no per-field switch here; AudioFieldReader receives this instance and the id.
    */
   @Override
   public Object getFieldValue(int fieldId) {
      return AudioFieldReader.getFieldValue(this, fieldId);
   }

   @Override
   public ImageInfo getImageInfo() {
      return this.imageInfo;
   }

   @Override
   public String getSubtitle() {
      return this.subtitle;
   }

   @Override
   public Integer getWidth() {
      return this.width;
   }

   @Override
   public GraphUserItem getMediaInfo() {
      return this.mediaInfo;
   }

   @Override
   public String getLabel() {
      return this.label;
   }

   @Override
   public String getUrl() {
      return this.url;
   }

   @Override
   public Double getDuration() {
      return this.duration;
   }

   @Override
   public List getTags() {
      return this.tags;
   }

   @Override
   public Integer getHeight() {
      return this.height;
   }

   /**
    * Unlike the no-argument toMap of the other classes here, this one takes a FieldKey and passes
    * it first, ahead of this instance.
    */
   @Override
   public Map toMap(FieldKey key) {
      return AudioFieldReader.toMap(key, this);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AudioExampleMediaImpl) {
            AudioExampleMediaImpl that = (AudioExampleMediaImpl)other;
            // source is compared with == rather than Preconditions.areEqual, so two records match
            // only if they hold the same source instance. Every other field goes through areEqual.
            if (Preconditions.areEqual(this.videoComposition, that.videoComposition) && this.source == that.source && Preconditions.areEqual(this.caption, that.caption) && Preconditions.areEqual(this.imageInfo, that.imageInfo) && Preconditions.areEqual(this.height, that.height) && Preconditions.areEqual(this.subtitle, that.subtitle) && Preconditions.areEqual(this.width, that.width) && Preconditions.areEqual(this.mediaInfo, that.mediaInfo) && Preconditions.areEqual(this.label, that.label) && Preconditions.areEqual(this.url, that.url) && Preconditions.areEqual(this.duration, that.duration) && Preconditions.areEqual(this.tags, that.tags)) {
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
      // The 31-based fold walks the fields in the equals order, starting from the composition
      // hash. For three terms a, b and c the value is (a*31+b)*31+c.
      return ((((((((((TimeUtils.hashObject(this.videoComposition) * 31 + TimeUtils.hashObject(this.source)) * 31 + TimeUtils.hashString(this.caption)) * 31 + TimeUtils.hashObject(this.imageInfo)) * 31 + TimeUtils.hashObject(this.height)) * 31 + TimeUtils.hashString(this.subtitle)) * 31 + TimeUtils.hashObject(this.width)) * 31 + TimeUtils.hashObject(this.mediaInfo)) * 31 + TimeUtils.hashString(this.label)) * 31 + TimeUtils.hashString(this.url)) * 31 + TimeUtils.hashObject(this.duration)) * 31 + CoroutineUtils.hashList(this.tags);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkParcel(parcel, 0);
      parcel.writeParcelable(this.videoComposition, flags);
      // The source has its own ErrorReporter writer. The boxed height, width and duration use the
      // null-aware helpers, because the primitive Parcel writers cannot take null.
      ErrorReporter.writeMediaSource(parcel, this.source);
      parcel.writeString(this.caption);
      parcel.writeParcelable(this.imageInfo, flags);
      ErrorReporter.writeIntOrNull(parcel, this.height);
      parcel.writeString(this.subtitle);
      ErrorReporter.writeIntOrNull(parcel, this.width);
      // Media info goes through ParcelWriter.writeModel, while the composition and image info
      // above are written with writeParcelable.
      ParcelWriter.writeModel(parcel, this.mediaInfo, flags);
      parcel.writeString(this.label);
      parcel.writeString(this.url);
      ErrorReporter.writeDoubleOrNull(parcel, this.duration);
      // Tags are written last. A null list writes a lone int 0; otherwise
      // ErrorReporter.listIterator sets up the walk and each element is passed to
      // ConfigUtils.writeNext with the caller's flags.
      List list = this.tags;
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
