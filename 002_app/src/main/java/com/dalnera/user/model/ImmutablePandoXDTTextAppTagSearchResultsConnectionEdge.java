/*
 * Wraps a native tree for one edge of the tag search results connection, holding a tag dictionary
 * node and a boolean. getNode reads the node from the tree under its field hash until
 * cacheTreeValues has cached the node's own values and stored it in cachedNode. Lookup by id and
 * field maps for updates go through a shared edge helper, and parcel writing goes through
 * TreeParcelWriter.
 */
package com.dalnera.user.model;

import X.FieldKey;
import X.EdgeModelHelper;
import X.ParcelCreatorC;
import X.TreeCache;
import X.TreeCreator;
import X.NullChecks;
import X.TreeModelBase;
import X.TreeParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTTextAppTagSearchResultsConnectionEdge extends TreeModelBase implements XDTTextAppTagSearchResultsConnectionEdge {
   public static final TreeCreator CREATOR;
   /**
    * Set only by cacheTreeValues, and stays null when the edge has no node.
    */
   public TextAppTagDict cachedNode;

   @Override
   public final Object getValueById(int fieldId) {
      return EdgeModelHelper.getValueById(this, fieldId);
   }

   @Override
   public final TextAppTagDict getNode() {
      TextAppTagDict node = this.cachedNode;
      return node != null ? node : (TextAppTagDict)this.getTreeValueByHashCode(3386882, ImmutablePandoTextAppTagDict.class);
   }

   @Override
   public final Boolean getBooleanValueNeg951072798() {
      return this.getOptionalBooleanValueByHashCode(-951072798);
   }

   public ImmutablePandoXDTTextAppTagSearchResultsConnectionEdge(HybridData data) {
      super(data);
   }

   static {
      CREATOR = new ParcelCreatorC(4);
   }

   @Override
   public final void cacheTreeValues(TreeCache cache) {
      NullChecks.checkNotNullParameter(cache, 0);
      // If a node was cached earlier, getNode returns that object, so a second call caches the
      // same node again.
      TextAppTagDict node = this.getNode();
      if (node != null) {
         // The node prepares its nested values before it is stored, matching how the connection
         // caches each edge.
         node.cacheTreeValues(cache);
      } else {
         node = null;
      }

      this.cachedNode = node;
   }

   @Override
   public final Map buildFieldMap(FieldKey key) {
      return EdgeModelHelper.buildFieldMap(key, this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater(FieldKey key) {
      NullChecks.checkNotNull(key);
      // Forces initialization of TreeUpdaterJNI before it is used
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      Map fieldMap = EdgeModelHelper.buildFieldMap(key, this);
      return new TreeUpdaterJNI(fieldMap, this);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTTextAppTagSearchResultsConnectionEdge";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      NullChecks.checkNotNull(parcel);
      TreeParcelWriter.write(parcel, this);
   }
}
