/*
 * Class initialization loads the ProductType values and registers 12; initMarker remains null.
 */
package app.ui;

import com.dalnera.model.mediatype.ProductType;

public abstract class ProductTypeLoader {
  static {
    // Preload the ProductType enum
    ProductType.values();
    IntConstants.register(12);
  }

  public static final ProductTypeLoader initMarker = null;
}
