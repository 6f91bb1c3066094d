/*
 * Native-backed model exposing a single optional Boolean flag, read by its field hash code. Field
 * lookup, the unmodifiable value map and the tree updater all read that one flag. The map is in
 * turn the starting state for any updater created from this model.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoggedOutEuExperimentInfo extends HybridMapModelBase implements FlagProvider {
   public LoggedOutEuExperimentInfo(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public final Object getByHashCode(int hashCode) {
      // Only the flag's hash code is recognised; any other code throws instead of returning null.
      if (hashCode == 2019179163) {
         return this.getEnabled();
      } else {
         throw HashUtils3.unknownFieldException(hashCode);
      }
   }

   @Override
   public final Boolean getEnabled() {
      return this.getOptionalBooleanValueByHashCode(2019179163);
   }

   @Override
   public final Map getFieldValues() {
      LinkedHashMap fields = CollectionUtils4.newLinkedHashMap();
      Boolean enabled = this.getOptionalBooleanValueByHashCode(2019179163);
      // The map key is show_blok_ig_account_creation, not the getter's name, so code reading the
      // map must use that key.
      return ModelHelpers.copyUnmodifiableMap("show_blok_ig_account_creation", enabled, fields);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      // Reading the field makes sure TreeUpdaterJNI is initialised.
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      // The updater is seeded with a fresh field map, so it starts from the flag's current value.
      return ModelHelpers.newTreeUpdater(this, this.getFieldValues());
   }

   @Override
   public final String getTypeName() {
      return "XDTLoggedOutEUExperimentInfo";
   }
}
