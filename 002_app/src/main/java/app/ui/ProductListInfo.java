/*
 * Describes a product listing for chat-interactive content, with variants, images and offers as
 * raw lists plus price promise, item data, id, name, price string and URL.
 */
package app.ui;

import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.util.List;

public interface ProductListInfo extends ChatInteractive {
    List getVariants();

    PricePromise getPricePromise();

    List getImages();

    List getOffers();

    ProductDetailsProductItemDictIntf getProductItem();

    String getProductId();

    String getProductName();

    String getProductPrice();

    String getProductUrl();
}
