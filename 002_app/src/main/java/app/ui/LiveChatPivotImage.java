/*
 * Natively backed image model with a uri and a fallback uri, both read as strings by hash key. The
 * field map includes fallback_uri only when it is non-null and then adds uri. createTreeUpdater
 * repeats those map-building steps inline instead of calling getFieldValues.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LiveChatPivotImage extends HybridMapModelBase implements PivotImageFields {
   public LiveChatPivotImage(HybridData data) {
      super(data);
   }

   @Override
   public final String getFallbackUri() {
      return this.getStringValueByHashCode(-1782949233);
   }

   @Override
   public final Object getFieldByHashCode(int hashCode) {
      Object value;
      // Two keys are recognized; any other hash raises the unknown-field exception.
      switch (hashCode) {
         case -1782949233:
            value = this.getFallbackUri();
            break;
         case 116076:
            value = this.getUri();
            break;
         default:
            throw HashUtils3.newUnknownFieldException(hashCode);
      }

      return value;
   }

   @Override
   public final Map getFieldValues() {
      LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
      // fallback_uri is left out of the map when it is null.
      JsonMapHelper.putIfNotNull("fallback_uri", this.getFallbackUri(), values);
      return ModelHelpers.copyUnmodifiableMap("uri", this.getUri(), values);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      // Must stay in step with getFieldValues, since it builds the same map on its own.
      LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
      JsonMapHelper.putIfNotNull("fallback_uri", this.getFallbackUri(), values);
      return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("uri", this.getUri(), values));
   }

   @Override
   public final String getTypeName() {
      return "XDTTextAppLiveChatPivotImage";
   }

   @Override
   public final String getUri() {
      return this.getStringValueByHashCode(116076);
   }
}
