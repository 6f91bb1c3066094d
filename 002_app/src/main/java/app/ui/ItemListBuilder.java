/*
 * Builds a list of ContextedTab entries from an ItemsSource tree and, when a gate is enabled, can
 * replace them with tabs from a child chosen by variant. Each tree read follows the same memoised
 * pattern: look up a cached object by integer key and class, treat NullSentinel as null, and
 * otherwise wrap the node data and store the result back. The default tabs come from the source's
 * own list. When the gate is on and a header item exists, a mode is chosen from the header's
 * string and further gates, a child whose variant string matches that mode is picked, and that
 * child's item list, if present, replaces the default tabs. addItems separately appends one
 * ItemEntry per name.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ItemListBuilder {
    public static final List buildItems(ItemsSource itemsSource, UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        TreeNode4 treeNode4 = itemsSource.tree;
        Class<?> cls = itemsSource.getClass();
        // On a cache hit, NullSentinel stands for a stored null. On a miss, each node is wrapped
        // in ItemNodeA and frozen into an ImmutableList; a missing node list yields null, which is
        // stored as well.
        Object objectOfType = treeNode4.getObjectOfType(1513094509, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            AbstractCollection nodeList = treeNode4.getNodeList(1513094509);
            if (nodeList != null) {
                AbstractCollection newArrayList = ListFactory2.newArrayList(nodeList);
                Iterator iterator = nodeList.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 nextNode = StringResolver2.nextNode(iterator, 0);
                    newArrayList.add(new ItemNodeA(null, nextNode));
                }
                objectOfType = ImmutableList.copyOf(newArrayList);
            } else {
                objectOfType = null;
            }
            treeNode4.storeValue(cls, objectOfType, 1513094509);
        }
        // An absent list becomes EmptyList2.EMPTY, so the loop below runs over nothing instead of
        // failing on null.
        List list = (ImmutableList) objectOfType;
        if (list == null) {
            list = EmptyList2.EMPTY;
        }
        ArrayList newArrayList2 = ListFactory2.newArrayList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is reduced to its node under a fixed key and paired with a context
            // created for that entry.
            TreeNode4 readNode = ViewUtils.readNode(ViewUtils.nextItem(it), 2117908009);
            ComponentContext3 context = CollectionUtils4.createKey("itas-android", 188099006);
            newArrayList2.add(new ContextedTab(context, readNode));
        }
        Object objectOfType2 = treeNode4.getObjectOfType(-867385212, cls);
        HeaderItem headerItem = null;
        if (objectOfType2 != null) {
            if (objectOfType2 == NullSentinel.INSTANCE) {
                objectOfType2 = null;
            }
        } else {
            TreeNode4 headerNode = treeNode4.getNodeObject(-867385212);
            if (headerNode != null) {
                headerItem = new HeaderItem(null, headerNode);
            }
            objectOfType2 = headerItem;
            treeNode4.storeValue(cls, headerItem, -867385212);
        }
        ContentItem contentItem = (ContentItem) objectOfType2;
        // The override runs only when the gate is on and a header is present; otherwise the
        // default tabs are returned as built.
        if (CollectionUtils4.isGateEnabled(ExperimentGate3.getConfig(userSession, false), 36319647909294583L) && contentItem != null) {
            TreeNode4 treeNode42 = contentItem.node;
            String stringObject = treeNode42.getStringObject(2056684584);
            // num starts as MODE_A. A header string equal to the key of MODE_A, B, C or D becomes
            // MODE_D when that case's own gate is on and MODE_B otherwise, and any other string
            // leaves MODE_A. Example: a string matching MODE_C's key with its gate off sets num to
            // MODE_B.
            Integer num = Constants2.MODE_A;
            if (Preconditions.areEqual(stringObject, StringKeys.toKey(num))) {
                if (CollectionUtils4.isGateEnabled(ExperimentGate3.getConfig(userSession, false), 36319699449033289L)) {
                    num = Constants2.MODE_D;
                } else {
                    num = Constants2.MODE_B;
                }
            } else if (Preconditions.areEqual(stringObject, StringKeys.toKey(Constants2.MODE_B))) {
                if (CollectionUtils4.isGateEnabled(ExperimentGate3.getConfig(userSession, false), 36319699449098826L)) {
                    num = Constants2.MODE_D;
                } else {
                    num = Constants2.MODE_B;
                }
            } else if (Preconditions.areEqual(stringObject, StringKeys.toKey(Constants2.MODE_C))) {
                if (CollectionUtils4.isGateEnabled(ExperimentGate3.getConfig(userSession, false), 36319699449295437L)) {
                    num = Constants2.MODE_D;
                } else {
                    num = Constants2.MODE_B;
                }
            } else if (Preconditions.areEqual(stringObject, StringKeys.toKey(Constants2.MODE_D))) {
                if (CollectionUtils4.isGateEnabled(ExperimentGate3.getConfig(userSession, false), 36319699449164363L)) {
                    num = Constants2.MODE_D;
                } else {
                    num = Constants2.MODE_B;
                }
            }
            Class<?> cls2 = contentItem.getClass();
            // Same memoised read as above, but it wraps each child node in ChildItem and caches
            // under the header's node and class.
            Object objectOfType3 = treeNode42.getObjectOfType(929408283, cls2);
            if (objectOfType3 != null) {
                if (objectOfType3 == NullSentinel.INSTANCE) {
                    objectOfType3 = null;
                }
            } else {
                AbstractCollection nodeList2 = treeNode42.getNodeList(929408283);
                if (nodeList2 != null) {
                    AbstractCollection newArrayList3 = ListFactory2.newArrayList(nodeList2);
                    Iterator iterator2 = nodeList2.iterator();
                    while (iterator2.hasNext()) {
                        TreeNode4 nextNode2 = StringResolver2.nextNode(iterator2, 0);
                        newArrayList3.add(new ChildItem(null, nextNode2));
                    }
                    objectOfType3 = ImmutableList.copyOf(newArrayList3);
                } else {
                    objectOfType3 = null;
                }
                treeNode42.storeValue(cls2, objectOfType3, 929408283);
            }
            AbstractCollection list2 = (AbstractCollection) objectOfType3;
            if (list2 != null) {
                ArrayList newArrayList4 = ListFactory2.newArrayList(list2);
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    // Each child is reduced to a nested node and wrapped with a fresh context,
                    // giving ContentItem entries whose node carries the variant string.
                    TreeNode4 childAt = ObjectHelpers.getChildAt(ViewUtils.nextItem(it2), 1399768743, 0);
                    ComponentContext3 context2 = CollectionUtils4.createKey("itas-android", -189099036);
                    newArrayList4.add(new ContextedChild(context2, childAt));
                }
                ArrayList newArrayList5 = CollectionUtils4.newArrayList();
                Iterator it3 = newArrayList4.iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    String variant = ((ContentItem) next3).node.getStringObject(-1483174486);
                    // The expected variant depends on num's int value: 0 gives a string table
                    // entry, 1 gives test and anything else gives default. Only children whose
                    // variant equals it are kept, so a null variant never matches.
                    int intValue = num.intValue();
                    if ((intValue != 0 ? intValue != 1 ? "default" : "test" : StringTable.getString(2053)).equals(variant)) {
                        newArrayList5.add(next3);
                    }
                }
                // Only the first matching child is used; with no match, the default tabs stay.
                ContentItem contentItem2 = (ContentItem) ListUtils4.firstOrNull(newArrayList5);
                if (contentItem2 != null) {
                    TreeNode4 treeNode43 = contentItem2.node;
                    Class<?> cls3 = contentItem2.getClass();
                    Object objectOfType4 = treeNode43.getObjectOfType(1513094509, cls3);
                    if (objectOfType4 != null) {
                        if (objectOfType4 == NullSentinel.INSTANCE) {
                            objectOfType4 = null;
                        }
                    } else {
                        AbstractCollection nodeList3 = treeNode43.getNodeList(1513094509);
                        if (nodeList3 != null) {
                            AbstractCollection newArrayList6 = ListFactory2.newArrayList(nodeList3);
                            Iterator iterator3 = nodeList3.iterator();
                            while (iterator3.hasNext()) {
                                TreeNode4 nextNode3 = StringResolver2.nextNode(iterator3, 0);
                                newArrayList6.add(new ItemNodeB(null, nextNode3));
                            }
                            objectOfType4 = ImmutableList.copyOf(newArrayList6);
                        } else {
                            objectOfType4 = null;
                        }
                        treeNode43.storeValue(cls3, objectOfType4, 1513094509);
                    }
                    AbstractCollection list3 = (AbstractCollection) objectOfType4;
                    // The default tabs are discarded and rebuilt from the chosen child's list; if
                    // that list is absent, the defaults are returned unchanged.
                    if (list3 != null) {
                        newArrayList2 = ListFactory2.newArrayList(list3);
                        Iterator it4 = list3.iterator();
                        while (it4.hasNext()) {
                            TreeNode4 readNode2 = ViewUtils.readNode(ViewUtils.nextItem(it4), 2117908009);
                            ComponentContext3 context3 = CollectionUtils4.createKey("itas-android", 188099006);
                            newArrayList2.add(new ContextedTab(context3, readNode2));
                        }
                    }
                }
            }
        }
        return newArrayList2;
    }

  /**
   * Appends one ItemEntry per name in the set's iteration order, each with the same factory and
   * the shared EmptyParams instance; an empty set adds nothing.
   */
  public static final void addItems(ItemFactory factory, 
      List items, 
      java.util.Set names) {
    Iterator iterator = names.iterator();
    while (iterator.hasNext()) {
      String filterName = CommonChecks.nextString(iterator);
      EmptyParams emptyParams = EmptyParams.INSTANCE;
      items.add(new ItemEntry(factory, filterName, emptyParams));
    }
  }
}
