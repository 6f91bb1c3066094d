/*
 * Builds a GridItemModel from ItemParams2, taking only id, label and selected from it. Every other
 * field gets a fixed starting value: false flags, empty strings, zero counts, -1 indices and
 * Integer.MAX_VALUE minimum sizes.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ItemFactory5 {
  public static final ItemFactory5 INSTANCE = new ItemFactory5(0);

  public ItemFactory5() {}

  public final GridItemModel createItem(ItemParams2 params) {
    Preconditions.checkIndex(params, 0);
    String id = params.id;
    String label = params.label;
    boolean selected = params.selected;
    Preconditions.checkIndex(id, 0);
    Preconditions.requireNonNullValue(label);

    GridItemModel model = new GridItemModel();
    model.id = id;
    model.label = label;
    model.selected = selected;
    // String fields start as empty strings rather than null.
    model.loading = false;
    model.subtitle = "";
    model.caption = "";
    model.minWidth = Integer.MAX_VALUE;
    model.minHeight = Integer.MAX_VALUE;
    model.imageUrl = "";
    model.badgeCount = 0;
    model.priority = 0;
    model.startIndex = -1;
    model.endIndex = -1;
    model.pinned = false;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return model;
  }

  public ItemFactory5(int i) {}
}
