/*
 * Provides field lookups and maps for two product types: getFieldValue and toMap serve
 * ProductData, and getProductField and toProductDetailsMap serve ProductWrapperIntf. The lookups
 * pick a getter by integer key and throw for any other key. toMap returns an immutable copy.
 * toProductDetailsMap starts from a map made for a MediaContext and returns what
 * putSerializedSticker gives back.
 */
package app.ui;

import java.util.LinkedHashMap;
import com.dalnera.user.model.ProductWrapperIntf;
import java.util.Map;

public abstract class ProductFields {
  public static Object getFieldValue(ProductData product, int field) {
    switch (field) {
      case -877823861: return product.getImageUrl();
      case -815905284: return product.getCtaText();
      case 177042126: return product.getThumbnailSource();
      case 1014375387: return product.getProductName();
      case 1714674802: return product.getDisplayUrl();
      default: throw HashUtils3.unexpectedValue(field);
    }
  }

  public static java.util.Map<String, Object> toMap(ProductData product) {
    LinkedHashMap<String, Object> result = CollectionUtils4.newLinkedHashMap();
    GraphQLModelHelpers.putIfNotNull("cta_text", product.getCtaText(), result);
    GraphQLModelHelpers.putIfNotNull("display_url", product.getDisplayUrl(), result);
    GraphQLModelHelpers.putIfNotNull("image_url", product.getImageUrl(), result);
    GraphQLModelHelpers.putIfNotNull("product_name", product.getProductName(), result);
    ThumbnailSource2 thumbnail_source = product.getThumbnailSource();
    // A null thumbnail_source is skipped; otherwise MapUtils.putIfPresent writes it.
    if (thumbnail_source != null) {
      MapUtils.putIfPresent(thumbnail_source, "thumbnail_source", result);
    }
    // The caller receives MapFactory.immutableCopy of the map, not the mutable map itself.
    return MapFactory.immutableCopy(result);
  }

   // Returns the product field selected by its integer key.
   public static Object getProductField(ProductWrapperIntf product, int index) {
      Object value;
      // The nested conditional first maps the key to a case number from 1 to 3, or to -1, which
      // falls to default and throws HashUtils3.createIllegalArg. For example, -296876302 gives 1
      // and returns getProductDetails.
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
      JsonMapHelper.putIfNotNull("hide_reason", product.getHideReason(), productDetailsDict);
      JsonMapHelper.putIfNotNull("is_hidden", product.isHidden(), productDetailsDict);
      // product_details is written last with the context, and the map that putSerializedSticker
      // passes back is returned.
      return ParcelListReader.putSerializedSticker(product.getProductDetails(), context, "product_details", productDetailsDict);
   }
}
