package app.ui;

import java.util.LinkedHashMap;

public abstract class ProductFields {
  /**
   * A field key selects one product accessor; unknown keys throw.
   */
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
    // The thumbnail source is added only when non-null and goes through putIfPresent, unlike the
    // string fields above.
    ThumbnailSource2 thumbnail_source = product.getThumbnailSource();
    if (thumbnail_source != null) {
      MapUtils.putIfPresent(thumbnail_source, "thumbnail_source", result);
    }
    // The map is built in insertion order, then passed through immutableCopy before it is
    // returned.
    return MapFactory.immutableCopy(result);
  }
}
