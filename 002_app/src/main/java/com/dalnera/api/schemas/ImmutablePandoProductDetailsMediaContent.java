/*
 * Wraps a reconcilable native tree node with a content id and a media child. The media child is
 * not read on each call: reconcileFromTree resolves it against a TreeStore through
 * ErrorReporter.reconcileTree and caches it in mediaContent. getMediaContent throws until that has
 * happened. The content id goes through the reconciled string lookup, and map export for the
 * updater goes through MediaContentFieldMapper keyed by a FieldKey.
 */
package com.dalnera.api.schemas;

import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ErrorReporter;
import X.MediaContentFieldMapper;
import X.MediaItem3;
import X.Preconditions;
import X.ReconcilableTreeModel;
import X.StringTable;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeStore;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoProductDetailsMediaContent extends ReconcilableTreeModel implements ProductDetailsMediaContent {
   public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(14);
   /**
    * Null until reconcileFromTree runs, and replaced by each later reconcile; because the field is
    * public, a direct assignment skips the store.
    */
   public MediaItem3 mediaContent;

   public ImmutablePandoProductDetailsMediaContent(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      Object value;
      // The content-id hash is checked first, then the media hash; the media branch also throws if
      // the node has not been reconciled yet, because it goes through getMediaContent.
      if (fieldHash != -1854772798) {
         if (fieldHash != 103772132) {
            throw TimeUtils.unknownField(fieldHash);
         }

         value = this.getMediaContent();
      } else {
         value = this.getContentId();
      }

      return value;
   }

   @Override
   public String getContentId() {
      return this.getStringValueReconciled(-1854772798);
   }

   @Override
   public MediaItem3 getMediaContent() {
      MediaItem3 content = this.mediaContent;
      if (content == null) {
         // The exception text is taken from StringTable entry 358.
         String message = StringTable.getString(358);
         throw new UnsupportedOperationException(message);
      } else {
         return content;
      }
   }

   @Override
   public void reconcileFromTree(TreeStore store) {
      // Overwrites the cached child on every call; if reconcileTree returns null, getMediaContent
      // goes back to throwing.
      this.mediaContent = ErrorReporter.reconcileTree(store, this);
   }

   @Override
   public Map toFieldMapReconciled(FieldKey key) {
      return MediaContentFieldMapper.toFieldMap(key, this);
   }

   @Override
   public TreeUpdaterJNI toTreeUpdaterReconciled(FieldKey key) {
      // The key is null-checked before it reaches the mapper.
      Preconditions.checkNotNull(key);
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Built from the same mapper call as toFieldMapReconciled, so for a given key the updater
      // and the map agree.
      Map fieldMap = MediaContentFieldMapper.toFieldMap(key, this);
      return GraphQLBooleanReader.createTreeUpdater(this, fieldMap);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String getTypeName() {
      return "XDTProductDetailsMediaContent";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }
}
