/*
 * Typed view over a natively backed tree with two fields, a card title string and a nested
 * messaging-action tree, each read by its hash code. The field map comes from EffectInfoMerger and
 * also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ClickToMessagingCardDict extends HybridMapModelBase implements EffectInfo {
   public ClickToMessagingCardDict(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public final String getCardTitle() {
      return this.getStringValueByHashCode(1592690889);
   }

   @Override
   public final MessagingActionDict getMessagingAction() {
      // The cast must match the type that TypeDispatcher.create(125) builds.
      return (MessagingActionDict)this.getTreeValue(-8227222, TypeDispatcher.create(125));
   }

   @Override
   public final Object getFieldValue(int i) {
      Object value;
      // Hash -8227222 selects the messaging action and 1592690889 selects the title; any other
      // code throws before a value is read.
      if(i != -8227222) {
         if(i != 1592690889) {
            throw HashUtils3.invalidFieldException(i);
         }

         value = this.getCardTitle();
      } else {
         value = this.getMessagingAction();
      }

      return value;
   }

   @Override
   public final Map getFieldValues() {
      return EffectInfoMerger.fieldValues(this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      Map fieldValues = EffectInfoMerger.fieldValues(this);
      return ModelHelpers.newTreeUpdater(this, fieldValues);
   }

   @Override
   public final String getTypeName() {
      return "XDTIGClickToMessagingCardDict";
   }
}
