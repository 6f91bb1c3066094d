/*
 * Wraps a natively backed social-context tree and exposes its title, text, position, logging flag
 * and several nested lists through typed getters. Most getters read straight from the backing tree
 * by field hash. The trailing list, the subitems list and the user item are different: they come
 * from fields that populateFromTree fills by reconciling nested trees against the parser. Until
 * that call runs, getTrailingItems returns an empty list, getUserItem returns null and getSubitems
 * reads the raw optional list. populateFromParser is the interface entry point that starts this
 * reconciliation, and field maps, updaters and hash lookups are handed to PandoFieldHelper.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.IteratorHelpers;
import X.ConfigUtils;
import X.ErrorReporter;
import X.FieldChecker;
import X.FieldKey;
import X.TreeItemModel;
import X.GraphUserItem;
import X.EmptyList2;
import X.CreatorFactory;
import X.ActionContext;
import X.TreeParser;
import X.TreeCreator;
import X.Preconditions;
import X.PandoModelWithCache;
import X.PandoFieldHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoSocialContextInfo extends PandoModelWithCache implements SocialContextInfoIntf {
   public static final TreeCreator CREATOR = new CreatorFactory(11);
   /**
    * Reconciled copy of the required list read in populateFromTree; it is null until then, and
    * getTrailingItems masks that with an empty list.
    */
   public List cachedContexts;
   /**
    * Holds the reconciled subitems, or null if the optional list was absent or reconciliation has
    * not run; getSubitems then falls back to the backing tree.
    */
   public List cachedMediaNotes;
   /**
    * Set by populateFromTree and returned unchanged by getUserItem, so it stays null before that
    * call.
    */
   public GraphUserItem parsedTree;

   public ImmutablePandoSocialContextInfo(HybridData data) {
      super(data);
   }

   // Reconciles the nested trees with the store and caches the results.
   public final void populateFromTree(TreeParser parser) {
      Preconditions.checkNotNull(parser);
      // The list is required, so it is read without a null check; each element is then passed with
      // the parser and the result list to the reconciling helper, once per iterator step.
      List items = super.getRequiredTreeListByHashCode(378965114, TreeItemModel.class);
      ArrayList reconciled = CoroutineUtils.newArrayListSizedFor(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ErrorReporter.addReconciledNext(parser, reconciled, iterator);
      }

      this.cachedContexts = reconciled;
      // Goes through getSubitems rather than the tree directly. On a first call the cache is still
      // null, so the optional backing list is used; on a repeat call the already reconciled list
      // becomes the input.
      items = this.getSubitems();
      if (items != null) {
         reconciled = CoroutineUtils.newArrayListSizedFor(items);
         iterator = items.iterator();

         while(iterator.hasNext()) {
            IteratorHelpers.addReconciledNext(parser, reconciled, iterator);
         }
      } else {
         // An absent optional list leaves the cache null, so getSubitems keeps reading the backing
         // tree.
         reconciled = null;
      }

      this.cachedMediaNotes = reconciled;
      // The user field is reconciled last and stored for getUserItem.
      this.parsedTree = ErrorReporter.reconcileUserField(this, parser, 650659597);
   }

   @Override
   public final List getLeadingItems() {
      // Not cached: every call reads the optional list from the backing tree again.
      return super.getOptionalTreeListByHashCode(-688652874, ImmutablePandoSocialContextActionMetadata.class);
   }

   @Override
   public final List getTrailingItems() {
      List contexts = this.cachedContexts;
      if (contexts == null) {
         contexts = EmptyList2.INSTANCE;
      }

      return contexts;
   }

   @Override
   public final String getTitle() {
      return super.getStringValueByHashCode(985509442);
   }

   @Override
   public final TextWithEntitiesIntf getText() {
      return (TextWithEntitiesIntf)super.getTreeValueByHashCode(-1054599337, ImmutablePandoTextWithEntities.class);
   }

   @Override
   public final List getSubitems() {
      List mediaNotes = this.cachedMediaNotes;
      if (mediaNotes == null) {
         mediaNotes = super.getOptionalTreeListByHashCode(-297068554, ImmutablePandoMediaNoteResponse.class);
      }

      return mediaNotes;
   }

   @Override
   public final GraphUserItem getUserItem() {
      return this.parsedTree;
   }

   @Override
   public final List getEntities() {
      return super.getOptionalTreeListByHashCode(-1263111006, ImmutablePandoSocialContextSubitem.class);
   }

   @Override
   public final ActionContext getContext() {
      // Resolved through FieldChecker with a config-resolved argument instead of a base-class tree
      // accessor, and the result is cast to ActionContext.
      return (ActionContext)FieldChecker.readTreeField(this, ConfigUtils.resolve(246), 1882641244);
   }

   @Override
   public final int getPosition() {
      return super.getIntValueByHashCode(567070134);
   }

   @Override
   public final Boolean getLoggingEnabled() {
      return super.getOptionalBooleanValueByHashCode(1608642845);
   }

   @Override
   public final void populateFromParser(TreeParser parser) {
      // Runs the reconciliation above; call it before relying on getTrailingItems or getUserItem.
      this.populateFromTree(parser);
   }

   @Override
   public final Map buildFieldMap(FieldKey key) {
      return PandoFieldHelper.buildFieldMap(key, this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater(FieldKey key) {
      Preconditions.checkNotNull(key);
      // Builds a fresh field map for the key on each call and passes it with this model to the
      // updater factory.
      return GraphQLBooleanReader.newTreeUpdater(this, PandoFieldHelper.buildFieldMap(key, this));
   }

   @Override
   public final String getTypeName() {
      return "XDTSocialContextInfo";
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkNotNull(parcel);
      TreeParcelable.A01(parcel, this, true);
   }

   @Override
   public final Object getFieldValue(int fieldHash) {
      return PandoFieldHelper.getFieldValue(this, fieldHash);
   }
}
