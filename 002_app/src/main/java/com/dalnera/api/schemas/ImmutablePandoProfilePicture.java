/*
 * Wraps a native tree node with a single image URL field. getImageUrl returns it as a typed
 * ImageUrl, while getFieldValue returns the URL string, or null when none is set. toFieldMap
 * writes the URL under "uri" only when it exists and returns a copy made by ListHelper2.copyOf.
 * toTreeUpdater builds its updater from that map.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.ListHelper2;
import X.GraphQLFloatReader;
import X.TimeUtils;
import X.TreeCreator;
import X.CreatorFactory;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoProfilePicture extends TreeModel implements ProfilePicture {
   public static final TreeCreator CREATOR = new CreatorFactory(43);

   public ImmutablePandoProfilePicture(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      // The accepted hash is the same one that getImageUrl and toFieldMap read.
      if (fieldHash != 116076) {
         throw TimeUtils.unknownField(fieldHash);
      } else {
         ImageUrl imageUrl = this.getImageUrl();
         // Guards the null case so that a node without a URL yields null instead of a
         // NullPointerException from getUrl.
         if (imageUrl != null) {
            return imageUrl.getUrl();
         } else {
            return null;
         }
      }
   }

   @Override
   public ImageUrl getImageUrl() {
      return this.getImageUrlByHashCode(116076);
   }

   @Override
   public Map toFieldMap() {
      LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
      // The same lookup is held as a SimpleImageUrl here, while getImageUrl exposes it only as
      // ImageUrl.
      SimpleImageUrl imageUrl = this.getImageUrlByHashCode(116076);
      // When no URL is set, the "uri" key is left out entirely rather than mapped to null, so the
      // map stays empty.
      if (imageUrl != null) {
         GraphQLFloatReader.putUrl(imageUrl, "uri", map);
      }

      // Returns the copy rather than the working LinkedHashMap that was just filled.
      return ListHelper2.copyOf(map);
   }

   @Override
   public TreeUpdaterJNI toTreeUpdater() {
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      Map fieldMap = this.toFieldMap();
      return GraphQLBooleanReader.createTreeUpdater(this, fieldMap);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String getTypeName() {
      return "XDTProfilePicture";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }
}
