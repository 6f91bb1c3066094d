/*
 * ChatInteractive subtype that returns its product details dictionary interface.
 */
package app.ui;

import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

public interface ProductDetailsHolder extends ChatInteractive {
    ProductDetailsProductItemDictIntf getProductDetails();
}
