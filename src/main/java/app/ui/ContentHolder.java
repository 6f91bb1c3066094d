/*
 * Contract for a titled content section with show, hide, refresh and selection callbacks.
 */
package app.ui;

import java.util.List;

public interface ContentHolder {
    String getTitle();

    void hide();

    void onCleared();

    void onSelected();

    void refresh();

    void show();

    List getContent();
}
