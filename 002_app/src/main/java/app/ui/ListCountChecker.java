/*
 * Decides whether a source's nested list is still under its limit. The nested node is wrapped in a
 * ListCountModel; only a count field of exactly 8 goes on, then the item list is read from a
 * per-class cache or built and cached, and its size is compared against a limit field.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class ListCountChecker {

    public static final boolean isBelowLimit(ListCountSource source) {
        GraphQLData data = source.innerData.prop(-214008211);
        ComponentContext3 context = ViewHelpers2.createItasRequest(data, -214008211);
        ModelBase4 wrapper = new ListCountModel(context, data);

        TreeNode4 node = wrapper.node;
        Number count = node.getIntegerObject(1939875509);
        // A missing count or any value other than 8 returns false before the list is read.
        if (count == null || count.intValue() != 8) {
            return false;
        }

        Class targetClass = wrapper.getClass();
        // The list is cached on the node per wrapper class; NullSentinel marks a list recorded as
        // absent, while a plain null means nothing is cached yet.
        Object cached = node.getObjectOfType(-364794811, targetClass);

        AbstractCollection items;
        if (cached != null) {
            items = (AbstractCollection) (cached == NullSentinel.INSTANCE ? null : cached);
        } else {
            // On a cache miss each raw child node is wrapped in ImmutableItem3 and the result is
            // frozen into an ImmutableList.
            AbstractCollection nested = node.getNodeList(-364794811);
            if (nested != null) {
                AbstractCollection someList = ListFactory2.newCollectionCopy(nested);
                Iterator it = nested.iterator();
                while (it.hasNext()) {
                    TreeNode4 obj = StringResolver2.nextNode(it, 0);
                    ImmutableItem3 model = new ImmutableItem3(null, obj);
                    someList.add(model);
                }

                items = ImmutableList.copyOf(someList);
            } else {
                items = null;
            }

            // The built list, or null when there is none, is stored under the same key and class
            // the lookup above reads.
            node.storeValue(targetClass, items, -364794811);
        }

        int maxCount = 0;
        // A missing limit counts as 0.
        Number max = node.getIntegerObject(253909141);
        if (max != null) {
            maxCount = max.intValue();
        }

        boolean belowMax;
        // A limit of 0 or below returns false; otherwise a null, empty or short list returns true.
        // For example, limit 3 with 2 items gives true, and limit 3 with 3 items gives false.
        if (maxCount > 0) {
            boolean emptyOrInsufficient;
            if (items == null) {
                emptyOrInsufficient = true;
            } else if (items.isEmpty()) {
                emptyOrInsufficient = true;
            } else if (items.size() < maxCount) {
                emptyOrInsufficient = true;
            } else {
                emptyOrInsufficient = false;
            }

            belowMax = emptyOrInsufficient;
        } else {
            belowMax = false;
        }

        return belowMax;
    }
}
