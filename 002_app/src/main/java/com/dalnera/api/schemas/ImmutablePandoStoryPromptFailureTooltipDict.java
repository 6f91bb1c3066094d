/*
 * Wraps a tree node holding a title and a subtitle string and exposes them through getters read by
 * hash. Hash lookup and map building are both delegated to FailureTooltipFields, so that helper
 * decides which hashes are accepted and which keys the map holds; the tree updater is built from a
 * fresh map from the same helper. Parceling goes through TreeParcelable.A01 after a null check.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.FailureTooltipFields;
import X.GraphQLFloatReader;
import X.ObjectCreator;
import X.PandoBaseObject;
import X.Preconditions;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoStoryPromptFailureTooltipDict extends PandoBaseObject implements StoryPromptFailureTooltipDictIntf{
   public static final ObjectCreator CREATOR = GraphQLFloatReader.createCreator(34);
   
   public ImmutablePandoStoryPromptFailureTooltipDict(HybridData data) {
      super(data);
   }
   
   @Override
   public final Object getFieldValue(int fieldHash) {
      return FailureTooltipFields.getFieldValue(this, fieldHash);
   }
   
   @Override
   public final String getSubtitle() {
      // Read with the plain string reader, unlike the required-string reader that the prompt data
      // class uses for its locale.
      return this.getStringValueByHashCode(-205678039);
   }
   
   @Override
   public final String getTitle() {
      return this.getStringValueByHashCode(-1392639055);
   }
   
   @Override
   public final Map toFieldMap() {
      return FailureTooltipFields.toFieldMap(this);
   }
   
   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      TreeUpdaterJNI updaterClass = TreeUpdaterJNI.$redex_init_class;
      // Building from a new FailureTooltipFields map keeps the updater in step with toFieldMap.
      return BooleanHelpers.createTreeUpdater(this, FailureTooltipFields.toFieldMap(this));
   }
   
   @Override
   public final String getTypeName() {
      return "XDTStoryPromptFailureTooltipDict";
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
