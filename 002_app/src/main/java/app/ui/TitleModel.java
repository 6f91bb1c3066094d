package app.ui;

import java.util.List;

/**
 * Value source exposing a title and a list of children.
 */
public interface TitleModel extends BaseValueSource {
    String getTitle();

    List getChildren();
}
