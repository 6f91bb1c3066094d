/*
 * Wraps a tree node with title text, a description, a button label, a converted ActionButton and a
 * nested link-info node. Strings come from direct hash reads except the button label, which
 * Converters.readButtonLabel supplies; the action button passes through a converter from
 * GraphQLHelpers, and link info is materialized as ImmutablePandoStoryLinkInfoDict.
 * ParticipationFrictionFields owns hash lookup and map building, and getTreeUpdater rebuilds the
 * map from it.
 */
package com.dalnera.api.schemas;

import X.ActionButton;
import X.BooleanHelpers;
import X.Converters;
import X.GraphQLFloatReader;
import X.GraphQLHelpers;
import X.ObjectCreator;
import X.PandoBaseObject;
import X.ParticipationFrictionFields;
import X.Preconditions;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoStoryPromptParticipationFrictionInfoDict extends PandoBaseObject implements StoryPromptParticipationFrictionInfoDict{
   public static final ObjectCreator CREATOR = GraphQLFloatReader.createCreator(35);
   
   public ImmutablePandoStoryPromptParticipationFrictionInfoDict(HybridData data) {
      super(data);
   }
   
   @Override
   public final Object getFieldValue(int fieldHash) {
      return ParticipationFrictionFields.getFieldValue(this, fieldHash);
   }
   
   @Override
   public final ActionButton getActionButton() {
      // The raw value is turned into an ActionButton by the converter that GraphQLHelpers returns;
      // the cast relies on that converter's output type.
      return (ActionButton)this.getConvertedValue(2061241695, GraphQLHelpers.getConverter(273));
   }
   
   @Override
   public final String getButtonLabel() {
      return Converters.readButtonLabel(this);
   }
   
   @Override
   public final String getDescription() {
      return this.getStringValueByHashCode(-1383701291);
   }
   
   @Override
   public final StoryLinkInfoDictIntf getLinkInfo() {
      // The nested node is built as ImmutablePandoStoryLinkInfoDict and returned through its
      // interface.
      return (StoryLinkInfoDictIntf)this.getTreeValueByHashCode(-339885788, ImmutablePandoStoryLinkInfoDict.class);
   }
   
   @Override
   public final String getTitleText() {
      // Title text and description use hashes that differ by one, so a mistyped constant here
      // would quietly return the other string.
      return this.getStringValueByHashCode(-1383701292);
   }
   
   @Override
   public final Map toFieldMap() {
      return ParticipationFrictionFields.toFieldMap(this);
   }
   
   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      TreeUpdaterJNI updaterClass = TreeUpdaterJNI.$redex_init_class;
      // Built from a fresh ParticipationFrictionFields map, so the updater and toFieldMap stay in
      // step.
      return BooleanHelpers.createTreeUpdater(this, ParticipationFrictionFields.toFieldMap(this));
   }
   
   @Override
   public final String getTypeName() {
      return "XDTStoryPromptParticipationFrictionInfoDict";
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
