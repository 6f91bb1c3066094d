/*
 * Wraps a native tree node with two child-node fields: a CTA and a link-with-text value.
 * getFieldValue maps each of the two known hashes to its getter and rejects every other hash.
 * toFieldMap and toTreeUpdater both hand map building to FieldMapHelper, so both export the same
 * field set. Parcel writing and updater creation go through GraphQLBooleanReader helpers.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.CtaModel;
import X.FieldMapHelper;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoProductBottomSheetCTA extends TreeModel implements ProductBottomSheetCTA {
   public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(12);

   public ImmutablePandoProductBottomSheetCTA(HybridData data) {
      super(data);
   }

   @Override
   public CtaModel getCta() {
      // The child is looked up by hash together with a field name taken from ConfigUtils, then
      // cast; if the stored child is not a CtaModel, the cast throws ClassCastException.
      return (CtaModel)this.getTreeValue(-815886327, ConfigUtils.getFieldName(206));
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      Object value;
      // The CTA hash is tested first and the link hash second; every other value falls through to
      // unknownField and throws.
      if (fieldHash != -815886327) {
         if (fieldHash != 3321850) {
            throw TimeUtils.unknownField(fieldHash);
         }

         value = this.getLinkWithText();
      } else {
         value = this.getCta();
      }

      return value;
   }

   @Override
   public LinkWithText getLinkWithText() {
      // Unlike getCta, this lookup passes the concrete ImmutablePandoLinkWithText class, so the
      // child comes back as that wrapper before the cast.
      return (LinkWithText)this.getTreeValueByHashCode(3321850, ImmutablePandoLinkWithText.class);
   }

   @Override
   public Map toFieldMap() {
      return FieldMapHelper.toFieldMap(this);
   }

   @Override
   public TreeUpdaterJNI toTreeUpdater() {
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Calls FieldMapHelper.toFieldMap directly instead of this.toFieldMap(); the two give the
      // same map only while toFieldMap keeps delegating unchanged.
      Map fieldMap = FieldMapHelper.toFieldMap(this);
      return GraphQLBooleanReader.createTreeUpdater(this, fieldMap);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String getTypeName() {
      return "XDTProductBottomSheetCTA";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }
}
