/*
 * Models a sponsor tag whose sponsor user must be reconciled against a parser before it can be
 * read. populateFromTree, reached through populateFromParser, reads the required nested tree and
 * stores the reconciled user in the sponsor field. getSponsor throws until that has happened. The
 * other getters read the id, the enabled and sponsored flags and the display name straight from
 * the backing tree, and field maps and hash lookups are delegated to SponsorTagFieldHelper.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.GraphQLBooleanReader;
import X.FieldKey;
import X.TreeItemModel;
import X.GraphUserItem;
import X.CreatorFactory;
import X.SponsorTagFieldHelper;
import X.TreeParser;
import X.TreeCreator;
import X.Preconditions;
import X.PandoModelWithCache;
import X.TreeParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoSponsorTag extends PandoModelWithCache implements SponsorTagIntf {
   public static final TreeCreator CREATOR = CreatorFactory.forIndex(12);
   /**
    * Null until populateFromTree runs; getSponsor relies on this to detect the unreconciled state.
    */
   public GraphUserItem sponsor;

   public ImmutablePandoSponsorTag(HybridData data) {
      super(data);
   }

   // Reconciles the sponsor tree with the store and caches it.
   public final void populateFromTree(TreeParser parser) {
      Preconditions.checkNotNull(parser);
      // Required tree, read through the base accessor and cast before reconciliation.
      TreeItemModel item = (TreeItemModel)super.getRequiredTreeByHashCode(-1998892262, TreeItemModel.class);
      this.sponsor = GraphUserItem.COMPANION.reconcile(parser, item);
   }

   @Override
   public final GraphUserItem getSponsor() {
      GraphUserItem cached = this.sponsor;
      if (cached == null) {
         // Fails fast instead of returning null, so a caller that skipped reconciliation gets an
         // explicit error.
         throw new UnsupportedOperationException("Please call reconciledWithStore() first to access the 'sponsor' field.");
      } else {
         return cached;
      }
   }

   @Override
   public final String getSponsorId() {
      // Uses the checked-string accessor, unlike the optional string read used for the display
      // name.
      return this.getCheckedStringByHashCode(722276448);
   }

   @Override
   public final Boolean getIsEnabled() {
      return super.getOptionalBooleanValueByHashCode(817722242);
   }

   @Override
   public final Boolean getIsSponsored() {
      return super.getOptionalBooleanValueByHashCode(-517618225);
   }

   @Override
   public final String getDisplayName() {
      return super.getStringValueByHashCode(-265713450);
   }

   @Override
   public final void populateFromParser(TreeParser parser) {
      this.populateFromTree(parser);
   }

   @Override
   public final Map buildFieldMap(FieldKey key) {
      return SponsorTagFieldHelper.buildFieldMap(key, this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater(FieldKey key) {
      Preconditions.checkNotNull(key);
      return GraphQLBooleanReader.newTreeUpdater(this, SponsorTagFieldHelper.buildFieldMap(key, this));
   }

   @Override
   public final String getTypeName() {
      return StringTable.get(764);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkNotNull(parcel);
      TreeParcelWriter.write(parcel, this);
   }

   @Override
   public final Object getFieldValue(int fieldHash) {
      return SponsorTagFieldHelper.getFieldValue(this, fieldHash);
   }
}
