/*
 * Typed view over a natively backed tree that holds a single nested field, the ads bid info, keyed
 * by hash code -2132637573. The getter, the field lookup, the field map and the tree updater all
 * read that same field, so changing its key means changing each of them.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdsDebugInfoDict extends HybridMapModelBase implements AdsDebugInfoSource {
   public AdsDebugInfoDict(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public final NumericValueSource getAdsBidInfo() {
      return (NumericValueSource)this.getTreeValueByHashCode(-2132637573, AdsBidInfoDict.class);
   }

   @Override
   public final Object getFieldValue(int i) {
      // Any other hash code throws, since this type has only the one field.
      if(i != -2132637573) {
         throw HashUtils3.invalidFieldException(i);
      } else {
         return this.getAdsBidInfo();
      }
   }

   @Override
   public final Map getFieldValues() {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      return SerializationHelpers.putUnlockedEntry(this.getAdsBidInfo(), "adsBidInfo", map);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      return ModelHelpers.newTreeUpdater(this, this.getFieldValues());
   }

   @Override
   public final String getTypeName() {
      return "XDTIGAdsDebugInfoDict";
   }
}
