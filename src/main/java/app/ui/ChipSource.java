/*
 * Model exposing an immutable chip list, chip text and a kind string.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface ChipSource extends GraphQLModelInterface {
    ImmutableList chips();

    String chipText();

    String chipKind();
}
