/*
 * Pairs an ImageSource image with a RangeSource thumbnail.
 */
package app.ui;

public interface MediaHolder2 extends PluginMarker {
    ImageSource getImage();

    RangeSource getThumbnail();
}
