/*
 * Describes a media node by caption, text, kind, tags, link and image.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface MediaNode2 extends GraphQLModelInterface {

    String getCaption();

    /**
     * A raw ImmutableList, so callers cast its elements.
     */
    ImmutableList getTags();

    LinkContainer getLink();

    String getText();

    String getKind();

    ImageHolder2 getImage();
}
