/*
 * Returns the product's linked account, or null when there is none or its account id is "0".
 */
package app.ui;

import com.dalnera.user.model.Product;

import dalvik.annotation.optimization.NeverInline;

public abstract class ProductUtil {
    @NeverInline
    public static final LinkedAccount getPrimaryShop(Product product) {
        LinkedAccount linkedAccount = product.linkedAccount;
        // The id is compared as a string, so only exactly "0" matches, not "00".
        if (linkedAccount == null || linkedAccount.getAccountId().equals("0")) {
            return null;
        }
        return linkedAccount;
    }
}
