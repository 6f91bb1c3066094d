/*
 * Model over native hybrid data for a linked page whose id and name strings are read by field
 * hash. getField serves only those two hashes and throws for any other. getFieldValues builds an
 * ordered map with id first and name second, and createTreeUpdater reuses that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedFBPageTree extends HybridMapModelBase implements LinkedPageFields {
   public LinkedFBPageTree(HybridData data) {
      super(data);
   }

   @Override
   public Object getField(int fieldHash) {
      switch(fieldHash) {
      case 3355:
         return this.getId();
      case 3373707:
         return this.getName();
      default:
         throw HashUtils3.newUnknownField(fieldHash);
      }
   }

   @Override
   public Map getFieldValues() {
      LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
      String id = this.getStringField(3355);
      // id is stored even when it is null, because a LinkedHashMap accepts null values.
      values.put("id", id);
      // The helper gets the model, the key, the map and name's field hash, and whatever it returns
      // becomes the result map.
      Map result = SerializationHelpers.putIndexedEntry(this, "name", values, 3373707);
      return result;
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      // The map comes from calling getFieldValues, so the updater and the field map cannot drift
      // apart.
      return ModelHelpers.newTreeUpdater(this, this.getFieldValues());
   }

   @Override
   public String getId() {
      return this.getStringField(3355);
   }

   @Override
   public String getName() {
      return this.getStringField(3373707);
   }

   @Override
   public String getTypeName() {
      return "XDTLinkedFBPage";
   }
}
