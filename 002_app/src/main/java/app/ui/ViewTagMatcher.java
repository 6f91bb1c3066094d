/*
 * Looks through the holder's tag elements for one whose type string parses to credentialType and,
 * at the first such element, returns StringResolver2.resolvesTo(str, credentialType); otherwise it
 * returns false. It walks a cached tree: the holder's tag node, that node's element list, and for
 * elements without a direct type string, their entries and each entry's child. Every read uses the
 * same cache pattern, keyed by a field key and the wrapper's class.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import X._232;

public abstract class ViewTagMatcher {
    public static final boolean matchesKey(CredentialType credentialType, ViewTagHolder viewTagHolder, String str) {
        // Computed before any lookup, so a matching element can still yield false when this is
        // false.
        boolean resolvesTo = StringResolver2.resolvesTo(str, credentialType);
        TreeNode4 treeNode4 = viewTagHolder.node;
        Class holderClass = viewTagHolder.getClass();
        // A null read means nothing is cached yet and triggers a build from the raw node;
        // NullSentinel.INSTANCE stands for a cached null and is turned into null.
        Object readValueInternal = treeNode4.readValueInternal(-235665835, holderClass);
        ViewTagNode viewTagNode = null;
        if (readValueInternal != null) {
            if (readValueInternal == NullSentinel.INSTANCE) {
                readValueInternal = null;
            }
        } else {
            TreeNode4 readNodeObjectInternal = treeNode4.readNodeObjectInternal(-235665835);
            if (readNodeObjectInternal != null) {
                viewTagNode = new ViewTagNode(null, readNodeObjectInternal);
            }
            readValueInternal = viewTagNode;
            // The built wrapper, or null when the raw node is absent, is stored under the field
            // key and holder class.
            treeNode4.storeValue(holderClass, viewTagNode, -235665835);
        }
        TreeModel tagNode = (TreeModel) readValueInternal;
        List elementList;
        if (tagNode != null) {
            TreeNode4 treeNode42 = tagNode.node;
            Class nodeClass = tagNode.getClass();
            Object readValueInternal2 = treeNode42.readValueInternal(-1353991624, nodeClass);
            if (readValueInternal2 != null) {
                if (readValueInternal2 == NullSentinel.INSTANCE) {
                    readValueInternal2 = null;
                }
            } else {
                AbstractCollection readNodeListInternal = treeNode42.readNodeListInternal(-1353991624);
                if (readNodeListInternal != null) {
                    // Each raw element node is wrapped in a ViewTagElement and the list is frozen
                    // with ImmutableList.copyOf before caching.
                    AbstractCollection createMutable = ListFactory2.createMutable(readNodeListInternal);
                    Iterator it = readNodeListInternal.iterator();
                    while (it.hasNext()) {
                        TreeNode4 elementNode = StringResolver2.nextElement(it, 0);
                        createMutable.add(new ViewTagElement(null, elementNode));
                    }
                    readValueInternal2 = ImmutableList.copyOf(createMutable);
                } else {
                    readValueInternal2 = null;
                }
                treeNode42.storeValue(nodeClass, readValueInternal2, -1353991624);
            }
            elementList = (ImmutableList) readValueInternal2;
            // A missing tag node or element list becomes _232.A00, so the loop below sees a list
            // rather than null.
            if (elementList == null) {
                elementList = _232.A00;
            }
        } else {
            elementList = _232.A00;
        }
        if (!(elementList instanceof Collection) || !CollectionUtils.isEmptyCollection(elementList)) {
            for (TreeModel viewTagElement : (List<TreeModel>) elementList) {
                TreeNode4 treeNode43 = viewTagElement.node;
                // An element with its own type string uses it directly; only when that string is
                // null are its entries searched.
                String stringObject = treeNode43.getStringObject(556493882);
                if (stringObject == null) {
                    Class elementClass = viewTagElement.getClass();
                    Object readValueInternal3 = treeNode43.readValueInternal(-867503855, elementClass);
                    if (readValueInternal3 != null) {
                        if (readValueInternal3 == NullSentinel.INSTANCE) {
                            readValueInternal3 = null;
                        }
                    } else {
                        AbstractCollection readNodeListInternal2 = treeNode43.readNodeListInternal(-867503855);
                        if (readNodeListInternal2 != null) {
                            AbstractCollection createMutable2 = ListFactory2.createMutable(readNodeListInternal2);
                            Iterator it3 = readNodeListInternal2.iterator();
                            while (it3.hasNext()) {
                                TreeNode4 entryNode = StringResolver2.nextElement(it3, 0);
                                createMutable2.add(new ViewTagEntry(null, entryNode));
                            }
                            readValueInternal3 = ImmutableList.copyOf(createMutable2);
                        } else {
                            readValueInternal3 = null;
                        }
                        treeNode43.storeValue(elementClass, readValueInternal3, -867503855);
                    }
                    List entryList = (ImmutableList) readValueInternal3;
                    if (entryList == null) {
                        entryList = _232.A00;
                    }
                    Iterator it4 = entryList.iterator();
                    Object obj;
                    TreeModel viewTagChild;
                    // Finds the first entry whose child's string value equals str; an entry
                    // without a child compares against null and never matches. str must be
                    // non-null here, since equals is called on it.
                    do {
                        if (!it4.hasNext()) {
                            // Exhausting the entries leaves obj null, so the element's type string
                            // becomes null.
                            obj = null;
                            break;
                        }
                        obj = it4.next();
                        TreeModel viewTagEntry = (TreeModel) obj;
                        TreeNode4 treeNode44 = viewTagEntry.node;
                        Class entryClass = viewTagEntry.getClass();
                        Object readValueInternal4 = treeNode44.readValueInternal(3599307, entryClass);
                        ViewTagChild childValue = null;
                        if (readValueInternal4 != null) {
                            if (readValueInternal4 == NullSentinel.INSTANCE) {
                                readValueInternal4 = null;
                            }
                        } else {
                            TreeNode4 readNodeObjectInternal2 = treeNode44.readNodeObjectInternal(3599307);
                            if (readNodeObjectInternal2 != null) {
                                childValue = new ViewTagChild(null, readNodeObjectInternal2);
                            }
                            readValueInternal4 = childValue;
                            treeNode44.storeValue(entryClass, childValue, 3599307);
                        }
                        viewTagChild = (TreeModel) readValueInternal4;
                    } while (!str.equals(viewTagChild != null ? TreeNode4.stringValueOf(viewTagChild) : null));
                    TreeModel viewTagEntry2 = (TreeModel) obj;
                    if (viewTagEntry2 != null) {
                        // The type string comes from the matched entry's own field, not from its
                        // child.
                        stringObject = viewTagEntry2.node.getStringObject(786093677);
                    } else {
                        stringObject = null;
                    }
                }
                // The first matching element ends the search; a non-matching one moves on to the
                // next element.
                if (CredentialType.parse(stringObject) == credentialType) {
                    return resolvesTo;
                }
            }
        }
        return false;
    }
}
