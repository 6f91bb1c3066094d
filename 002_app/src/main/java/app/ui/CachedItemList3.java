/*
 * Resolves an author's item list in two stages. The wrapped component list is built once and
 * cached on the author's tree, keyed by the author's class, with a marker object standing for a
 * cached null. Each call then maps every cached item through the registry and returns a fresh
 * list.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class CachedItemList3 {

  public static final List resolveItems(Author author, Registry registry) {
    Preconditions.checkIndex(registry, 1);
    TreeNode4 root = author.treeData;
    Class authorClass = author.getClass();
    // The wrapped list is cached on the tree; NullMarker stands for a cached null.
    Object cached = root.BTy(-1983070683, authorClass);
    // A cache hit skips rebuilding; the marker is turned back into null here.
    if (cached != null) {
      if (cached == NullMarker.INSTANCE) {
        cached = null;
      }
    } else {
      // On a miss, each raw tree node is wrapped in an item model and the result is frozen as an
      // immutable list; absent components give null instead.
      AbstractCollection components = root.C4w(-1983070683);
      if (components != null) {
        AbstractCollection innerArr = ListFactory5.newSizedList(components);
        Iterator it = components.iterator();
        while (it.hasNext()) {
          TreeNode4 comp = CollectionUtils4.nextTreeNode(it);
          innerArr.add(new ItemModel(null, comp));
        }
        cached = ImmutableList.copyOf(innerArr);
      } else {
        cached = null;
      }
      // The result is written back under the same key and class, so the next call takes the hit
      // path.
      root.ER4(authorClass, cached, -1983070683);
    }

    AbstractCollection components = (AbstractCollection) cached;
    Collection items;
    if (components != null) {
      ArrayList mapped = ListFactory5.newSizedList(components);
      items = mapped;
      Iterator it = components.iterator();
      while (it.hasNext()) {
        mapped.add(
            MediaMapper3.map(
                ViewUtils.asType(ViewUtils.nextElement(it), 1837015232),
                registry,
                true));
      }
    } else {
      // When there are no components the method returns an empty list, not null.
      items = EmptyList.INSTANCE;
    }
    return ItemLists.toList(items);
  }
}
