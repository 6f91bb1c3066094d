/*
 * Wraps a native tree node for a profile picture URL with its width and height. Hash dispatch and
 * map export go through ProfilePicFieldMapper. Unlike the other wrappers in this package,
 * toTreeUpdater constructs TreeUpdaterJNI directly, and writeToParcel calls TreeParcelable.A01
 * after a null check on the parcel.
 */
package com.dalnera.api.schemas;

import X.ProfilePicFieldMapper;
import X.TreeParcelCreatorFactory;
import X.TreeCreator;
import X.Preconditions;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoProfilePicUrlInfo extends TreeModel implements ProfilePicUrlInfo {
   public static final TreeCreator CREATOR = new TreeParcelCreatorFactory(7);

   public ImmutablePandoProfilePicUrlInfo(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      return ProfilePicFieldMapper.getFieldValue(this, fieldHash);
   }

   @Override
   public Map toFieldMap() {
      return ProfilePicFieldMapper.toMap(this);
   }

   @Override
   public TreeUpdaterJNI toTreeUpdater() {
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      Map fieldMap = ProfilePicFieldMapper.toMap(this);
      // The field map is passed straight to the TreeUpdaterJNI constructor instead of going
      // through GraphQLBooleanReader.createTreeUpdater.
      return new TreeUpdaterJNI(fieldMap, this);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public int getHeight() {
      // Width and height are primitive ints from the non-optional lookup, so they are never null.
      return this.getIntValueByHashCode(-1221029593);
   }

   @Override
   public String getTypeName() {
      return "XDTProfilePicUrlInfo";
   }

   @Override
   public String getUrl() {
      // The URL uses getRequiredStringValue, which differs from the by-hash string lookups used
      // elsewhere in this package.
      return this.getRequiredStringValue(116079);
   }

   @Override
   public int getWidth() {
      return this.getIntValueByHashCode(113126854);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // A null parcel fails at Preconditions before it can reach TreeParcelable.
      Preconditions.checkNotNull(parcel);
      TreeParcelable.A01(parcel, this, true);
   }
}
