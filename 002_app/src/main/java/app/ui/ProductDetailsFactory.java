/*
 * Turns product detail dicts into Product lists and creates a default detail dict. toProducts
 * takes wrappers and skips any wrapper whose details are null. toProductList wraps every dict and
 * requires each one to be non-null. Both pass null as the first Product constructor argument.
 */
package app.ui;

import com.dalnera.user.model.Product;
import com.dalnera.user.model.ProductDetailsProductItemDict;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;
import com.dalnera.user.model.ProductWrapperIntf;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductDetailsFactory {
    /**
     * Starts from the default dict and returns what ProductItemBuilder builds from it, not the
     * default dict itself.
     */
    public static final ProductDetailsProductItemDict createEmpty() {
        ProductDetailsProductItemDict dict = ProductDetailsProductItemDictIntf.createDefault();
        return (new ProductItemBuilder(dict)).build();
    }

    public static final List toProducts(Iterable items) {
        List listOf;
        // A null input returns the shared EmptyList2.INSTANCE instead of allocating a new list.
        if (items != null) {
           ArrayList arrayList = CollectionUtils4.createArrayList(); 
           // The unchecked cast means an element that is not a ProductWrapperIntf throws
           // ClassCastException while iterating.
           for (ProductWrapperIntf intf : (Iterable<ProductWrapperIntf>) items) {
                ProductDetailsProductItemDictIntf details = intf.getProductDetails();
                if (details != null) {
                    arrayList.add(new Product(null, details));
                }
           }
            listOf = arrayList;
        } else {
            listOf = EmptyList2.INSTANCE;
        }

        return listOf;
    }

    @NeverInline
    public static final List toProductList(List list) {
        ArrayList list2 = ListFactory2.createArrayList(list);
        for (ProductDetailsProductItemDictIntf item : (List<ProductDetailsProductItemDictIntf>) list) {
            // Unlike toProducts, a null element fails here instead of being skipped.
            NullCheckUtils.checkNotNull(item);
            list2.add(new Product(null, item));
        }

        return list2;
    }

}
