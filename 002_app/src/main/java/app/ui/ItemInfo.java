package app.ui;

import java.util.List;

/**
 * Value source exposing a title, a subtitle, a description and a tag list.
 */
public interface ItemInfo extends BaseValueSource {
    String getDescription();

    List getTags();

    String getSubtitle();

    String getTitle();
}
