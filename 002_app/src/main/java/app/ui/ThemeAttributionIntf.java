/*
 * Model accessors for a theme attribution's name, score, count and URL, each a boxed or reference
 * type.
 */
package app.ui;

public interface ThemeAttributionIntf extends TreeModel {
    String getName();

    Double getScore();

    Integer getCount();

    String getUrl();
}
