/*
 * Natively backed model with an enabled flag and a label, both read by hash key. The field map for
 * callers and the one for the tree updater both come from FieldMapBuilder, so the two stay
 * identical.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class VideoChatCaptureInfo extends HybridMapModelBase implements VideoChatFields {
   public VideoChatCaptureInfo(HybridData data) {
      super(data);
   }

   @Override
   public final Object getFieldByHashCode(int hashCode) {
      Object value;
      // Only the enabled and label keys are recognized, and other hashes raise the unknown-field
      // exception. The flag is returned boxed as a Boolean.
      switch (hashCode) {
         case -151726582:
            value = this.isEnabled();
            break;
         case 1116849712:
            value = this.getLabel();
            break;
         default:
            throw HashUtils3.newUnknownFieldException(hashCode);
      }

      return value;
   }

   @Override
   public final String getLabel() {
      return this.getStringByHash(1116849712);
   }

   @Override
   public final boolean isEnabled() {
      return this.getBooleanValueByHashCode(-151726582);
   }

   @Override
   public final Map getFieldValues() {
      return FieldMapBuilder.buildFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      return ModelHelpers.newTreeUpdater(this, FieldMapBuilder.buildFieldMap(this));
   }

   @Override
   public final String getTypeName() {
      return "XDTVideoChatCaptureInfo";
   }
}
