/*
 * Native-backed model exposing two image sub-models. Each one is built by SerializationHelpers
 * from a TypeDispatcher index and that field's hash code, then cast to the getter's type. Field
 * lookup dispatches on the same two codes. The value map and the tree updater both come from
 * AppreciationSettingsHelper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class MediaAppreciationSettings extends HybridMapModelBase implements ChannelsImageSource {
   public MediaAppreciationSettings(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public final Object getByHashCode(int hashCode) {
      // Unknown codes throw the unknown-field exception rather than returning null.
      switch (hashCode) {
         case -1966056023:
            return this.getImageTwo();
         case 524023665:
            return this.getImageOne();
         default:
            throw HashUtils3.unknownFieldException(hashCode);
      }
   }

   @Override
   public final ImageOneModel getImageOne() {
      // Each getter pairs its own dispatcher index (162 here, 163 for image two) with its own
      // field hash; changing one without the other breaks the pairing.
      return (ImageOneModel)SerializationHelpers.applyIndexedFunction(this, TypeDispatcher.create(162), 524023665);
   }

   @Override
   public final ImageTwoModel getImageTwo() {
      return (ImageTwoModel)SerializationHelpers.applyIndexedFunction(this, TypeDispatcher.create(163), -1966056023);
   }

   @Override
   public final Map getFieldValues() {
      return AppreciationSettingsHelper.toMap(this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      // Reading the field makes sure TreeUpdaterJNI is initialised.
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      // Uses the same helper map as getFieldValues, so the updater starts from exactly the values
      // the map reports.
      return ModelHelpers.newTreeUpdater(this, AppreciationSettingsHelper.toMap(this));
   }

   @Override
   public final String getTypeName() {
      return "XDTMediaAppreciationSettings";
   }
}
