/*
 * ChatInteractive subtype that exposes a raw, untyped list of products.
 */
package app.ui;

import java.util.List;

public interface ProductsHolder extends ChatInteractive {
    List getProducts();
}
