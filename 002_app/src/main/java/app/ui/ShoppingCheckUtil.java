/*
 * Checks whether a product tag model's product tags field has a first item with a URL.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

public abstract class ShoppingCheckUtil {
    public static final boolean hasValidProducts(ProductTagGraphQLModel model) {
        boolean result = false;
        GraphQLData product_tags = model.innerData.getFieldData(801313563);
        // A missing field is not treated as false; requireNonNullData is called and an exception
        // is thrown.
        if (product_tags == null) {
            Preconditions.requireNonNullData(null);
            throw ExceptionFactory2.createAndThrow();
        }
        ConfigKey2 key = new ConfigKey2(EmptyList.EMPTY, 801313563, "itas-android");
        ImmutableList<ImmersionItem> items = new ImmersionItemList(key, product_tags).getItems();
        if (items != null) {
            // Only the first item is checked, so a list whose first item has no URL gives false.
            ImmersionItem first = (ImmersionItem) ListUtils5.firstOrNull(items);
            if (first != null) {
                String imgUrl = first.getUrl();
                if (imgUrl != null) {
                    result = true;
                }
            }
        }
        return result;
    }
}
