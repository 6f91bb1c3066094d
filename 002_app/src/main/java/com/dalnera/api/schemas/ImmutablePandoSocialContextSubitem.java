/*
 * Wraps a native tree node that holds a label and an integer position, and lets callers look up
 * either field by its hash through getFieldValue. Field maps and tree updaters both come from
 * SubitemFieldHelper and are built afresh on each call.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.PandoModelBase;
import X.SubitemFieldHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoSocialContextSubitem extends PandoModelBase implements SocialContextSubitem {
   public static final TreeCreator CREATOR;

   static {
      CREATOR = GraphQLFloatReader.newCreator(64);
   }

   public ImmutablePandoSocialContextSubitem(HybridData data) {
      super(data);
   }

   @Override
   public final int getPosition() {
      return super.getIntValueByHashCode(861684515);
   }

   @Override
   public final String getLabel() {
      // Uses the required-string accessor on this instance instead of an optional super getter, so
      // the label is treated as mandatory.
      return this.getRequiredStringByHashCode(-1867242171);
   }

   @Override
   public final Map buildFieldMap() {
      return SubitemFieldHelper.buildFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      return GraphQLBooleanReader.newTreeUpdater(this, SubitemFieldHelper.buildFieldMap(this));
   }

   @Override
   public final String getTypeName() {
      return "XDTSocialContextSubitem";
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }

   @Override
   public final Object getFieldValue(int fieldHash) {
      // Only the two hashes read by the getters are known; any other value throws the exception
      // built by missingFieldException.
      switch(fieldHash) {
      case -1867242171:
         return this.getLabel();
      case 861684515:
         return this.getPosition();
      default:
         throw TimeUtils.missingFieldException(fieldHash);
      }
   }
}
