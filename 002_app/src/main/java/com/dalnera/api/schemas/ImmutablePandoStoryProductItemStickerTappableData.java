/*
 * Wraps a tree node whose only field, looked up by hash 3355, is turned into a ProductItem by a
 * converter from GraphQLHelpers, and exposes it by getter, hash lookup, field map and tree
 * updater. The field map is filled conditionally: with no product item the result is an empty map
 * passed through MapUtils.wrap. The updater is derived from that same map, so it too is empty when
 * the item is absent.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.GraphQLFloatReader;
import X.GraphQLHelpers;
import X.MapHelpers;
import X.MapUtils;
import X.ObjectCreator;
import X.PandoBaseObject;
import X.Preconditions;
import X.ProductItem;
import X.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoStoryProductItemStickerTappableData extends PandoBaseObject implements StoryProductItemStickerTappableDataIntf{
   public static final ObjectCreator CREATOR = GraphQLFloatReader.createCreator(33);
   
   public ImmutablePandoStoryProductItemStickerTappableData(HybridData data) {
      super(data);
   }
   
   @Override
   public final Object getFieldValue(int fieldHash) {
      // Any hash other than 3355 throws from StickerUtils.unknownFieldException.
      if(fieldHash == 3355) {
         return this.getProductItem();
      } else {
         throw StickerUtils.unknownFieldException(fieldHash);
      }
   }
   
   @Override
   public final ProductItem getProductItem() {
      // getConvertedValue applies the supplied converter to the raw field, and the cast relies on
      // that converter producing a ProductItem.
      return (ProductItem)this.getConvertedValue(3355, GraphQLHelpers.getConverter(272));
   }
   
   @Override
   public final Map toFieldMap() {
      LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
      ProductItem productItem = this.getProductItem();
      // A null item leaves the map without an id key instead of storing a null entry, so presence
      // can be tested by key.
      if(productItem != null) {
         MapHelpers.putTreeValue(productItem, "id", map);
      }
      // The map is returned through MapUtils.wrap rather than as is.
      return MapUtils.wrap(map);
   }
   
   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      TreeUpdaterJNI updaterClass = TreeUpdaterJNI.$redex_init_class;
      return BooleanHelpers.createTreeUpdater(this, this.toFieldMap());
   }
   
   @Override
   public final String getTypeName() {
      return "XDTStoryProductItemStickerTappableData";
   }
   
   @Override
   public final int describeContents() {
      return 0;
   }
   
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // A null parcel fails here, before anything is written.
      Preconditions.checkNotNull(parcel);
      TreeParcelable.A01(parcel, this, true);
   }
}
