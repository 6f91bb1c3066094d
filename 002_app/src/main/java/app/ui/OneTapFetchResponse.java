/*
 * Wraps a native GraphQL tree for a one-tap fetch result, reading a key string, an optional
 * boolean, a label string and an optional list of linked profile trees, each by its own hash code.
 * Field lookup by hash and the field-value map are both delegated to OneTapFetchResponseFields.
 * createTreeUpdater seeds its updater from that same toMap call directly rather than going through
 * getFieldValues, so the two stay equal only while getFieldValues keeps delegating there.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoOneTapLinkedProfileInfo;

import java.util.List;
import java.util.Map;

public final class OneTapFetchResponse extends GraphQLTreeBase implements ItemHolder8 {
   public OneTapFetchResponse(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldByHash(int hash) {
      return OneTapFetchResponseFields.getField(this, hash);
   }

   @Override
   public Map getFieldValues() {
      return OneTapFetchResponseFields.toMap(this);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      // Reading the field forces TreeUpdaterJNI to be initialized.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      return MapFactory.newTreeUpdater(this, OneTapFetchResponseFields.toMap(this));
   }

   @Override
   public String getKey() {
      return this.getStringValueByHashCode(1652791193);
   }

   @Override
   public Boolean isSelected() {
      return this.getOptionalBooleanValueByHashCode(-1208517258);
   }

   @Override
   public String getLabel() {
      return this.getStringValueByHashCode(845720593);
   }

   @Override
   public String getTypeName() {
      return "XDTOneTapFetchResponse";
   }

   @Override
   public List getChildren() {
      return this.getOptionalTreeListByHashCode(2090203952, ImmutablePandoOneTapLinkedProfileInfo.class);
   }
}
