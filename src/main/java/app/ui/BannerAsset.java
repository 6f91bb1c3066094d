/*
 * Model exposing a banner's kind, caption, URL, width and height.
 */
package app.ui;

public interface BannerAsset extends GraphQLModelInterface {
    String bannerKind();

    String bannerCaption();

    int getHeight();

    String getUrl();

    int getWidth();
}
