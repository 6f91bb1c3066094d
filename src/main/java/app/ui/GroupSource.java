/*
 * Model exposing an immutable list of group items, group text and kind.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface GroupSource extends GraphQLModelInterface {
    ImmutableList groupItems();

    String groupText();

    String groupKind();
}
