/*
 * Singleton media type registered with code 30 and name PRODUCT_LINK.
 */
package app.ui;

public final class ProductLinkTag extends MediaType9 {
    public static final ProductLinkTag INSTANCE = new ProductLinkTag();

    public ProductLinkTag() {
        super(30, "PRODUCT_LINK");
    }
}
