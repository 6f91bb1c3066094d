/*
 * Reads an item list's fields from wrapped data: flags come from B0p, text from C51, and three
 * nested objects plus a list are built into model wrappers. Each built getter first asks BTy for
 * an entry under its integer key and this class. Only when that returns null does it build the
 * value and hand it, null included, to a storing call with the same class and key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemsModel4 extends PluginDataWrapper implements ItemsInterface {
  public ItemsModel4(GraphQLData data) {
    super(data);
    Preconditions.requireNonNull(data);
  }

  @Override
  public final ImmutableList getItems() {
    GraphQLData data = this.innerData;
    Class<?> clazz = getClass();
    Object cached = data.BTy(231733138, clazz);
    if (cached != null) {
      // A hit is converted with CollectionUtils4.asList instead of being rebuilt.
      cached = CollectionUtils4.asList(cached);
    } else {
      AbstractCollection<?> source = data.CPS(231733138);
      // The list is created from the source collection, then filled with one ItemModel6 per
      // element, in iteration order.
      AbstractCollection result = ListFactory2.createList(source);
      Iterator<?> iterator = source.iterator();
      while (iterator.hasNext()) {
        result.add(new ItemModel6(CollectionUtils4.nextData(iterator)));
      }
      // TreeNode4.storeListCopy receives the built list with the same class and key, and its
      // return, not the local list, becomes the result.
      cached = TreeNode4.storeListCopy(data, clazz, result, 231733138);
    }
    return ObjectHelpers.castImmutableList(cached);
  }

  @Override
  public final boolean hasFeatureA() {
    return this.innerData.B0p(-1009650118);
  }

  @Override
  public final boolean hasFeatureB() {
    return this.innerData.B0p(953234514);
  }

  @Override
  public final boolean hasFeatureC() {
    return this.innerData.B0p(2043643000);
  }

  @Override
  public final ItemListHolder14 getLink() {
    GraphQLData data = this.innerData;
    Class<?> clazz = getClass();
    Object cached = data.BTy(-1751726585, clazz);
    if (cached != null) {
      // NullSentinel.INSTANCE marks an absent nested object; it is returned as null, and because
      // it is non-null the build branch is skipped.
      if (cached == NullSentinel.INSTANCE) {
        cached = null;
      }
    } else {
      GraphQLData nested = data.C54(-1751726585);
      // A missing nested object yields null, which is still passed to ER4.
      cached = nested != null ? new LinkModel7(nested) : null;
      data.ER4(clazz, cached, -1751726585);
    }
    return (LinkModel7) cached;
  }

  @Override
  public final EntryListHolder2 getAction() {
    GraphQLData data = this.innerData;
    Class<?> clazz = getClass();
    Object cached = data.BTy(-1410381478, clazz);
    if (cached != null) {
      if (cached == NullSentinel.INSTANCE) {
        cached = null;
      }
    } else {
      GraphQLData nested = data.C54(-1410381478);
      cached = nested != null ? new ActionModel3(nested) : null;
      data.ER4(clazz, cached, -1410381478);
    }
    return (ActionModel3) cached;
  }

  @Override
  public final String getText() {
    return this.innerData.C51(909628594);
  }

  @Override
  public final PairValueHolder getLabel() {
    GraphQLData data = this.innerData;
    Class<?> clazz = getClass();
    Object cached = data.BTy(1365360682, clazz);
    if (cached != null) {
      if (cached == NullSentinel.INSTANCE) {
        cached = null;
      }
    } else {
      GraphQLData nested = data.C54(1365360682);
      cached = nested != null ? new LabelModel2(nested) : null;
      data.ER4(clazz, cached, 1365360682);
    }
    return (LabelModel2) cached;
  }

  @Override
  public final boolean hasFeatureD() {
    return this.innerData.B0p(379988774);
  }
}
