/*
 * Holds an action button's four display values in a dictionary-backed model. The link-holder
 * getters return those values, and keyed field lookup and serialization are delegated to
 * ViewStateDelegate. equals and hashCode both use all four fields.
 */
package app.ui;

import java.util.Map;

public final class ActionButtonState extends DictBase implements LinkHolder {
   public LinkedAccount icon;
   public String label;
   public String subLabel;
   public String accessory;

   public ActionButtonState(String typeName) {
      super(typeName);
   }

   /**
    * The interface getters map onto fields by position, not by name: getLink returns label,
    * getThumbnail returns subLabel, getAction returns icon and getLabel returns accessory.
    */
   @Override
   public String getLink() {
      return this.label;
   }

   @Override
   public String getThumbnail() {
      return this.subLabel;
   }

   @Override
   public LinkedAccount getAction() {
      return this.icon;
   }

   @Override
   public String getLabel() {
      return this.accessory;
   }

   @Override
   public Object getFieldByKey(int key) {
      return ViewStateDelegate.getFieldByKey(this, key);
   }

   @Override
   public Map serializeFields(TraversalOptions options) {
      return ViewStateDelegate.serializeFields(options, this);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ActionButtonState) {
            ActionButtonState state = (ActionButtonState)other;
            if(!Checks.areEqual(this.label, state.label) || !Checks.areEqual(this.subLabel, state.subLabel) || !Checks.areEqual(this.icon, state.icon) || !Checks.areEqual(this.accessory, state.accessory)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines the same four fields that equals compares, with multiplier 31, so equal states
      // hash equally.
      return ((HashUtils3.hashString(this.label) * 31 + HashUtils3.hashString(this.subLabel)) * 31 + HashUtils3.hashObject(this.icon)) * 31 + HashUtils3.hashStringOrNull(this.accessory);
   }
}
