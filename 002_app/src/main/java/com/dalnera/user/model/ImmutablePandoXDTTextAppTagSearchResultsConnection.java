/*
 * Wraps a native tree for a paged connection of tag search results: a list of edges, page info,
 * and boolean and integer fields. Edges are read from the tree as
 * ImmutablePandoXDTTextAppTagSearchResultsConnectionEdge objects until cacheEdges has stored them.
 * cacheEdges is reached through cacheTreeValues and first has each edge cache its own node. Lookup
 * by id and field maps for updates are delegated to a shared connection helper.
 */
package com.dalnera.user.model;

import X.FieldKey;
import X.ConnectionModelHelper;
import X.ModelInterface;
import X.ParcelCreatorB;
import X.TreeCache;
import X.TreeCreator;
import X.NullChecks;
import X.CollectionSizer;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoPageInfo;
import com.dalnera.api.schemas.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoXDTTextAppTagSearchResultsConnection extends TreeModelBase implements XDTTextAppTagSearchResultsConnection {
   public static final TreeCreator CREATOR;
   /**
    * Null until cacheEdges runs, or when the tree has no edge list.
    */
   public List cachedEdges;

   static {
      CREATOR = new ParcelCreatorB(67);
   }

   /**
    * Copies the edges into a new list after each one has cached its values, so cachedEdges holds
    * prepared edges in tree order.
    */
   public final void cacheEdges(TreeCache cache) {
      NullChecks.checkNotNullParameter(cache, 0);
      // On a repeat call this returns the cached list, so its edges are cached again rather than
      // reread from the tree.
      List edges = this.getEdges();
      ArrayList cachedList;
      if (edges != null) {
         int size = CollectionSizer.sizeOrDefault(edges, 10);
         cachedList = new ArrayList(size);

         for (ModelInterface edge : (List<ModelInterface>) edges) {
            edge.cacheTreeValues(cache);
            cachedList.add(edge);
         }
      } else {
         cachedList = null;
      }

      // A missing edge list resets the cache to null, and getEdges then reads the tree again.
      this.cachedEdges = cachedList;
   }

   @Override
   public final Integer getIntValue94851343() {
      return this.getOptionalIntValueByHashCode(94851343);
   }

   @Override
   public final List getEdges() {
      List edges = this.cachedEdges;
      return edges != null ? edges : this.getOptionalTreeListByHashCode(96356950, ImmutablePandoXDTTextAppTagSearchResultsConnectionEdge.class);
   }

   @Override
   public final Object getValueById(int fieldId) {
      return ConnectionModelHelper.getValueById(this, fieldId);
   }

   @Override
   public final PageInfo getPageInfo() {
      // Page info is never cached and is read from the tree on each call.
      return (PageInfo)this.getTreeValueByHashCode(883555422, ImmutablePandoPageInfo.class);
   }

   @Override
   public final Boolean getBooleanValue111603192() {
      return this.getOptionalBooleanValueByHashCode(111603192);
   }

   public ImmutablePandoXDTTextAppTagSearchResultsConnection(HybridData data) {
      super(data);
   }

   @Override
   public final void cacheTreeValues(TreeCache cache) {
      // Edges are the only nested values cached for this type; page info is left to be read on
      // demand.
      this.cacheEdges(cache);
   }

   @Override
   public final Map buildFieldMap(FieldKey key) {
      return ConnectionModelHelper.buildFieldMap(key, this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater(FieldKey key) {
      NullChecks.checkNotNullParameter(key, 0);
      // Forces initialization of TreeUpdaterJNI before it is used
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      Map fieldMap = ConnectionModelHelper.buildFieldMap(key, this);
      return new TreeUpdaterJNI(fieldMap, this);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTTextAppTagSearchResultsConnection";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      NullChecks.checkNotNull(parcel);
      TreeParcelable.A01(parcel, this, true);
   }
}
