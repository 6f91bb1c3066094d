/*
 * A CallbackInterface holder pairing a MediaModel4 with a Product; it has no methods.
 */
package app.ui;

import com.dalnera.user.model.Product;

public final class ProductTagItem implements CallbackInterface {
    public MediaModel4 media;
    public Product product;
}
