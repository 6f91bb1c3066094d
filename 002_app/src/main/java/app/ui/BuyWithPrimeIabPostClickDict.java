/*
 * Typed view over a natively backed tree where each getter reads one field by a fixed hash code.
 * Strings are read directly, the extension data comes back as a nested tree built through
 * TypeDispatcher, and height and width come back as Integer objects. Per-field lookup and the full
 * field map are handed to BuyWithPrimeIabHelper, and the tree updater is seeded with that same
 * map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class BuyWithPrimeIabPostClickDict extends HybridMapModelBase implements BuyWithPrimeIabInfo {
   public BuyWithPrimeIabPostClickDict(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public final String getDeepLink() {
      return this.getStringValueByHashCode(908408358);
   }

   @Override
   public final String getDisplayText() {
      return this.getStringValueByHashCode(859271610);
   }

   @Override
   public final ExtensionDataDict getExtensionData() {
      // The nested tree is built as TypeDispatcher.create(123) dictates and then cast to
      // ExtensionDataDict, so the two must agree or the cast throws.
      return (ExtensionDataDict)this.getTreeValue(-1717005289, TypeDispatcher.create(123));
   }

   @Override
   public final Integer getHeightPx() {
      return this.getOptionalIntValueByHashCode(-1553100105);
   }

   @Override
   public final String getLandingUrl() {
      return this.getStringValueByHashCode(608983734);
   }

   @Override
   public final String getPackageName() {
      return this.getStringValueByHashCode(-1411301915);
   }

   @Override
   public final String getTitle() {
      return this.getStringValueByHashCode(-1042689291);
   }

   @Override
   public final Integer getWidthPx() {
      return this.getOptionalIntValueByHashCode(-345502239);
   }

   @Override
   public final Object getFieldValue(int i) {
      return BuyWithPrimeIabHelper.fieldValue(this, i);
   }

   @Override
   public final Map getFieldValues() {
      return BuyWithPrimeIabHelper.fieldValues(this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      // The updater starts from the current field values as the helper reports them.
      Map fieldValues = BuyWithPrimeIabHelper.fieldValues(this);
      return ModelHelpers.newTreeUpdater(this, fieldValues);
   }

   @Override
   public final String getTypeName() {
      return "XDTIGBuyWithPrimeIABPostClickDataExtensionDict";
   }
}
