/*
 * Wraps a reconcilable native tree node for a placeholder product item: a placeholder id, a
 * thumbnail URL and a merchant child. reconcileFromTree resolves the merchant from a TreeStore and
 * caches it in the merchant field. getMerchant throws, with a message telling callers to reconcile
 * first, until that has happened. Hash dispatch and map export for the updater go through
 * PlaceholderFieldMapper.
 */
package com.dalnera.api.schemas;

import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.GraphUserItem;
import X.Preconditions;
import X.PlaceholderFieldMapper;
import X.ReconcilableTreeModel;
import X.TreeCreator;
import X.TreeStore;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoProductItemPlaceholderData extends ReconcilableTreeModel implements ProductItemPlaceholderData {
   public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(17);
   /**
    * Null until reconcileFromTree has run; public, so a direct assignment skips the store.
    */
   public GraphUserItem merchant;

   public ImmutablePandoProductItemPlaceholderData(HybridData data) {
      super(data);
   }

   @Override
   public String getPlaceholderId() {
      // Plain string lookup, while getThumbnailUrl uses the reconciled lookup.
      return this.getStringValue(601238911);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      // Hash routing is decided entirely by PlaceholderFieldMapper.
      return PlaceholderFieldMapper.getFieldValue(this, fieldHash);
   }

   @Override
   public GraphUserItem getMerchant() {
      GraphUserItem reconciledMerchant = this.merchant;
      if (reconciledMerchant == null) {
         throw new UnsupportedOperationException("Please call reconciledWithStore() first to access the 'merchant' field.");
      } else {
         return reconciledMerchant;
      }
   }

   @Override
   public String getThumbnailUrl() {
      return this.getStringValueReconciled(1753008747);
   }

   @Override
   public void reconcileFromTree(TreeStore store) {
      // The store is null-checked before reconcileTreeByHash is given the merchant's field hash.
      Preconditions.checkNotNull(store);
      // Replaces any earlier value on each call, so a second reconcile against a different store
      // swaps the merchant.
      this.merchant = GraphQLFloatReader.reconcileTreeByHash(store, this, -505296440);
   }

   @Override
   public Map toFieldMapReconciled(FieldKey key) {
      return PlaceholderFieldMapper.toFieldMap(key, this);
   }

   @Override
   public TreeUpdaterJNI toTreeUpdaterReconciled(FieldKey key) {
      // Key null-checked; the map then comes from the same mapper as toFieldMapReconciled.
      Preconditions.checkNotNull(key);
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      Map fieldMap = PlaceholderFieldMapper.toFieldMap(key, this);
      return GraphQLBooleanReader.createTreeUpdater(this, fieldMap);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String getTypeName() {
      return "XDTProductItemPlaceholderData";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }
}
