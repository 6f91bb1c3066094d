/*
 * Turns products into SuggestedProduct entries that hold numeric product and account ids plus the
 * name, in the order of the input.
 */
package app.ui;

import com.dalnera.shopping.model.taggingfeed.SuggestedProduct;
import com.dalnera.user.model.Product;

import java.util.ArrayList;
import java.util.List;

public abstract class SuggestedProductMapper {
    public static final List toSuggestedProducts(List products) {
        ArrayList result = CollectionUtils4.newArrayList();
        for (Product product : (List<Product>) products) {
            Preconditions.requireNonNullItem(product);
            // Products whose id does not parse as a long are skipped entirely, so the result can
            // be shorter than the input.
            Number parsedProductId = NumberParser.parseLongOrNull(product.getId());
            if (parsedProductId != null) {
                long productId = parsedProductId.longValue();
                LinkedAccount linkedAccount = product.linkedAccount;
                // The account id stays 0 when there is no linked account or its id does not parse;
                // for example, an id of "abc" yields 0.
                long accountId = 0;
                if (linkedAccount != null) {
                    Number parsedAccountId = NumberParser.parseLongOrNull(linkedAccount.getAccountId());
                    if (parsedAccountId != null) {
                        accountId = parsedAccountId.longValue();
                    }
                }
                SuggestedProduct suggestedProduct = new SuggestedProduct(0);
                suggestedProduct.accountId = accountId;
                suggestedProduct.productId = productId;
                suggestedProduct.name = product.name;
                result.add(suggestedProduct);
            }
        }
        return result;
    }
}
