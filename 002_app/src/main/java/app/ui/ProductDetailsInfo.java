/*
 * Describes one product for chat-interactive content by merchant name, thumbnail container,
 * product item dictionary, product id and title.
 */
package app.ui;

import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

public interface ProductDetailsInfo extends ChatInteractive {
    String getMerchantName();

    ProductImageContainer getThumbnail();

    ProductDetailsProductItemDictIntf getProductItem();

    String getProductId();

    String getTitle();
}
