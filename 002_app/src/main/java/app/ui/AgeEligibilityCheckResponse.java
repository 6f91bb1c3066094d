/*
 * Exposes a GraphQL tree response with two optional boolean fields, each read from the native tree
 * by an integer hash code. getFieldByHash routes those two hashes to isVisible and isEnabled.
 * getFieldValues and createTreeUpdater both build the same two-entry map, keyed
 * eligible_to_register and is_supervised_user.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AgeEligibilityCheckResponse extends GraphQLTreeBase implements BooleanPair3 {
   public AgeEligibilityCheckResponse(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldByHash(int hash) {
      Object value;
      // Any hash other than -1549469313 or 2087901169 reaches the throw. For example, 2087901169
      // fails the outer test, passes the inner one and returns isEnabled().
      if (hash != -1549469313) {
         if (hash != 2087901169) {
            throw ChangeTracker.newUnknownFieldException(hash);
         }

         value = this.isEnabled();
      } else {
         value = this.isVisible();
      }

      return value;
   }

   @Override
   public Boolean isVisible() {
      return this.getOptionalBooleanValueByHashCode(-1549469313);
   }

   @Override
   public Map getFieldValues() {
      LinkedHashMap map = ComposerUtils.newLinkedHashMap();
      JsonMapHelper.putValue("eligible_to_register", this.isVisible(), map);
      Map result = MapFactory.copyUnmodifiableMap("is_supervised_user", this.isEnabled(), map);
      return result;
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      // Reading the field forces TreeUpdaterJNI to be initialized.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Builds the map inline exactly as getFieldValues does, so a changed key or value must be
      // changed in both methods.
      LinkedHashMap map = ComposerUtils.newLinkedHashMap();
      JsonMapHelper.putValue("eligible_to_register", this.isVisible(), map);
      Map result = MapFactory.copyUnmodifiableMap("is_supervised_user", this.isEnabled(), map);
      return MapFactory.newTreeUpdater(this, result);
   }

   @Override
   public Boolean isEnabled() {
      return this.getOptionalBooleanValueByHashCode(2087901169);
   }

   @Override
   public String getTypeName() {
      return "XDTSignupAgeEligibilityCheckResponse";
   }
}
