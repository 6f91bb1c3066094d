/*
 * Supplies the title, caption, description and thumbnail URL used when sharing.
 */
package app.ui;

public interface ShareSource extends BaseValueSource {

    String getTitle();

    String getCaption();

    String getThumbnailUrl();

    String getDescription();
}
