/*
 * Read-only accessors for a section model's title, count, index, asset, subtitle and URL.
 */
package app.ui;

public interface ImageSectionInfo extends GraphQLModelInterface {
    String getTitle();
    int getCount();
    int getIndex();
    AssetLink getAsset();
    String getSubtitle();
    String getUrl();
}
