/*
 * Tree model exposing a composition's items, transform, timing and visibility flag.
 */
package app.ui;

import java.util.List;

public interface CompositionSpec extends TreeModel {
    List getItems();

    TransformSpec getTransform();

    ContentInfo3 getTiming();

    Boolean isVisible();
}
