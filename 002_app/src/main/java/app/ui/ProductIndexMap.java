/*
 * Maps the host of each product URL to its position, counted only among products that have a host.
 * Hosts that extract to null are dropped before numbering. So hosts [a, null, b] give a→1 and b→2,
 * in that order, not b→3. The list must be non-null.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingResultProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProductIndexMap {
    public final Map index;

    public ProductIndexMap(List list) {
        ArgumentChecks.requireNonNull(list);
        ArrayList newEmptyList = CollectionUtils4.newEmptyList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String host = UrlHelper.extractHost(((ShoppingResultProduct) it.next()).url);
            if (host != null) {
                newEmptyList.add(host);
            }
        }
        IndexedIterable toIterable = ListUtils4.toIterable(ListUtils4.withIndices(newEmptyList));
        LinkedHashMap linkedHashMap = ObjectHelpers.newLinkedHashMap(MapFactory2.computeCapacity(toIterable));
        Iterator it2 = ((Iterable) toIterable).iterator();
        while (it2.hasNext()) {
            IndexedProduct entry = (IndexedProduct) it2.next();
            // Positions are stored one-based
            ViewUtils.putInt(entry.value, linkedHashMap, entry.index + 1);
        }
        this.index = linkedHashMap;
    }
}
