/*
 * A tree node that supplies an ImmutableList of items.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface ItemsProvider2 extends TreeNode4 {

    ImmutableList getItems();
}
