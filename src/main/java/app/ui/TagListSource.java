/*
 * Model exposing an immutable tag list with its name and kind strings.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface TagListSource extends GraphQLModelInterface {
    ImmutableList tagList();

    String tagListName();

    String tagListKind();
}
