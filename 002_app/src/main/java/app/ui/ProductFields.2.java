package app.ui;

import com.dalnera.user.model.ProductWrapperIntf;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProductFields {
   // Returns the product field selected by its integer key.
   public static Object getProductField(ProductWrapperIntf product, int index) {
      Object value;
      switch (-753448353 == index ? 3 : (-11557919 == index ? 2 : (-296876302 == index ? 1 : -1))) {
         case 1:
            value = product.getProductDetails();
            break;
         case 2:
            value = product.getHideReason();
            break;
         case 3:
            value = product.isHidden();
            break;
         default:
            throw HashUtils3.createIllegalArg(index);
      }

      return value;
   }

   public static Map toProductDetailsMap(MediaContext context, ProductWrapperIntf product) {
      LinkedHashMap productDetailsDict = ComposeUtils.newLinkedMap(context);
      // A null hide_reason or is_hidden is left out of the map rather than stored as null.
      JsonMapHelper.putIfNotNull("hide_reason", product.getHideReason(), productDetailsDict);
      JsonMapHelper.putIfNotNull("is_hidden", product.isHidden(), productDetailsDict);
      return ParcelListReader.putSerializedSticker(product.getProductDetails(), context, "product_details", productDetailsDict);
   }
}
