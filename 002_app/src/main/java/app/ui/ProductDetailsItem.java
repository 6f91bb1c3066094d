/*
 * Read-only view of a product detail node: price, media, merchant name, product item, title and
 * subtitle.
 */
package app.ui;

import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

public interface ProductDetailsItem extends GraphQLNode {
    PriceInfo getPriceInfo();

    MediaInfo getMediaInfo();

    String getMerchantName();

    ProductDetailsProductItemDictIntf getProductItem();

    String getSubtitle();

    String getTitle();
}
