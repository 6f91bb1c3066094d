/*
 * Read-only product model exposing id, name, pricing with currency, image, details, URL, badge,
 * category, subtitle and tag.
 */
package app.ui;

public interface ProductInfo extends GraphQLModelInterface {
    String getId();

    ProductImage getImage();

    String getName();

    String getPricing();

    String getUrl();

    String getBadge();

    String getCategory();

    String getCurrency();

    ProductDetails getDetails();

    String getSubtitle();

    String getTag();
}
