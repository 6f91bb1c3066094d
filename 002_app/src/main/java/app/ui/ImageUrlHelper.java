/*
 * Builds a list of candidate image URLs from a model tree and lets ImageUrlPicker choose one for
 * the given int. It walks two levels: a child node under one key, then a list of item nodes under
 * another key. Each level is cached on its own TreeNode with storeValue, so later calls reuse the
 * built holder or list instead of rebuilding it. A missing child or list at any level yields an
 * empty list. Items without the required string field are dropped before picking.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ImageUrlHelper {
    public static final ImageUrl getImageUrl(ImageSourceHolder imageSourceHolder, int i) {
        List l;
        List l1;

        // Fails fast on a null holder, because the next line reads its node.
        ArgumentChecks.requireNonNull(imageSourceHolder);
        TreeNode treeNode = imageSourceHolder.node;
        Class treeClass1 = imageSourceHolder.getClass();
        // Cached value; NullSentinel.VALUE marks a cached null
        Object object = treeNode.getObjectOfType(-1876344045, treeClass1);
        if (object != null) {
            if (object == NullSentinel.VALUE) {
                object = null;
            }
        } else {
            // Cache miss: wrap the raw child node in a holder, or use null when the tree has no
            // such child. In both cases the result is stored so the lookup is not repeated.
            TreeNode nodeObject = treeNode.getNodeObject(-1876344045);
            if (nodeObject != null) {
                object = new NodeHolder(null, nodeObject);
            } else {
                object = null;
            }
            TreeNode treeNode1 = treeNode;
            treeNode1.storeValue((Class)treeClass1, object, -1876344045);
        }

        // From here on, a null holder means the tree had no child, and every later step falls back
        // to the empty list.
        ModelBase modelBase = (ModelBase) object;
        if (modelBase != null) {
            TreeNode treeNode1 = modelBase.node;
            Class treeClass3 = modelBase.getClass();
            Object listObject = treeNode1.getObjectOfType(-1411310768, treeClass3);
            if (listObject != null) {
                if (listObject == NullSentinel.VALUE) {
                    listObject = null;
                }
            } else {
                // Cache miss for the item list: each raw node is wrapped in an ItemNodeHolder. The
                // result is copied into an ImmutableList so the cached value cannot be changed by
                // callers.
                AbstractCollection treeNodeList = treeNode1.getNodeList(-1411310768);
                if (treeNodeList != null) {
                    AbstractCollection resultList = ListFactory.newListSizedFor(treeNodeList);
                    Iterator nodeIterator = treeNodeList.iterator();
                    while (nodeIterator.hasNext()) {
                        TreeNode nodeObj2 = CommonHelpers.nextElement(nodeIterator);
                        TreeNode treeNode2 = nodeObj2;
                        ItemNodeHolder nodeHolder = new ItemNodeHolder(null, treeNode2);
                        resultList.add(nodeHolder);
                    }
                    List immutableList = ImmutableList.copyOf(resultList);
                    listObject = immutableList;
                } else {
                    listObject = null;
                }
                treeNode1.storeValue(treeClass3, listObject, -1411310768);
            }
            // Both a cached null and a missing list become EmptyLists.EMPTY, so the loop below
            // never sees null.
            l1 = (ImmutableList) listObject;
            if (l1 == null) {
                l = EmptyLists.EMPTY;
            } else {
                l = l1;
            }
        } else {
            l = EmptyLists.EMPTY;
        }

        Iterator iterator = ((List) l).iterator();
        ArrayList arrayList = CommonHelpers.newArrayList();
        while (iterator.hasNext()) {
            TreeNode nextItem = ViewUtils.nextItem(iterator);
            TreeNode treeNode2 = nextItem;
            // The string under this key is required: items where it is null are skipped. The other
            // three fields may be null and are passed through as they are.
            String stringObject = treeNode2.getStringObject(116079);
            if (stringObject != null) {
                Integer integerObject = nextItem.getIntegerObject(113126854);
                Integer integerObject2 = nextItem.getIntegerObject(-1221029593);
                String stringObject2 = nextItem.getStringObject(-1784593408);
                ExtendedImageUrl extendedImageUrl = new ExtendedImageUrl(null, integerObject, integerObject2, null, stringObject, stringObject2, null, null);
                arrayList.add(extendedImageUrl);
            }
        }
        // An empty arrayList is still passed to the picker. This happens when there is no child,
        // no list, or no item with the required string.
        return ImageUrlPicker.pick(SharedConstants.IMAGE_LIST_KEY, (List) arrayList, i);
    }
}
