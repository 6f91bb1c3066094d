/*
 * The only code is a static block calling ShoppingProductType.values(), and the public field
 * always stays null.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingProductType;

// Loading this class initializes ShoppingProductType.
public abstract class ShoppingProductTypeLoader2 {
    public static final ShoppingProductTypeLoader2 $redex_init_class = null;

    static {
        ShoppingProductType.values();
    }
}
