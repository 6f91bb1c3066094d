/*
 * Accessors for a media asset's three URLs and its width and height.
 */
package app.ui;

public interface MediaAsset extends DataModel {
    public String getThumbnailUrl();

    public String getPreviewUrl();

    public int getHeight();

    public String getUrl();

    public int getWidth();
}
